/* Stand-in for Firebase's user agent publisher, as the merged library code names it. */
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
