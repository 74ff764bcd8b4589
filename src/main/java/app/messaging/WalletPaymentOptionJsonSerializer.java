/*
 * Encodes and decodes one payment option with eleven nullable elements: nine strings, a nested
 * card info object and a Boolean. The static descriptor declares the element names in order, and
 * `childSerializers` lists a nullable serializer per slot in the same order. `deserialize` uses a
 * switch on the element index. Each case stores the decoded value in a local and sets bit 1 <<
 * index in `initMask`. Reaching -1 closes the structure and builds the object, nulling every
 * element whose bit is clear. `serialize` mirrors this by writing each element at its own index
 * when `shouldEncodeElementDefault` is true or the value is non-null. Card info is delegated to
 * `WalletCardInfoJsonSerializer.INSTANCE` in both directions.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletCardInfoJson;
import com.meta.hatch.ui.chat.permissions.WalletPaymentOptionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletPaymentOptionJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletPaymentOptionJsonSerializer INSTANCE = new WalletPaymentOptionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletPaymentOptionJsonSerializer() {
    }

    static {
        // The count 11 covers the ten names added directly plus the one added by
        // `putDisplayNameField`, and the call order fixes the indexes 0 to 10.
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletPaymentOptionJson", INSTANCE, 11);
        descriptorBuilder.addElement("payment_method", true);
        descriptorBuilder.addElement("payment_type", true);
        descriptorBuilder.addElement("payment_id", true);
        // This helper call sits between payment_id and card_brand, so the label it registers takes
        // index 3.
        HatchChatUtils.putDisplayNameField("payment_method_label", descriptorBuilder);
        descriptorBuilder.addElement("card_brand", true);
        descriptorBuilder.addElement("brand", true);
        descriptorBuilder.addElement("network", true);
        descriptorBuilder.addElement("card_info", true);
        descriptorBuilder.addElement("card_last4", true);
        descriptorBuilder.addElement("is_eligible", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Eleven slots in element order: eight nullable strings, the nullable card info serializer
        // at index 8, another nullable string at 9 and a nullable Boolean at 10.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(WalletCardInfoJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Eleven locals hold decoded values until -1 is seen, and they all start null so an absent
        // element ends up null whichever branch is taken.
        String paymentId = null;
        String displayName = null;
        String type = null;
        WalletCardInfoJson walletCardInfoJson = null;
        String subtitle = null;
        String logoUrl = null;
        String cardBrand = null;
        String label = null;
        String detail = null;
        String caption = null;
        Boolean isDefault = null;
        int initMask = 0;
        while (true) {
            // The switch both handles each element and, on -1, builds and returns the result, so
            // the loop only exits through that return or the default throw.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // The structure is closed before the object is built, keeping `beginStructure`
                    // and `Agq` paired on every successful path.
                    compositeDecoder.endStructure(serialDescriptor);
                    WalletPaymentOptionJson walletPaymentOptionJson = new WalletPaymentOptionJson(0);
                    // Bit values double with the index: index 0 is 1, index 8 is 256 and index 10
                    // is 1024. For example, a mask of 257 fills only `paymentId` and `cardInfo`.
                    if ((initMask & 1) == 0) {
                        walletPaymentOptionJson.paymentId = null;
                    } else {
                        walletPaymentOptionJson.paymentId = paymentId;
                    }
                    if ((initMask & 2) == 0) {
                        walletPaymentOptionJson.displayName = null;
                    } else {
                        walletPaymentOptionJson.displayName = displayName;
                    }
                    if ((initMask & 4) == 0) {
                        walletPaymentOptionJson.type = null;
                    } else {
                        walletPaymentOptionJson.type = type;
                    }
                    if ((initMask & 8) == 0) {
                        walletPaymentOptionJson.subtitle = null;
                    } else {
                        walletPaymentOptionJson.subtitle = subtitle;
                    }
                    if ((initMask & 16) == 0) {
                        walletPaymentOptionJson.logoUrl = null;
                    } else {
                        walletPaymentOptionJson.logoUrl = logoUrl;
                    }
                    if ((initMask & 32) == 0) {
                        walletPaymentOptionJson.cardBrand = null;
                    } else {
                        walletPaymentOptionJson.cardBrand = cardBrand;
                    }
                    if ((initMask & 64) == 0) {
                        walletPaymentOptionJson.label = null;
                    } else {
                        walletPaymentOptionJson.label = label;
                    }
                    if ((initMask & 128) == 0) {
                        walletPaymentOptionJson.detail = null;
                    } else {
                        walletPaymentOptionJson.detail = detail;
                    }
                    if ((initMask & 256) == 0) {
                        // Bit 256 belongs to index 8, the nested card info, which comes from the
                        // local filled in case 8.
                        walletPaymentOptionJson.cardInfo = null;
                    } else {
                        walletPaymentOptionJson.cardInfo = walletCardInfoJson;
                    }
                    if ((initMask & 512) == 0) {
                        walletPaymentOptionJson.caption = null;
                    } else {
                        walletPaymentOptionJson.caption = caption;
                    }
                    if ((initMask & 1024) == 0) {
                        walletPaymentOptionJson.isDefault = null;
                    } else {
                        walletPaymentOptionJson.isDefault = isDefault;
                    }
                    // The volatile write orders all eleven field stores before the return.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return walletPaymentOptionJson;
                case 0:
                    // Index 0 uses a different helper from indexes 1 to 9, which each have their
                    // own numbered reader that takes no index argument.
                    paymentId = MessagingHelpers2.serializeToString(paymentId, serialDescriptor, compositeDecoder, 0);
                    initMask |= 1;
                    break;
                case 1:
                    displayName = HatchMessageHelpers.readStringField1(displayName, serialDescriptor, compositeDecoder);
                    initMask |= 2;
                    break;
                case 2:
                    type = HatchMessageHelpers.readStringField2(type, serialDescriptor, compositeDecoder);
                    initMask |= 4;
                    break;
                case 3:
                    subtitle = HatchMessageHelpers.readStringField3(subtitle, serialDescriptor, compositeDecoder);
                    initMask |= 8;
                    break;
                case 4:
                    logoUrl = HatchMessageHelpers.readStringField4(logoUrl, serialDescriptor, compositeDecoder);
                    initMask |= 16;
                    break;
                case 5:
                    cardBrand = HatchMessageHelpers.readStringField5(cardBrand, serialDescriptor, compositeDecoder);
                    initMask |= 32;
                    break;
                case 6:
                    label = HatchMessageHelpers.readStringField6(label, serialDescriptor, compositeDecoder);
                    initMask |= 64;
                    break;
                case 7:
                    detail = HatchMessageHelpers.readStringField7(detail, serialDescriptor, compositeDecoder);
                    initMask |= 128;
                    break;
                case 8:
                    // Nested decoding goes through `WalletCardInfoJsonSerializer.INSTANCE`, and
                    // the prior value, null on first sight, is passed in for a repeated element.
                    walletCardInfoJson = (WalletCardInfoJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, WalletCardInfoJsonSerializer.INSTANCE, walletCardInfoJson);
                    initMask |= 256;
                    break;
                case 9:
                    caption = HatchMessageHelpers.readStringField9(caption, serialDescriptor, compositeDecoder);
                    initMask |= 512;
                    break;
                case 10:
                    // The Boolean is read with `BooleanSerializer.INSTANCE` into a boxed `Boolean`, so "not present"
                    // stays null and is not mistaken for false.
                    isDefault = UiHelpers2.decodeNullableField(isDefault, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 10);
                    initMask |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 ends decoding with an exception built from that
                    // index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletPaymentOptionJson walletPaymentOptionJson = (WalletPaymentOptionJson) obj;
        // element index of the second field, taken from the check's result
        int secondIndex = EncoderChecks.checkArguments(encoder, walletPaymentOptionJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each block below writes one element only when `shouldEncodeElementDefault` is true or the field is non-null, so
        // an option with every field null produces an empty structure unless `shouldEncodeElementDefault` holds.
        if (encodeDefaults || walletPaymentOptionJson.paymentId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletPaymentOptionJson.paymentId);
        }
        if (encodeDefaults || walletPaymentOptionJson.displayName != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, stringSerializer, walletPaymentOptionJson.displayName);
        }
        if (encodeDefaults || walletPaymentOptionJson.type != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, walletPaymentOptionJson.type);
        }
        if (encodeDefaults || walletPaymentOptionJson.subtitle != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, walletPaymentOptionJson.subtitle);
        }
        if (encodeDefaults || walletPaymentOptionJson.logoUrl != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, walletPaymentOptionJson.logoUrl);
        }
        if (encodeDefaults || walletPaymentOptionJson.cardBrand != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, walletPaymentOptionJson.cardBrand);
        }
        if (encodeDefaults || walletPaymentOptionJson.label != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, walletPaymentOptionJson.label);
        }
        if (encodeDefaults || walletPaymentOptionJson.detail != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, walletPaymentOptionJson.detail);
        }
        if (encodeDefaults || walletPaymentOptionJson.cardInfo != null) {
            // The same nested serializer as in case 8 of `deserialize`, so card info round-trips
            // through one class.
            WalletCardInfoJsonSerializer cardInfoSerializer = WalletCardInfoJsonSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, cardInfoSerializer, walletPaymentOptionJson.cardInfo);
        }
        if (encodeDefaults || walletPaymentOptionJson.caption != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, walletPaymentOptionJson.caption);
        }
        if (encodeDefaults || walletPaymentOptionJson.isDefault != null) {
            // `BooleanSerializer.INSTANCE` writes the Boolean at index 10, matching the serializer used to read it.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, booleanSerializer, walletPaymentOptionJson.isDefault);
        }
        // Closes the structure after all eleven conditional writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletPaymentOptionJsonSerializer(int i) {
    }
}
