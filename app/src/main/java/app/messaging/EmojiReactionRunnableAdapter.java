/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the function and discards its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class EmojiReactionRunnableAdapter implements Runnable {
    public static final String __redex_internal_original_name = "ParticipantEmojiReactionStateController$sam$java_lang_Runnable$0";
    public final Function0 function;

    public EmojiReactionRunnableAdapter(Function0 function0) {
        // A null function is rejected at construction, so run never meets a null field.
        Preconditions2.checkParameterNotNull(function0);
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
