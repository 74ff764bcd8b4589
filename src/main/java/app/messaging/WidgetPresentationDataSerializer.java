/*
 * Converts WidgetPresentationData values to and from a structure with a single required element,
 * "widget". That element is delegated to HatchWidgetSerializer.INSTANCE, which both directions and
 * childSerializers use. Decoding reads the element in a loop until the decoder signals the end,
 * then fails if the widget never appeared. Encoding checks its arguments, opens the structure and
 * passes the widget to a helper together with the composite encoder.
 */
package app.messaging;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.WidgetPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WidgetPresentationDataSerializer implements GeneratedSerializer {

    public static final WidgetPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public WidgetPresentationDataSerializer() {
    }

    static {
        WidgetPresentationDataSerializer widgetPresentationDataSerializer = new WidgetPresentationDataSerializer(0);
        INSTANCE = widgetPresentationDataSerializer;
        // The count of 1 matches the single required element added next, which gets index 0.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.WidgetPresentationData", widgetPresentationDataSerializer, 1);
        pluginGeneratedSerialDescriptor.addRequiredElement("widget");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{HatchWidgetSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        HatchWidget decodedWidget;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        HatchWidget hatchWidget = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw LayoutHelpers.newSized(index);
                }
                // The widget read so far is passed in as the previous value. seen is assigned 1
                // rather than OR-ed because only one element exists.
                decodedWidget = (HatchWidget) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, HatchWidgetSerializer.INSTANCE, hatchWidget);
                seen = 1;
                hatchWidget = decodedWidget;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input without "widget" fails with a missing-field error here instead of producing an
        // object with no widget assigned.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        WidgetPresentationData widgetPresentationData = new WidgetPresentationData();
        widgetPresentationData.widget = hatchWidget;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return widgetPresentationData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WidgetPresentationData value = (WidgetPresentationData) obj;
        // The encoder and the value are checked before the structure is opened.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HatchWidgetSerializer hatchWidgetSerializer = HatchWidgetSerializer.INSTANCE;
        // This method has no endStructure call. The helper receives the composite encoder and is
        // the final step of the write.
        BooleanStateFactory.encodeAndEndField(value.widget, hatchWidgetSerializer, serialDescriptor, compositeEncoder);
    }

    public WidgetPresentationDataSerializer(int i) {
    }
}
