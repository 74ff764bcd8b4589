/*
 * Converts the file viewer key to and from a seven-element structure. Decoding stores each element
 * in a local variable and sets bit 1 << index in seen. After the end marker it requires filename
 * and fills every unread element with its default. Encoding calls UiHelpers2.shouldEncodeFilename
 * once and uses that answer, together with each value, to decide which later elements to write.
 * The static descriptor built at class load is shared by both directions.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.ExceptionFactory;
import app.messaging.HatchMessageHelpers;
import app.messaging.IteratorUtil;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFileViewerScreenKey$$serializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final HatchFileViewerScreenKey$$serializer INSTANCE = new HatchFileViewerScreenKey$$serializer(0);

    public HatchFileViewerScreenKey$$serializer() {
    }

    public HatchFileViewerScreenKey$$serializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in element order: filename as a plain string, canEdit as a nullable string,
        // the three flags as booleans, then mimeType and extraUri as nullable strings.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String extraUri = null;
        String filename = null;
        String canEdit = null;
        String mimeType = null;
        boolean canPin = false;
        boolean localUri = false;
        boolean canDelete = false;
        // Bit values in seen: filename 1, canEdit 2, canDelete 4, canPin 8, localUri 16, mimeType
        // 32, extraUri 64.
        int seen = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    // A missing filename aborts decoding with a missing-field error even when
                    // every other element was read, for example when seen is 126.
                    if (1 != (seen & 1)) {
                        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Elements that were not read keep their defaults.
                    HatchFileViewerScreenKey hatchFileViewerScreenKey = new HatchFileViewerScreenKey();
                    hatchFileViewerScreenKey.filename = filename;
                    // Worked case: input with filename and canPin=false gives seen 1|8 = 9. canPin
                    // becomes false, canDelete and localUri fall back to true, and canEdit,
                    // mimeType and extraUri stay null.
                    if ((seen & 2) == 0) {
                        hatchFileViewerScreenKey.canEdit = null;
                    } else {
                        hatchFileViewerScreenKey.canEdit = canEdit;
                    }
                    if ((seen & 4) == 0) {
                        // An absent flag defaults to true, not to Java's false.
                        hatchFileViewerScreenKey.canDelete = true;
                    } else {
                        hatchFileViewerScreenKey.canDelete = canDelete;
                    }
                    if ((seen & 8) == 0) {
                        hatchFileViewerScreenKey.canPin = true;
                    } else {
                        hatchFileViewerScreenKey.canPin = canPin;
                    }
                    if ((seen & 16) == 0) {
                        hatchFileViewerScreenKey.localUri = true;
                    } else {
                        hatchFileViewerScreenKey.localUri = localUri;
                    }
                    if ((seen & 32) == 0) {
                        hatchFileViewerScreenKey.mimeType = null;
                    } else {
                        hatchFileViewerScreenKey.mimeType = mimeType;
                    }
                    if ((seen & 64) == 0) {
                        hatchFileViewerScreenKey.extraUri = null;
                    } else {
                        hatchFileViewerScreenKey.extraUri = extraUri;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchFileViewerScreenKey;
                }
                case 0:
                    filename = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Nullable elements are read through helpers that are passed the previous
                    // value; this applies to index 1 here and to 5 and 6 below.
                    canEdit = HatchMessageHelpers.readStringField1(canEdit, serialDescriptor, beginStructure);
                    seen |= 2;
                    continue;
                case 2:
                    canDelete = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    canPin = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    localUri = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    mimeType = IteratorUtil.readStringElement(mimeType, serialDescriptor, beginStructure, 5);
                    seen |= 32;
                    continue;
                case 6:
                    extraUri = IteratorUtil.readStringElement(extraUri, serialDescriptor, beginStructure, 6);
                    seen |= 64;
                    continue;
                // Any index outside 0..6 is rejected as an unknown field.
                default:
                    throw LayoutHelpers.unknownField(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFileViewerScreenKey hatchFileViewerScreenKey = (HatchFileViewerScreenKey) obj;
        // flag is 1 when EncoderChecks.checkArguments returns true for this encoder and key, and
        // 0 otherwise.
        int flag = EncoderChecks.checkArguments(encoder, hatchFileViewerScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this is true, every later element is written whatever its value.
        boolean shouldEncodeFilename = UiHelpers2.encodeBooleanDefault(hatchFileViewerScreenKey.filename, serialDescriptor, beginStructure);
        // Otherwise canEdit is written only when it is non-null.
        if (shouldEncodeFilename || hatchFileViewerScreenKey.canEdit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, flag, StringSerializer.INSTANCE, hatchFileViewerScreenKey.canEdit);
        }
        // A flag is written when its 0/1 value differs from flag. For example, canDelete false
        // with flag 1 compares 0 != 1 and is written, while canDelete true with flag 1 is skipped.
        if (shouldEncodeFilename || (hatchFileViewerScreenKey.canDelete ? 1 : 0) != flag) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, hatchFileViewerScreenKey.canDelete);
        }
        if (shouldEncodeFilename || (hatchFileViewerScreenKey.canPin ? 1 : 0) != flag) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, hatchFileViewerScreenKey.canPin);
        }
        if (shouldEncodeFilename || (hatchFileViewerScreenKey.localUri ? 1 : 0) != flag) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, hatchFileViewerScreenKey.localUri);
        }
        // A null mimeType or extraUri is left out unless shouldEncodeFilename was true, and the
        // decoder restores null for it.
        if (shouldEncodeFilename || hatchFileViewerScreenKey.mimeType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, hatchFileViewerScreenKey.mimeType);
        }
        if (shouldEncodeFilename || hatchFileViewerScreenKey.extraUri != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, hatchFileViewerScreenKey.extraUri);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Creates the descriptor with an element count of 7 and adds the element names in index
        // order, each marked optional.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey", INSTANCE, 7);
        keyWriter.addOptionalElement("filename");
        keyWriter.addOptionalElement("canEdit");
        keyWriter.addOptionalElement("canDelete");
        keyWriter.addOptionalElement("canPin");
        keyWriter.addOptionalElement("localUri");
        keyWriter.addOptionalElement("mimeType");
        descriptor = keyWriter;
    }
}
