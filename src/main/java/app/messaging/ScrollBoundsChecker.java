/*
 * Answers scroll-boundary questions for an owner whose type is chosen by kind: a saved-replies
 * tray, the swipeable saved-replies keyboard view, a toggle section's scroll view, or, for any
 * other kind, a page host. isAtScrollEnd and canScrollUp switch on kind and read each owner's own
 * scroll state. isScrollable ignores kind and always casts the target to ScrollableView. A target
 * whose type does not match its kind fails at the cast.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.nativepagereply.savedreplies.keyboard.ui.SwipeableSavedRepliesTrayKeyboardView;

public final class ScrollBoundsChecker implements ScrollBoundsProvider {
    public final int kind;
    public final Object target;

    public ScrollBoundsChecker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean isAtScrollEnd() {
        boolean hasScrolledToEnd;
        switch (this.kind) {
            case 0:
                SavedRepliesTray savedRepliesTray = (SavedRepliesTray) this.target;
                StateHolder6 stateHolder = savedRepliesTray.presenter;
                SavedRepliesUiState value = stateHolder.getState();
                RecyclerView recyclerView = value.recyclerView;
                if (recyclerView == null) {
                    Preconditions2.failMissingField("recyclerView");
                    throw ExceptionFactory.createAndThrow();
                }
                // For the tray, the result is the negation of canScrollUp for its list. A missing
                // list throws.
                return !ViewHelpers3.canScrollUp(recyclerView);
            case 1:
                SwipeableSavedRepliesTrayKeyboardView swipeableSavedRepliesTrayKeyboardView = (SwipeableSavedRepliesTrayKeyboardView) this.target;
                SavedRepliesController singleSectionRowsController = swipeableSavedRepliesTrayKeyboardView.controller;
                Preconditions2.checkNotNull(singleSectionRowsController);
                // Outside FIRST mode, or with no scroll state, the keyboard counts as at the end.
                // In FIRST mode it is at the end only when atBottom is false.
                if (singleSectionRowsController.mode != LazyMode.FIRST) {
                    return true;
                }
                ScrollState scrollState = singleSectionRowsController.scrollState;
                if (scrollState == null) {
                    return true;
                }
                if (scrollState.atBottom) {
                    return false;
                } else {
                    return true;
                }
            case 2:
                // The toggle section is at the end only when its scroll view's scrollY is exactly
                // 0.
                return ((ToggleSection) this.target).scrollView.getScrollY() == 0;
            default:
                PageHost pageHost = (PageHost) this.target;
                // The page at the host's current index decides. No page gives false; otherwise the
                // result is the negation of hasScrolledToEnd.
                PageState pageState2 = PageHost.getPage(pageHost, pageHost.index);
                if (pageState2 == null) {
                    return false;
                }
                hasScrolledToEnd = pageState2.hasScrolledToEnd();
                return !hasScrolledToEnd;
        }
    }

    @Override
    public final boolean isScrollable() {
        return ((ScrollableView) this.target).isScrollable();
    }

    @Override
    public final boolean canScrollUp() {
        PageState pageState;
        switch (this.kind) {
            case 0:
                SavedRepliesTray savedRepliesTray = (SavedRepliesTray) this.target;
                StateHolder6 stateHolder = savedRepliesTray.presenter;
                SavedRepliesUiState value = stateHolder.getState();
                // For the tray, the presenter state's canScrollUp flag is returned as it is.
                if (value.canScrollUp) {
                    return true;
                }
                return false;
            case 1:
                SwipeableSavedRepliesTrayKeyboardView swipeableSavedRepliesTrayKeyboardView = (SwipeableSavedRepliesTrayKeyboardView) this.target;
                // For the keyboard, a scrollable view answers false. Otherwise the answer is true
                // only in FIRST mode with scroll state whose atBottom is set.
                boolean scrollable = swipeableSavedRepliesTrayKeyboardView.isScrollable();
                if (scrollable) {
                    return false;
                } else {
                    SavedRepliesController singleSectionRowsController = swipeableSavedRepliesTrayKeyboardView.controller;
                    Preconditions2.checkNotNull(singleSectionRowsController);
                    if (singleSectionRowsController.mode != LazyMode.FIRST) {
                        return false;
                    }
                    ScrollState scrollState = singleSectionRowsController.scrollState;
                    if (scrollState != null && scrollState.atBottom) {
                        return true;
                    }
                    return false;
                }
            // Toggle sections always answer false.
            case 2:
                return false;
            default:
                PageHost pageHost = (PageHost) this.target;
                // The page host answers false whether or not there is a page at the current index.
                pageState = PageHost.getPage(pageHost, pageHost.index);
                if (pageState == null) {
                    return false;
                }
                return false;
        }
    }
}
