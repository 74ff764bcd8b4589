/*
 * Reads and writes a website permission record of six elements: required mode and label strings, a
 * nullable note, a revocable flag, and nested display and scope objects handled by
 * TaskWebsiteDisplayJsonSerializer and TaskWebsiteScopeJsonSerializer. Decoding runs a switch over
 * element indices where each case stores a value and sets a bit, and index -1 closes the
 * structure, checks the required bits and builds the object. Encoding always writes the two
 * strings and writes the four optional elements when one shared defaults check passes or the value
 * differs from its default. The nested singletons are used directly in both directions, so their
 * classes must already be initialised.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteDisplayJson;
import com.meta.hatch.ui.status.upcoming.data.TaskWebsitePermissionJson;
import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteScopeJson;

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
public final class TaskWebsitePermissionJsonSerializer implements GeneratedSerializer {
    public static final TaskWebsitePermissionJsonSerializer INSTANCE = new TaskWebsitePermissionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public TaskWebsitePermissionJsonSerializer() { }

    public TaskWebsitePermissionJsonSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // One STRING serializer instance is reused for every string slot.
        StringSerializer string = StringSerializer.INSTANCE;
        // Slot order is element order: 0 mode, 1 label, 2 nullable note, 3 boolean, 4 nullable
        // display, 5 nullable scope.
        return new KSerializer[] {
            string,
            string,
            BuiltinSerializersKt.getNullable(string),
            BooleanSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(TaskWebsiteDisplayJsonSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(TaskWebsiteScopeJsonSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = TaskWebsitePermissionJsonSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);

        String mode = null;
        String label = null;
        String note = null;
        // False is only a placeholder; it reaches the object only when bit 8 is set.
        boolean revocable = false;
        TaskWebsiteDisplayJson display = null;
        TaskWebsiteScopeJson scope = null;
        // Bits 1 to 32 stand for indices 0 to 5; e.g. mode, label and revocable seen give 1|2|8 =
        // 11.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // The structure is closed before validation, so it is ended even when a
                    // required field is then reported missing.
                    decoderStructure.endStructure(descriptor);

                    // The first two elements are required
                    if (3 != (seenMask & 3)) {
                        // Required mask 3 covers mode and label; e.g. only label seen gives mask
                        // 2, 2&3 = 2, not 3, so mode is reported.
                        MissingFieldHelper.throwMissingFields(descriptor, seenMask, 3);
                        throw ExceptionFactory.createAndThrow();
                    }

                    // Fields whose bits are clear keep the class's defaults because the
                    // assignments below are skipped.
                    TaskWebsitePermissionJson permission = new TaskWebsitePermissionJson();
                    permission.mode = mode;
                    permission.label = label;
                    if ((seenMask & 4) != 0) {
                        permission.note = note;
                    }
                    if ((seenMask & 8) != 0) {
                        permission.revocable = revocable;
                    }
                    if ((seenMask & 16) != 0) {
                        permission.display = display;
                    }
                    if ((seenMask & 32) != 0) {
                        permission.scope = scope;
                    }

                    // Store fence so the new object's fields are published safely
                    $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
                    return permission;
                case 0:
                    mode = decoderStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    label = decoderStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The note is read through a helper that also gets the previous value, and may
                    // come back null.
                    note = MessagingHelpers2.serializeToString(note, descriptor, decoderStructure, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    revocable = decoderStructure.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The current object goes in as the previous value the kotlinx API accepts for
                    // a repeated key, and the nested serializer decodes the sub-structure.
                    display = (TaskWebsiteDisplayJson) decoderStructure.decodeSerializableElement(descriptor, 4, TaskWebsiteDisplayJsonSerializer.INSTANCE, display);
                    seenMask |= 16;
                    break;
                case 5:
                    scope = (TaskWebsiteScopeJson) decoderStructure.decodeSerializableElement(descriptor, 5, TaskWebsiteScopeJsonSerializer.INSTANCE, scope);
                    seenMask |= 32;
                    break;
                default:
                    // Any other index is unknown to this layout and aborts decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskWebsitePermissionJson permission = (TaskWebsitePermissionJson) value;
        // 0 or 1, computed from the encoder and the object before the structure opens.
        int defaultFlag = EncoderChecks.checkArguments(encoder, permission) ? 1 : 0;
        SerialDescriptor descriptor = TaskWebsitePermissionJsonSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);

        // The required strings are written unconditionally, with no default check.
        encoderStructure.encodeStringElement(descriptor, 0, permission.mode);
        encoderStructure.encodeStringElement(descriptor, defaultFlag, permission.label);

        // Computed once and reused to gate all four optional elements below, not just the note.
        boolean explicitNote = encoderStructure.shouldEncodeElementDefault(descriptor, 0);
        if (explicitNote || permission.note != null) {
            StringSerializer nullableStringSerializer = StringSerializer.INSTANCE;
            encoderStructure.encodeNullableSerializableElement(descriptor, 2, nullableStringSerializer, permission.note);
        }

        // A false flag is omitted unless defaults are requested; true is always written.
        if (explicitNote || permission.revocable) {
            encoderStructure.encodeBooleanElement(descriptor, 3, permission.revocable);
        }

        if (explicitNote || permission.display != null) {
            // The nested serializer writes its own sub-structure inside this element.
            encoderStructure.encodeNullableSerializableElement(descriptor, 4, TaskWebsiteDisplayJsonSerializer.INSTANCE, permission.display);
        }

        if (explicitNote || permission.scope != null) {
            encoderStructure.encodeNullableSerializableElement(descriptor, 5, TaskWebsiteScopeJsonSerializer.INSTANCE, permission.scope);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // A separate schema helper creates the six-slot descriptor; this block then marks four
        // names optional.
        KeyWriter writer = HatchBridge.permissionEventSchema("com.meta.hatch.ui.status.upcoming.data.TaskWebsitePermissionJson", INSTANCE, 6);
        writer.addOptionalElement("mode");
        writer.addOptionalElement("revocable");
        writer.addOptionalElement("display");
        writer.addOptionalElement("scope");
        descriptor = writer;
    }
}
