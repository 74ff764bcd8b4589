/*
 * Builds a ThreadDetailsUiState from one model value, four booleans and the view model's mapper,
 * serving as a six-argument suspend transform. invoke copies its arguments into a new instance,
 * and invokeSuspend assembles the state in one step without suspending.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.jvm.functions.Function6;
import kotlinx.collections.immutable.ImmutableList;
import app.messaging.ModelHolder2;
import app.messaging.MultiFlowViewModel;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.ThreadDetailsUiState;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Combines the upstream model and four flags with the view model's item state
 * into a {@link ThreadDetailsUiState}.
 */
public final class HatchThreadDetailsViewModel$uiState$1 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Arguments staged by invoke: L$0 holds the model, and Z$0 to Z$3 hold the four flags in
     * argument order.
     */
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    /**
     * Only 0 is valid; invokeSuspend never suspends, so any other label throws.
     */
    public int label;
    public final MultiFlowViewModel this$0;

    public HatchThreadDetailsViewModel$uiState$1(MultiFlowViewModel multiFlowViewModel, Continuation continuation) {
        super(6, continuation);
        this.this$0 = multiFlowViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Arguments two to five arrive boxed and are unboxed here; the sixth is the continuation.
        boolean firstFlag = CollectionFactory.unboxBoolean(obj2);
        boolean secondFlag = CollectionFactory.unboxBoolean(obj3);
        boolean thirdFlag = CollectionFactory.unboxBoolean(obj4);
        boolean fourthFlag = CollectionFactory.unboxBoolean(obj5);
        Continuation continuation = (Continuation) obj6;
        MultiFlowViewModel multiFlowViewModel = this.this$0;
        // A fresh instance per call keeps concurrent invocations from sharing the staged fields.
        HatchThreadDetailsViewModel$uiState$1 hatchThreadDetailsUiStateFunction = new HatchThreadDetailsViewModel$uiState$1(multiFlowViewModel, continuation);
        hatchThreadDetailsUiStateFunction.L$0 = obj;
        hatchThreadDetailsUiStateFunction.Z$0 = firstFlag;
        hatchThreadDetailsUiStateFunction.Z$1 = secondFlag;
        hatchThreadDetailsUiStateFunction.Z$2 = thirdFlag;
        hatchThreadDetailsUiStateFunction.Z$3 = fourthFlag;
        return hatchThreadDetailsUiStateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelHolder2 obj2 = (ModelHolder2) this.L$0;
        boolean z4 = this.Z$0;
        boolean z3 = this.Z$1;
        boolean z2 = this.Z$2;
        boolean z = this.Z$3;
        if (this.label != 0) {
            throw CoroutineUtils.unexpectedLabel();
        }
        ResultUnwrapper2.throwOnFailure(obj);
        // The mapper is read from the view model on every invocation, not captured once.
        ImmutableList itemState = this.this$0.mapper;
        // A null model or mapper fails here, before any state is built.
        Preconditions2.checkNotNullParameter(obj2);
        Preconditions2.checkNotNullExpression(itemState);
        ThreadDetailsUiState uiState = new ThreadDetailsUiState();
        uiState.model = obj2;
        uiState.firstFlag = z4;
        uiState.secondFlag = z3;
        uiState.thirdFlag = z2;
        uiState.fourthFlag = z;
        uiState.itemState = itemState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uiState;
    }
}
