/*
 * Converts HatchLegalWebPageScreenKey to and from a kotlinx.serialization structure with two
 * string elements, url at index 0 and title at index 1. The descriptor is built once in the static
 * block, and both directions read it through getDescriptor. Decoding loops over element indexes
 * until the decoder reports the end and records each field seen in a bit mask. It rejects input
 * that lacks either field before it builds the key.
 */
package com.meta.hatch.ui.settings.legal;

import app.messaging.LayoutHelpers;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import kotlin.DeprecationLevel;
import app.messaging.RuntimeHelpers;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.messaging.UiHelpers2;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLegalWebPageScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchLegalWebPageScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchLegalWebPageScreenKey$$serializer serializer = new HatchLegalWebPageScreenKey$$serializer(0);
        INSTANCE = serializer;
        // The element order here must match the indexes that deserialize uses, url as 0 and title
        // as 1.
        KeyWriter elements = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey", serializer, 2);
        elements.addElement("url");
        elements.addElement("title");
        descriptor = elements;
    }

    public HatchLegalWebPageScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        String url = null;
        Preconditions2.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String title = null;
        int seen = 0;
        while(true) {
            index = reader.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure, and elements may arrive in any order
            // before it.
            if(index == -1) {
                break;
            }

            if(index != 0) {
                if(index != 1) {
                    // Any index other than 0 and 1 is unknown to this descriptor and is rejected.
                    throw LayoutHelpers.newSized(index);
                }

                title = reader.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
            else {
                url = reader.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }

        reader.endStructure(serialDescriptor);
        // Both url and title are required.
        if(3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }

        HatchLegalWebPageScreenKey key = new HatchLegalWebPageScreenKey();
        key.url = url;
        key.title = title;
        // The volatile write comes after the field stores, which orders them before it under the
        // Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HatchLegalWebPageScreenKey$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchLegalWebPageScreenKey key = (HatchLegalWebPageScreenKey)value;
        int titleIndex = RuntimeHelpers.checkBoth(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        writer.encodeStringElement(serialDescriptor, 0, key.url);
        writer.encodeStringElement(serialDescriptor, titleIndex, key.title);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so this list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLegalWebPageScreenKey$$serializer(int i) {
    }
}
