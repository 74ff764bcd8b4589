/*
 * Node exposing whether its single flag is set, as a boolean.
 */
package app.messaging;

public interface FlagNode2 extends GraphQlNodeMarker {
    boolean isFlagSet();
}
