/*
 * Delivers true to the Function1 callback through ProviderFactory.deliver. It mirrors
 * PeopleFailureRunnable, which sends false through the same helper.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PeopleSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PeopleYouMayKnowItemViewBinderImplementation$createComponent$3$handleSuccess$1$1";
    public final Function1 callback;

    public PeopleSuccessRunnable(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void run() {
        ProviderFactory.deliver(true, this.callback);
    }
}
