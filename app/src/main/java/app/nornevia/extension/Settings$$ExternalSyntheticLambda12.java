/*
 * A Predicate holding one captured object, with the test chosen by the classId byte. Case 0 passes
 * the captured object and the value, cast to WeakReference, to a Settings method. Case 1 and any
 * other value treat the captured object as a Set and report whether it contains the value.
 */
package app.nornevia.extension;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.function.Predicate;

public final class Settings$$ExternalSyntheticLambda12 implements Predicate {
    public final byte $r8$classId;
    public final Object f$0;

    public Settings$$ExternalSyntheticLambda12(Object captured, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final boolean test(Object value) {
        byte classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                return Settings.$r8$lambda$frlmS9LVaOB9PEIsa_VfO9un_i4(captured, (WeakReference) value);
            case 1:
                // The value is cast to MessageLog.Entry in case 1 and to String otherwise, so a
                // non-null value of another type throws ClassCastException before the lookup.
                return ((Set) captured).contains((MessageLog.Entry) value);
            default:
                return ((Set) captured).contains((String) value);
        }
    }
}
