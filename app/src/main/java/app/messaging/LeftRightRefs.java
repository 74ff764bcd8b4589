package app.messaging;

import java.lang.ref.WeakReference;

public final class LeftRightRefs {

    /**
     * Weak references: get() returns null once the referent is collected.
     */
    public WeakReference leftRef;
    public WeakReference rightRef;
}
