/*
 * Converts HatchBrowserScreenKey to and from a four-element structure: url at index 0, takeOver at
 * 1, a nullable title at 2 and an optional fromStatus at 3. Decoding reads elements in whatever
 * order the reader yields them, records the ones it has seen in a bit mask, and rejects input that
 * lacks any of the first three. Encoding always writes url, takeOver and title, and writes
 * fromStatus only when defaults are written or it is true.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.DeprecationLevel;

import app.messaging.EncoderChecks;
import app.messaging.ArgumentChecks;
import messaging.BoolSerializer;
import app.messaging.ComposeHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import messaging.StructSerializer;
import messaging.StructureReader;
import messaging.StructureWriter;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchBrowserScreenKey$$serializer implements StructSerializer {
    public static final HatchBrowserScreenKey$$serializer INSTANCE = new HatchBrowserScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor lists four elements, and fromStatus is marked optional so input may leave
        // it out.
        KeyWriter builder = HatchMessageHelpers.createTaskIdDescriptor("com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey", INSTANCE, 4);
        HatchChatUtils.addElements("takeOver", builder);
        builder.addOptional("fromStatus");
        descriptor = builder;
    }

    public HatchBrowserScreenKey$$serializer() {
    }

    public HatchBrowserScreenKey$$serializer(int i) {
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        // The order must match the element indexes: string url, boolean takeOver, nullable string
        // title, boolean fromStatus.
        return new TypeSerializer[]{serialDescriptors, BoolSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serialDescriptors), BoolSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        String title = null;
        boolean fromStatus = false;
        boolean takeOver = false;
        String url = null;
        int mask = 0;
        // Reads until the reader reports -1; each known index sets its own bit, for example url
        // sets 1 and fromStatus sets 8.
        while (true) {
            int index = reader.nextIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                url = reader.readString(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                takeOver = reader.readBoolean(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                title = ComposeHelpers.readStringFromSerial(title, serialDescriptor, reader, 2);
                mask |= 4;
            } else if (index == 3) {
                fromStatus = reader.readBoolean(serialDescriptor, 3);
                mask |= 8;
            } else {
                // An unknown index aborts decoding instead of being skipped.
                throw LayoutHelpers.newSized(index);
            }
        }
        reader.finish(serialDescriptor);
        // Mask 7 covers url, takeOver and title; input with only url and title gives mask 5, and 5
        // & 7 is not 7, so the missing-field error is thrown.
        if (7 != (mask & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 7);
            throw ExceptionFactory.createAndThrow();
        }
        HatchBrowserScreenKey key = new HatchBrowserScreenKey();
        key.url = url;
        key.takeOver = takeOver;
        key.title = title;
        // When fromStatus was never read, bit 8 is clear and the field defaults to false.
        key.fromStatus = (mask & 8) == 0 ? false : fromStatus;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchBrowserScreenKey hatchBrowserScreenKey = (HatchBrowserScreenKey) obj;
        // checks both arguments; the result selects the index of the second element
        int index = EncoderChecks.checkArguments(encoder, hatchBrowserScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        writer.writeString(hatchBrowserScreenKey.url, serialDescriptor, 0);
        writer.writeBoolean(serialDescriptor, index, hatchBrowserScreenKey.takeOver);
        writer.writeNullable(hatchBrowserScreenKey.title, StringSerializer.INSTANCE, serialDescriptor, 2);
        // A false fromStatus is left out unless the writer is set to write defaults, and because
        // the field is optional, decoding still accepts the shorter output.
        if (writer.shouldWriteDefaults() || hatchBrowserScreenKey.fromStatus) {
            writer.writeBoolean(serialDescriptor, 3, hatchBrowserScreenKey.fromStatus);
        }
        writer.finish(serialDescriptor);
    }

    @Override
    public TypeSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
