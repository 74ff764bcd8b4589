/*
 * A GraphQL model of a flagged source, as page nodes return it.
 */
package app.messaging;

public interface SourceRefR extends GraphQlNodeMarker {
    boolean isFlagged();
}
