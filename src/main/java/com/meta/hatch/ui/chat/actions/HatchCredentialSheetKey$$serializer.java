/*
 * Reads and writes HatchCredentialSheetKey as a three-element structure: requestId at index 0,
 * pageUrl at 1 and showSaveToggle at 2. The static block builds the descriptor in that order, and
 * childSerializers mirrors it. Decoding accepts whatever element indices the format reports and
 * records each one in a bitmask. It demands requestId and fills absent fields with defaults: a
 * null pageUrl and a true toggle. Encoding opens and closes one structure and writes the later
 * elements only under the conditions it tests. The companion hands out one shared INSTANCE.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LayoutHelpers;
import app.messaging.ComposeHelpers;
import app.messaging.UiHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import app.messaging.EncoderChecks;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldHelper;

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
public final class HatchCredentialSheetKey$$serializer implements GeneratedSerializer {
    /**
     * Java runs static initialisers in textual order, so INSTANCE exists before the static block
     * passes it to createDescriptor.
     */
    public static final HatchCredentialSheetKey$$serializer INSTANCE = new HatchCredentialSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchCredentialSheetKey$$serializer() {
    }

    /**
     * The order must match the descriptor indices: a string for requestId, a nullable string for
     * pageUrl and a boolean for showSaveToggle.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String requestId = null;
        String pageUrl = null;
        boolean showSaveToggle = false;
        // Bit n of seen is set once element n is decoded; reading only requestId and
        // showSaveToggle gives 1 | 4 = 5.
        int seen = 0;
        boolean reading = true;
        // Runs until decodeElementIndex returns -1, the kotlinx end-of-structure marker; elements
        // may come in any order, and a repeated index overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // An index outside 0..2 is not part of this descriptor and aborts
                        // decoding.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    showSaveToggle = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    pageUrl = ComposeHelpers.readStringFromSerial(pageUrl, serialDescriptor, compositeDecoder, 1);
                    seen |= 2;
                }
            } else {
                requestId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the whole input was consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // Only requestId (bit 0) is required.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
            // If throwMissingFields returns, this throw still keeps the construction below from
            // being reached.
            throw ExceptionFactory.createAndThrow();
        }
        HatchCredentialSheetKey hatchCredentialSheetKey = new HatchCredentialSheetKey();
        hatchCredentialSheetKey.requestId = requestId;
        // With seen = 5 from the example above, 5 & 2 = 0, so pageUrl stays null.
        if ((seen & 2) == 0) {
            hatchCredentialSheetKey.pageUrl = null;
        } else {
            hatchCredentialSheetKey.pageUrl = pageUrl;
        }
        // A missing toggle defaults to true, not false; with seen = 5, bit 4 is set, so the
        // decoded value is used.
        if ((seen & 4) == 0) {
            hatchCredentialSheetKey.showSaveToggle = true;
        } else {
            hatchCredentialSheetKey.showSaveToggle = showSaveToggle;
        }
        // Store fence so the populated fields are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchCredentialSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchCredentialSheetKey hatchCredentialSheetKey = (HatchCredentialSheetKey) obj;
        // encodeFlag is 1 when EncoderChecks.checkArguments returns true and 0 otherwise;
        // it is passed to AgO and compared with the toggle below.
        int encodeFlag = EncoderChecks.checkArguments(encoder, hatchCredentialSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // shouldEncodeMandatory is computed from requestId before either later element is
        // considered.
        boolean shouldEncodeMandatory = UiHelpers2.encodeBooleanDefault(hatchCredentialSheetKey.requestId, serialDescriptor, compositeEncoder);
        // pageUrl is written when shouldEncodeMandatory is true or the URL is non-null; a null URL
        // skipped here decodes back to null.
        if (shouldEncodeMandatory || hatchCredentialSheetKey.pageUrl != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, encodeFlag, stringSerializer, hatchCredentialSheetKey.pageUrl);
        }
        // The toggle, read as 0 or 1, is compared with encodeFlag. With encodeFlag 0, a true
        // toggle (1) is written, and a false one (0) is written only if shouldEncodeMandatory
        // holds.
        if (shouldEncodeMandatory || (hatchCredentialSheetKey.showSaveToggle ? 1 : 0) != encodeFlag) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, hatchCredentialSheetKey.showSaveToggle);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Marker constructor used by the INSTANCE field.
     */
    public HatchCredentialSheetKey$$serializer(int marker) {
    }

    static {
        // Element names are registered in index order, so requestId becomes 0, pageUrl 1 and
        // showSaveToggle 2, matching the decode branches; the declared count is 3.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey", INSTANCE, 3);
        keyWriter.addFirstElement("requestId");
        keyWriter.addElement("pageUrl");
        keyWriter.addElement("showSaveToggle");
        descriptor = keyWriter;
    }
}
