/*
 * A view that ImaginePromptDispatcher implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.content.Context;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.model.PromptParams;
import kotlin.jvm.functions.Function1;

public interface ImaginePromptStarter {
    /**
     * Besides the context, session, thread key, source and Function1 callback that all three
     * share, only this form takes PromptParams and an openCamera flag.
     */
    void startPrompt(Context context, FbUserSession session, ThreadKey key, MessageSource source, PromptType type, PromptParams params, String prefillMsg, Function1 callback, boolean openCamera);

    /**
     * Adds just a prefill text, with no PromptType.
     */
    void startSimplePrompt(Context context, FbUserSession session, ThreadKey key, MessageSource source, String prefillText, Function1 callback);

    /**
     * Adds a PromptType and an image id as a String, but no prefill.
     */
    void startImagePrompt(Context context, FbUserSession session, ThreadKey key, MessageSource source, PromptType type, String imageId, Function1 callback);
}
