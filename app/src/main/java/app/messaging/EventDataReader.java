/*
 * Reads back the arguments that a GraphQL call input (such as an EventData3) holds.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.Map;

public final class EventDataReader {
    private EventDataReader() {}

    /** The input's arguments by name, as its setters put them. */
    public static Map<String, Object> getExtras(GraphQlCallInput input) {
        return input.getParams();
    }
}
