/*
 * Converts an ActivePermissionsGroupedPageJson to and from a two-element structure: a groups list
 * at index 0 and a nullable title at index 1. The list's element serializer is taken from the
 * shared ActivePermissionsGroupedPageJson.childSerializers array. serialize writes groups only
 * when it differs from its default, and title only when it is non-null, unless the encoder asks
 * for defaults. deserialize tracks the elements it reads in the bits of i and falls back to
 * defaults for any that are missing.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionsGroupedPageJson;

import java.util.List;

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

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionsGroupedPageSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block so the descriptor can be built from it.
     */
    public static final ActivePermissionsGroupedPageSerializer INSTANCE = new ActivePermissionsGroupedPageSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionsGroupedPageSerializer() {
    }

    static {
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionsGroupedPageJson", INSTANCE, 2);
        // Two slots are reserved; "groups" is added through HatchChatUtils.putNextCursorField. The
        // encode and decode paths use index 0 for groups and index 1 for title.
        HatchChatUtils.putNextCursorField("groups", entry);
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both element serializers come from the shared childSerializers array through
        // HatchBridge.createSlots2Shared.
        return HatchBridge.createSlots2Shared(ActivePermissionsGroupedPageJson.childSerializers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivePermissionsGroupedPageJson value = (ActivePermissionsGroupedPageJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionsGroupedPageJson.childSerializers;
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        // groups is skipped only when defaults are not forced and HatchChatUtils.isDefaultValue
        // reports it as the default.
        if (shouldEncodeElementDefault || !HatchChatUtils.isDefaultValue(value.groups)) {
            beginStructure.encodeSerializableElement(descriptor2, 0, IteratorUtil.valueAt(lazyValue4Arr, 0), value.groups);
            // When defaults are forced, title is written immediately and the structure is closed.
            // The early return stops the non-null check below from writing title a second time.
            if (shouldEncodeElementDefault) {
                beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, value.title);
                beginStructure.endStructure(descriptor2);
                return;
            }
        }
        // Reached when defaults are not forced, so a null title is left out.
        if (value.title != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, value.title);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionsGroupedPageJson.childSerializers;
        // bit n is set once element n has been read
        int i = 0;
        List list = null;
        String title = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    title = ComposeHelpers.readStringFromSerial(title, descriptor2, beginStructure, 1);
                    i |= 2;
                } else {
                    // The earlier list and slot 0 of the shared serializers go to
                    // HatchBridge.decodeListSlot; bit 0 then records that groups was read.
                    list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyValue4Arr, 0);
                    i |= 1;
                }
            } else {
                beginStructure.endStructure(descriptor2);
                ActivePermissionsGroupedPageJson activePermissionsGroupedPageJson = new ActivePermissionsGroupedPageJson(0);
                // HatchChatUtils.emptyListIfEven receives the decoded list and the whole mask, whose
                // bit 0 tells whether groups appeared in the input.
                activePermissionsGroupedPageJson.groups = HatchChatUtils.emptyListIfEven(list, i);
                // For example, input holding only "groups" gives i = 1, so (1 & 2) == 0 leaves
                // title null.
                activePermissionsGroupedPageJson.title = (i & 2) == 0 ? null : title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionsGroupedPageJson;
            }
        }
    }

    public ActivePermissionsGroupedPageSerializer(int i) {
    }
}
