/*
 * A GraphQL node with one primitive flagged state; FlagProvider2 exposes it.
 */
package app.messaging;

public interface FlagHolder2 extends GraphQlNodeMarker {
    boolean isFlagged();
}
