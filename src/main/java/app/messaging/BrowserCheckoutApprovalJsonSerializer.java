/*
 * Converts BrowserCheckoutApprovalJson to and from a 14-element kotlinx.serialization structure,
 * using one shared descriptor and one stateless INSTANCE. The static block builds the descriptor
 * once. childSerializers, deserialize and serialize all address elements by the same index from 0
 * to 13, so the slot order, the case numbers and the index arguments must stay in step.
 * deserialize records which indexes arrived in a bit mask and gives every absent field its
 * default. serialize omits any field that still holds that default unless the encoder asks for
 * defaults to be written.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.BrowserCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.CheckoutScreenshotJson;
import com.meta.hatch.ui.chat.permissions.CheckoutTabJson;
import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class BrowserCheckoutApprovalJsonSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and returned by getDescriptor; both deserialize and serialize
     * open and close their structure against this same object.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Holds no state, so one shared object serves every caller; the static block assigns it before
     * building the descriptor.
     */
    public static final BrowserCheckoutApprovalJsonSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i. Every slot except 0 (a plain int) and 12 is
        // wrapped as nullable, so those fields may be carried as null.
        KSerializer[] serializerArr = new KSerializer[14];
        // Element 12 takes its serializer from the data class's TYPE_SERIALIZERS table instead of
        // a fixed serializer, and deserialize and serialize use the same table for that element.
        LazyValue4[] lazyValue4Arr = BrowserCheckoutApprovalJson.TYPE_SERIALIZERS;
        serializerArr[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[7] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializerArr[8] = BuiltinSerializersKt.getNullable(CheckoutTabJsonSerializer.INSTANCE);
        serializerArr[9] = BuiltinSerializersKt.getNullable(CheckoutScreenshotJsonSerializer.INSTANCE);
        serializerArr[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[11] = BuiltinSerializersKt.getNullable(PaymentSelectionJsonSerializer.INSTANCE);
        serializerArr[12] = StateUtils.serializerAt(lazyValue4Arr, 12);
        serializerArr[13] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return serializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public BrowserCheckoutApprovalJsonSerializer() {
    }

    public BrowserCheckoutApprovalJsonSerializer(int marker) {
    }

    static {
        // INSTANCE is assigned first so that it is already non-null when it is passed into the
        // descriptor factory on the next lines.
        BrowserCheckoutApprovalJsonSerializer browserCheckoutApprovalJsonSerializer = new BrowserCheckoutApprovalJsonSerializer(0);
        INSTANCE = browserCheckoutApprovalJsonSerializer;
        // The declared count of 14 matches the 14 serializer slots and the 14 cases deserialize
        // accepts; the names registered below become the element keys of the encoded structure.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.ui.chat.permissions.BrowserCheckoutApprovalJson", browserCheckoutApprovalJsonSerializer, 14);
        pluginGeneratedSerialDescriptor.addElement("merchant_url");
        pluginGeneratedSerialDescriptor.addElement("payment_method_label");
        pluginGeneratedSerialDescriptor.addElement("card_brand");
        HatchMessageHelpers.addAmountAndCurrency("card_last4", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("card_expires_in_ms");
        pluginGeneratedSerialDescriptor.addElement("tab");
        pluginGeneratedSerialDescriptor.addElement("screenshot");
        pluginGeneratedSerialDescriptor.addElement("browser_task_id");
        pluginGeneratedSerialDescriptor.addElement("payment_selection");
        pluginGeneratedSerialDescriptor.addElement("payment_options");
        pluginGeneratedSerialDescriptor.addElement("network_token_eligible");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in whatever order the decoder yields them until it reports that none are
     * left. Each index stores into its own local, and the object is assembled only after the
     * structure has been closed.
     */
    @Override
    public Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
        // Consulted only for element 12, whose decoder comes from this table.
        LazyValue4[] lazyValue4Arr = BrowserCheckoutApprovalJson.TYPE_SERIALIZERS;
        String cardBrand = null;
        Boolean networkTokenEligible = null;
        PaymentSelectionJson paymentSelection = null;
        String paymentSelectionId = null;
        CheckoutTabJson tab = null;
        Long expiresAtMs = null;
        String browserTaskId = null;
        String cardExpiresInMs = null;
        CheckoutScreenshotJson screenshot = null;
        String merchantUrl = null;
        String cardLast4 = null;
        String paymentMethodLabel = null;
        List paymentOptions = null;
        // one bit per element index that was present in the input
        int presentMask = 0;
        // id is a primitive, so it starts at 0 instead of null, and 0 is also the value it keeps
        // when element 0 is absent.
        int id = 0;
        boolean reading = true;
        while (reading) {
            // -1 means the decoder has no more elements. Indexes 0 to 13 each match one
            // childSerializers slot, and any other index is rejected by the default branch.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // Bit i of the mask is 1 shifted left by i: element 0 sets 1, element 3 sets 8
                    // and element 13 sets 8192.
                    presentMask |= 1;
                    break;
                case 1:
                    // The helper is handed the value read so far for this element, so an element
                    // that appears twice sees its earlier value.
                    paymentMethodLabel = HatchMessageHelpers.readStringField1(paymentMethodLabel, serialDescriptor, compositeDecoder);
                    presentMask |= 2;
                    break;
                case 2:
                    cardBrand = HatchMessageHelpers.readStringField2(cardBrand, serialDescriptor, compositeDecoder);
                    presentMask |= 4;
                    break;
                case 3:
                    cardLast4 = (String) DecodingHelpers.decodeNullableAtIndexThree(cardLast4, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    presentMask |= 8;
                    break;
                case 4:
                    cardExpiresInMs = LayoutHelpers.decodeStringValue(cardExpiresInMs, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 4);
                    presentMask |= 16;
                    break;
                case 5:
                    merchantUrl = LayoutHelpers.decodeStringValue(merchantUrl, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    browserTaskId = (String) DecodingHelpers.decodeNullableAtIndexSix(browserTaskId, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    presentMask |= 64;
                    break;
                case 7:
                    expiresAtMs = (Long) DecodingHelpers.decodeNullableAtIndexSeven(expiresAtMs, LongSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    presentMask |= 128;
                    break;
                case 8:
                    // Nested objects are decoded with their own serializer's INSTANCE, and the
                    // current value for this element is passed along with it.
                    tab = (CheckoutTabJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, CheckoutTabJsonSerializer.INSTANCE, tab);
                    presentMask |= 256;
                    break;
                case 9:
                    screenshot = (CheckoutScreenshotJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, CheckoutScreenshotJsonSerializer.INSTANCE, screenshot);
                    presentMask |= 512;
                    break;
                case 10:
                    paymentSelectionId = LayoutHelpers.decodeStringValue(paymentSelectionId, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 10);
                    presentMask |= 1024;
                    break;
                case 11:
                    paymentSelection = (PaymentSelectionJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, PaymentSelectionJsonSerializer.INSTANCE, paymentSelection);
                    presentMask |= 2048;
                    break;
                case 12:
                    // Element 12 is decoded through the TYPE_SERIALIZERS table at index 12, the
                    // same slot childSerializers exposes.
                    paymentOptions = (List) HatchBridge.decodeElement(paymentOptions, serialDescriptor, compositeDecoder, lazyValue4Arr, 12);
                    presentMask |= 4096;
                    break;
                case 13:
                    networkTokenEligible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, networkTokenEligible);
                    presentMask |= 8192;
                    break;
                default:
                    // An index outside 0 to 13 raises the exception built from that index instead
                    // of being skipped, so unexpected elements stop decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
        // Closes the structure only after the loop has consumed every element and before the
        // result object is built.
        compositeDecoder.endStructure(serialDescriptor);
        BrowserCheckoutApprovalJson browserCheckoutApprovalJson = new BrowserCheckoutApprovalJson(0);
        // Each field takes the decoded value only when its bit is set. For example, an input
        // carrying only elements 0 and 5 leaves presentMask at 33 (1 + 32), so id and the
        // element-5 field are filled and every other field gets its default.
        browserCheckoutApprovalJson.id = (presentMask & 1) == 0 ? 0 : id;
        browserCheckoutApprovalJson.paymentMethodLabel = (presentMask & 2) == 0 ? null : paymentMethodLabel;
        browserCheckoutApprovalJson.cardBrand = (presentMask & 4) == 0 ? null : cardBrand;
        browserCheckoutApprovalJson.cardLast4 = (presentMask & 8) == 0 ? null : cardLast4;
        browserCheckoutApprovalJson.cardExpiresInMs = (presentMask & 16) == 0 ? null : cardExpiresInMs;
        browserCheckoutApprovalJson.merchantUrl = (presentMask & 32) == 0 ? null : merchantUrl;
        browserCheckoutApprovalJson.browserTaskId = (presentMask & 64) == 0 ? null : browserTaskId;
        browserCheckoutApprovalJson.expiresAtMs = (presentMask & 128) == 0 ? null : expiresAtMs;
        browserCheckoutApprovalJson.tab = (presentMask & 256) == 0 ? null : tab;
        browserCheckoutApprovalJson.screenshot = (presentMask & 512) == 0 ? null : screenshot;
        browserCheckoutApprovalJson.paymentSelectionId = (presentMask & 1024) == 0 ? null : paymentSelectionId;
        browserCheckoutApprovalJson.paymentSelection = (presentMask & 2048) == 0 ? null : paymentSelection;
        // paymentOptions is the one reference field whose default is EmptyList.INSTANCE rather
        // than null, so a missing element 12 never leaves a null list.
        browserCheckoutApprovalJson.paymentOptions = (presentMask & 4096) == 0 ? EmptyList.INSTANCE : paymentOptions;
        browserCheckoutApprovalJson.networkTokenEligible = (presentMask & 8192) == 0 ? null : networkTokenEligible;
        return browserCheckoutApprovalJson;
    }

    /**
     * Writes each element only when defaults are forced or the field differs from the default that
     * deserialize would substitute, so an omitted element decodes back to the same value.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        BrowserCheckoutApprovalJson browserCheckoutApprovalJson = (BrowserCheckoutApprovalJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = BrowserCheckoutApprovalJson.TYPE_SERIALIZERS;
        // when set, elements are written even if they hold their default value
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // An id of 0 is left out, and deserialize restores it as 0 because bit 1 stays clear.
        if (encodeDefaults || browserCheckoutApprovalJson.id != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, browserCheckoutApprovalJson.id);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.paymentMethodLabel != null) {
            // Nullable fields are written with their slot's serializer. They are skipped while
            // null unless defaults are forced, in which case a null is written.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, browserCheckoutApprovalJson.paymentMethodLabel);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.cardBrand != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, browserCheckoutApprovalJson.cardBrand);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.cardLast4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, browserCheckoutApprovalJson.cardLast4);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.cardExpiresInMs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, browserCheckoutApprovalJson.cardExpiresInMs);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.merchantUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, browserCheckoutApprovalJson.merchantUrl);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.browserTaskId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, browserCheckoutApprovalJson.browserTaskId);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.expiresAtMs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, browserCheckoutApprovalJson.expiresAtMs);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.tab != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, CheckoutTabJsonSerializer.INSTANCE, browserCheckoutApprovalJson.tab);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.screenshot != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, CheckoutScreenshotJsonSerializer.INSTANCE, browserCheckoutApprovalJson.screenshot);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.paymentSelectionId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, browserCheckoutApprovalJson.paymentSelectionId);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.paymentSelection != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, PaymentSelectionJsonSerializer.INSTANCE, browserCheckoutApprovalJson.paymentSelection);
        }
        // The default test for the list is delegated to UiHelpers2.isDefaultValue. The element is
        // written with the serializer taken from TYPE_SERIALIZERS slot 12, matching
        // childSerializers.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(browserCheckoutApprovalJson.paymentOptions)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 12, MessagingHelpers2.typeStrategyAt(lazyValue4Arr, 12), browserCheckoutApprovalJson.paymentOptions);
        }
        if (encodeDefaults || browserCheckoutApprovalJson.networkTokenEligible != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, browserCheckoutApprovalJson.networkTokenEligible);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
