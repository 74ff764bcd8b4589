/*
 * Exposes the child list holder one level below this container.
 */
package app.messaging;

public interface ChildListContainer extends GraphQlNodeMarker {
    ChildListHolder getChildList();
}
