/*
 * Reads and writes an IdeaReplyAttribution whose only content is a required IdeaWidgetData element
 * at index 0, handing that element to IdeaWidgetDataSerializer in both directions. The static
 * descriptor declares that single element. deserialize rejects any other index and any input that
 * lacks the element.
 */
package app.messaging;

import com.meta.hatch.model.IdeaWidgetData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class IdeaSerializer implements GeneratedSerializer {
    public static final IdeaSerializer INSTANCE = new IdeaSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaSerializer() {
    }

    public IdeaSerializer(int i) {
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.Idea", INSTANCE, 1);
        classDescriptor.addElement("idea", false);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the single element the descriptor declares.
        return new KSerializer[]{IdeaWidgetDataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        int seen = 0;
        IdeaWidgetData widget = null;
        while (true) {
            int index = source.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The widget read so far is passed in, so a repeated element hands the decoder the
                // earlier value; the returned value replaces it.
                widget = (IdeaWidgetData) source.decodeSerializableElement(serialDesc, 0, IdeaWidgetDataSerializer.INSTANCE, widget);
                // Plain assignment is enough because element 0 is the only bit the mask tracks.
                seen = 1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        source.endStructure(serialDesc);
        // An input with no idea element leaves seen at 0. The missing-field helper is then called,
        // and the throw ensures no attribution with a null widget is returned.
        if (!(1 == (seen & 1))) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        IdeaReplyAttribution attribution = new IdeaReplyAttribution();
        attribution.widget = widget;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IdeaReplyAttribution attribution = (IdeaReplyAttribution) value;
        ArgChecks.checkEncoder(encoder);
        ArgChecks.checkValue(attribution);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        IdeaWidgetDataSerializer widgetSerializer = IdeaWidgetDataSerializer.INSTANCE;
        // Writing the widget and the rest of the structure is left to this helper, which receives
        // the composite encoder opened above.
        BooleanStateFactory.encodeAndEndField(attribution.widget, widgetSerializer, serialDesc, target);
    }
}
