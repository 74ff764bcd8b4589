/*
 * Converts ShippingReturnsJson objects to and from a four-element kotlinx.serialization structure
 * in which every element is nullable. Index 0 is a nested FreeShippingJson handled by
 * FreeShippingJsonSerializer, index 1 an Integer, index 2 a Boolean and index 3 an Integer. A
 * single INSTANCE and descriptor are created at class load and shared by all calls. deserialize
 * loops over the elements the decoder reports, records each in a bit mask, and builds the object
 * once the structure ends, setting unread fields to null. serialize writes non-null fields, or
 * every field when the encoder requests it.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.FreeShippingJson;
import com.meta.hatch.ui.chat.actions.ShippingReturnsJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShippingReturnsJsonSerializer implements GeneratedSerializer {
    public static final ShippingReturnsJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShippingReturnsJsonSerializer shippingReturnsJsonSerializer = new ShippingReturnsJsonSerializer(0);
        INSTANCE = shippingReturnsJsonSerializer;
        // Declares 4 elements, named in the index order that deserialize and serialize use:
        // free_shipping at 0 through return_window_days at 3.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.ShippingReturnsJson", shippingReturnsJsonSerializer, 4);
        keyWriter.addElement("free_shipping");
        keyWriter.addElement("fastest_shipping_days");
        keyWriter.addElement("free_returns");
        keyWriter.addElement("return_window_days");
        descriptor = keyWriter;
    }

    public ShippingReturnsJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableFreeShipping = BuiltinSerializersKt.getNullable(FreeShippingJsonSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The helper assembles the element serializers from these parts; the decode and encode
        // code treat indices 0 to 3 as nullable FreeShippingJson, int, boolean and int.
        return HatchChatUtils.quadWithSerializer(intSerializer, nullableFreeShipping, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        FreeShippingJson freeShipping = null;
        Integer fastestShippingDays = null;
        Boolean freeReturns = null;
        Integer returnWindowDays = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Ends the loop when the decoder returns -1; the nested tests below handle indices 3,
            // 2 and 1 before falling through to index 0, and any other index throws.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                        returnWindowDays = ComposeHelpers.readIntFromSerial(returnWindowDays, serialDescriptor, beginStructure, 3);
                        readMask |= 8;
                        continue;
                    }
                    freeReturns = HatchChatUtils.decodeBooleanField(freeReturns, serialDescriptor, beginStructure, 2);
                    readMask |= 4;
                    continue;
                }
                fastestShippingDays = ComposeHelpers.readIntFromSerial(fastestShippingDays, serialDescriptor, beginStructure, 1);
                readMask |= 2;
                continue;
            }
            // Only index 0 reaches this line; the nested free-shipping object is decoded by its
            // own serializer inside this structure and cast back to FreeShippingJson.
            freeShipping = (FreeShippingJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FreeShippingJsonSerializer.INSTANCE, freeShipping);
            readMask |= 1;
        }
        beginStructure.endStructure(serialDescriptor);
        ShippingReturnsJson shippingReturnsJson = new ShippingReturnsJson(0);
        // Example: input carrying only free_returns and return_window_days gives readMask 4 | 8 =
        // 12, so freeShipping and fastestShippingDays are null while freeReturns and
        // returnWindowDays keep their read values.
        if ((readMask & 1) == 0) {
            shippingReturnsJson.freeShipping = null;
        } else {
            shippingReturnsJson.freeShipping = freeShipping;
        }
        if ((readMask & 2) == 0) {
            shippingReturnsJson.fastestShippingDays = null;
        } else {
            shippingReturnsJson.fastestShippingDays = fastestShippingDays;
        }
        if ((readMask & 4) == 0) {
            shippingReturnsJson.freeReturns = null;
        } else {
            shippingReturnsJson.freeReturns = freeReturns;
        }
        if ((readMask & 8) == 0) {
            shippingReturnsJson.returnWindowDays = null;
        } else {
            shippingReturnsJson.returnWindowDays = returnWindowDays;
        }
        // Store fence before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shippingReturnsJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShippingReturnsJson shippingReturnsJson = (ShippingReturnsJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, shippingReturnsJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When set, every element is written, including those holding defaults.
        boolean encodeAll = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each field is written only when non-null unless encodeAll is set; freeShipping is handed
        // to FreeShippingJsonSerializer, which writes the nested object.
        if (encodeAll || shippingReturnsJson.freeShipping != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, FreeShippingJsonSerializer.INSTANCE, shippingReturnsJson.freeShipping);
        }
        if (encodeAll || shippingReturnsJson.fastestShippingDays != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, IntSerializer.INSTANCE, shippingReturnsJson.fastestShippingDays);
        }
        if (encodeAll || shippingReturnsJson.freeReturns != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, shippingReturnsJson.freeReturns);
        }
        if (encodeAll || shippingReturnsJson.returnWindowDays != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, shippingReturnsJson.returnWindowDays);
        }
        // Closes the structure, so all element writes must come before this call.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Creates the instance held in INSTANCE; the int parameter is not used.
     */
    public ShippingReturnsJsonSerializer(int i) {}
}
