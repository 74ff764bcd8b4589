/*
 * Converts BrowserTaskConfirmationApprovalJson to and from a four-element structure of non-null
 * strings, whose default is the empty string. deserialize notes the indexes that arrived in a bit
 * mask and uses "" for the missing ones. serialize skips any field equal to "" unless defaults are
 * forced, so an empty string and an absent element read back the same way.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.BrowserTaskConfirmationApprovalJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class BrowserTaskConfirmationApprovalJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Initialised in the field declaration, which runs before the static block, so the descriptor
     * factory receives a non-null INSTANCE.
     */
    public static final BrowserTaskConfirmationApprovalJsonSerializer INSTANCE = new BrowserTaskConfirmationApprovalJsonSerializer(0);

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four slots share one non-nullable string serializer, one for each element index from
        // 0 to 3; none of these fields can be carried as null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public BrowserTaskConfirmationApprovalJsonSerializer() {
    }

    public BrowserTaskConfirmationApprovalJsonSerializer(int marker) {
    }

    static {
        // Declared with 4 elements to match the four serializer slots and the four indexes that
        // deserialize accepts.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.ui.chat.permissions.BrowserTaskConfirmationApprovalJson", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("body");
        pluginGeneratedSerialDescriptor.addElement("browser_action_label");
        pluginGeneratedSerialDescriptor.addElement("browser_task_id");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
        String body = null;
        String detail = null;
        String browserTaskId = null;
        String browserActionLabel = null;
        // one bit per element index that was present in the input
        int presentMask = 0;
        while (true) {
            // -1 ends the loop. Indexes 0 to 3 are read as plain strings, and any other index
            // throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                body = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            } else if (index == 1) {
                browserActionLabel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            } else if (index == 2) {
                browserTaskId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                presentMask |= 4;
            } else {
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                // Index 3 is stored into detail, so the element order is body, browserActionLabel,
                // browserTaskId, detail.
                detail = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                presentMask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        BrowserTaskConfirmationApprovalJson browserTaskConfirmationApprovalJson = new BrowserTaskConfirmationApprovalJson(0);
        // Missing elements become "" rather than null. For example, an input with only index 2
        // gives presentMask 4, so only browserTaskId comes from the input.
        browserTaskConfirmationApprovalJson.body = (presentMask & 1) == 0 ? "" : body;
        browserTaskConfirmationApprovalJson.browserActionLabel = (presentMask & 2) == 0 ? "" : browserActionLabel;
        browserTaskConfirmationApprovalJson.browserTaskId = (presentMask & 4) == 0 ? "" : browserTaskId;
        browserTaskConfirmationApprovalJson.detail = (presentMask & 8) == 0 ? "" : detail;
        return browserTaskConfirmationApprovalJson;
    }

    /**
     * A field set to "" is omitted unless defaults are forced and comes back as "" on decode, so
     * the round trip keeps the value.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        BrowserTaskConfirmationApprovalJson browserTaskConfirmationApprovalJson = (BrowserTaskConfirmationApprovalJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // when set, elements are written even if they hold their default value
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || !"".equals(browserTaskConfirmationApprovalJson.body)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, browserTaskConfirmationApprovalJson.body);
        }
        if (encodeDefaults || !"".equals(browserTaskConfirmationApprovalJson.browserActionLabel)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, browserTaskConfirmationApprovalJson.browserActionLabel);
        }
        if (encodeDefaults || !"".equals(browserTaskConfirmationApprovalJson.browserTaskId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, browserTaskConfirmationApprovalJson.browserTaskId);
        }
        if (encodeDefaults || !"".equals(browserTaskConfirmationApprovalJson.detail)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, browserTaskConfirmationApprovalJson.detail);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
