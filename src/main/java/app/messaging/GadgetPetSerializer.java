/*
 * Converts a GadgetPet to and from a structure of nine elements. name, petId and snapshot are
 * required. threadId, artStyle, generationStatus, two maps and fromCache are optional and have
 * defaults. snapshot goes through PetSnapshotSerializer, and the two maps use element serializers
 * from GadgetPet.typeSerializers at indices 6 and 8. serialize skips an optional element holding
 * its default unless the encoder wants defaults, and deserialize restores that same default when
 * the element is missing, so defaults survive a round trip without being written.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class GadgetPetSerializer implements GeneratedSerializer {
    public static final GadgetPetSerializer INSTANCE = new GadgetPetSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public GadgetPetSerializer() {}

    public GadgetPetSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] typeSerializers = GadgetPet.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // By index: strings at 0, 1, 3, 4 and 5, the snapshot at 2, map serializers at 6 and 8,
        // and the boolean fromCache at 7.
        return new KSerializer[]{stringSerializer, stringSerializer, PetSnapshotSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, StateUtils.serializerAt(typeSerializers, 6), BooleanSerializer.INSTANCE, StateUtils.serializerAt(typeSerializers, 8)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GadgetPet gadgetPet = (GadgetPet) obj;
        int i = 1;
        if (!EncoderChecks.checkArguments(encoder, gadgetPet)) {
            i = 0;
        }
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The same array childSerializers reads; indices 6 and 8 give the two map serializers.
        LazyValue4[] typeSerializers = GadgetPet.typeSerializers;
        beginStructure.encodeStringElement(descriptor, 0, gadgetPet.name);
        beginStructure.encodeStringElement(descriptor, i, gadgetPet.id);
        beginStructure.encodeSerializableElement(descriptor, 2, PetSnapshotSerializer.INSTANCE, gadgetPet.snapshot);
        // Read once, after the required elements are written. When true, every optional element
        // below is written.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // The empty string is the default for threadId and artStyle, so each is written only when
        // it is non-empty.
        if (encodeDefaults || !"".equals(gadgetPet.threadId)) {
            beginStructure.encodeStringElement(descriptor, 3, gadgetPet.threadId);
        }
        if (encodeDefaults || !"".equals(gadgetPet.artStyle)) {
            beginStructure.encodeStringElement(descriptor, 4, gadgetPet.artStyle);
        }
        // generationStatus defaults to "COMPLETE". A pet with that status writes no element, and
        // decoding sets the value back because bit 0x20 stays clear.
        if (encodeDefaults || !"COMPLETE".equals(gadgetPet.generationStatus)) {
            beginStructure.encodeStringElement(descriptor, 5, gadgetPet.generationStatus);
        }
        // An empty spriteAssets map is left out, and decoding restores an empty map in its place.
        if (encodeDefaults || !Preconditions2.isEmptyMap(gadgetPet.spriteAssets)) {
            beginStructure.encodeSerializableElement(gadgetPet.spriteAssets, MessagingHelpers2.valueAt(typeSerializers, 6), descriptor, 6);
        }
        // fromCache is written only when true, since false is its default.
        if (encodeDefaults || gadgetPet.fromCache) {
            beginStructure.encodeBooleanElement(descriptor, 7, gadgetPet.fromCache);
        }
        if (encodeDefaults || !Preconditions2.isEmptyMap(gadgetPet.spriteLocalPathsByMood)) {
            beginStructure.encodeSerializableElement(gadgetPet.spriteLocalPathsByMood, MessagingHelpers2.valueAt(typeSerializers, 8), descriptor, 8);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue4[] typeSerializers = GadgetPet.typeSerializers;
        Map spriteLocalPathsByMood = null;
        Map spriteAssets = null;
        PetSnapshot snapshot = null;
        String name = null;
        String petId = null;
        String threadId = null;
        String artStyle = null;
        String generationStatus = null;
        boolean fromCache = false;
        // Each bit records an element that was present in the input.
        int seenMask = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    name = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // petId is read through a helper rather than decodeStringElement, but its bit
                    // is set the same way as for the other elements.
                    petId = UiHelpers2.decodeStringElementOne(descriptor, beginStructure);
                    seenMask |= 2;
                    break;
                case 2:
                    // The previous snapshot is passed back, so a repeated element is decoded
                    // against the one already read.
                    snapshot = (PetSnapshot) beginStructure.decodeSerializableElement(descriptor, 2, PetSnapshotSerializer.INSTANCE, snapshot);
                    seenMask |= 4;
                    break;
                case 3:
                    threadId = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    artStyle = beginStructure.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    generationStatus = beginStructure.decodeStringElement(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    // Both maps are read through the same helper, which takes the previous map and
                    // the typeSerializers array and uses the serializer at the element's index.
                    spriteAssets = (Map) StateUtils.decodeField(spriteAssets, descriptor, beginStructure, typeSerializers, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    fromCache = beginStructure.decodeBooleanElement(descriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    spriteLocalPathsByMood = (Map) StateUtils.decodeField(spriteLocalPathsByMood, descriptor, beginStructure, typeSerializers, 8);
                    seenMask |= 0x100;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // 7 covers bits 0–2: name, petId and snapshot. For example, input with only name and
        // snapshot gives seenMask 5, which fails the check, so a pet is never built without a
        // petId.
        if (7 != (seenMask & 7)) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 7);
            throw ExceptionFactory.createAndThrow();
        }
        GadgetPet gadgetPet = new GadgetPet();
        gadgetPet.name = name;
        gadgetPet.id = petId;
        gadgetPet.snapshot = snapshot;
        // Each optional element falls back to the same default that serialize compares against.
        // Changing a default in one method means changing it in the other.
        if ((seenMask & 8) == 0) {
            gadgetPet.threadId = "";
        } else {
            gadgetPet.threadId = threadId;
        }
        if ((seenMask & 0x10) == 0) {
            gadgetPet.artStyle = "";
        } else {
            gadgetPet.artStyle = artStyle;
        }
        if ((seenMask & 0x20) == 0) {
            gadgetPet.generationStatus = "COMPLETE";
        } else {
            gadgetPet.generationStatus = generationStatus;
        }
        if ((seenMask & 0x40) == 0) {
            gadgetPet.spriteAssets = MapHelpers.emptyMap();
        } else {
            gadgetPet.spriteAssets = spriteAssets;
        }
        if ((seenMask & 0x80) == 0) {
            gadgetPet.fromCache = false;
        } else {
            gadgetPet.fromCache = fromCache;
        }
        // An absent spriteLocalPathsByMood becomes an empty map rather than null.
        gadgetPet.spriteLocalPathsByMood = (seenMask & 0x100) == 0 ? MapHelpers.emptyMap() : spriteLocalPathsByMood;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return gadgetPet;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        KeyWriter descriptor = HatchMessageHelpers.createIdDescriptor("com.facebook.messaging.gadget.data.model.GadgetPet", INSTANCE, 9);
        descriptor.element("name");
        descriptor.element("snapshot");
        descriptor.optionalElement("threadId");
        descriptor.optionalElement("artStyle");
        descriptor.optionalElement("generationStatus");
        descriptor.optionalElement("spriteAssets");
        descriptor.optionalElement("fromCache");
        descriptor.optionalElement("spriteLocalPathsByMood");
        DESCRIPTOR = descriptor;
    }
}
