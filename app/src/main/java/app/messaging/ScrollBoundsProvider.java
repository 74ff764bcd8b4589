package app.messaging;

/**
 * What ScrollBoundsChecker implements: canScrollUp, isAtScrollEnd, isScrollable.
 */
public interface ScrollBoundsProvider {
    boolean canScrollUp();

    boolean isAtScrollEnd();

    boolean isScrollable();
}
