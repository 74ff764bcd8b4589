/*
 * Serializes the HatchContentBlock family by wrapping each block in a ContentBlockSurrogate that
 * carries a type tag and one slot per block kind. Writing picks the slot from the block's runtime
 * class and sets the matching tag. Reading decodes the surrogate and returns whichever slot the
 * tag names. The tag strings "text", "tool_call", "sub_agent" and "thinking" must match on both
 * sides, or round trips fail.
 */
package com.meta.hatch.model;

import app.messaging.ArgumentValidationException;
import app.messaging.ContentBlockSurrogate;
import app.messaging.CoroutineUtils;
import app.messaging.HatchContentBlockSurrogateSerializer;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.Strings2;
import app.messaging.SubAgentContentBlock;
import app.messaging.TextContentBlock;
import app.messaging.ThinkingContentBlock;
import app.messaging.ToolCallContentBlock;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HatchContentBlockSerializer implements KSerializer {
    public static final HatchContentBlockSerializer instance = new HatchContentBlockSerializer(0);
    /**
     * Reuses the surrogate's descriptor, so the wire shape is the surrogate's and not a per-block
     * shape.
     */
    public static final SerialDescriptor descriptor = HatchContentBlockSurrogateSerializer.descriptor;

    public HatchContentBlockSerializer() {}

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameter(decoder);
        ContentBlockSurrogate contentBlockSurrogate = (ContentBlockSurrogate) decoder.decodeSerializableValue(HatchContentBlockSurrogateSerializer.INSTANCE);
        String type = contentBlockSurrogate.type;
        HatchContentBlock block = null;
        // A null type would make this String switch throw NullPointerException before the
        // unknown-type error below is reached.
        switch (type) {
            case "tool_call":
                block = contentBlockSurrogate.toolCall;
                break;
            case "sub_agent":
                block = contentBlockSurrogate.subAgent;
                break;
            case "text":
                block = contentBlockSurrogate.text;
                break;
            case "thinking":
                block = contentBlockSurrogate.thinking;
                break;
            default:
                break;
        }
        // A known tag whose slot is empty is rejected the same way as an unknown tag; for example,
        // type "image" raises "Unknown content block type: image".
        if (block != null) {
            return block;
        }
        throw new ArgumentValidationException(Strings2.concat("Unknown content block type: ", type));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        HatchContentBlock block = (HatchContentBlock) object;
        Preconditions2.checkParameter(encoder);
        Preconditions2.requireNonnull(block);
        ContentBlockSurrogate surrogate;
        if (block instanceof TextContentBlock) {
            // The surrogate's constructor slots are positional: sub-agent, text, thinking, tool
            // call, then the tag. Exactly one slot is filled for each block.
            surrogate = new ContentBlockSurrogate(null, (TextContentBlock) block, null, null, "text");
        } else if (block instanceof ToolCallContentBlock) {
            surrogate = new ContentBlockSurrogate(null, null, null, (ToolCallContentBlock) block, "tool_call");
        } else if (block instanceof SubAgentContentBlock) {
            surrogate = new ContentBlockSurrogate((SubAgentContentBlock) block, null, null, null, "sub_agent");
        } else if (block instanceof ThinkingContentBlock) {
            surrogate = new ContentBlockSurrogate(null, null, (ThinkingContentBlock) block, null, "thinking");
        } else {
            // Any other HatchContentBlock subtype cannot be written and fails here before anything
            // is encoded.
            throw CoroutineUtils.unsupportedBlock();
        }
        encoder.encodeSerializableValue(HatchContentBlockSurrogateSerializer.INSTANCE, surrogate);
    }

    public HatchContentBlockSerializer(int i) {}
}
