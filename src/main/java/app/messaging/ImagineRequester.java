/*
 * Three generation entry points share a Context, session, ThreadKey, AiMenuSource, a String and a
 * Kotlin Function1, and they differ only in the prompt data each one takes.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.model.PromptParams;

import kotlin.jvm.functions.Function1;

public interface ImagineRequester {
    /**
     * This is the fullest variant, which adds a PromptType, PromptParams and a trailing boolean
     * flag to the shared arguments.
     */
    void generate(Context context, FbUserSession fbUserSession, ThreadKey threadKey, AiMenuSource aiMenuSource, PromptType promptType, PromptParams promptParams, String str, Function1 function1, boolean flag);

    void generateText(Context context, FbUserSession fbUserSession, ThreadKey threadKey, AiMenuSource aiMenuSource, String str, Function1 function1);

    void generateWithStyle(Context context, FbUserSession fbUserSession, ThreadKey threadKey, AiMenuSource aiMenuSource, PromptType promptType, String str, Function1 function1);
}
