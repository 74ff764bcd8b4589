/*
 * The detail of an action (ActionDetailFields): its url, type, title and state.
 */
package app.messaging;

public interface ActionDetailModel extends GraphQlNodeMarker {
    String getDetailUrl();

    ItemType getDetailType();

    String getDetailTitle();

    ItemState getDetailState();
}
