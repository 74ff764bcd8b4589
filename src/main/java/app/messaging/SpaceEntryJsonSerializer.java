/*
 * Converts SpaceEntryJson objects to and from kotlinx.serialization's encoder and decoder
 * protocol, for eighteen optional elements that are nullable strings, booleans or JsonElements.
 * The static initializer builds the shared descriptor, and the order of its keys fixes each
 * element's index. childSerializers, deserialize and serialize all rely on those same indexes, so
 * the key list, the child serializer array, the decode switch and the encode calls must change
 * together. Decoding records present elements in a bit mask and leaves absent ones null; encoding
 * omits null fields unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.repo.SpaceEntryJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds no instance fields, so the single INSTANCE made in the static block serves every call
 * without per-call state.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpaceEntryJsonSerializer implements GeneratedSerializer {
    public static final SpaceEntryJsonSerializer INSTANCE;
    /**
     * Built in the static block from the ordered key list; element index i is the i-th key, e.g. 0
     * is slug, 1 is space_id and 17 is view_url.
     */
    public static final SerialDescriptor descriptor;

    /**
     * Returns one serializer per element in index order: slots 7 and 8 (updated_at_ms,
     * favorite_order) take any JsonElement, slots 11 and 16 (is_shared, has_server_actions) take
     * booleans, and the other fourteen use StringSerializer.INSTANCE as the string fields do.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[18];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every slot is wrapped as nullable, so a JSON null is accepted for each element and none
        // of the eighteen is required.
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        serializers[7] = BuiltinSerializersKt.getNullable(jsonElementSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(jsonElementSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[11] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[16] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    /**
     * Reads elements in whatever order the decoder reports them, storing each in its own local and
     * setting its bit, then copies the locals into a new SpaceEntryJson only after the structure
     * is closed.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the object; the matching endStructure after the loop closes it once
        // every present element has been read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // All eighteen locals start as null, which is also the value an absent element ends up
        // with on the object.
        String viewUrl = null;
        String artifactPath = null;
        String name = null;
        String id = null;
        String shortcode = null;
        Boolean isShared = null;
        String html = null;
        JsonElement favoriteOrder = null;
        JsonElement updatedAtMs = null;
        String imageUrl = null;
        String title = null;
        String emoji = null;
        String slug = null;
        String sourceUrl = null;
        String constructionStatus = null;
        String buildStatus = null;
        Boolean hasServerActions = null;
        String spaceId = null;
        // one bit per element that was present in the input
        int mask = 0;
        loop:
        while (true) {
            // decodeElementIndex yields the index of the next key found in the input, or -1 once
            // the object has no more keys.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    break loop;
                case 0:
                    // Each decode helper receives the local's current value as the previous value
                    // plus the element index; a key repeated in the input decodes again into the
                    // same local, and OR-ing its bit a second time changes nothing.
                    slug = MessagingHelpers2.decodeNullableStringAt(slug, serialDescriptor, compositeDecoder, 0);
                    mask |= 1;
                    break;
                case 1:
                    spaceId = LayoutHelpers.decodeNullableString(spaceId, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 1);
                    mask |= 2;
                    break;
                case 2:
                    id = Arrow_OpticsKt.readStringFromSerial(id, serialDescriptor, compositeDecoder, 2);
                    mask |= 4;
                    break;
                case 3:
                    name = (String) UiHelpers2.decodeNullableAt3(name, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    mask |= 8;
                    break;
                case 4:
                    title = Arrow_OpticsKt.readStringFromSerial(title, serialDescriptor, compositeDecoder, 4);
                    mask |= 16;
                    break;
                case 5:
                    emoji = Arrow_OpticsKt.readStringFromSerial(emoji, serialDescriptor, compositeDecoder, 5);
                    mask |= 32;
                    break;
                case 6:
                    imageUrl = Arrow_OpticsKt.readStringFromSerial(imageUrl, serialDescriptor, compositeDecoder, 6);
                    mask |= 64;
                    break;
                case 7:
                    // updated_at_ms is kept as a raw JsonElement rather than a number, so whatever
                    // JSON shape arrives is stored as given.
                    updatedAtMs = (JsonElement) UiHelpers2.decodeNullableAt7(updatedAtMs, JsonElementSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    mask |= 128;
                    break;
                case 8:
                    // favorite_order is likewise kept as a JsonElement; an input value such as 3.5
                    // stays a JSON primitive and is not turned into a double here.
                    favoriteOrder = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, JsonElementSerializer.INSTANCE, favoriteOrder);
                    mask |= 256;
                    break;
                case 9:
                    artifactPath = LayoutHelpers.decodeNullableString(artifactPath, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 9);
                    mask |= 512;
                    break;
                case 10:
                    html = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, html);
                    mask |= 1024;
                    break;
                case 11:
                    // is_shared and, below, has_server_actions go through BooleanSerializer into a
                    // nullable Boolean, so a missing key and an explicit null both leave null.
                    isShared = UiHelpers2.decodeNullableBoolean(isShared, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 11);
                    mask |= 2048;
                    break;
                case 12:
                    shortcode = Arrow_OpticsKt.readStringFromSerial(shortcode, serialDescriptor, compositeDecoder, 12);
                    mask |= 4096;
                    break;
                case 13:
                    sourceUrl = Arrow_OpticsKt.readStringFromSerial(sourceUrl, serialDescriptor, compositeDecoder, 13);
                    mask |= 8192;
                    break;
                case 14:
                    constructionStatus = Arrow_OpticsKt.readStringFromSerial(constructionStatus, serialDescriptor, compositeDecoder, 14);
                    mask |= 16384;
                    break;
                case 15:
                    buildStatus = Arrow_OpticsKt.readStringFromSerial(buildStatus, serialDescriptor, compositeDecoder, 15);
                    mask |= 32768;
                    break;
                case 16:
                    hasServerActions = UiHelpers2.decodeNullableBoolean(hasServerActions, BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoder, 16);
                    mask |= 65536;
                    break;
                case 17:
                    viewUrl = LayoutHelpers.decodeNullableString(viewUrl, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 17);
                    mask |= 131072;
                    break;
                default:
                    // Any index outside 0 to 17 means the input reported an element the descriptor
                    // does not list, and decoding stops with the exception built from that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
        // Closed before the object is created, so if finishing the structure throws, no partly
        // filled SpaceEntryJson is returned.
        compositeDecoder.endStructure(serialDescriptor);
        SpaceEntryJson spaceEntryJson = new SpaceEntryJson(0);
        // Worked example: input holding only slug and is_shared ends with mask = 1 | 2048 = 2049,
        // so slug and isShared get their decoded values and the other sixteen fields are set to
        // null; an absent key and an explicit null look the same on the object.
        if ((mask & 1) == 0) {
            spaceEntryJson.slug = null;
        } else {
            spaceEntryJson.slug = slug;
        }
        if ((mask & 2) == 0) {
            spaceEntryJson.spaceId = null;
        } else {
            spaceEntryJson.spaceId = spaceId;
        }
        if ((mask & 4) == 0) {
            spaceEntryJson.id = null;
        } else {
            spaceEntryJson.id = id;
        }
        if ((mask & 8) == 0) {
            spaceEntryJson.name = null;
        } else {
            spaceEntryJson.name = name;
        }
        if ((mask & 16) == 0) {
            spaceEntryJson.title = null;
        } else {
            spaceEntryJson.title = title;
        }
        if ((mask & 32) == 0) {
            spaceEntryJson.emoji = null;
        } else {
            spaceEntryJson.emoji = emoji;
        }
        if ((mask & 64) == 0) {
            spaceEntryJson.imageUrl = null;
        } else {
            spaceEntryJson.imageUrl = imageUrl;
        }
        if ((mask & 128) == 0) {
            spaceEntryJson.updatedAtMs = null;
        } else {
            spaceEntryJson.updatedAtMs = updatedAtMs;
        }
        if ((mask & 256) == 0) {
            spaceEntryJson.favoriteOrder = null;
        } else {
            spaceEntryJson.favoriteOrder = favoriteOrder;
        }
        if ((mask & 512) == 0) {
            spaceEntryJson.artifactPath = null;
        } else {
            spaceEntryJson.artifactPath = artifactPath;
        }
        if ((mask & 1024) == 0) {
            spaceEntryJson.html = null;
        } else {
            spaceEntryJson.html = html;
        }
        if ((mask & 2048) == 0) {
            spaceEntryJson.isShared = null;
        } else {
            spaceEntryJson.isShared = isShared;
        }
        if ((mask & 4096) == 0) {
            spaceEntryJson.shortcode = null;
        } else {
            spaceEntryJson.shortcode = shortcode;
        }
        if ((mask & 8192) == 0) {
            spaceEntryJson.sourceUrl = null;
        } else {
            spaceEntryJson.sourceUrl = sourceUrl;
        }
        if ((mask & 16384) == 0) {
            spaceEntryJson.constructionStatus = null;
        } else {
            spaceEntryJson.constructionStatus = constructionStatus;
        }
        if ((mask & 32768) == 0) {
            spaceEntryJson.buildStatus = null;
        } else {
            spaceEntryJson.buildStatus = buildStatus;
        }
        // Same bit test with the operands swapped; 65536 is bit 16, has_server_actions.
        if ((65536 & mask) == 0) {
            spaceEntryJson.hasServerActions = null;
        } else {
            spaceEntryJson.hasServerActions = hasServerActions;
        }
        // 131072 is bit 17, the last element, view_url.
        if ((mask & 131072) == 0) {
            spaceEntryJson.viewUrl = null;
        } else {
            spaceEntryJson.viewUrl = viewUrl;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spaceEntryJson;
    }

    /**
     * Returns the one descriptor built in the static block, so every caller sees the same element
     * layout.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes fields in index order; with encodeDefaults false only non-null fields are written, so
     * an object whose only non-null fields are slug and title yields just those two keys at
     * indexes 0 and 4.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        SpaceEntryJson value = (SpaceEntryJson) obj;
        // the argument check's result is used as the element index of space_id
        int spaceIdIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read once from the composite encoder and applied to all eighteen fields; when true, null
        // fields are written out as explicit nulls instead of being skipped.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || value.slug != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.slug);
        }
        if (encodeDefaults || value.spaceId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, spaceIdIndex, StringSerializer.INSTANCE, value.spaceId);
        }
        if (encodeDefaults || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.id);
        }
        if (encodeDefaults || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.name);
        }
        if (encodeDefaults || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.title);
        }
        if (encodeDefaults || value.emoji != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.emoji);
        }
        if (encodeDefaults || value.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.imageUrl);
        }
        if (encodeDefaults || value.updatedAtMs != null) {
            // updated_at_ms and favorite_order go back out through JsonElementSerializer, so the
            // JSON shape read by deserialize is written unchanged.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, JsonElementSerializer.INSTANCE, value.updatedAtMs);
        }
        if (encodeDefaults || value.favoriteOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, JsonElementSerializer.INSTANCE, value.favoriteOrder);
        }
        if (encodeDefaults || value.artifactPath != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.artifactPath);
        }
        if (encodeDefaults || value.html != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.html);
        }
        if (encodeDefaults || value.isShared != null) {
            // Booleans are written through BooleanSerializer at indexes 11 and 16, matching the
            // boolean slots of childSerializers.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, value.isShared);
        }
        if (encodeDefaults || value.shortcode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.shortcode);
        }
        if (encodeDefaults || value.sourceUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.sourceUrl);
        }
        if (encodeDefaults || value.constructionStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.constructionStatus);
        }
        if (encodeDefaults || value.buildStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.buildStatus);
        }
        if (encodeDefaults || value.hasServerActions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, value.hasServerActions);
        }
        if (encodeDefaults || value.viewUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.viewUrl);
        }
        // Closes the object opened by beginStructure; skipped null fields leave nothing between
        // the two calls.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * The type has no generic parameters, so there are no type-argument serializers to report.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SpaceEntryJsonSerializer() {
    }

    /**
     * Does nothing with its argument; the static block uses this constructor to create INSTANCE.
     */
    public SpaceEntryJsonSerializer(int i) {
    }

    static {
        // The new serializer is passed to newNamedEntry with the element count 18, which must
        // equal both the number of keys registered below and the length of the childSerializers
        // array.
        SpaceEntryJsonSerializer spaceEntryJsonSerializer = new SpaceEntryJsonSerializer(0);
        INSTANCE = spaceEntryJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.repo.SpaceEntryJson", spaceEntryJsonSerializer, 18);
        // Keys are registered in index order, so inserting or moving one shifts every later index
        // that the decode switch and the encode calls hard-code.
        keyWriter.putKey("slug");
        keyWriter.putKey("space_id");
        keyWriter.putKey("id");
        // Fourteen keys are put directly against a declared count of 18, and the decoder's indexes
        // 3 to 6 (name, title, emoji, imageUrl) fall between id and updated_at_ms, which is where
        // these two helper calls sit.
        HatchChatUtils.putTitleField("name", keyWriter);
        BooleanStateFactory.putImageUrlField("emoji", keyWriter);
        keyWriter.putKey("updated_at_ms");
        keyWriter.putKey("favorite_order");
        keyWriter.putKey("artifact_path");
        keyWriter.putKey("html");
        keyWriter.putKey("is_shared");
        keyWriter.putKey("shortcode");
        keyWriter.putKey("source_url");
        keyWriter.putKey("construction_status");
        keyWriter.putKey("build_status");
        keyWriter.putKey("has_server_actions");
        keyWriter.putKey("view_url");
        // Assigned only after every key is in place, so the descriptor is complete once class
        // initialization ends.
        descriptor = keyWriter;
    }
}
