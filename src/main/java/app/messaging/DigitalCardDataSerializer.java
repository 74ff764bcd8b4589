/*
 * Converts DigitalCardData objects to and from a six-element structure of optional nullable
 * strings. deserialize sends each index the decoder reports through a switch, keeps the value in a
 * local and sets bit 1 << index in a mask. At -1 it closes the structure and builds the model,
 * copying a local only when its bit is set and writing null otherwise. No element is required, so
 * an empty structure yields a DigitalCardData with all six fields null. serialize writes the
 * fields in index order, skipping null ones unless the encoder requests defaults.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DigitalCardDataSerializer implements GeneratedSerializer {
    public static final DigitalCardDataSerializer INSTANCE = new DigitalCardDataSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The declared count of 6 fixes indexes 0 to 5, and the six names are added in that index
        // order. The locals below are named after model fields, not after these names.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData",
                INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("presentationName", true);
        pluginGeneratedSerialDescriptor.addElement("descriptorName", true);
        pluginGeneratedSerialDescriptor.addElement("artUri", true);
        pluginGeneratedSerialDescriptor.addElement("artHeight", true);
        pluginGeneratedSerialDescriptor.addElement("artWidth", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public DigitalCardDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The helper builds the six-slot array from the plain string serializer and its nullable
        // form; which slot gets which is decided inside it.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return HatchBridge.createSlots6FromPair(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // All six locals start null and are copied into the model only once their mask bit is set.
        String cardholderName = null;
        String tokenReferenceId = null;
        String expirationMonth = null;
        String expirationYear = null;
        String cryptogram = null;
        String eciIndicator = null;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // The loop ends only through the return at -1 or a throw from a reader or the default
            // case.
            switch (index) {
                case -1:
                    {
                        // endStructure is called before the model is created. Every field of the
                        // new object is then assigned, with either its value or null, by the mask
                        // checks.
                        compositeDecoder.endStructure(descriptor);
                        DigitalCardData obj = new DigitalCardData(0);
                        // For example i == 19 (bits 0, 1 and 4) copies cardholderName,
                        // tokenReferenceId and cryptogram and sets the other three fields to null.
                        if ((i & 1) == 0) {
                            obj.cardholderName = null;
                        } else {
                            obj.cardholderName = cardholderName;
                        }
                        if ((i & 2) == 0) {
                            obj.tokenReferenceId = null;
                        } else {
                            obj.tokenReferenceId = tokenReferenceId;
                        }
                        if ((i & 4) == 0) {
                            obj.expirationMonth = null;
                        } else {
                            obj.expirationMonth = expirationMonth;
                        }
                        if ((i & 8) == 0) {
                            obj.expirationYear = null;
                        } else {
                            obj.expirationYear = expirationYear;
                        }
                        if ((i & 16) == 0) {
                            obj.cryptogram = null;
                        } else {
                            obj.cryptogram = cryptogram;
                        }
                        if ((i & 32) == 0) {
                            obj.eciIndicator = null;
                        } else {
                            obj.eciIndicator = eciIndicator;
                        }
                        // The static write follows all six assignments and precedes the return,
                        // and must keep that place.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return obj;
                    }
                case 0:
                    // Every case passes the value read so far and an index equal to its case
                    // label, so a duplicate index is decoded with the previous value available;
                    // the label and the index argument must change together.
                    cardholderName = Arrow_OpticsKt.readStringFromSerial(cardholderName, descriptor, compositeDecoder, 0);
                    i |= 1;
                    continue;
                case 1:
                    tokenReferenceId = Arrow_OpticsKt.readStringFromSerial(tokenReferenceId, descriptor, compositeDecoder, 1);
                    i |= 2;
                    continue;
                case 2:
                    expirationMonth = Arrow_OpticsKt.readStringFromSerial(expirationMonth, descriptor, compositeDecoder, 2);
                    i |= 4;
                    continue;
                case 3:
                    expirationYear = Arrow_OpticsKt.readStringFromSerial(expirationYear, descriptor, compositeDecoder, 3);
                    i |= 8;
                    continue;
                case 4:
                    cryptogram = Arrow_OpticsKt.readStringFromSerial(cryptogram, descriptor, compositeDecoder, 4);
                    i |= 16;
                    continue;
                case 5:
                    eciIndicator = Arrow_OpticsKt.readStringFromSerial(eciIndicator, descriptor, compositeDecoder, 5);
                    i |= 32;
                    continue;
                default:
                    // Any index other than -1 or 0 to 5 aborts decoding with the newSized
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
        DigitalCardData value = (DigitalCardData) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The default-encoding flag is read once and reused for all six elements.
        boolean zShouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // Each field is written when it is non-null or defaults are requested. With the flag false
        // and only expirationMonth and expirationYear set, elements 2 and 3 are written.
        if (zShouldEncodeElementDefault || value.cardholderName != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.cardholderName);
        }
        if (zShouldEncodeElementDefault || value.tokenReferenceId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, i, stringSerializer, value.tokenReferenceId);
        }
        if (zShouldEncodeElementDefault || value.expirationMonth != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.expirationMonth);
        }
        if (zShouldEncodeElementDefault || value.expirationYear != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.expirationYear);
        }
        if (zShouldEncodeElementDefault || value.cryptogram != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.cryptogram);
        }
        if (zShouldEncodeElementDefault || value.eciIndicator != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.eciIndicator);
        }
        // endStructure closes the structure even when no element was written, so an all-null card
        // encodes as an empty structure.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DigitalCardDataSerializer(int i) {}
}
