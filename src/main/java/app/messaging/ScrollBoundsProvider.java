/*
 * A view that ScrollBoundsChecker implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ScrollBoundsProvider {
    boolean isAtScrollEnd();

    boolean isScrollable();

    boolean canScrollUp();
}
