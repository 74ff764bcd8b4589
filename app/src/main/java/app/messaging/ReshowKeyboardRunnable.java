/*
 * Runnable adapter for a Kotlin Function0: each run invokes the stored function and ignores its
 * result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ReshowKeyboardRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusPogUseCase$reshowKeyboard$2";
    public final Function0 function;

    public ReshowKeyboardRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
