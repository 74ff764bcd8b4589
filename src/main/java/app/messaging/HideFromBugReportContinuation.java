/*
 * Continuation for two suspend functions chosen by kind. Kind zero re-enters the hide-from picker
 * view model's static loadHiddenUsers; any other value re-enters the bug report sender's static
 * sendReport with two null arguments. Each resumption first stores the result and sets the sign
 * bit of stateBits, then returns the callee's value, suspension marker included, without change.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import kotlin.coroutines.Continuation;

public final class HideFromBugReportContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedCount;
    public int savedA;
    public int savedB;
    public int stateBits;
    public Object savedState;
    public Object savedValue;
    public Object result;
    /**
     * Fixed at construction; a nonzero kind requires a bug report sender receiver, and zero
     * requires the view model, or the cast throws.
     */
    public final int kind;
    public final Object receiver;

    public HideFromBugReportContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        // Under the Kotlin coroutine convention, this bit lets the callee recognise the resumption
        // and reuse this object.
        this.stateBits |= Integer.MIN_VALUE;
        Object obj2 = this.receiver;
        if (i != 0) {
            return HatchBugReportSender.sendReport((HatchBugReportSender) obj2, null, null, this);
        }
        return HideFromPickerViewModel.loadHiddenUsers((HideFromPickerViewModel) obj2, this);
    }
}
