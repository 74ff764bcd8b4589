/*
 * Handles lifecycle events with one of four behaviours chosen by caseId, casting the two stored
 * Object fields to whatever types that case needs. Case 0 unregisters itself from the target
 * Lifecycle at ON_START and schedules a recreation hook on the source registry. Case 1 releases a
 * lazily held value when the event equals the stored target event. Case 2 sets a BooleanRef and
 * dispatches render keys. Every other id dismisses a dialog on ON_DESTROY.
 */
package app.messaging;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ConditionalLifecycleObserver implements LifecycleEventObserver, LifecycleObserver {
    public final int caseId;
    public final Object target;
    public final Object source;

    /**
     * The argument order is reversed: obj becomes source and obj2 becomes target.
     */
    public ConditionalLifecycleObserver(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.target = obj2;
        this.source = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.caseId) {
            case 0:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((SavedStateRegistry) this.source).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    return;
                }
                return;
            case 1:
                LazyValue lazyValue = (LazyValue) this.source;
                if (event == this.target) {
                    LifecycleHelpers.release(lazyValue.getValue());
                    return;
                }
                return;
            case 2:
                int i = IteratorUtil.ordinalChecked(event, 1);
                if (i != 1) {
                    if (i == 4) {
                        BooleanRef booleanRef = (BooleanRef) this.source;
                        // The other branch dispatches key 97 only while this flag is true, which
                        // this branch ensures by setting it here.
                        booleanRef.element = true;
                        ((MutableStateHolder2) this.target).dispatch(new RenderKey(96));
                        return;
                    }
                    return;
                } else if (((BooleanRef) this.source).element) {
                    ((MutableStateHolder2) this.target).dispatch(new RenderKey(97));
                    return;
                } else {
                    return;
                }
            default:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ProviderFactory.detachObserver(this, owner);
                    DialogCoordinator coordinator = (DialogCoordinator) this.target;
                    OwnedDialog current = coordinator.currentDialog;
                    OwnedDialog dialog = (OwnedDialog) this.source;
                    // The observer is already detached here, but the dialog is torn down only if
                    // it is still the coordinator's current one; a replaced dialog is left alone.
                    if (current == dialog) {
                        dialog.owner = null;
                        dialog.dismiss();
                        coordinator.pendingDialog = null;
                        coordinator.dialogHost = null;
                        coordinator.currentDialog = null;
                        DialogCoordinator.onDialogRemoved(coordinator);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
