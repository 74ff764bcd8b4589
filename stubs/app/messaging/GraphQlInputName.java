/*
 * Stand-in for the GraphQL runtime's factory of call inputs, which can't be had: GraphQlCallInput
 * holds it, and each call gives a new, empty input object of a query or mutation for the caller to
 * fill.
 */
package app.messaging;

public final class GraphQlInputName {
    public EventData3 newInput() {
        return new EventData3();
    }

    public EventData3 createCallBuilder() {
        return newInput();
    }

    public EventData3 newBuilder() {
        return newInput();
    }
}
