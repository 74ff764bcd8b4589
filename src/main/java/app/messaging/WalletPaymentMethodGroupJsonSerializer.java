/*
 * Encodes and decodes a group of payment options made of two optional strings and a list stored in
 * `options`. Decoding walks element indexes until -1 and tracks each element seen in `initMask`.
 * After the structure is closed, a missing string becomes null and a missing list becomes
 * `EmptyList.INSTANCE`. Encoding writes the strings when non-null and the list when it is not at its
 * default, or writes all of them when `shouldEncodeElementDefault` returns true. The list element's serializer comes from
 * the static `WalletPaymentMethodGroupJson.serializers` array at slot 2, both when reading and
 * when writing.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletPaymentMethodGroupJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletPaymentMethodGroupJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletPaymentMethodGroupJsonSerializer INSTANCE = new WalletPaymentMethodGroupJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletPaymentMethodGroupJsonSerializer() {
    }

    static {
        // Three elements are declared. `putDisplayNameField` registers the first name, and the
        // builder adds payment_options after it, so the order of these calls sets each element's
        // index.
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletPaymentMethodGroupJson", INSTANCE, 3);
        HatchChatUtils.putDisplayNameField("payment_method", descriptorBuilder);
        descriptorBuilder.addElement("payment_options", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] elementSerializers = WalletPaymentMethodGroupJson.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 0 and 1 are string serializers wrapped by `BuiltinSerializersKt.getNullable`, and slot 2 comes from the
        // shared serializer array, matching the three decode branches below.
        return HatchBridge.createSlots3FromArray(BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), elementSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = WalletPaymentMethodGroupJson.serializers;
        String title = null;
        String subtitle = null;
        List list = null;
        int initMask = 0;
        while (true) {
            // The loop reads one element per pass until the decoder returns -1.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                title = ComposeHelpers.readStringFromSerial(title, serialDescriptor, compositeDecoder, 0);
                initMask |= 1;
            } else if (index == 1) {
                subtitle = ComposeHelpers.readStringFromSerial(subtitle, serialDescriptor, compositeDecoder, 1);
                initMask |= 2;
            } else if (index != 2) {
                // Any index above 2 has no field and aborts decoding.
                throw LayoutHelpers.newSized(index);
            } else {
                // The list is decoded with the element serializers at position 2, and the previous
                // list is passed in for the case of a repeated element.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, compositeDecoder, elementSerializers, 2);
                initMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        WalletPaymentMethodGroupJson walletPaymentMethodGroupJson = new WalletPaymentMethodGroupJson(0);
        if ((initMask & 1) == 0) {
            walletPaymentMethodGroupJson.title = null;
        } else {
            walletPaymentMethodGroupJson.title = title;
        }
        if ((initMask & 2) == 0) {
            walletPaymentMethodGroupJson.subtitle = null;
        } else {
            walletPaymentMethodGroupJson.subtitle = subtitle;
        }
        if ((initMask & 4) == 0) {
            // Unlike the two strings, an absent list is not left null but set to `EmptyList.INSTANCE`, so
            // readers of `options` get that value when the input lacks payment_options.
            walletPaymentMethodGroupJson.options = EmptyList.INSTANCE;
        } else {
            walletPaymentMethodGroupJson.options = list;
        }
        // The volatile write orders the field stores above before the object is handed back.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return walletPaymentMethodGroupJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletPaymentMethodGroupJson walletPaymentMethodGroupJson = (WalletPaymentMethodGroupJson) obj;
        // element index of the second field, taken from the check's result
        int secondIndex = EncoderChecks.checkArguments(encoder, walletPaymentMethodGroupJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = WalletPaymentMethodGroupJson.serializers;
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || walletPaymentMethodGroupJson.title != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletPaymentMethodGroupJson.title);
        }
        if (encodeDefaults || walletPaymentMethodGroupJson.subtitle != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, stringSerializer, walletPaymentMethodGroupJson.subtitle);
        }
        // The list is compared with its default rather than null, in line with decoding, which
        // substitutes `EmptyList.INSTANCE` when the list is absent.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(walletPaymentMethodGroupJson.options)) {
            // Takes slot 2 of the same array that `deserialize` uses for element 2.
            KSerializer listSerializer = MessagingHelpers2.valueAt(elementSerializers, 2);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, listSerializer, walletPaymentMethodGroupJson.options);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletPaymentMethodGroupJsonSerializer(int i) {
    }
}
