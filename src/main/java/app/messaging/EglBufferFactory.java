package app.messaging;

import android.hardware.HardwareBuffer;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EglBufferFactory extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final EglBufferFactory INSTANCE = new EglBufferFactory();

    public EglBufferFactory() {
        // The reference points to the two-argument constructor. invoke receives the spec first,
        // but the constructor is called with the buffer first.
        super(2, VEO.class, "<init>", "<init>(Landroidx/graphics/opengl/egl/EGLSpec;Landroid/hardware/HardwareBuffer;)V", 0);
    }

    @Override // X.SuspendFunction2
    public final Object invoke(Object spec, Object buffer) {
        VqJ eglSpec = (VqJ) spec;
        HardwareBuffer hardwareBuffer = (HardwareBuffer) buffer;
        Preconditions2.checkNotNullParam0(eglSpec);
        Preconditions2.checkNotNullParam1(hardwareBuffer);
        return new VEO(hardwareBuffer, eglSpec);
    }
}
