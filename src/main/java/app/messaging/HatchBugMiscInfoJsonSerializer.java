/*
 * Converts a bug-report info object to and from serialized form, field by field, using the
 * kotlinx.serialization encoder and decoder contract. A static block builds one shared descriptor
 * of 11 named elements, and deserialize and serialize both address fields by that descriptor's
 * element indices. Decoding records each element it reads in a bitmask. It then rejects input that
 * lacks any of the five required elements and fills every absent optional element with a fixed
 * default. Encoding leaves out any optional field that still equals that same default, unless the
 * encoder asks for defaults, so a decode after an encode restores the same values.
 */
package app.messaging;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugMiscInfoJson;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchBugMiscInfoJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, and static initializers run in textual order, so the
     * descriptor builder below receives this instance rather than null.
     */
    public static final HatchBugMiscInfoJsonSerializer INSTANCE = new HatchBugMiscInfoJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchBugMiscInfoJsonSerializer() {
    }

    static {
        // The order of these calls fixes the element indices 0 to 10 that deserialize's switch and
        // serialize's encode calls use, so inserting or reordering a name shifts every later
        // index. The required entries sit at indices 1, 6, 8, 9 and 10, which are exactly the bits
        // tested by the 1858 mask in deserialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.bugreport.data.HatchBugMiscInfoJson", INSTANCE, 11);
        keyWriter.addOptional("bug_category_group");
        keyWriter.addRequired("bug_category_label");
        keyWriter.addOptional("app_only_report");
        keyWriter.addOptional("app_source");
        keyWriter.addOptional("bug_tags");
        keyWriter.addOptional("endpoint");
        keyWriter.addRequired("hatchery_vm_id");
        keyWriter.addOptional("vm_type");
        keyWriter.addRequired("message_id");
        keyWriter.addRequired("session_id");
        keyWriter.addRequired("hatch_category");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(serialDescriptors);
        return new KSerializer[]{serialDescriptors, serialDescriptors, booleanSerializer, serialDescriptors, serialDescriptors, serialDescriptors, nullable, serialDescriptors, nullable2, nullable3, nullable4};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String bugCategoryGroup = null;
        String hatchCategory = null;
        String sessionId = null;
        String messageId = null;
        String hatcheryVmId = null;
        String bugCategoryLabel = null;
        String appSource = null;
        String bugTags = null;
        String endpoint = null;
        String vmType = null;
        boolean appOnlyReport = false;
        // Bit (1 << i) is set once element i has been read; 11 elements need bits 0 to 10, which
        // fit easily in an int. A duplicate element just overwrites the local and sets the same
        // bit again.
        int seen = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // Elements 1, 6, 8, 9 and 10 have no default value and must be present.
                    if (1858 == (seen & 0x742)) {
                        HatchBugMiscInfoJson hatchBugMiscInfoJson = new HatchBugMiscInfoJson();
                        // Each absent optional element gets a literal default here. These literals
                        // must stay equal to the ones serialize compares against, or an omitted
                        // field would decode to a different value than was held.
                        if ((seen & 1) == 0) {
                            hatchBugMiscInfoJson.bugCategoryGroup = "genai";
                        } else {
                            hatchBugMiscInfoJson.bugCategoryGroup = bugCategoryGroup;
                        }
                        hatchBugMiscInfoJson.bugCategoryLabel = bugCategoryLabel;
                        if ((seen & 4) == 0) {
                            // An absent app_only_report decodes as true, not as the boolean's zero
                            // value false.
                            hatchBugMiscInfoJson.appOnlyReport = true;
                        } else {
                            hatchBugMiscInfoJson.appOnlyReport = appOnlyReport;
                        }
                        if ((seen & 8) == 0) {
                            hatchBugMiscInfoJson.appSource = "aura_app";
                        } else {
                            hatchBugMiscInfoJson.appSource = appSource;
                        }
                        if ((seen & 16) == 0) {
                            hatchBugMiscInfoJson.bugTags = "hatch_android,Hatch-App";
                        } else {
                            hatchBugMiscInfoJson.bugTags = bugTags;
                        }
                        if ((seen & 32) == 0) {
                            hatchBugMiscInfoJson.endpoint = "unknown";
                        } else {
                            hatchBugMiscInfoJson.endpoint = endpoint;
                        }
                        // Required fields are copied without a seen check because the mask test
                        // above has already proved they were decoded. They may still be null,
                        // since they are read with nullable decoders.
                        hatchBugMiscInfoJson.hatcheryVmId = hatcheryVmId;
                        if ((seen & 128) == 0) {
                            hatchBugMiscInfoJson.vmType = "svm";
                        } else {
                            hatchBugMiscInfoJson.vmType = vmType;
                        }
                        hatchBugMiscInfoJson.messageId = messageId;
                        hatchBugMiscInfoJson.sessionId = sessionId;
                        hatchBugMiscInfoJson.hatchCategory = hatchCategory;
                        // This static write follows every field assignment; keep new assignments
                        // above it so none comes after it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return hatchBugMiscInfoJson;
                    }
                    // Reached when at least one required bit is missing; the seen mask and the
                    // required mask 1858 are passed along together.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1858);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    bugCategoryGroup = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    bugCategoryLabel = UiHelpers2.decodeStringElementOne(serialDescriptor, compositeDecoder);
                    seen |= 2;
                    continue;
                case 2:
                    appOnlyReport = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    appSource = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    bugTags = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    endpoint = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    // Nullable elements hand over the previously held value, so a repeated element
                    // is decoded with the earlier value available. An explicit null in the input
                    // still sets bit 64 and so satisfies the required check.
                    hatcheryVmId = Arrow_OpticsKt.readStringFromSerial(hatcheryVmId, serialDescriptor, compositeDecoder, 6);
                    seen |= 64;
                    continue;
                case 7:
                    vmType = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                case 8:
                    messageId = Arrow_OpticsKt.readStringFromSerial(messageId, serialDescriptor, compositeDecoder, 8);
                    seen |= 256;
                    continue;
                case 9:
                    sessionId = Arrow_OpticsKt.readStringFromSerial(sessionId, serialDescriptor, compositeDecoder, 9);
                    seen |= 512;
                    continue;
                case 10:
                    hatchCategory = ComposeHelpers.readStringFromSerial(hatchCategory, serialDescriptor, compositeDecoder, 10);
                    seen |= 1024;
                    continue;
                default:
                    // An index outside 0 to 10 (and not -1) means the decoder reported an element
                    // this descriptor does not define, so decoding stops with an exception.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchBugMiscInfoJson hatchBugMiscInfoJson = (HatchBugMiscInfoJson) obj;
        // Also serves as the index of element 1.
        int flag = EncoderChecks.checkArguments(encoder, hatchBugMiscInfoJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read once and reused for every optional element. When true, every field is written even
        // if it equals its default.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // Worked case: bugCategoryGroup "genai" with defaults off writes no element 0, and
        // deserialize then restores "genai" from the missing bit. A value such as "other" is
        // always written.
        if (shouldEncodeDefaults || !"genai".equals(hatchBugMiscInfoJson.bugCategoryGroup)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchBugMiscInfoJson.bugCategoryGroup);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, flag, hatchBugMiscInfoJson.bugCategoryLabel);
        if (shouldEncodeDefaults || (hatchBugMiscInfoJson.appOnlyReport ? 1 : 0) != flag) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, hatchBugMiscInfoJson.appOnlyReport);
        }
        if (shouldEncodeDefaults || !"aura_app".equals(hatchBugMiscInfoJson.appSource)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, hatchBugMiscInfoJson.appSource);
        }
        if (shouldEncodeDefaults || !"hatch_android,Hatch-App".equals(hatchBugMiscInfoJson.bugTags)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, hatchBugMiscInfoJson.bugTags);
        }
        if (shouldEncodeDefaults || !"unknown".equals(hatchBugMiscInfoJson.endpoint)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, hatchBugMiscInfoJson.endpoint);
        }
        // Required elements are written unconditionally, even when null, because deserialize
        // rejects input that lacks them.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, hatchBugMiscInfoJson.hatcheryVmId);
        if (shouldEncodeDefaults || !"svm".equals(hatchBugMiscInfoJson.vmType)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 7, hatchBugMiscInfoJson.vmType);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, hatchBugMiscInfoJson.messageId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, hatchBugMiscInfoJson.sessionId);
        // hatchCategory is the last required element (index 10); the structure closes right after
        // it.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, hatchBugMiscInfoJson.hatchCategory);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchBugMiscInfoJsonSerializer(int i) {
    }
}
