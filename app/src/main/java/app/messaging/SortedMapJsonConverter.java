/*
 * Builds a TreeMap from the GraphQL input builder and returns it as a JSON object string through
 * org.json.
 */
package app.messaging;

import java.util.TreeMap;

import org.json.JSONObject;

public abstract class SortedMapJsonConverter {

    public static final String toJsonString(GraphQlInputBuilder graphQlInputBuilder) {
        Preconditions2.checkNotNull(graphQlInputBuilder);
        TreeMap sortedMap = graphQlInputBuilder.buildSortedMap();
        return (new JSONObject(sortedMap)).toString();
    }
}
