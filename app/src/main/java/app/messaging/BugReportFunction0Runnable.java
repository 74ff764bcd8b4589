/*
 * Adapts a Kotlin Function0 to Runnable, so it can go wherever a Runnable is expected; each run
 * invokes it once and ignores its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class BugReportFunction0Runnable implements Runnable {
    public static final String __redex_internal_original_name = "BugReportDiagnosticsContextStoreKt$sam$java_lang_Runnable$0";
    public final Function0 function;

    public BugReportFunction0Runnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
