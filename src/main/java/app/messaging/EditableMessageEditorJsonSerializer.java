/*
 * Converts EditableMessageEditorJson to and from kotlinx.serialization's form through a shared
 * INSTANCE and a descriptor built once in the static block, with every element required.
 * childSerializers, deserialize and serialize all hand the nested editable_message element to
 * EditableApprovalMessageJsonSerializer.INSTANCE, so that serializer's rules for required and
 * defaulted fields apply inside it. deserialize gathers the five elements into locals, checks that
 * all of them arrived, then fills a fresh object. serialize writes each element once, in index
 * order.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.EditableApprovalMessageJson;
import com.meta.hatch.ui.chat.permissions.EditableMessageEditorJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class EditableMessageEditorJsonSerializer implements GeneratedSerializer {
    public static final EditableMessageEditorJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // Element names are registered through two paths, skm.A00 and BooleanStateFactory.putStatusKey.
        // Their combined order sets the indices that the switch in deserialize uses, and the
        // descriptor is sized for five.
        EditableMessageEditorJsonSerializer bridge = new EditableMessageEditorJsonSerializer(0);
        INSTANCE = bridge;
        PluginGeneratedSerialDescriptor skm = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.EditableMessageEditorJson", bridge, 5);
        skm.addElement("approval_id", false);
        BooleanStateFactory.putStatusKey("host", skm);
        skm.addElement("message_revision", false);
        skm.addElement("editable_message", false);
        descriptor = skm;
    }

    public EditableMessageEditorJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 3 is a plain Long serializer, so message_revision cannot be null. Position 4
        // hands the nested message to EditableApprovalMessageJsonSerializer.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            EditableApprovalMessageJsonSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);

        String approvalId = null;
        String hostName = null;
        String messageId = null;
        // timestamp starts at 0L to meet Java's definite-assignment rule. The mask check below
        // guarantees it was overwritten before it is stored.
        long timestamp = 0L;
        EditableApprovalMessageJson editor = null;

        int fieldCount = 0;
        int field;
        // Each case replaces field with its bit (1, 2, 4, 8, 16) before the update clause ORs it
        // into fieldCount. -1 ends the loop, and unknown indices throw.
        for (; (field = dec.decodeElementIndex(descriptor)) != -1; fieldCount |= field) {
            switch (field) {
                case 0:
                    approvalId = dec.decodeStringElement(descriptor, 0);
                    field = 1;
                    break;
                case 1:
                    hostName = dec.decodeStringElement(descriptor, 1);
                    field = 2;
                    break;
                case 2:
                    messageId = dec.decodeStringElement(descriptor, 2);
                    field = 4;
                    break;
                case 3:
                    timestamp = dec.decodeLongElement(descriptor, 3);
                    field = 8;
                    break;
                case 4:
                    editor = (EditableApprovalMessageJson) dec.decodeSerializableElement(descriptor, 4, EditableApprovalMessageJsonSerializer.INSTANCE, editor);
                    field = 16;
                    break;
                default:
                    throw LayoutHelpers.newSized(field);
            }
        }

        dec.endStructure(descriptor);

        // all five elements are required
        if (31 != (fieldCount & 31)) {
            MissingFieldThrower.throwMissingFields(this.descriptor, fieldCount, 31);
            throw ExceptionFactory.createAndThrow();
        }

        EditableMessageEditorJson impl =
            new EditableMessageEditorJson();

        impl.approvalId = approvalId;
        impl.hostName = hostName;
        impl.messageId = messageId;
        // The long decoded at index 3 into timestamp is stored as messageRevision.
        impl.messageRevision = timestamp;
        impl.editableMessage = editor;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int shouldEncodeDefaults = 0;
        EditableMessageEditorJson self = (EditableMessageEditorJson) value;
        if (EncoderChecks.checkArguments(encoder, self)) {
            shouldEncodeDefaults = 1;
        }
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);

        enc.encodeStringElement(descriptor, 0, self.approvalId);
        enc.encodeStringElement(descriptor, shouldEncodeDefaults, self.hostName);
        enc.encodeStringElement(descriptor, 2, self.messageId);
        enc.encodeLongElement(descriptor, 3, self.messageRevision);
        enc.encodeSerializableElement(descriptor, 4, EditableApprovalMessageJsonSerializer.INSTANCE, self.editableMessage);
        enc.endStructure(this.descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditableMessageEditorJsonSerializer(int i) {
    }
}
