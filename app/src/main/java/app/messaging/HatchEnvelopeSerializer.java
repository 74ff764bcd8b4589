/*
 * Serializer for the generic HatchEnvelope with three elements: ok at index 0, result at 1 and
 * error at 2. result is handled by the resultSerializer supplied for the type parameter. Decoding
 * records which elements appeared in a bitmask and fills defaults for the rest. Encoding leaves
 * out elements at their defaults unless the encoder asks for every element. resultSerializer is a
 * plain field with no default, so it must be set before any encode or decode.
 */
package app.messaging;

import com.meta.hatch.json.HatchEnvelope;
import com.meta.hatch.json.HatchEnvelopeError;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class HatchEnvelopeSerializer
implements GeneratedSerializer {
    public final SerialDescriptor descriptor;
    /**
     * Serializer for the envelope's type parameter. childSerializers wraps it as nullable, and
     * typeParametersSerializers returns it.
     */
    public KSerializer resultSerializer;

    public HatchEnvelopeSerializer() {
        // Element names are added in index order, and deserialize relies on that order when it
        // maps 0, 1 and 2 to ok, result and error.
        PluginGeneratedSerialDescriptor keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.json.HatchEnvelope", this, 3);
        keyWriter.addElement("ok", true);
        keyWriter.addElement("result", true);
        keyWriter.addElement("error", true);
        this.descriptor = keyWriter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullableResult = BuiltinSerializersKt.getNullable(this.resultSerializer);
        return SerializerArrays.ofThree(HatchEnvelopeErrorSerializer.INSTANCE, booleanSerializer, nullableResult);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object result = null;
        HatchEnvelopeError error = null;
        boolean ok = false;
        int n = 0;
        while (true) {
            // AaA gives the next element index or -1 when the loop should end; any index outside 0
            // to 2 throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    error = (HatchEnvelopeError) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, HatchEnvelopeErrorSerializer.INSTANCE, error);
                    // Bits in n record which elements were present: 1 for ok, 2 for result and 4
                    // for error.
                    n |= 4;
                    continue;
                }
                result = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, this.resultSerializer, result);
                n |= 2;
                continue;
            }
            ok = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            n |= 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        HatchEnvelope envelope = new HatchEnvelope(0);
        // A missing ok defaults to true, and a missing result or error defaults to null. Example:
        // {"result":5} sets only bit 2, giving ok true, result 5 and error null.
        envelope.ok = (n & 1) == 0 ? true : ok;
        if ((n & 2) == 0) {
            envelope.result = null;
        } else {
            envelope.result = result;
        }
        if ((n & 4) == 0) {
            envelope.error = null;
        } else {
            envelope.error = error;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return envelope;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        HatchEnvelope envelope = (HatchEnvelope) object;
        int n = EncoderChecks.checkArguments(encoder, envelope) ? 1 : 0;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer serializer = this.resultSerializer;
        SerialDescriptor serialDescriptor2 = HatchEnvelope.DESCRIPTOR;
        // When shouldEncodeElementDefault reports that every element must be written, all three are encoded. Otherwise
        // result and error are written only when non-null, and decoding reads their absence back
        // as null.
        boolean encodeAll = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        result: {
            // ok is written when encodeAll is set or when its 0/1 value differs from n.
            if (encodeAll || (envelope.ok ? 1 : 0) != n) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, envelope.ok);
                if (encodeAll) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, n, serializer, envelope.result);
                    // Leaving the block here stops the non-null check below from writing result a
                    // second time.
                    break result;
                }
            }
            if (envelope.result != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, n, serializer, envelope.result);
            }
        }
        // error is written at index 2 only under encodeAll or when it is set, which matches the
        // null default in deserialize.
        if (encodeAll || envelope.error != null) {
            HatchEnvelopeErrorSerializer errorSerializer = HatchEnvelopeErrorSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, errorSerializer, envelope.error);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.resultSerializer};
    }
}
