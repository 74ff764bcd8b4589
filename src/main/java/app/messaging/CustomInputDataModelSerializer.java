/*
 * Converts CustomInputDataModel objects to and from a kotlinx.serialization structure with a
 * single optional string element, which is stored in the model's dcfExperience field. The static
 * block builds the shared INSTANCE and DESCRIPTOR. deserialize yields null when the element is
 * absent. serialize writes it only when the value is non-null or shouldEncodeElementDefault returns true, so null
 * round-trips as absence.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.CustomInputDataModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CustomInputDataModelSerializer implements GeneratedSerializer {

    public static final CustomInputDataModelSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        CustomInputDataModelSerializer customInputDataModelSerializer = new CustomInputDataModelSerializer(0);
        INSTANCE = customInputDataModelSerializer;
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.CustomInputDataModel", customInputDataModelSerializer, 1);
        // The serial name registered here differs from the dcfExperience field name. Both paths
        // address the element only by index 0.
        pluginGeneratedDescriptor.addOptionalElement("com.mastercard.dcfExperience", true);
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public CustomInputDataModelSerializer() {
    }

    public CustomInputDataModelSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // i2 starts at 1 and becomes 0 when the mask i shows that element 0 was never read. It
        // selects between str and null below.
        int i2 = 1;
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                z = false;
            } else if (index != 0) {
                // Any index other than 0 throws, and -1 ends the loop.
                throw LayoutHelpers.newSized(index);
            } else {
                str = ComposeHelpers.readStringFromSerial(str, descriptor, input, 0);
                i |= 1;
            }
        }
        input.endStructure(descriptor);
        // For example, an empty structure gives i = 0, so i2 becomes 0 and dcfExperience is set to
        // null. Otherwise the string read is kept.
        if ((i & 1) == 0) {
            i2 = 0;
        }
        CustomInputDataModel customInputDataModel = new CustomInputDataModel(0);
        if (i2 == 0) {
            customInputDataModel.dcfExperience = null;
        } else {
            customInputDataModel.dcfExperience = str;
        }
        // volatile write acts as a store fence for the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return customInputDataModel;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CustomInputDataModel customInputDataModel = (CustomInputDataModel) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(customInputDataModel);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || customInputDataModel.dcfExperience != null) {
            // The value is written at index 0 with the string serializer. It can be null only when
            // shouldEncodeElementDefault returned true.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, customInputDataModel.dcfExperience);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The child serializer is a nullable string, matching the field accepting null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
