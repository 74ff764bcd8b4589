/*
 * Appends a HeaderItem to the feature's item list. The item is built from the thread view's
 * callbacks and three values from the header holder: its photo source, its layout strategy and its
 * scene state. Any null among these fails the precondition checks before anything is added.
 */
package app.messaging;

public abstract class ThreadListItems {
    public static final void addHeaderItem(AiBotTextMessageFeature feature) {
        ThreadViewData2 threadViewData = feature.threadViewData;
        CompositeCallbacks callbacks = threadViewData.getCallbacks();
        Preconditions2.checkParameterNotNull(callbacks, 0);

        ThreadHeaderHolder headerHolder = feature.headerHolder;
        // The holder must be a MessengerPhotoState, since the cast throws for any other type.
        MessengerPhotoState photoState = (MessengerPhotoState) headerHolder;

        LazyValue4 sceneStateLazy = photoState.getSceneState();
        // Reading the value forces the lazy scene state to be computed if it has not been already.
        SceneState sceneState = (SceneState) sceneStateLazy.getValue();
        Preconditions2.checkParameterNotNull(sceneState, 0);

        PhotoSource photoSource = photoState.getPhotoSource();
        Preconditions2.checkParameterNotNull(photoSource, 0);

        LazyValue4 layoutStrategyLazy = photoState.getLayoutStrategy();
        MediaStackLayoutStrategy layoutStrategy = (MediaStackLayoutStrategy) layoutStrategyLazy.getValue();
        Preconditions2.checkParameterNotNull(layoutStrategy, 0);

        // Header item built from the photo source, layout strategy, scene state and callbacks
        HeaderItem headerItem = new HeaderItem(photoSource, layoutStrategy, sceneState, callbacks);

        feature.items.add(headerItem);
    }
}
