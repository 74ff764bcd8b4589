/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the stored function.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

    public static final String __redex_internal_original_name = "MusePromoCardAvatarVideoKt$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0Runnable(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        this.function = function0;
    }

    public final void run() {
        // The function's return value is ignored, since Runnable.run returns nothing.
        this.function.invoke();
    }
}
