/*
 * Adapts a Kotlin Function0 to a Java Runnable. run invokes the wrapped function and drops its
 * return value, so the lambda can be passed wherever a Runnable is required.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable6 implements Runnable {
    public static final String __redex_internal_original_name = "MuseInboxFabAvatarVideoKt$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0Runnable6(Function0 function) {
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.function.invoke();
    }
}
