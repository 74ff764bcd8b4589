/*
 * Remembers a SceneStateHolder whose deferredTaskHolder is the task returned by
 * SnapshotHelpers.rememberSnapshot. Bit 0 of changed forces isFullscreen to true, and bit 1
 * replaces function1 with a remembered default lambda. The holder is rebuilt only when
 * rememberSnapshot returns a different instance.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Remembers a SceneStateHolder wrapping the remembered snapshot task.
 */
public abstract class SceneStateRemember {
    public static final SceneStateHolder rememberSceneState(
        Composer composer,
        Function1 function1,
        int changed,
        boolean isFullscreen) {
        // SnapshotStateBox calls this with changed 7 and isFullscreen false, so both defaults
        // apply and isFullscreen ends up true.
        if ((changed & 1) != 0) {
            isFullscreen = true;
        }
        if ((changed & 2) != 0) {
            Composer sceneComposer = (Composer) composer;
            Object functionLambda = sceneComposer.rememberedValue();

            function1 = (Function1) (functionLambda == EmptySlot.EMPTY
                    ? HatchLambdaDispatcher.createAndRegister(sceneComposer, 145)
                    : functionLambda);
        }

        composer.startReplaceableGroup(1887533325);
        Composer localsComposer = (Composer) composer;
        UiComposerImpl.endGroup(localsComposer, false);

        DeferredTask2 snapshot = SnapshotHelpers.rememberSnapshot(composer, function1, 0, isFullscreen);

        boolean shouldStore = composer.changedInstance(snapshot);
        Object storeCandidate = localsComposer.rememberedValue();

        // Reusing the holder keeps deferredTaskHolder the same object across compositions for
        // callers such as SnapshotStateBox.
        if (shouldStore || storeCandidate == EmptySlot.EMPTY) {
            ArgChecks.checkNotNull(snapshot);
            SceneStateHolder newStore = new SceneStateHolder();
            storeCandidate = newStore;
            newStore.deferredTaskHolder = snapshot;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            localsComposer.updateRememberedValue(storeCandidate);
        }
        return (SceneStateHolder) storeCandidate;
    }

}
