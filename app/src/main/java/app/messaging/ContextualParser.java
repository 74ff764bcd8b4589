/*
 * The app's JSON object mapper (the service 131320 that holders look up): Jackson's ObjectMapper,
 * with one shared instance for callers that read a JSON tree outside injection.
 */
package app.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;

public class ContextualParser extends ObjectMapper {
    private static final ContextualParser INSTANCE = new ContextualParser();

    public static ContextualParser getInstance() {
        return INSTANCE;
    }
}
