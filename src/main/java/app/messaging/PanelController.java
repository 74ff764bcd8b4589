/*
 * Panel contract that creates a story card page, toggles expand and collapse, resolves through a
 * callback, and defers work until the panel is ready.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface PanelController {
   StoryCardPageFragment createPanel(StoryRingSurface p1, String p2);
   void dismiss();
   String getPrimaryLabel();
   boolean isVisible();
   boolean isExpanded();
   void collapse();
   void expand();
   Object resolve(FlaggedSizeHolderAlt p1, ResolveCallback p2);
   String getHint();
   boolean isLoading();
   /**
    * Receives a Kotlin Function0 to run once ready, instead of the caller polling isLoading.
    */
   void runWhenReady(Function0 p1);

    default String page() {
        return null;
    }

    default boolean isBusy() {
        return false;
    }

    default boolean isCollapsed() {
        return false;
    }

    default Object obj(FlaggedSizeHolderAlt flaggedSizeHolderAlt, SuspendContinuation continuationImpl) {
        return null;
    }
}
