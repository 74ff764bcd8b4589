/*
 * Converts PetSnapshot to and from an eleven-element structure. Elements 0 to 3 (meters,
 * lastTickMs, version, timezone) are required. Elements 4 to 10 are optional and take fixed
 * defaults when absent on decode: null for the mood, accessory and sprite fields, EmptyList for
 * availableActions and 0 for transientExpiresAtMs. serialize leaves out each optional element that
 * holds its default unless the encoder asks for defaults, so decoding an omitted element gives
 * back the same value. Several PetSnapshot fields have no element here and are reset on every
 * decode.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAccessorySpriteStatus;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PetSnapshotSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes it to the descriptor.
     */
    public static final PetSnapshotSerializer INSTANCE = new PetSnapshotSerializer(0);

    public static final SerialDescriptor descriptor;

    static {
        // The calls below fix indices 0 to 10 in order. optionalElement lets the last seven be
        // missing, which matches the required mask 15 checked in deserialize.
        PluginDescriptor entry = LayoutHelpers.newNamedEntry("com.facebook.messaging.gadget.data.model.PetSnapshot", INSTANCE, 11);
        entry.element("meters");
        entry.element("lastTickMs");
        entry.element("version");
        entry.element("timezone");
        entry.optionalElement("displayState");
        entry.optionalElement("fallbackDisplayState");
        entry.optionalElement("availableActions");
        entry.optionalElement("currentAccessory");
        entry.optionalElement("currentAccessorySpriteStatus");
        entry.optionalElement("transientPose");
        entry.optionalElement("transientExpiresAtMs");
        descriptor = entry;
    }

    public PetSnapshotSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazies = PetSnapshot.typeSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Index order matters here: element 6 takes a list serializer from the lazy array, the
        // nullable entries come from lazies 4, 5, 7, 8 and 9, and element 10 reuses the
        // LongSerializer of element 1.
        KSerializer[] serializers = {MetersSerializer.INSTANCE, longSerializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazies[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazies[5].getValue()), StateUtils.serializerAt(lazies, 6), BuiltinSerializersKt.getNullable((KSerializer) lazies[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazies[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazies[9].getValue()), longSerializer};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        GsonHelpers.checkVersion(decoder, 0);
        SerialDescriptor desc = getDescriptor();
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Serializers for elements 4 to 9 are looked up in this array by element index.
        LazyValue[] lazies = PetSnapshot.typeSerializers;
        long lastTickMs = 0L;
        PetAccessoryType accessory = null;
        List actions = null;
        PetMood transientPose = null;
        PetAccessorySpriteStatus spriteStatus = null;
        PetMood fallbackDisplayState = null;
        PetMood displayState = null;
        Meters meters = null;
        String timezone = null;
        long transientExpiresAtMs = 0L;
        int version = 0;
        // Element i sets bit 1 << i. For example, availableActions at index 6 sets 64, and
        // transientExpiresAtMs at index 10 sets 1024.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    meters = (Meters) composite.decodeSerializableElement(desc, 0, MetersSerializer.INSTANCE, meters);
                    seen |= 1;
                    break;
                case 1:
                    lastTickMs = composite.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    version = composite.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    timezone = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The optional mood, accessory and sprite elements all go through
                    // StateUtils.decodeNullableList with their own element index and the current
                    // local as the previous value. Each result is cast to that field's type.
                    displayState = (PetMood) StateUtils.decodeNullableList(displayState, desc, composite, lazies, 4);
                    seen |= 16;
                    break;
                case 5:
                    fallbackDisplayState = (PetMood) StateUtils.decodeNullableList(fallbackDisplayState, desc, composite, lazies, 5);
                    seen |= 32;
                    break;
                case 6:
                    // HatchBridge.decodeListSlot reads availableActions with the lazy serializer
                    // at index 6.
                    actions = HatchBridge.decodeListSlot(actions, desc, composite, lazies, 6);
                    seen |= 64;
                    break;
                case 7:
                    accessory = (PetAccessoryType) StateUtils.decodeNullableList(accessory, desc, composite, lazies, 7);
                    seen |= 128;
                    break;
                case 8:
                    spriteStatus = (PetAccessorySpriteStatus) StateUtils.decodeNullableList(spriteStatus, desc, composite, lazies, 8);
                    seen |= 256;
                    break;
                case 9:
                    transientPose = (PetMood) StateUtils.decodeNullableList(transientPose, desc, composite, lazies, 9);
                    seen |= 512;
                    break;
                case 10:
                    transientExpiresAtMs = composite.decodeLongElement(desc, 10);
                    seen |= 1024;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // the first four elements are required
        if (15 != (seen & 15)) {
            // Example: seen = 1 | 2 | 8 = 11 lacks version, and 11 & 15 = 11 is not 15, so element
            // 2 is reported missing. The bits above 15 never affect this check.
            LayoutHelpers2.throwMissingFields(desc, seen, 15);
            throw ExceptionFactory.createAndThrow();
        } else {
            PetSnapshot snapshot = new PetSnapshot();
            snapshot.meters = meters;
            snapshot.lastTickMs = lastTickMs;
            snapshot.version = version;
            snapshot.timezone = timezone;
            // pendingAction, stagedPose, extraPose, pendingEffects and effectsOverride have no
            // element in the descriptor, so every decoded snapshot starts with them null or empty,
            // whatever the input holds.
            snapshot.pendingAction = null;
            snapshot.stagedPose = null;
            // Each optional field takes the decoded value only when its bit is set. Otherwise it
            // gets the default that serialize treats as omittable.
            if ((seen & 16) == 0) {
                snapshot.displayState = null;
            } else {
                snapshot.displayState = displayState;
            }
            if ((seen & 32) == 0) {
                snapshot.fallbackDisplayState = null;
            } else {
                snapshot.fallbackDisplayState = fallbackDisplayState;
            }
            if ((seen & 64) == 0) {
                // A missing availableActions element yields EmptyList, not null.
                snapshot.availableActions = EmptyList.INSTANCE;
            } else {
                snapshot.availableActions = actions;
            }
            snapshot.extraPose = null;
            // The one EmptyList.INSTANCE is shared by pendingEffects and effectsOverride.
            EmptyList emptyList = EmptyList.INSTANCE;
            snapshot.pendingEffects = emptyList;
            if ((seen & 128) == 0) {
                snapshot.currentAccessory = null;
            } else {
                snapshot.currentAccessory = accessory;
            }
            if ((seen & 256) == 0) {
                snapshot.currentAccessorySpriteStatus = null;
            } else {
                snapshot.currentAccessorySpriteStatus = spriteStatus;
            }
            snapshot.effectsOverride = emptyList;
            if ((seen & 512) == 0) {
                snapshot.transientPose = null;
            } else {
                snapshot.transientPose = transientPose;
            }
            if ((seen & 1024) == 0) {
                snapshot.transientExpiresAtMs = 0L;
            } else {
                snapshot.transientExpiresAtMs = transientExpiresAtMs;
            }
            // The volatile write keeps all the field stores above from being reordered past it
            // before the snapshot is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return snapshot;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PetSnapshot value = (PetSnapshot) obj;
        // index of the second element
        int second = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] lazies = PetSnapshot.typeSerializers;

        // The four required elements are always written, in index order, before any optional
        // element.
        composite.encodeSerializableElement(desc, 0, MetersSerializer.INSTANCE, value.meters);

        composite.encodeLongElement(desc, second, value.lastTickMs);

        composite.encodeIntElement(desc, 2, value.version);

        composite.encodeStringElement(desc, 3, value.timezone);
        // This is queried once and reused for all seven optional elements. When it is true, each
        // of them is written even when it holds its default.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        // A null optional value is skipped, which matches the null that deserialize assigns when
        // the element is absent.
        if (encodeDefaults || value.displayState != null) {
            KSerializer displayStateSerializer = MessagingHelpers2.valueAt(lazies, 4);
            composite.encodeNullableSerializableElement(desc, 4, displayStateSerializer, value.displayState);
        }
        if (encodeDefaults || value.fallbackDisplayState != null) {
            KSerializer fallbackSerializer = MessagingHelpers2.valueAt(lazies, 5);
            composite.encodeNullableSerializableElement(desc, 5, fallbackSerializer, value.fallbackDisplayState);
        }
        // The list is skipped when HatchChatUtils.isDefaultValue reports it as the default, and
        // an absent element 6 is read back as EmptyList.
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(value.availableActions)) {
            KSerializer actionsSerializer = MessagingHelpers2.valueAt(lazies, 6);
            composite.encodeSerializableElement(desc, 6, actionsSerializer, value.availableActions);
        }
        if (encodeDefaults || value.currentAccessory != null) {
            KSerializer accessorySerializer = MessagingHelpers2.valueAt(lazies, 7);
            composite.encodeNullableSerializableElement(desc, 7, accessorySerializer, value.currentAccessory);
        }
        if (encodeDefaults || value.currentAccessorySpriteStatus != null) {
            KSerializer spriteStatusSerializer = MessagingHelpers2.valueAt(lazies, 8);
            composite.encodeNullableSerializableElement(desc, 8, spriteStatusSerializer, value.currentAccessorySpriteStatus);
        }
        if (encodeDefaults || value.transientPose != null) {
            KSerializer transientPoseSerializer = MessagingHelpers2.valueAt(lazies, 9);
            composite.encodeNullableSerializableElement(desc, 9, transientPoseSerializer, value.transientPose);
        }
        // A zero expiry is omitted, and deserialize restores 0 when element 10 is missing.
        if (encodeDefaults || value.transientExpiresAtMs != 0L) {
            composite.encodeLongElement(desc, 10, value.transientExpiresAtMs);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return StackLayoutHelpers2.EMPTY;
    }

    public PetSnapshotSerializer(int unused) {
    }
}
