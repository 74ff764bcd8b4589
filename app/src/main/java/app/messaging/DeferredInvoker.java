/*
 * Defers one of several zero-argument actions on a stored target until invoke runs; caseIndex
 * chooses the action and how target is cast.
 */
package app.messaging;

import kotlin.Function;
import androidx.work.Worker;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function, Function0 {
    public final Object target;
    public final int caseIndex;

    @NeverInline
    public DeferredInvoker(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must have the type its case casts to, or invoke throws ClassCastException;
        // every index other than 0 and 1 falls to the iterator case.
        switch (this.caseIndex) {
            case 0:
                return ((Worker) this.target).doWork();
            case 1:
                EventData3 event = (EventData3) this.target;
                if (event != null) {
                    return EventDataReader.getExtras(event).get("extra");
                }
                return "";
            default:
                return ((Iterable) this.target).iterator();
        }
    }
}
