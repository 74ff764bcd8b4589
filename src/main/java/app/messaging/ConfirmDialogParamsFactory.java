/*
 * Assembles a FlowCloseable that carries the dialog source, a MultiCaseLambda key, the callback, a
 * bundle resolved from the options, an empty item collection, a fresh FlowKey and an initial flow
 * state.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ConfirmDialogParamsFactory {

    public static final FlowCloseable createDialogParams(DialogSource dialogSource, DialogOptions dialogOptions, Function1 function1) {
        Preconditions2.checkNotNull(dialogOptions);
        MultiCaseLambda multiCaseLambda = MultiCaseLambda.create(78);
        FlowCloseable params = new FlowCloseable();
        params.scope = dialogSource;
        params.key = multiCaseLambda;
        params.callback = function1;
        params.bundle = ConfigResolver.resolve(dialogOptions);
        params.items = CollectionFactory.newEmptyCollection();
        // The new FlowKey is stored on the params and also wrapped, with a null error, in a
        // ResultWrapper3, which BundleReader.read turns into the flow state.
        FlowKey flowKey = params.flowKey = new FlowKey();
        ResultWrapper3 resultWrapper = new ResultWrapper3();
        resultWrapper.value = flowKey;
        resultWrapper.error = null;
        params.flowState = BundleReader.read(resultWrapper);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }
}
