/*
 * Delivers false to the Function1 callback through ProviderFactory.deliver. Its counterpart
 * PeopleSuccessRunnable passes true, so the two differ only in that flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PeopleFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PeopleYouMayKnowItemViewBinderImplementation$createComponent$3$handleFailure$1$1";
    public final Function1 callback;

    public PeopleFailureRunnable(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void run() {
        ProviderFactory.deliver(false, this.callback);
    }
}
