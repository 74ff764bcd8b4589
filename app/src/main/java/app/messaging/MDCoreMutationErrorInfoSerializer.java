/*
 * Reads and writes MDCoreMutationErrorInfo as a three-element structure holding a nullable title,
 * a nullable body and a silent flag. deserialize notes which elements arrived in a bitmask. It
 * then builds the object with the int constructor and fills each field from either the read value
 * or its default. serialize leaves out any element still at its default unless the encoder asks
 * for defaults, so a skipped element reads back unchanged.
 */
package app.messaging;

import com.meta.mdcore.mutation.persistence.database.MDCoreMutationErrorInfo;
import com.meta.mdcore.mutation.persistence.database.MDCoreMutationErrorInfo$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MDCoreMutationErrorInfoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to KeyWriter.
     */
    public static final MDCoreMutationErrorInfoSerializer INSTANCE = new MDCoreMutationErrorInfoSerializer(0);
    public static final SerialDescriptor descriptor;

    public MDCoreMutationErrorInfoSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        KeyWriter writer = new KeyWriter("com.meta.mdcore.mutation.persistence.database.MDCoreMutationErrorInfo", INSTANCE, 3);
        writer.addOptionalElement("title");
        writer.addOptionalElement("body");
        writer.addOptionalElement("is_silent");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nv = BuiltinSerializersKt.getNullable(stringSerializer);
        // Positions 0 and 1 are nullable strings for title and body, and position 2 is the plain
        // boolean for is_silent.
        KSerializer[] serializers = {nv, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String title = null;
        String body = null;
        boolean isSilent = false;
        // Bits 1, 2 and 4 record title, body and is_silent; an empty input leaves seen at 0 and
        // yields null, null and false.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                title = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                seen |= 1;
            } else if (index == 1) {
                body = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, body);
                seen |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                isSilent = composite.decodeBooleanElement(desc, 2);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        // Fields are set after construction, so each one must get a value from either the read
        // branch or the default branch below.
        MDCoreMutationErrorInfo info = new MDCoreMutationErrorInfo(0);
        if ((seen & 1) == 0) {
            info.title = null;
        } else {
            info.title = title;
        }
        if ((seen & 2) == 0) {
            info.body = null;
        } else {
            info.body = body;
        }
        if ((seen & 4) == 0) {
            info.isSilent = false;
        } else {
            info.isSilent = isSilent;
        }
        // store fence so the field writes are visible before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MDCoreMutationErrorInfo info = (MDCoreMutationErrorInfo) obj;
        int bodyIndex = EncoderChecks.checkArguments(encoder, info) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        MDCoreMutationErrorInfo$Companion companion = MDCoreMutationErrorInfo.Companion;
        // When encodeDefaults is true, all three elements are written. Otherwise title and body
        // are written only when non-null, and is_silent only when true, which matches the defaults
        // deserialize fills in.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeDefaults || info.title != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 0, stringSerializer, info.title);
        }
        if (encodeDefaults || info.body != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, bodyIndex, stringSerializer, info.body);
        }
        if (encodeDefaults || info.isSilent) {
            composite.encodeBooleanElement(desc, 2, info.isSilent);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public MDCoreMutationErrorInfoSerializer(int i) {
    }
}
