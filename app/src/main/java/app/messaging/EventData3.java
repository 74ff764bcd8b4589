/*
 * The input object of a GraphQL query or mutation as the app's calls fill it (a GraphQlCallInput),
 * with the static setters that they call with the input, the value and the argument's name; each
 * sets that argument to the value (null included).
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public class EventData3 extends GraphQlCallInput {
    public static void put(GraphQlCallInput input, Object value, String name) {
        input.getParams().put(name, value);
    }
}
