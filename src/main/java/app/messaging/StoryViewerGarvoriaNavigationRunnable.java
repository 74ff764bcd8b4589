/*
 * Forwards a Garvoria navigation event to the held sticker component by calling onGarvoriaNavigation
 * when run. The component's own method decides what the navigation does.
 */
package app.messaging;

public final class StoryViewerGarvoriaNavigationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StoryViewerGarvoriaStickerComponent$onGarvoriaNavigationEvent$1";
    public final StoryViewerGarvoriaStickerComponent component;

    public StoryViewerGarvoriaNavigationRunnable(StoryViewerGarvoriaStickerComponent storyViewerGarvoriaStickerComponent) {
        this.component = storyViewerGarvoriaStickerComponent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.component.onGarvoriaNavigation();
    }
}
