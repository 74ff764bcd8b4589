/*
 * Singleton function reference to the platform's HardwareBuffer.create(width, height, format,
 * layers, usage), so that a five-argument Kotlin function type can build buffers. invoke unboxes
 * the first four arguments to int and the fifth to long, and the constructor supplies arity 5 plus
 * the JVM signature.
 */
package X;

import android.hardware.HardwareBuffer;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.messaging.CollectionFactory;
import kotlin.jvm.functions.Function5;

public final class HardwareBufferCreateRef extends FunctionReferenceImpl implements Function5 {
    public static final HardwareBufferCreateRef INSTANCE = new HardwareBufferCreateRef();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HardwareBuffer.create(CollectionFactory.asInt(obj), CollectionFactory.asInt(obj2), CollectionFactory.asInt(obj3), CollectionFactory.asInt(obj4), CollectionFactory.asLong(obj5));
    }

    public HardwareBufferCreateRef() {
        super(5, HardwareBuffer.class, "create", "create(IIIIJ)Landroid/hardware/HardwareBuffer;", 0);
    }
}
