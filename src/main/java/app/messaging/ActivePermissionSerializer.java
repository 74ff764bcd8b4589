/*
 * Converts an ActivePermissionJson to and from a nine-element structure whose wire names differ
 * from the field names. In order, "permission_id" is key, "kind" is type, "lifetime" is category,
 * "revocable" is granted, "mode" is kind, "mode_options" is capabilities, and "display", "target"
 * and "scope" keep their names. serialize omits each element that holds its default unless the
 * encoder asks for defaults. deserialize gathers elements in any order, records each index it
 * reads as a bit in i, and builds the object after the decoder reports -1. The display, target and
 * scope elements are handed to their own serializer instances.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionDisplayJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionScopeJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionTargetJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionSerializer implements GeneratedSerializer {
    /**
     * The descriptor is built from this instance in the static block, so it has to be initialized
     * first; its position above that block ensures this.
     */
    public static final ActivePermissionSerializer INSTANCE = new ActivePermissionSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionSerializer() {
    }

    static {
        // Nine slots are reserved, and each name below takes the next index from 0 to 8, matching
        // the indices used in serialize and deserialize.
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionJson", INSTANCE, 9);
        entry.addName("permission_id");
        entry.addName("kind");
        entry.addName("lifetime");
        entry.addName("revocable");
        entry.addName("mode");
        entry.addName("mode_options");
        entry.addName("display");
        entry.addName("target");
        entry.addName("scope");
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyValue4Arr = ActivePermissionJson.childSerializers;
        // Gives one serializer per element in descriptor order: key is the only non-nullable
        // string, granted uses BooleanSerializer, and the mode_options list serializer comes from
        // slot 5 of ActivePermissionJson.childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyValue4Arr[5].getValue()), BuiltinSerializersKt.getNullable(ActivePermissionDisplayJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivePermissionTargetSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivePermissionScopeSerializer.INSTANCE)};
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
        ActivePermissionJson value = (ActivePermissionJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionJson.childSerializers;
        // Read once; when true, every element below is written whatever its value.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        // key is written when defaults are forced or when LayoutHelpers.isEmptyString says it is
        // not empty.
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(value.key)) {
            beginStructure.encodeStringElement(descriptor2, 0, value.key);
            // When defaults are forced, type is written here right after key. The check that
            // follows writes it in all other cases, only when it is non-null, so it never goes out
            // twice.
            if (shouldEncodeElementDefault) {
                beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, value.type);
            }
        }
        if (!shouldEncodeElementDefault && value.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, value.type);
        }
        if (shouldEncodeElementDefault || value.category != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.category);
        }
        // granted defaults to false, so unless defaults are forced only a true value is written.
        if (shouldEncodeElementDefault || value.granted) {
            beginStructure.encodeBooleanElement(descriptor2, 3, value.granted);
        }
        if (shouldEncodeElementDefault || value.kind != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.kind);
        }
        if (shouldEncodeElementDefault || value.capabilities != null) {
            // The capabilities list uses the element serializer taken from slot 5 of the shared
            // childSerializers array.
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, IteratorUtil.valueAt(lazyValue4Arr, 5), value.capabilities);
        }
        if (shouldEncodeElementDefault || value.display != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, ActivePermissionDisplayJsonSerializer.INSTANCE, value.display);
        }
        if (shouldEncodeElementDefault || value.target != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, ActivePermissionTargetSerializer.INSTANCE, value.target);
        }
        if (shouldEncodeElementDefault || value.scope != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, ActivePermissionScopeSerializer.INSTANCE, value.scope);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = ActivePermissionJson.childSerializers;
        // bit n is set once element n has been read
        int i = 0;
        String key = null;
        String type = null;
        String category = null;
        String kind = null;
        List capabilities = null;
        ActivePermissionDisplayJson display = null;
        ActivePermissionTargetJson target = null;
        ActivePermissionScopeJson scope = null;
        // Each local holds the most recent decoded value for its element and is copied into the
        // result only if its bit in i is set.
        boolean granted = false;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(descriptor2);
                    ActivePermissionJson activePermissionJson = new ActivePermissionJson(0);
                    // key gets its fallback from SerialDefaults.defaultEmptyString, which receives
                    // the whole mask rather than a single bit test.
                    activePermissionJson.key = SerialDefaults.defaultEmptyString(i, key);
                    activePermissionJson.type = (i & 2) == 0 ? null : type;
                    activePermissionJson.category = (i & 4) == 0 ? null : category;
                    // For example, input holding only "permission_id" and "revocable" gives i = 1
                    // | 8 = 9; then 9 & 8 keeps the decoded granted, and 9 & 2 == 0 leaves type
                    // null.
                    activePermissionJson.granted = (i & 8) == 0 ? false : granted;
                    activePermissionJson.kind = (i & 16) == 0 ? null : kind;
                    activePermissionJson.capabilities = (i & 32) == 0 ? null : capabilities;
                    activePermissionJson.display = (i & 64) == 0 ? null : display;
                    activePermissionJson.target = (i & 128) == 0 ? null : target;
                    activePermissionJson.scope = (i & 256) == 0 ? null : scope;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return activePermissionJson;
                case 0:
                    key = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    // Cases 0 to 4 use continue and cases 5 to 8 use break. Nothing follows the
                    // switch, so both simply return to the top of the loop.
                    continue;
                case 1:
                    type = HatchMessageHelpers.readStringField1(type, descriptor2, beginStructure);
                    i |= 2;
                    continue;
                case 2:
                    category = HatchMessageHelpers.readStringField2Alt(category, descriptor2, beginStructure);
                    i |= 4;
                    continue;
                case 3:
                    granted = beginStructure.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    kind = HatchMessageHelpers.readStringField4(kind, descriptor2, beginStructure);
                    i |= 16;
                    continue;
                case 5:
                    // The previous capabilities value is passed in, so a repeated "mode_options"
                    // element reaches the helper together with what was read before.
                    capabilities = (List) StateUtils.decodeNullableList(capabilities, descriptor2, beginStructure, lazyValue4Arr, 5);
                    i |= 32;
                    break;
                case 6:
                    display = (ActivePermissionDisplayJson) DecodingHelpers.decodeNullableAtIndexSix(display, ActivePermissionDisplayJsonSerializer.INSTANCE, descriptor2, beginStructure);
                    i |= 64;
                    break;
                case 7:
                    target = (ActivePermissionTargetJson) beginStructure.decodeNullableSerializableElement(descriptor2, 7, ActivePermissionTargetSerializer.INSTANCE, target);
                    i |= 128;
                    break;
                case 8:
                    scope = (ActivePermissionScopeJson) beginStructure.decodeNullableSerializableElement(descriptor2, 8, ActivePermissionScopeSerializer.INSTANCE, scope);
                    i |= 256;
                    break;
                default:
                    // An index outside 0 to 8 stops decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    public ActivePermissionSerializer(int i) {
    }
}
