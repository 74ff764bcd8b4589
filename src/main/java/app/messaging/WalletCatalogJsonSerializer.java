/*
 * Turns a wallet catalog object into a structured encoding and back, using a descriptor with one
 * element, payment_methods, that holds a list. `deserialize` opens the structure and reads element
 * indexes until it gets -1. Each index 0 decodes the list through the shared child serializer
 * array of `WalletCatalogJson`, and the structure is closed before the object is built.
 * `serialize` writes the list only when the encoder's `shouldEncodeElementDefault` check is true or the list is not at
 * its default. The static descriptor and `INSTANCE` are built once when the class loads and are
 * shared by every call.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletCatalogJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = _0U9.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletCatalogJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletCatalogJsonSerializer INSTANCE = new WalletCatalogJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletCatalogJsonSerializer() {
    }

    static {
        // The count 1 passed here must match the number of element names added below, since
        // element indexes 0 to count-1 are what `deserialize` accepts.
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletCatalogJson", INSTANCE, 1);
        descriptorBuilder.addElement("payment_methods", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots1FromArray(WalletCatalogJson.childSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every `beginStructure` must be paired with the `Agq` call after the loop, which closes
        // the same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = WalletCatalogJson.childSerializers;
        List list = null;
        int initMask = 0;
        while (true) {
            // Indexes arrive in whatever order the input holds them, and -1 marks the end of the
            // structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Index 0 is the only element, so any other index from the decoder stops decoding
                // with the exception built here.
                throw LayoutHelpers.newSized(index);
            } else {
                // The previous list value is passed in, and bit 0 of `initMask` records that the
                // element was seen at least once.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, compositeDecoder, elementSerializers, 0);
                initMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        WalletCatalogJson walletCatalogJson = new WalletCatalogJson(0);
        // The mask goes to the helper alongside the list so it can tell whether element 0 was
        // present; an input with no payment_methods leaves `initMask` at 0.
        walletCatalogJson.cards = HatchChatUtils.emptyListIfEven(list, initMask);
        // A write to a volatile field, which orders the stores into the new object before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return walletCatalogJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletCatalogJson walletCatalogJson = (WalletCatalogJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(walletCatalogJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = WalletCatalogJson.childSerializers;
        // the list is skipped when it still holds its default value
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !UiHelpers2.isDefaultValue(walletCatalogJson.cards)) {
            KSerializer listSerializer = MessagingHelpers2.valueAt(elementSerializers, 0);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, listSerializer, walletCatalogJson.cards);
        }
        // Closes the structure opened by `beginStructure` and must run even when the list was
        // skipped.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletCatalogJsonSerializer(int i) {
    }
}
