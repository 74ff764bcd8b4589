/*
 * A wrapper around one feed unit node (key 1634575394).
 */
package app.messaging;

public interface FeedUnitWrapperModel extends GraphQlNodeMarker {
    FeedUnitModel3 getFeedUnit();
}
