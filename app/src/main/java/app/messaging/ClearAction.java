package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Collections;

/**
 * Adds the elements of a class's serial descriptor (see SerialDescriptors2.build), by the number
 * that class's serializer gives: 101, GIFMetadata (the uri as a string, width, height); 102,
 * MentionData (the user id and the mentioned text as strings, then the offset). Elements are added
 * in the order of the indices that the serializers write and read.
 */
public final class ClearAction implements Function1 {
    public final int kind;

    public ClearAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ClassSerialDescriptorBuilder classBuilder = (ClassSerialDescriptorBuilder) builder;
        SerialDescriptor string = StringSerializer.INSTANCE.getDescriptor();
        SerialDescriptor integer = IntSerializer.INSTANCE.getDescriptor();
        switch (kind) {
            case 101:
                classBuilder.element("uri", string, Collections.emptyList(), false);
                classBuilder.element("width", integer, Collections.emptyList(), false);
                classBuilder.element("height", integer, Collections.emptyList(), false);
                break;
            case 102:
                classBuilder.element("userIdString", string, Collections.emptyList(), false);
                classBuilder.element("mentionedText", string, Collections.emptyList(), false);
                classBuilder.element("offset", integer, Collections.emptyList(), false);
                break;
            default:
                throw new IllegalStateException("No descriptor elements for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
