package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The screen that hosts content fragments over a chat surface, found from a view
 * (FragmentHostFinder.findHost) or handed to the controllers that open content. Its host shows a
 * fragment under a tag, with an optional transition, and takes content down by tag; the other
 * names below are the ones callers use for the same three.
 */
public interface ContentViewManager2 {
    /** Whether the host is attached and can show or take down content now. */
    default boolean isAttached() {
        return false;
    }

    /** Shows fragment under tag, with the given transition (null for the host's default). */
    default void showFragment(Fragment fragment, Integer transition, String tag) {
    }

    /** Takes down the content shown under tag, and what was shown above it. */
    default void popTo(String tag) {
    }

    default boolean hasContent() { return isAttached(); }
    default boolean canShow() { return isAttached(); }
    default boolean isShowing() { return isAttached(); }
    default boolean isContentShown() { return isAttached(); }
    default boolean canDismiss() { return isAttached(); }
    default boolean canNavigate() { return isAttached(); }
    default boolean isInLayout() { return isAttached(); }
    default boolean canShowFragment() { return isAttached(); }
    default boolean canNavigateBack() { return isAttached(); }
    default boolean hasFragment() { return isAttached(); }
    default boolean canPop() { return isAttached(); }
    default boolean isShown() { return isAttached(); }
    default boolean isReady() { return isAttached(); }
    default boolean isVisible() { return isAttached(); }
    default boolean canShowSheet() { return isAttached(); }

    default void showContent(Fragment fragment, Integer transition, String tag) { showFragment(fragment, transition, tag); }
    default void showFragment(Fragment fragment, String tag) { showFragment(fragment, null, tag); }
    default void addFragment(Fragment fragment, String tag) { showFragment(fragment, null, tag); }
    default void show(Fragment fragment, String tag) { showFragment(fragment, null, tag); }

    default void showContent(String tag) { popTo(tag); }
    default void showFragment(String tag) { popTo(tag); }
    default void dismissFragment(String tag) { popTo(tag); }
    default void dismissByTag(String tag) { popTo(tag); }
    default void dismiss(String tag) { popTo(tag); }
    default void openFragment(String tag) { popTo(tag); }
    default void removeContent(String tag) { popTo(tag); }
    default void removeFragment(String tag) { popTo(tag); }
    default void replaceFragment(String tag) { popTo(tag); }
    default void publish(String tag) { popTo(tag); }
}
