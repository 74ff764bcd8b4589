package app.messaging;

/**
 * What ChildItemProvider implements: getChildAt.
 */
public interface ChildProvider {
    ScrollDelta2 getChildAt(int index);
}
