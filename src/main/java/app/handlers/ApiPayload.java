/*
 * Plain holder for a response's code, message and body, plus any extra string fields in a map that
 * starts empty.
 */
package app.handlers;

import java.util.HashMap;
import java.util.Map;

public final class ApiPayload {
    public String code;
    public String message;
    public String body;
    public Map<String, String> extras = new HashMap<>();
}
