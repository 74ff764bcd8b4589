/*
 * Converts ComplianceSettingsModel objects to and from a kotlinx.serialization structure with one
 * required list element, complianceResources, which is held in the model's items field. The static
 * block builds the shared INSTANCE and a one-element DESCRIPTOR. deserialize reads element 0
 * through the serializer at index 0 of ComplianceSettingsModel.childSerializers, and serialize
 * writes it back through that same entry, so the two paths stay symmetric.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance.ComplianceSettingsModel;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ComplianceSettingsModelSerializer implements GeneratedSerializer {

    public static final ComplianceSettingsModelSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        ComplianceSettingsModelSerializer complianceSettingsModelSerializer = new ComplianceSettingsModelSerializer(0);
        INSTANCE = complianceSettingsModelSerializer;
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance.ComplianceSettingsModel", complianceSettingsModelSerializer, 1);
        // The element is registered with addElement rather than a default-bearing variant, and
        // deserialize treats it as required.
        pluginGeneratedDescriptor.addElement("complianceResources");
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public ComplianceSettingsModelSerializer() {
    }

    public ComplianceSettingsModelSerializer(int i) {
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
        LazyValue4[] childSerializers = ComplianceSettingsModel.childSerializers;
        boolean z = true;
        // i is a bit mask of the elements read. z stays true until bit 1 is seen, and it then
        // marks the input as complete.
        int i = 0;
        boolean z2 = true;
        List list = null;
        while (z2) {
            // Reads until the decoder returns -1. Any index other than 0 throws.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                z2 = false;
            } else if (index != 0) {
                throw LayoutHelpers.newSized(index);
            } else {
                list = (List) StateUtils.decodeNullableList(list, descriptor, input, childSerializers, 0);
                i |= 1;
            }
        }
        input.endStructure(descriptor);
        // If complianceResources never appeared, i is 0 and z stays true. Control then reaches
        // throwMissingFields with the mask 0 against the required mask 1.
        if (1 == (i & 1)) {
            z = false;
        }
        if (!z) {
            ComplianceSettingsModel complianceSettingsModel = new ComplianceSettingsModel();
            complianceSettingsModel.items = list;
            // volatile write acts as a store fence for the fields set above
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return complianceSettingsModel;
        }
        MissingFieldHelper.throwMissingFields(descriptor, i, 1);
        // The path ends in a throw, so the method never returns without a model.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ComplianceSettingsModel complianceSettingsModel = (ComplianceSettingsModel) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(complianceSettingsModel);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The list is always written, with no comparison against a default, because the element
        // has none.
        output.encodeSerializableElement(descriptor, 0, MessagingHelpers2.valueAt(ComplianceSettingsModel.childSerializers, 0), complianceSettingsModel.items);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The child serializers come straight from ComplianceSettingsModel.childSerializers, which
        // keeps index 0 aligned with the descriptor.
        return HatchBridge.createSlots1FromArray(ComplianceSettingsModel.childSerializers);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
