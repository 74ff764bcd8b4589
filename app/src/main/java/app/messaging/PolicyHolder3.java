package app.messaging;

import kotlin.jvm.functions.Function5;
import redex.$StoreFenceHelper;

/**
 * Holds two buffer policies and a mode.
 */
public final class PolicyHolder3 {
    public int mode;
    public Function5 policyA;
    public SuspendFunction2 policyB;

    public PolicyHolder3() {
        HardwareBufferFactory HARDWARE_INSTANCE = HardwareBufferFactory.instance;
        EglBufferFactory EGL_INSTANCE = EglBufferFactory.INSTANCE;
        // The default constructor points policyA at the HardwareBufferFactory instance and policyB
        // at the EglBufferFactory INSTANCE, and leaves mode at 0.
        this.policyA = HARDWARE_INSTANCE;
        this.policyB = EGL_INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both policies null and mode 0.
     */
    public PolicyHolder3(int i) {
    }
}
