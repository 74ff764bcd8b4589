/*
 * Wraps a Kotlin Function0 as a Runnable for the group-centric omnipicker; run invokes the
 * function and drops its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class OmnipickerGroupCentricFunction0Runnable implements Runnable {

    public static final String __redex_internal_original_name = "OmnipickerGroupCentricFragment$sam$java_lang_Runnable$0";
    public final Function0 function;

    public OmnipickerGroupCentricFunction0Runnable(Function0 function0) {
        // There is no null check here, so a null function fails only when run is called, with a
        // NullPointerException.
        this.function = function0;
    }

    public final void run() {
        this.function.invoke();
    }
}
