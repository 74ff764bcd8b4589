/*
 * Finishes handling a shared set of photos on the handler. A finishing or destroyed handler is
 * left alone. A handler that is at least started and has photos gets a new content manager and
 * launches the status composer. Every other case ends in finish.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.messenger.intents.StatusShareIntentHandler;
import com.facebook.presence.status.creation.composer.fragment.StatusComposerFragmentConfig;

import java.util.ArrayList;

public final class ShareIntentStartTask implements Runnable {
    public static final String __redex_internal_original_name = "StatusShareIntentHandler$$ExternalSyntheticLambda0";
    public final StatusShareIntentHandler handler;
    public final ArrayList photos;
    public final boolean showError;

    public ShareIntentStartTask(StatusShareIntentHandler handler, ArrayList photos, boolean showError) {
        this.handler = handler;
        this.photos = photos;
        this.showError = showError;
    }

    @Override
    public final void run() {
        StatusShareIntentHandler handler = this.handler;
        ArrayList photos = this.photos;
        boolean showError = this.showError;

        // Returns early, so finish is not called a second time.
        if (handler.isFinishing() || handler.isDestroyed()) {
            return;
        }

        // Below the started state, the photos are ignored and the handler just finishes.
        boolean atLeastStarted = CardUpdater.isAtLeastStarted(handler.getLifecycle());
        if (atLeastStarted) {
            if (!photos.isEmpty()) {
                // showError only adds a toast; the composer still launches with the photos.
                if (showError) {
                    ResultWrapper.showToast(handler, 2132030740, 0);
                }

                View contentView = MessagingUtils.findContentView(handler);
                ViewGroup rootView = (ViewGroup) contentView;

                // The content manager is stored on the handler before launch, tying the composer
                // to this content view and host fragment manager.
                handler.contentManager = MainContentViewManager.create(rootView, handler.getHostFragmentManager(), null);

                MsgrNoteEntryPoint entryPoint = MsgrNoteEntryPoint.AN_TRAY;
                StatusComposerFragmentConfig config = new StatusComposerFragmentConfig(null, null, entryPoint, null,
                        null, "PHOTOS_APP_SHARE", null, photos, false, true, false, false, false);

                StatusComposerLauncher.launch(handler.contentManager, config);
                // Returns so the handler stays open while the composer is shown; every other path
                // reaches finish.
                return;
            }
            // An empty photo list shows a toast and then falls through to finish.
            ResultWrapper.showToast(handler, 2132024407, 0);
        }

        handler.finish();
    }
}
