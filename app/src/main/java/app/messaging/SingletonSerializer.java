/*
 * The serializer of a Kotlin object: it writes an empty structure named after the object's class
 * and reads back the one instance it was given. Callers pass the instance first, then the serial
 * name and the class annotations; the work is handed on to kotlinx's ObjectSerializer.
 */
package app.messaging;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSerializer implements KSerializer {
    private final ObjectSerializer<Object> delegate;

    public SingletonSerializer(Object instance, String serialName, Annotation[] annotations) {
        this.delegate = new ObjectSerializer<>(serialName, instance, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        delegate.serialize(encoder, obj);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
