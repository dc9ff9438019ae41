/*
 * Holds the single base address that request URLs are built from.
 */
package app.handlers;

/**
 * The one setting that holds the API server's base address; every request and web page reads it.
 * Runs and tests point it elsewhere with the system property "api.base".
 */
public final class ServerConfig {
    /**
     * The property is read once, when the class loads, so setting "api.base" after that changes
     * nothing.
     */
    public static final String BASE = System.getProperty("api.base", "https://backend.example/api/");

    private ServerConfig() {
    }
}
