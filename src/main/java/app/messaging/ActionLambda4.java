/*
 * Implements one Function1 whose behaviour depends on kind. invoke switches on kind and reads
 * target and enabled differently in each branch. The branches toggle graphics flags, rewrite a
 * conversation item's send status, handle key presses, set MutableState values, launch scroll
 * tasks and update a state flow. The casts of obj and target in each branch fix which types a kind
 * accepts, so a mismatched pair fails with ClassCastException only when invoke runs. Kinds 0 to 11
 * are matched explicitly, and any other kind falls to the branch that sets a layer value and an
 * alpha on a GraphicsScope.
 */
package app.messaging;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambda4 extends LambdaBase implements Function1 {
    /**
     * The meaning of this flag depends on kind: kind 1 uses it to choose SENDING over FAILED, kind
     * 4 negates it before use, and the fallback branch uses it to pick full or half alpha.
     */
    public final boolean enabled;
    public final int kind;
    public final Object target;

    public ActionLambda4(int kind, Object target, boolean enabled) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Stores the same three fields for every kind; the only difference from the other constructor
     * is that target is typed as MutableState.
     */
    public ActionLambda4(MutableState target, int kind, boolean enabled) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 3:
            case 4:
            case 7:
                this.enabled = enabled;
                this.target = target;
                return;
            default:
                this.target = target;
                this.enabled = enabled;
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                GraphicsScope changeBackgroundBounds = (GraphicsScope) obj;
                boolean disabled = this.enabled;
                boolean flag = false;
                // When enabled is true the target supplier is not evaluated and the flag stays
                // false.
                if (!disabled) {
                    flag = BooleanUtils2.evaluate((Function0) this.target);
                }
                changeBackgroundBounds.setFlag(flag);
                return Unit.INSTANCE;
            case 1:
                ConversationItem item = (ConversationItem) obj;
                Preconditions2.checkNotNull(item);
                // Items already SENT are returned unchanged, so a later error cannot change a
                // delivered message.
                if (item.status == MessageStatus.SENT) {
                    return item;
                }
                MessageStatus messageStatus = this.enabled ? MessageStatus.SENDING : MessageStatus.FAILED;
                Exception error = (Exception) this.target;
                String code = null;
                // The error code comes from a ConnectorException when there is one; any other
                // exception, or a null code, falls back to hatch.send_failed.
                if (error instanceof ConnectorException) {
                    code = ((ConnectorException) error).code;
                }
                if (code == null) {
                    code = "hatch.send_failed";
                }
                // Only the status and the error-code positions are non-null; every other position
                // is passed as null, together with the integer mask and false.
                return ConversationItem.copy(null, item, null, messageStatus, null, null, null, null, null, null,
                        null, null, null, null, code, null, null, null, null, null, null, -20971521, false);
            case 2:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Preconditions2.checkNotNull(keyEvent);
                boolean active = this.enabled;
                boolean handled = false;
                // key code is compared in its packed (shifted) form
                if (active && KeyEventTypes.typeOf(keyEvent) == 1
                        && ((long) keyEvent.getKeyCode() << 32 == Keys.PRIMARY_KEY
                                || (long) keyEvent.getKeyCode() << 32 == Keys.SECONDARY_KEY)) {
                    // Runs only while enabled, for an event of type 1 whose key code matches
                    // either key; it calls ContextUtil.apply with false on the target's state, and
                    // the returned Boolean tells the caller whether the event was consumed.
                    ContextUtil.apply(false, ConnectorStateHolder.getStateOf(this.target));
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 3:
                // Kinds 3 and 4 differ only in whether enabled is passed to A0T as it is or
                // negated, and in the result code they return.
                MutableStates.A0T((MutableState) this.target, this.enabled);
                return OperationResult.of(37);
            case 4:
                MutableStates.A0T((MutableState) this.target, !this.enabled);
                return OperationResult.of(38);
            case 5:
                // While enabled is false, two tasks are launched in order on the scroll state's
                // own scope with the same dispatcher; the result code is returned either way.
                if (!this.enabled) {
                    ScrollState scrollState = (ScrollState) this.target;
                    CoroutineScope coroutineScope = scrollState.scope;
                    HatchSuspendTask firstTask = HatchSuspendTask.newInstance(scrollState, null, 36);
                    DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
                    CoroutineLauncher.launch(dispatcher, firstTask, coroutineScope);
                    CoroutineLauncher.launch(dispatcher, HatchSuspendTask.newInstance(scrollState, null, 37), coroutineScope);
                }
                return OperationResult.of(40);
            case 6:
                MutableState nullableState = (MutableState) this.target;
                // A null target skips the update but is still handed to DisposeDispatcher.
                if (nullableState != null) {
                    MutableStates.A0T(nullableState, this.enabled);
                }
                return new DisposeDispatcher(nullableState, 20);
            case 7:
                // Only when enabled is true is the state passed to A0T with false; the result code
                // is returned in both cases.
                if (this.enabled) {
                    MutableState resetState = (MutableState) this.target;
                    Lazy content = MolecularContent.defaultValue;
                    MutableStates.A0T(resetState, false);
                }
                return OperationResult.of(52);
            case 8:
                StateOwner stateOwner = (StateOwner) this.target;
                boolean newEnabled = this.enabled;
                // Nothing happens when the owner's flag already matches, and the flow is not
                // touched while the owner is collecting.
                if (stateOwner.enabled != newEnabled) {
                    stateOwner.enabled = newEnabled;
                    if (!stateOwner.collecting) {
                        MutableStateFlow statData = stateOwner.flow;
                        // Compare-and-set retry loop: it reads the current value, builds a
                        // replacement and retries if another writer changed the flow in between;
                        // when the model is null the same value is written back, so one successful
                        // set still ends the loop.
                        while (true) {
                            obj2 = statData.getValue();
                            StateValue state = (StateValue) obj2;
                            StateModel stateModel = state.model;
                            if (stateModel != null) {
                                // The key set is rebuilt from the owner and the model's key, while
                                // the model and flag are copied over unchanged.
                                StateKeySet keys = StateOwner.wrap(stateOwner, stateModel.key);
                                StateModel stateModel2 = state.model;
                                boolean stateFlag = state.flag;
                                Preconditions2.checkNotNull(keys);
                                state = new StateValue(stateModel2, keys, stateFlag);
                            }
                            boolean compareAndSet = statData.compareAndSet(obj2, state);
                            if (compareAndSet) {
                                break;
                            }
                        }
                    }
                }
                return OperationResult.of(67);
            case 9:
                Function1 function1 = (Function1) this.target;
                // The flag is negated here, so enabled true reaches invokeWith as false.
                ProviderFactory.invokeWith(!this.enabled, function1);
                return Unit.INSTANCE;
            case 10:
                // Only when enabled is the form control given the value from
                // CollectionUtils.getBoolean; the result code is returned either way.
                if (this.enabled) {
                    FormState formState = (FormState) this.target;
                    Boolean bool = CollectionUtils.getBoolean();
                    formState.control.setValue(bool);
                }
                return OperationResult.of(68);
            case 11:
                float offset = ((AnchoredDraggableState) this.target).A08.BVF();
                // A NaN offset counts as 0; otherwise it is truncated toward zero, so 12.7 gives
                // 12, or -12 when enabled.
                int pixels = Float.isNaN(offset) ? 0 : (int) offset;
                return new IntSizeValue(ValueUtils.packInt(this.enabled ? -pixels : pixels));
            default:
                // Any other kind: the layer value comes from the target holder, and alpha is 1.0
                // when enabled and 0.5 otherwise.
                GraphicsScope scope = (GraphicsScope) obj;
                Preconditions2.checkNotNull(scope);
                scope.setLayerValue(MutableState.A00((StateHolder) this.target));
                scope.setAlpha(this.enabled ? 1.0f : 0.5f);
                return Unit.INSTANCE;
        }
    }
}
