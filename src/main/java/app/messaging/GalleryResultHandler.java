/*
 * Handles a composer activity result for gallery picks. A result holding several intents is split,
 * and each intent is fed back through this same method. Otherwise a settings hook may consume the
 * result, and a matching successful result launches a coroutine on the main context to process the
 * returned intent.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;

public abstract class GalleryResultHandler {

    public static final void handleResult(Fragment fragment, FbUserSession userSession,
                                          ThreadKey threadKey, ActivityResultEvent resultEvent,
                                          ComposerContext2 config) {
        Intent originalIntent = resultEvent.A02;
        // For a split result, A02 is swapped to each intent for the recursive call and restored
        // afterwards, so the caller's event ends with its original intent.
        Intent[] intentsToChat = Settings.galleryToChat(originalIntent);
        if (intentsToChat != null) {
            for (int i = 0; i < intentsToChat.length; i++) {
                resultEvent.A02 = intentsToChat[i];
                handleResult(fragment, userSession, threadKey, resultEvent, config);
            }
            resultEvent.A02 = originalIntent;
            return;
        }
        if (Settings.galleryItems(threadKey, resultEvent.A02)) {
            return;
        }
        Preconditions2.checkNotNull(config);
        BooleanUtils2.checkSessionKeyFragment(userSession, threadKey, fragment);
        // Only request code 1112 with result -1 (Activity.RESULT_OK) and a non-null intent go on
        // to the coroutine.
        if (resultEvent.A00 == 1112 && resultEvent.A01 == -1 && (originalIntent = resultEvent.A02) != null) {
            CoroutineContext holder = DispatcherProvider.mainContext();
            CoroutineLauncher2.launch(DispatcherProvider.scope(),
                    new CallsSearchSuspendLambda(userSession, fragment, threadKey, originalIntent, config, null, 2),
                    holder);
        }
    }
}
