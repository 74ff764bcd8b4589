/*
 * Converts ComplianceResourceModel objects to and from a four-element structure of strings. A
 * required resourceName sits at index 0, and three nullable strings at indexes 1 to 3 fill
 * resourceUrl, resourceChecksum and resourceVersion. deserialize loops over the indexes the
 * decoder reports, records each in a bit mask, then builds the model once endStructure has run.
 * serialize passes element 0 to a SerialSupport helper, and that helper's boolean result, together
 * with null checks, decides which optional elements are written.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance.ComplianceResourceModel;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ComplianceResourceModelSerializer implements GeneratedSerializer {
    public static final ComplianceResourceModelSerializer INSTANCE = new ComplianceResourceModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The declared count of 4 sets the valid element indexes 0 to 3 that the read loop and the
        // writer use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance.ComplianceResourceModel",
                INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("complianceType", false);
        DescriptorElements.addElement("uri", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("datePublished", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public ComplianceResourceModelSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The helper builds the per-element serializer array; its order has to match indexes 0 to
        // 3.
        return HatchBridge.createSlots4Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String resourceName = null;
        String resourceUrl = null;
        String resourceChecksum = null;
        String resourceVersion = null;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Nested checks route indexes 1, 2 and 3 to their fields; any index outside 0 to 3
            // throws the newSized exception.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw LayoutHelpers.newSized(index);
                        }
                        // Each optional reader gets the previous value and its element index, so a
                        // duplicate element is decoded with the earlier value available.
                        resourceVersion = Arrow_OpticsKt.readStringFromSerial(resourceVersion, descriptor, compositeDecoder, 3);
                        i |= 8;
                        continue;
                    }
                    resourceChecksum = Arrow_OpticsKt.readStringFromSerial(resourceChecksum, descriptor, compositeDecoder, 2);
                    i |= 4;
                    continue;
                }
                resourceUrl = Arrow_OpticsKt.readStringFromSerial(resourceUrl, descriptor, compositeDecoder, 1);
                i |= 2;
                continue;
            }
            // Element 0 is read as a plain string rather than through the optional reader, since
            // it is the one required element.
            resourceName = compositeDecoder.decodeStringElement(descriptor, 0);
            i |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        // Only bit 0 is checked. For example i == 14 (url, checksum and version present, name
        // absent) gives 14 & 1 == 0 and throws missing fields.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        ComplianceResourceModel obj = new ComplianceResourceModel();
        obj.resourceName = resourceName;
        // Absent optional elements are set to null explicitly, so the object never keeps a
        // constructor value for them.
        if ((i & 2) == 0) {
            obj.resourceUrl = null;
        } else {
            obj.resourceUrl = resourceUrl;
        }
        if ((i & 4) == 0) {
            obj.resourceChecksum = null;
        } else {
            obj.resourceChecksum = resourceChecksum;
        }
        if ((i & 8) == 0) {
            obj.resourceVersion = null;
        } else {
            obj.resourceVersion = resourceVersion;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ComplianceResourceModel value = (ComplianceResourceModel) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The helper receives the name, the descriptor and the encoder; its boolean result is
        // reused for all three optional elements below.
        boolean encodeDefaults = StringElementWriter.writeAndCheckDefault(value.resourceName, descriptor, compositeEncoder);
        // Each optional string is written only when it is non-null or the flag is true. With the
        // flag false and only resourceVersion set beside the name, elements 0 and 3 are written.
        if (encodeDefaults || value.resourceUrl != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, i, stringSerializer, value.resourceUrl);
        }
        if (encodeDefaults || value.resourceChecksum != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.resourceChecksum);
        }
        if (encodeDefaults || value.resourceVersion != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.resourceVersion);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ComplianceResourceModelSerializer(int i) {}
}
