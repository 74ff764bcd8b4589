/*
 * Converts EditableApprovalAttachmentPreviewJson to and from kotlinx.serialization's structured
 * form through one shared INSTANCE and a five-element descriptor built once in the static block.
 * deserialize walks the elements the decoder reports and records which ones arrived in a bit mask.
 * It rejects input lacking kind or file_name, and copies each optional value only when its bit is
 * set. serialize writes kind and file_name every time, and writes the three nullable elements only
 * when they are non-null or the flag read from the encoder is set. childSerializers gives one
 * serializer per descriptor index, so its order must match the names registered in the static
 * block.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentResourceJson;
import com.meta.hatch.ui.chat.permissions.EditableApprovalAttachmentPreviewJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class EditableApprovalAttachmentPreviewJsonSerializer implements GeneratedSerializer {
    public static final EditableApprovalAttachmentPreviewJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The static block runs once per class load and creates the descriptor with this instance
        // as owner and room for five elements. The order of the name calls below fixes indices 0
        // to 4, which the switch in deserialize and the indices in serialize rely on.
        EditableApprovalAttachmentPreviewJsonSerializer bridge = new EditableApprovalAttachmentPreviewJsonSerializer(0);
        INSTANCE = bridge;
        PluginGeneratedSerialDescriptor skm = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.EditableApprovalAttachmentPreviewJson", bridge, 5);
        skm.addElement("kind", false);
        skm.addElement("file_name", false);
        skm.addElement("alt_text", true);
        skm.addElement("size_bytes", true);
        skm.addElement("resource", true);
        descriptor = skm;
    }

    public EditableApprovalAttachmentPreviewJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i of the descriptor: the two required strings come first, then
        // nullable wrappers for alt_text, size_bytes and resource.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);

        String kind = null;
        String fileName = null;
        String altText = null;
        Long sizeBytes = null;
        ApprovalRequestPreviewAttachmentResourceJson config = null;

        int fieldCount = 0;
        int field;
        // Each case overwrites field with its element's bit (1, 2, 4, 8, 16) before the update
        // clause ORs it into fieldCount. decodeElementIndex returns -1 when the structure ends,
        // and any index outside 0..4 reaches the default case and throws.
        for (; (field = dec.decodeElementIndex(descriptor)) != -1; fieldCount |= field) {
            switch (field) {
                case 0:
                    kind = dec.decodeStringElement(descriptor, 0);
                    field = 1;
                    break;
                case 1:
                    fileName = dec.decodeStringElement(descriptor, 1);
                    field = 2;
                    break;
                case 2:
                    altText = ComposeHelpers.readStringFromSerial(altText, descriptor, dec, 2);
                    field = 4;
                    break;
                case 3:
                    sizeBytes = HatchChatUtils.decodeLongField(sizeBytes, descriptor, dec, 3);
                    field = 8;
                    break;
                case 4:
                    config =
                        (ApprovalRequestPreviewAttachmentResourceJson) dec.decodeNullableSerializableElement(descriptor, 4, ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE, config);
                    field = 16;
                    break;
                default:
                    throw LayoutHelpers.newSized(field);
            }
        }

        dec.endStructure(descriptor);

        // kind and file_name are required
        if (3 != (fieldCount & 3)) {
            MissingFieldThrower.throwMissingFields(this.descriptor, fieldCount, 3);
            throw ExceptionFactory.createAndThrow();
        }

        EditableApprovalAttachmentPreviewJson impl =
            new EditableApprovalAttachmentPreviewJson();

        impl.kind = kind;
        impl.fileName = fileName;

        // Optional fields are assigned only when their bit is set, so an absent element leaves the
        // field as the no-argument constructor left it instead of writing the null local over it.
        if ((fieldCount & 4) != 0) {
            impl.altText = altText;
        }

        if ((fieldCount & 8) != 0) {
            impl.sizeBytes = sizeBytes;
        }

        if ((fieldCount & 16) != 0) {
            impl.resource = config;
        }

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
        EditableApprovalAttachmentPreviewJson self = (EditableApprovalAttachmentPreviewJson) value;
        if (EncoderChecks.checkArguments(encoder, self)) {
            shouldEncodeDefaults = 1;
        }
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);

        enc.encodeStringElement(descriptor, 0, self.kind);
        enc.encodeStringElement(descriptor, shouldEncodeDefaults, self.fileName);

        boolean encodeDefaults = enc.shouldEncodeElementDefault(descriptor, 2);

        // A nullable element is written when the flag read from enc is set or its value is
        // non-null. A null element with the flag clear is left out entirely, and deserialize then
        // skips that field's assignment.
        boolean mustEncodeInput2 = encodeDefaults || self.altText != null;
        if (mustEncodeInput2) {
            enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.altText);
        }

        boolean mustEncodeInput3 = encodeDefaults || self.sizeBytes != null;
        if (mustEncodeInput3) {
            enc.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.sizeBytes);
        }

        boolean mustEncodeInput4 = encodeDefaults || self.resource != null;
        if (mustEncodeInput4) {
            enc.encodeNullableSerializableElement(descriptor, 4, ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE, self.resource);
        }

        enc.endStructure(this.descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditableApprovalAttachmentPreviewJsonSerializer(int i) {
    }
}
