/*
 * A GraphQL node read for its id and name.
 */
package app.messaging;

public interface NamedIdView extends GraphQlNodeMarker {
    String getId();

    String getName();
}
