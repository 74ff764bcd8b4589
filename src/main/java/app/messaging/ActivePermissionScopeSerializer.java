/*
 * Converts an ActivePermissionScopeJson to and from a six-element structure in which every element
 * is a nullable string: scopeType, identifier, label, appId, connectorId and userId, at indices 0
 * to 5. serialize leaves out null fields unless the encoder asks for defaults. deserialize reads
 * the fields in any order and sets bit n of i when element n arrives. On the end signal, each
 * field whose bit is clear is set to null, so absent and explicit-null elements both end up null.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionScopeJson;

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

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionScopeSerializer implements GeneratedSerializer {
    /**
     * Must exist before the static block runs, because the descriptor is created with this
     * instance; its declaration order makes sure of that.
     */
    public static final ActivePermissionScopeSerializer INSTANCE = new ActivePermissionScopeSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionScopeSerializer() {
    }

    static {
        // Six slots are reserved. Four names are added directly and "session_scope_id" goes
        // through HatchChatUtils.putDisplayNameField, all in index order after "scope_type" at index
        // 0.
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionScopeJson", INSTANCE, 6);
        entry.addName("scope_type");
        HatchChatUtils.putDisplayNameField("session_scope_id", entry);
        entry.addName("space_slug");
        entry.addName("schedule_id");
        entry.addName("idea_scope_id");
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers come from HatchBridge.createSlots6FromPair, given a plain string
        // serializer and a nullable string serializer.
        return HatchBridge.createSlots6FromPair(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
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
        ActivePermissionScopeJson value = (ActivePermissionScopeJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Fetched once so every field is tested against the same setting; when it is true, null
        // fields are written as well.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        // null is the default for every field in this type, so each check skips only null values.
        if (shouldEncodeElementDefault || value.scopeType != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.scopeType);
        }
        if (shouldEncodeElementDefault || value.identifier != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, value.identifier);
        }
        if (shouldEncodeElementDefault || value.label != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.label);
        }
        if (shouldEncodeElementDefault || value.appId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.appId);
        }
        if (shouldEncodeElementDefault || value.connectorId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.connectorId);
        }
        if (shouldEncodeElementDefault || value.userId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.userId);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit n is set once element n has been read
        int i = 0;
        String scopeType = null;
        String identifier = null;
        String label = null;
        String appId = null;
        String connectorId = null;
        String userId = null;
        while (true) {
            // Gives the next element index present in the input, or -1 after the last one.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(descriptor2);
                    ActivePermissionScopeJson activePermissionScopeJson = new ActivePermissionScopeJson(0);
                    // For example, input holding only "scope_type" and the index-3 element gives i
                    // = 1 | 8 = 9. That keeps scopeType and appId and leaves identifier, label,
                    // connectorId and userId null.
                    activePermissionScopeJson.scopeType = (i & 1) == 0 ? null : scopeType;
                    activePermissionScopeJson.identifier = (i & 2) == 0 ? null : identifier;
                    activePermissionScopeJson.label = (i & 4) == 0 ? null : label;
                    activePermissionScopeJson.appId = (i & 8) == 0 ? null : appId;
                    activePermissionScopeJson.connectorId = (i & 16) == 0 ? null : connectorId;
                    activePermissionScopeJson.userId = (i & 32) == 0 ? null : userId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return activePermissionScopeJson;
                case 0:
                    // The current value and the element index are passed to
                    // IteratorUtil.readStringElement, so the same helper serves all six cases.
                    scopeType = IteratorUtil.readStringElement(scopeType, descriptor2, beginStructure, 0);
                    i |= 1;
                    break;
                case 1:
                    identifier = IteratorUtil.readStringElement(identifier, descriptor2, beginStructure, 1);
                    i |= 2;
                    break;
                case 2:
                    label = IteratorUtil.readStringElement(label, descriptor2, beginStructure, 2);
                    i |= 4;
                    break;
                case 3:
                    appId = IteratorUtil.readStringElement(appId, descriptor2, beginStructure, 3);
                    i |= 8;
                    break;
                case 4:
                    connectorId = IteratorUtil.readStringElement(connectorId, descriptor2, beginStructure, 4);
                    i |= 16;
                    break;
                case 5:
                    userId = IteratorUtil.readStringElement(userId, descriptor2, beginStructure, 5);
                    i |= 32;
                    break;
                default:
                    // Indices above 5 or below -1 are rejected with the exception built by
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    public ActivePermissionScopeSerializer(int i) {
    }
}
