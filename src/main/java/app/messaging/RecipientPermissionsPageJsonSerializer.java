/*
 * Converts RecipientPermissionsPageJson to and from a two-element kotlinx.serialization structure:
 * a list at index 0 and a nullable string at index 1. The static block builds the single instance
 * and the shared descriptor once. deserialize reads elements in whatever order the decoder gives
 * them, notes each one in a bit mask, and fills a new object only after the structure is closed.
 * serialize leaves out elements that hold their default value unless shouldEncodeElementDefault returns true. Both
 * directions, and childSerializers, take the list serializer from the lazy array
 * RecipientPermissionsPageJson.A02, so all three stay in step with that array.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionsPageJson;

import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecipientPermissionsPageJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block; neither constructor keeps any state,
     * so every instance behaves the same.
     */
    public static final RecipientPermissionsPageJsonSerializer INSTANCE;
    /**
     * Built once and passed to every beginStructure, decodeElementIndex and endStructure call, so
     * the element indices below always refer to the same two slots.
     */
    public static final SerialDescriptor descriptor;

    public RecipientPermissionsPageJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is enough.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is assigned first because the descriptor built on the next lines is handed this
        // serializer.
        RecipientPermissionsPageJsonSerializer messagingHelpers2 = new RecipientPermissionsPageJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The 2 is the element count; it has to match the indices that deserialize accepts (0 and
        // 1) and the length that childSerializers returns.
        PluginGeneratedSerialDescriptor indexedSerializerFor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionsPageJson", messagingHelpers2, 2);
        HatchChatUtils.addPageElements("items", indexedSerializerFor);
        descriptor = indexedSerializerFor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // This reads slot data from the same lazy array A02 that deserialize and serialize use for
        // the list element.
        return HatchBridge.createSlots2Shared(RecipientPermissionsPageJson.A02);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        List list;
        String str;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy<?>[] lazyArr = RecipientPermissionsPageJson.A02;
        List list2 = null;
        String str2 = null;
        boolean z = true;
        // Mask of the elements seen: bit 1 stands for index 0 and bit 2 for index 1. For example,
        // input that carries only the string leaves i2 = 2.
        int i2 = 0;
        while (true) {
            // The loop stops on -1, the decoder's done marker. If an element repeats, the earlier
            // value is passed back into the reader.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                list2 = HatchBridge.decodeListSlot(list2, serialDescriptor, beginStructure, lazyArr, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = ComposeHelpers.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
                i2 |= 2;
            } else {
                // An index above 1 is rejected by throwing, not skipped.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, so every element has been read by
        // the time the fields are set.
        beginStructure.endStructure(serialDescriptor);
        RecipientPermissionsPageJson recipientPermissionsPageJson = new RecipientPermissionsPageJson(0);
        if ((i2 & 1) == 0) {
            list = null;
        } else {
            list = list2;
        }
        // The list (null when index 0 never arrived) goes to the helper together with the whole
        // mask. For example, i2 = 2 passes a null list with bit 1 clear.
        recipientPermissionsPageJson.A01 = HatchChatUtils.emptyListIfEven(list, i2);
        if ((i2 & 2) == 0) {
            z = false;
        }
        if (!z) {
            str = null;
        } else {
            str = str2;
        }
        // A missing string ends up null: with i2 = 1, z turns false and A00 is null.
        recipientPermissionsPageJson.recipientId = str;
        // A volatile write after the plain field stores; under the Java memory model it orders
        // those stores before the object is handed back.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientPermissionsPageJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        RecipientPermissionsPageJson recipientPermissionsPageJson = (RecipientPermissionsPageJson) obj;
        if (EncoderChecks.checkArguments(encoder, recipientPermissionsPageJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy<?>[] lazyArr = RecipientPermissionsPageJson.A02;
        // shouldEncodeElementDefault is read once, and the result decides both elements.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // The list is written when shouldEncodeElementDefault is true or when UiHelpers2.isDefaultValue reports it as
        // non-default; otherwise it is left out.
        if (shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(recipientPermissionsPageJson.A01)) {
            SerializationStrategy valueAt = MessagingHelpers2.valueAt(lazyArr, 0);
            beginStructure.encodeSerializableElement(serialDescriptor, 0, valueAt, recipientPermissionsPageJson.A01);
        }
        // A null string is left out unless shouldEncodeElementDefault is true, which matches deserialize's null
        // fallback for a missing index 1.
        if (shouldEncodeElementDefault || recipientPermissionsPageJson.recipientId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str = recipientPermissionsPageJson.recipientId;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, z ? 1 : 0, stringSerializer, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public RecipientPermissionsPageJsonSerializer(int i) {
    }
}
