/*
 * Converts EditableApprovalMessageJson to and from kotlinx.serialization's form through a shared
 * INSTANCE and a seven-element descriptor built once in the static block. The list elements take
 * their serializers from the Lazy array EditableApprovalMessageJson.childSerializers, which
 * childSerializers, deserialize and serialize all read by element index. deserialize requires to,
 * subject and body. It puts EmptyList.INSTANCE in place of an absent cc, bcc or attachments, and
 * null in place of an absent from. serialize always writes the three required elements and skips
 * optional ones holding their default unless the flag read from the encoder is set.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.EditableApprovalMessageJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class EditableApprovalMessageJsonSerializer implements GeneratedSerializer {
    public static final EditableApprovalMessageJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The order of the name calls below assigns indices 0 to 6. The switch in deserialize, the
        // indices passed in serialize and the positions read from the Lazy array all depend on
        // that order.
        EditableApprovalMessageJsonSerializer bridge = new EditableApprovalMessageJsonSerializer(0);
        INSTANCE = bridge;
        PluginGeneratedSerialDescriptor skm = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.EditableApprovalMessageJson", bridge, 7);
        skm.addElement("from", true);
        skm.addElement("to", false);
        skm.addElement("cc", true);
        skm.addElement("bcc", true);
        skm.addElement("subject", false);
        skm.addElement("body", false);
        skm.addElement("attachments", true);
        descriptor = skm;
    }

    public EditableApprovalMessageJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 1, 2, 3 and 6 come from the same Lazy array that deserialize and serialize use,
        // so each list's element serializer is defined in one place. from is a nullable string,
        // and subject and body are plain strings.
        Lazy[] lazyArray = EditableApprovalMessageJson.childSerializers;

        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            StateUtils.serializerAt(lazyArray, 1),
            StateUtils.serializerAt(lazyArray, 2),
            HatchMessageHelpers.getFourthValue(lazyArray),
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StateUtils.serializerAt(lazyArray, 6)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);

        int input1 = 0;

        String from = null;
        List to = null;
        List cc = null;
        List bcc = null;
        List attachments = null;
        String subject = null;
        String body = null;

        Lazy[] lazyArray = EditableApprovalMessageJson.childSerializers;

        int field;
        // Here each case ORs its own bit straight into input1: from 1, to 2, cc 4, bcc 8, subject
        // 16, body 32, attachments 64. Index -1 ends the loop, and any unknown index throws in the
        // default case.
        while ((field = dec.decodeElementIndex(descriptor)) != -1) {
            switch (field) {
                case 0:
                    from = MessagingHelpers2.serializeToString(from, descriptor, dec, 0);
                    input1 |= 1;
                    break;
                case 1:
                    to = HatchBridge.decodeListField(to, descriptor, dec, lazyArray, 1);
                    input1 |= 2;
                    break;
                case 2:
                    cc = HatchBridge.decodeListField(cc, descriptor, dec, lazyArray, 2);
                    input1 |= 4;
                    break;
                case 3:
                    bcc = HatchBridge.decodeListField(bcc, descriptor, dec, lazyArray, 3);
                    input1 |= 8;
                    break;
                case 4:
                    subject = dec.decodeStringElement(descriptor, 4);
                    input1 |= 16;
                    break;
                case 5:
                    body = dec.decodeStringElement(descriptor, 5);
                    input1 |= 32;
                    break;
                case 6:
                    attachments = HatchBridge.decodeListField(attachments, descriptor, dec, lazyArray, 6);
                    input1 |= 64;
                    break;
                default:
                    throw LayoutHelpers.newSized(field);
            }
        }

        dec.endStructure(descriptor);

        // to, subject and body are required
        if (50 != (input1 & 50)) {
            MissingFieldThrower.throwMissingFields(this.descriptor, input1, 50);
            throw ExceptionFactory.createAndThrow();
        }

        EditableApprovalMessageJson impl =
            new EditableApprovalMessageJson();

        impl.from = (input1 & 1) == 0 ? null : from;
        impl.to = to;

        // Absent list elements become EmptyList.INSTANCE rather than null, so readers of cc, bcc
        // and attachments always get a list. For example, input without cc leaves bit 4 clear, and
        // impl.cc is the empty list.
        if ((input1 & 4) == 0) {
            impl.cc = EmptyList.INSTANCE;
        } else {
            impl.cc = cc;
        }

        if ((input1 & 8) == 0) {
            impl.bcc = EmptyList.INSTANCE;
        } else {
            impl.bcc = bcc;
        }

        impl.subject = subject;
        impl.body = body;

        if ((input1 & 64) == 0) {
            impl.attachments = EmptyList.INSTANCE;
        } else {
            impl.attachments = attachments;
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
        EditableApprovalMessageJson self = (EditableApprovalMessageJson) value;
        if (EncoderChecks.checkArguments(encoder, self)) {
            shouldEncodeDefaults = 1;
        }
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);

        Lazy[] lazyArray = EditableApprovalMessageJson.childSerializers;

        boolean encodeDefaults = enc.shouldEncodeElementDefault(descriptor, 0);

        boolean mustEncodeInput2 = encodeDefaults || self.from != null;
        if (mustEncodeInput2) {
            enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.from);
        }

        enc.encodeSerializableElement(descriptor, shouldEncodeDefaults, MessagingHelpers2.valueAt(lazyArray, shouldEncodeDefaults), self.to);

        // Each optional list is written when the flag read from enc is set or when
        // UiHelpers2.isDefaultValue returns false for it. Skipping it pairs with deserialize,
        // which restores EmptyList.INSTANCE when the element is absent.
        boolean mustEncodeInput4 = encodeDefaults || !UiHelpers2.isDefaultValue(self.cc);
        if (mustEncodeInput4) {
            enc.encodeSerializableElement(descriptor, 2, MessagingHelpers2.valueAt(lazyArray, 2), self.cc);
        }

        boolean mustEncodeInput5 = encodeDefaults || !UiHelpers2.isDefaultValue(self.bcc);
        if (mustEncodeInput5) {
            enc.encodeSerializableElement(descriptor, 3, MessagingHelpers2.valueAt(lazyArray, 3), self.bcc);
        }

        // subject and body are written unconditionally because deserialize rejects input lacking
        // either of them.
        enc.encodeStringElement(descriptor, 4, self.subject);
        enc.encodeStringElement(descriptor, 5, self.body);

        boolean mustEncodeInput6 = encodeDefaults || !UiHelpers2.isDefaultValue(self.attachments);
        if (mustEncodeInput6) {
            enc.encodeSerializableElement(descriptor, 6, MessagingHelpers2.valueAt(lazyArray, 6), self.attachments);
        }

        enc.endStructure(this.descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditableApprovalMessageJsonSerializer(int i) {
    }
}
