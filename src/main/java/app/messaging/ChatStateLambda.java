/*
 * Routes each call to one of four behaviours chosen by caseIndex, all sharing the same seven
 * untyped fields: two of them copy a BindingUpdate into shared Ref holders, one starts or resets a
 * chat composer, and one fills a list with wallet rows. Which object sits in which field depends
 * on the constructor and the case, so a field name says little about its content. The second
 * constructor arranges its arguments so that cases 0 and 1 find the status view model holder, the
 * callback and the status item in the fields they read.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Field names don't describe contents; each case casts the fields differently, so a change must
 * keep the constructor mapping and the case in step.
 */
public final class ChatStateLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object stateD;
    public final Object scope;
    public final Object stateC;
    public final Object stateA;
    public final Object stateB;
    public final Object stateE;
    public final Object onUpdate;

    /**
     * The argument order differs from the field order: stateE comes third, and stateC comes after
     * stateD.
     */
    public ChatStateLambda(int ordinal, Object stateA, Object stateB, Object stateE, Object stateD, Object stateC, Object onUpdate, Object scope) {
        super(1);
        this.caseIndex = ordinal;
        this.stateD = stateD;
        this.scope = scope;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateE = stateE;
        this.onUpdate = onUpdate;
    }

    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BindingUpdate bindingUpdate = (BindingUpdate) obj;
                // Both BindingUpdate cases write the four values into the shared Ref holders
                // before anything reads them, so the status callback and the view model see the
                // new values.
                Preconditions2.checkNotNull(bindingUpdate);
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateA).element = bindingUpdate.status;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateB).element = bindingUpdate.code;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateC).element = bindingUpdate.detail;
                String str = (String) bindingUpdate.message;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateD).element = str;
                // The view model is read through a Ref at call time, so it may still be null here;
                // the status text is then only kept in stateD.
                StatusViewModel statusViewModel = (StatusViewModel) ((kotlin.jvm.internal.Ref.ObjectRef) this.scope).element;
                if (statusViewModel != null) {
                    statusViewModel.statusText.postValue(str);
                }
                Function1 function1 = (Function1) this.stateE;
                BindingStatusItem bindingStatusItem = (BindingStatusItem) this.onUpdate;
                // The callback runs even without a status item, and then receives null instead of
                // an id.
                function1.invoke(bindingStatusItem != null ? bindingStatusItem.statusId : null);
                return Unit.INSTANCE;
            case 1:
                BindingUpdate bindingUpdate2 = (BindingUpdate) obj;
                Preconditions2.checkNotNull(bindingUpdate2);
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateA).element = bindingUpdate2.status;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateB).element = bindingUpdate2.code;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateC).element = bindingUpdate2.detail;
                ((kotlin.jvm.internal.Ref.ObjectRef) this.stateD).element = bindingUpdate2.message;
                // Case 1 hands the UI step to a Runnable posted on the handler from mainHandler,
                // so that step runs later on that handler's thread rather than inside this call.
                Handler handler = CollectionFactory.mainHandler();
                final kotlin.jvm.internal.Ref.ObjectRef valueRef = (kotlin.jvm.internal.Ref.ObjectRef) this.stateE;
                final Function1 function12 = (Function1) this.onUpdate;
                final BindingStatusItem bindingStatusItem2 = (BindingStatusItem) this.scope;
                handler.post(new StatusUpdateRunnable(bindingUpdate2, bindingStatusItem2, function12, valueRef));
                return Unit.INSTANCE;
            case 2:
                // With no argument or no stateD value, the composer is reset instead of sending;
                // both values must be non-null before the send coroutine is launched.
                if (obj == null || (this.stateD) == null) {
                    AttachmentMimeTypes.resetComposerState((MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateE, (HatchChatViewModel) this.stateC);
                } else {
                    CoroutineLauncher2.launch(new ComposerSendCoroutine(this.stateA, obj, this.stateC, this.stateE, this.onUpdate, this.stateD, this.stateB, null, 4), (CoroutineScope) this.scope);
                }
                return Unit.INSTANCE;
            default:
                ConnectorListCollector connectorListCollector = (ConnectorListCollector) obj;
                Preconditions2.checkNotNull(connectorListCollector);
                // Each wallet is keyed "wallet-" plus its id, so ids must be unique within the
                // list or the keys collide.
                for (ItemCollector itemCollector : (List<ItemCollector>) this.scope) {
                    connectorListCollector.item(Strings2.concatStrings("wallet-", itemCollector.id), "payment-method", ComposableHelpers.lambda(new WalletRowLambda(7, this.onUpdate, itemCollector, this.stateB, this.stateC, this.stateD, this.stateA, this.stateE), 620359680));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * For case 0 the fifth Ref becomes scope (the view model holder), the function becomes stateE
     * and the item becomes onUpdate; for any other value they land in stateE, onUpdate and scope,
     * which is where case 1 reads them.
     */
    public ChatStateLambda(BindingStatusItem bindingStatusItem, Function1 function1, kotlin.jvm.internal.Ref.ObjectRef valueRef, kotlin.jvm.internal.Ref.ObjectRef valueRef2, kotlin.jvm.internal.Ref.ObjectRef valueRef3, kotlin.jvm.internal.Ref.ObjectRef valueRef4, kotlin.jvm.internal.Ref.ObjectRef valueRef5, int i) {
        super(1);
        this.caseIndex = i;
        this.stateA = valueRef;
        this.stateB = valueRef2;
        this.stateC = valueRef3;
        this.stateD = valueRef4;
        if (i != 0) {
            this.stateE = valueRef5;
            this.onUpdate = function1;
            this.scope = bindingStatusItem;
            return;
        }
        this.scope = valueRef5;
        this.stateE = function1;
        this.onUpdate = bindingStatusItem;
    }
}
