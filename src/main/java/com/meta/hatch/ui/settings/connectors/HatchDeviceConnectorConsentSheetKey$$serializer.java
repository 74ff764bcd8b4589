/*
 * Encodes and decodes HatchDeviceConnectorConsentSheetKey as a structure with one required string
 * element, consentText, at index 0. deserialize reads elements until the decoder reports -1 and
 * flags element 0 in a bit. It fails when that element never arrived, and only then builds the
 * key. serialize always writes the element, since there is no default to omit.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchDeviceConnectorConsentSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchDeviceConnectorConsentSheetKey$$serializer INSTANCE = new HatchDeviceConnectorConsentSheetKey$$serializer(0);
    /**
     * Built in the field initializer after INSTANCE, which textual order makes available here, and
     * shared by every call.
     */
    public static final SerialDescriptor descriptor = HatchMessageHelpers.createConnectorAccountDescriptor("com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorConsentSheetKey",
            HatchDeviceConnectorConsentSheetKey$$serializer.INSTANCE, 1);

    public HatchDeviceConnectorConsentSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Bit 0 records that element 0 was read. A second occurrence overwrites str, and any other
        // index throws.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            i = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // The single element is required
        if (1 != (i & 1)) {
            // Example: an empty structure leaves i at 0. Since 0 & 1 is 0, not 1, the report is
            // made against mask 1 and decoding throws. Input that holds consentText sets i to 1
            // and passes.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // The key is built only after the check, so it never leaves here with consentText
        // unassigned.
        HatchDeviceConnectorConsentSheetKey hatchDeviceConnectorConsentSheetKey = new HatchDeviceConnectorConsentSheetKey();
        hatchDeviceConnectorConsentSheetKey.consentText = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchDeviceConnectorConsentSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchDeviceConnectorConsentSheetKey hatchDeviceConnectorConsentSheetKey = (HatchDeviceConnectorConsentSheetKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // There is no shouldEncodeElementDefault check, because the element has no default and the
        // decoder requires it.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchDeviceConnectorConsentSheetKey.consentText);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchDeviceConnectorConsentSheetKey$$serializer(int i) {
    }
}
