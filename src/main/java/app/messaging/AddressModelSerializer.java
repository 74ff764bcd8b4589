/*
 * Converts AddressModel objects to and from an eight-element structure in which every element is
 * an optional, nullable string. deserialize sends each index the decoder reports through a switch,
 * stores the value in a local and sets bit 1 << index in a mask. At -1 it closes the structure and
 * copies each local into the model only when its bit is set, writing null otherwise. Nothing is
 * required, so an empty structure yields an AddressModel whose eight fields are all null.
 * serialize writes the same fields in index order, skipping null ones unless the encoder asks for
 * defaults.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.AddressModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AddressModelSerializer implements GeneratedSerializer {
    public static final AddressModelSerializer INSTANCE = new AddressModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The declared count of 8 fixes indexes 0 to 7. The common element added first takes index
        // 0, and the seven named fields take 1 to 7 in the order listed.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.AddressModel",
                INSTANCE, 8);
        SerialSupport.addCommonElement(pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("line1", true);
        pluginGeneratedSerialDescriptor.addElement("line2", true);
        pluginGeneratedSerialDescriptor.addElement("line3", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("zip", true);
        pluginGeneratedSerialDescriptor.addElement("countryCode", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public AddressModelSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The helper supplies eight serializers whose order must match indexes 0 to 7.
        return HatchBridge.createSlots8();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The locals are named after the model fields they end up in, not after the descriptor
        // element names; the switch below decides which index fills which local.
        String streetAddress = null;
        String phoneNumber = null;
        String recipientName = null;
        String countryCode = null;
        String addressLine2 = null;
        String city = null;
        String region = null;
        String postalCode = null;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // The method leaves this loop only by the return at -1 or by a throw, so no code
            // follows the switch.
            switch (index) {
                case -1:
                    {
                        compositeDecoder.endStructure(descriptor);
                        AddressModel obj = new AddressModel(0);
                        // The model is built from the mask. For example i == 33 (bits 0 and 5)
                        // copies streetAddress and countryCode and sets the other six fields to
                        // null.
                        if ((i & 1) == 0) {
                            obj.streetAddress = null;
                        } else {
                            obj.streetAddress = streetAddress;
                        }
                        if ((i & 2) == 0) {
                            obj.addressLine2 = null;
                        } else {
                            obj.addressLine2 = addressLine2;
                        }
                        if ((i & 4) == 0) {
                            obj.city = null;
                        } else {
                            obj.city = city;
                        }
                        if ((i & 8) == 0) {
                            obj.region = null;
                        } else {
                            obj.region = region;
                        }
                        if ((i & 16) == 0) {
                            obj.postalCode = null;
                        } else {
                            obj.postalCode = postalCode;
                        }
                        if ((i & 32) == 0) {
                            obj.countryCode = null;
                        } else {
                            obj.countryCode = countryCode;
                        }
                        if ((i & 64) == 0) {
                            obj.recipientName = null;
                        } else {
                            obj.recipientName = recipientName;
                        }
                        if ((i & 128) == 0) {
                            obj.phoneNumber = null;
                        } else {
                            obj.phoneNumber = phoneNumber;
                        }
                        // The static write sits after all eight assignments and before the return,
                        // and has to stay there.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return obj;
                    }
                case 0:
                    // Each reader is handed the value read so far, so a duplicate index is decoded
                    // with the previous value available.
                    streetAddress = Arrow_OpticsKt.readStringFromSerial(streetAddress, descriptor, compositeDecoder, 0);
                    i |= 1;
                    continue;
                case 1:
                    // Cases 1 to 3 call per-index HatchMessageHelpers helpers that take no index
                    // argument, so each call must stay under its own case label.
                    addressLine2 = HatchMessageHelpers.readStringField1(addressLine2, descriptor, compositeDecoder);
                    i |= 2;
                    continue;
                case 2:
                    city = HatchMessageHelpers.readStringField2Alt(city, descriptor, compositeDecoder);
                    i |= 4;
                    continue;
                case 3:
                    region = HatchMessageHelpers.readStringField3(region, descriptor, compositeDecoder);
                    i |= 8;
                    continue;
                case 4:
                    // Cases 4 to 7 use the same reader with an explicit index that must equal the
                    // case label.
                    postalCode = Arrow_OpticsKt.readStringFromSerial(postalCode, descriptor, compositeDecoder, 4);
                    i |= 16;
                    continue;
                case 5:
                    countryCode = Arrow_OpticsKt.readStringFromSerial(countryCode, descriptor, compositeDecoder, 5);
                    i |= 32;
                    continue;
                case 6:
                    recipientName = Arrow_OpticsKt.readStringFromSerial(recipientName, descriptor, compositeDecoder, 6);
                    i |= 64;
                    continue;
                case 7:
                    phoneNumber = Arrow_OpticsKt.readStringFromSerial(phoneNumber, descriptor, compositeDecoder, 7);
                    i |= 128;
                    continue;
                default:
                    // Any index other than -1 or 0 to 7 aborts decoding with the newSized
                    // exception.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        AddressModel value = (AddressModel) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The default-encoding flag is read once and reused for all eight elements.
        boolean zShouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // An element is written when its field is non-null or defaults are requested. With the
        // flag false and only city and phoneNumber set, elements 2 and 7 are the only ones
        // written.
        if (zShouldEncodeElementDefault || value.streetAddress != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.streetAddress);
        }
        if (zShouldEncodeElementDefault || value.addressLine2 != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, i, stringSerializer, value.addressLine2);
        }
        if (zShouldEncodeElementDefault || value.city != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.city);
        }
        if (zShouldEncodeElementDefault || value.region != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.region);
        }
        if (zShouldEncodeElementDefault || value.postalCode != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.postalCode);
        }
        if (zShouldEncodeElementDefault || value.countryCode != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.countryCode);
        }
        if (zShouldEncodeElementDefault || value.recipientName != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.recipientName);
        }
        if (zShouldEncodeElementDefault || value.phoneNumber != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.phoneNumber);
        }
        // endStructure closes the structure opened above whether or not any element was written,
        // so an all-null address still encodes as an empty structure.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public AddressModelSerializer(int i) {}
}
