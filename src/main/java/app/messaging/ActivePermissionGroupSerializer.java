/*
 * Converts an ActivePermissionGroupJson to and from a two-element structure, with "scope" at index
 * 0 and "items" at index 1, both described by the descriptor built once in the static block.
 * serialize writes an element only when the encoder asks for defaults or the value differs from
 * its default. deserialize takes elements in whatever order the decoder reports them, records each
 * one seen in a bitmask, and fills any missing ones with defaults when the decoder signals the
 * end.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionGroupJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionScopeJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionGroupSerializer implements GeneratedSerializer {
    /**
     * The static block below passes this instance into the descriptor, so it must be declared
     * above that block; Java runs static initializers in textual order.
     */
    public static final ActivePermissionGroupSerializer INSTANCE = new ActivePermissionGroupSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionGroupSerializer() {
    }

    static {
        // Room for 2 elements is reserved, and each added name takes the next index, so "scope" is
        // 0 and "items" is 1.
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionGroupJson", INSTANCE, 2);
        entry.addName("scope");
        entry.addName("items");
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyValue4Arr = ActivePermissionGroupJson.childSerializers;
        return HatchBridge.createSlots2FromArray(
                BuiltinSerializersKt.getNullable(ActivePermissionScopeSerializer.INSTANCE),
                lazyValue4Arr);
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
        ActivePermissionGroupJson value = (ActivePermissionGroupJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionGroupJson.childSerializers;
        // Read once so both element checks get the same answer; when it is true, every element is
        // written even if it holds its default.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        if (shouldEncodeElementDefault || value.scope != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, ActivePermissionScopeSerializer.INSTANCE, value.scope);
        }
        // The permissions field goes out under the name "items" and is skipped when
        // HatchChatUtils.isDefaultValue treats it as the default.
        if (shouldEncodeElementDefault || !HatchChatUtils.isDefaultValue(value.permissions)) {
            beginStructure.encodeSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, IteratorUtil.valueAt(lazyValue4Arr, shouldEncodeDefaults ? 1 : 0), value.permissions);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionGroupJson.childSerializers;
        List list = null;
        // bit n is set once element n has been read
        int i = 0;
        ActivePermissionScopeJson scope = null;
        while (true) {
            // Gives the next element index found in the input, or -1 once the structure has no
            // more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 ends decoding with the exception from
                        // LayoutHelpers.newSized.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyValue4Arr, 1);
                    i |= 2;
                } else {
                    scope = (ActivePermissionScopeJson) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ActivePermissionScopeSerializer.INSTANCE, scope);
                    i |= 1;
                }
            } else {
                beginStructure.endStructure(descriptor2);
                ActivePermissionGroupJson activePermissionGroupJson = new ActivePermissionGroupJson(0);
                // For example, input holding only "items" gives i = 2, so (2 & 1) == 0 leaves
                // scope null, while (2 & 2) != 0 keeps the decoded list.
                ActivePermissionScopeJson decodedScope = (i & 1) == 0 ? null : scope;
                // When "items" is absent the field gets EmptyList.INSTANCE instead of null.
                List emptyList = (i & 2) == 0 ? EmptyList.INSTANCE : list;
                activePermissionGroupJson.scope = decodedScope;
                activePermissionGroupJson.permissions = emptyList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionGroupJson;
            }
        }
    }

    public ActivePermissionGroupSerializer(int i) {
    }
}
