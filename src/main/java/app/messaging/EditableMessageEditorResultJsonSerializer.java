/*
 * Converts EditableMessageEditorResultJson, a wrapper with one required element named editor, to
 * and from kotlinx.serialization's form through a shared INSTANCE and a one-element descriptor.
 * Both directions hand the nested value to EditableMessageEditorJsonSerializer.INSTANCE, so every
 * check on the inner fields happens there.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.EditableMessageEditorJson;
import com.meta.hatch.ui.chat.permissions.EditableMessageEditorResultJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class EditableMessageEditorResultJsonSerializer implements GeneratedSerializer {
    public static final EditableMessageEditorResultJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        EditableMessageEditorResultJsonSerializer bridge = new EditableMessageEditorResultJsonSerializer(0);
        INSTANCE = bridge;
        PluginGeneratedSerialDescriptor skm = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.EditableMessageEditorResultJson", bridge, 1);
        skm.addElement("editor", false);
        descriptor = skm;
    }

    public EditableMessageEditorResultJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{EditableMessageEditorJsonSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);

        int input1 = 0;

        EditableMessageEditorJson editor = null;

        int field;
        // Only index 0 is accepted. input1 is set to 1 rather than ORed because there is a single
        // bit to track. A repeated editor element passes the previously decoded value back into
        // AaR.
        while ((field = dec.decodeElementIndex(descriptor)) != -1) {
            switch (field) {
                case 0:
                    editor = (EditableMessageEditorJson) dec.decodeSerializableElement(descriptor, 0, EditableMessageEditorJsonSerializer.INSTANCE, editor);
                    input1 = 1;
                    break;
                default:
                    throw LayoutHelpers.newSized(field);
            }
        }

        dec.endStructure(descriptor);

        // An input without editor leaves input1 at 0, and 0 & 1 = 0 fails this check, so decoded
        // data never yields a wrapper with a null editor.
        if (1 != (input1 & 1)) {
            MissingFieldThrower.throwMissingFields(this.descriptor, input1, 1);
            throw ExceptionFactory.createAndThrow();
        }

        EditableMessageEditorResultJson impl =
            new EditableMessageEditorResultJson();

        impl.editor = editor;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EditableMessageEditorResultJson self = (EditableMessageEditorResultJson) value;
        // Both Preconditions2 checks run before beginStructure, so any failure they raise comes
        // before anything reaches the encoder.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkEncodeValue(self);
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // The nested editor, the inner serializer, the descriptor and the structure handle all go
        // to HatchChatUtils.pushPositionAndFlag, which is the only write this method makes.
        HatchChatUtils.pushPositionAndFlag(self.editor, EditableMessageEditorJsonSerializer.INSTANCE, descriptor, enc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditableMessageEditorResultJsonSerializer(int i) {
    }
}
