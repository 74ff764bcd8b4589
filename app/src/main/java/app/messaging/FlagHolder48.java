/*
 * A GraphQL model interface for a node that holds one flag.
 */
package app.messaging;

public interface FlagHolder48 extends GraphQlNodeMarker {
    FlagProvider3 getFlag();
}
