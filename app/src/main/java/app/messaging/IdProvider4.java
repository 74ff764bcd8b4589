/*
 * A GraphQL model that gives an id.
 */
package app.messaging;

public interface IdProvider4 extends GraphQlNodeMarker {
    String getId();
}
