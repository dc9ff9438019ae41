/* Stand-in for Firebase's heart beat consumer, as the merged library code names it. */
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
