/*
 * Converts SrcCompleteIdentityValidationRequestModel to and from a kotlinx.serialization structure
 * with two elements. Element 0 is validationData, a plain string. Element 1 is complianceSettings,
 * a nullable nested object handled by ComplianceSettingsModelSerializer. The static descriptor is
 * built once and shared by deserialize, serialize and getDescriptor, so the element order in the
 * static block must match the index checks in deserialize. Decoding demands both elements,
 * although the second may carry a null value.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationRequestModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance.ComplianceSettingsModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcCompleteIdentityValidationRequestModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared singleton; the descriptor registers it as the owner, so it must be created before the
     * static block runs.
     */
    public static final SrcCompleteIdentityValidationRequestModelSerializer INSTANCE = new SrcCompleteIdentityValidationRequestModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Sized for two elements; the order of the addElement calls fixes the indices, so
        // validationData is 0 and complianceSettings is 1, and both are required.
        DeltaTracker pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationRequestModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("validationData");
        pluginGeneratedSerialDescriptor.addElement("complianceSettings");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SrcCompleteIdentityValidationRequestModelSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return HatchChatUtils.pairWithSerializer(ComplianceSettingsModelSerializer.INSTANCE, stringSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        ComplianceSettingsModel complianceSettingsModel = null;
        // Bitmask of elements already read: value 1 marks index 0 and value 2 marks index 1.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // A result of -1 means the input has no more elements, so the loop ends; elements may
            // arrive in any order.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // The value read so far is passed in, so a repeated element gives the decoder the
                // earlier value to replace or merge.
                complianceSettingsModel = (ComplianceSettingsModel) beginStructure.decodeNullableSerializableElement(descriptor2, 1, ComplianceSettingsModelSerializer.INSTANCE, complianceSettingsModel);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set; for input with only validationData, i is 1, and 1 & 3 = 1, not 3,
        // so the missing-field error reports complianceSettings. The throw after it only ends the
        // branch for Java's flow rules.
        if (3 != (i & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 3);
            throw UnreachableCode.createAndThrow();
        }
        SrcCompleteIdentityValidationRequestModel model = new SrcCompleteIdentityValidationRequestModel();
        model.validationData = str;
        model.complianceSettings = complianceSettingsModel;
        // The volatile write comes after both field stores, ordering them before the model is
        // handed back.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcCompleteIdentityValidationRequestModel value = (SrcCompleteIdentityValidationRequestModel) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        BooleanDecoder beginStructure = encoder.beginStructure(descriptor2);
        // Written first at index 0, matching the descriptor order.
        beginStructure.encodeStringElement(value.validationData, descriptor2, 0);
        ComplianceSettingsModelSerializer complianceSettingsModelSerializer = ComplianceSettingsModelSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(value.complianceSettings, complianceSettingsModelSerializer, descriptor2, i);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcCompleteIdentityValidationRequestModelSerializer(int i) {
    }
}
