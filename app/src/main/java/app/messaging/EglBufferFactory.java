/*
 * Wraps FrameBuffer construction as a two-argument function object, so code that holds an EGLSpec
 * and a HardwareBuffer can build a frame buffer through the shared SuspendFunction2 interface.
 */
package app.messaging;

import android.hardware.HardwareBuffer;

import androidx.graphics.opengl.FrameBuffer;
import androidx.graphics.opengl.egl.EGLSpec;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EglBufferFactory extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final EglBufferFactory INSTANCE = new EglBufferFactory();

    public EglBufferFactory() {
        // The reference points to FrameBuffer's two-argument constructor, which takes the spec
        // first, as invoke does.
        super(2, FrameBuffer.class, "<init>", "<init>(Landroidx/graphics/opengl/egl/EGLSpec;Landroid/hardware/HardwareBuffer;)V", 0);
    }

    @Override // X.SuspendFunction2
    public final Object invoke(Object spec, Object buffer) {
        EGLSpec eglSpec = (EGLSpec) spec;
        HardwareBuffer hardwareBuffer = (HardwareBuffer) buffer;
        // The casts run before these checks, so an argument of the wrong type fails at its cast
        // before either check runs; the spec is then checked before the buffer, in parameter
        // order.
        Preconditions2.checkNotNullParam0(eglSpec);
        Preconditions2.checkNotNullParam1(hardwareBuffer);
        return new FrameBuffer(eglSpec, hardwareBuffer);
    }
}
