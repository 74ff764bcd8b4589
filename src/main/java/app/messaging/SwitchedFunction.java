/*
 * A java Function whose behavior depends on kind. Kind 2 checks the Job argument and returns the
 * stored scope's job, and kind 3 forwards to the stored Function1. Kind 4 substitutes the stored
 * Boolean for a null argument. Every other kind returns the argument or the stored value according
 * to Registry.ORDER.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function1;

public final class SwitchedFunction implements Function, UnaryOperator {
    public final int kind;
    public final Object value;

    @NeverInline
    public SwitchedFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        Object obj2;
        int i = this.kind;
        if (i == 2) {
            SpacingFactory.checkJob((Job) obj);
            return AudienceStoreAccessor.jobOf((CoroutineScope) this.value);
        }
        if (i != 3) {
            if (i != 4) {
                obj2 = this.value;
                // A rank is the list position plus one, so a null or unlisted argument ranks 0 and
                // loses to any listed stored value. With the stored value at index 2 and the
                // argument at index 4, 3 <= 5 holds and the argument is returned.
                List list = Registry.ORDER;
                // Keep the argument when it ranks at or above the stored value.
                if (list.indexOf(obj2) + 1 <= (obj != null ? list.indexOf(obj) + 1 : 0)) {
                    return obj;
                }
            } else {
                Boolean bool = (Boolean) obj;
                if (bool == null) {
                    bool = (Boolean) this.value;
                }
                // Re-boxes the chosen Boolean, so a non-null argument is returned as its own
                // value.
                obj2 = Boolean.valueOf(bool.booleanValue());
            }
            return obj2;
        }
        return ((Function1) this.value).invoke(obj);
    }
}
