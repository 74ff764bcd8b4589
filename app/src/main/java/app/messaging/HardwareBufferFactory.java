/*
 * The hardware buffer allocator that PolicyHolder3 starts with: a reference to HardwareBuffer.create,
 * given the width, height, format, layer count and usage flags in that order.
 */
package app.messaging;

import android.hardware.HardwareBuffer;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HardwareBufferFactory extends FunctionReferenceImpl implements Function5 {
    public static final HardwareBufferFactory instance = new HardwareBufferFactory();

    public HardwareBufferFactory() {
        super(5, HardwareBuffer.class, "create", "create(IIIIJ)Landroid/hardware/HardwareBuffer;", 0);
    }

    @Override
    public final Object invoke(Object width, Object height, Object format, Object layers, Object usage) {
        return HardwareBuffer.create(((Number) width).intValue(), ((Number) height).intValue(),
                ((Number) format).intValue(), ((Number) layers).intValue(), ((Number) usage).longValue());
    }
}
