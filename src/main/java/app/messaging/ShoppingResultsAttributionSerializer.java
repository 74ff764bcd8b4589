/*
 * Encodes a ShoppingResultsAttribution as a two-element structure, with text at index 0 and
 * nullable iconUrl at index 1, and decodes it back. Both elements are always written, and
 * deserialize insists that both appear, tracking them in a two-bit mask before building the
 * object.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(message="This synthesized declaration should not be used directly", level=DeprecationLevel.HIDDEN)
public final class ShoppingResultsAttributionSerializer implements GeneratedSerializer {
    public static final ShoppingResultsAttributionSerializer INSTANCE = new ShoppingResultsAttributionSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 2 fixes indices 0 and 1, and both serialize and deserialize treat text as 0
        // and iconUrl as 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = ComposerValues.newDescriptorWithElement("com.meta.hatch.shopping.model.ShoppingResultsAttribution", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("iconUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ShoppingResultsAttributionSerializer() {
    }

    public ShoppingResultsAttributionSerializer(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShoppingResultsAttribution shoppingResultsAttribution = (ShoppingResultsAttribution) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder status = encoder.beginStructure(serialDesc);
        // Nothing is conditional here: both elements are written every time, iconUrl even when
        // null.
        status.encodeStringElement(serialDesc, 0, shoppingResultsAttribution.text);
        status.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, shoppingResultsAttribution.iconUrl);
        status.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder status = decoder.beginStructure(serialDesc);
        String text = null;
        String iconUrl = null;
        // text sets bit 1 and iconUrl bit 2. An iconUrl decoded as null still sets its bit, so it
        // counts as present.
        int i = 0;

        while (true) {
            int elementIndex = status.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                // Any index other than 0, 1 or -1 throws, and a repeated index just replaces its
                // local.
                if (elementIndex != 1) {
                    throw SerialDescriptorFactory.unknownFieldException(elementIndex);
                }
                iconUrl = Arrow_OpticsKt.readStringFromSerial(iconUrl, serialDesc, status, 1);
                i |= 2;
            } else {
                text = status.decodeStringElement(serialDesc, 0);
                i |= 1;
            }
        }
        status.endStructure(serialDesc);
        // both elements are required
        if ((i & 3) != 3) {
            // Example: input carrying only text gives i = 1, and 1 & 3 = 1 fails the check. If
            // throwMissingFields returns, the next throw still stops construction.
            MissingFieldThrower.throwMissingFields(serialDesc, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ShoppingResultsAttribution shoppingResultsAttribution = new ShoppingResultsAttribution();
        shoppingResultsAttribution.text = text;
        shoppingResultsAttribution.iconUrl = iconUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingResultsAttribution;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must list the serializers in element order: a string for text at 0, then a nullable
        // string for iconUrl at 1.
        return BooleanStateFactory.stringAndNullableStringSerializers();
    }
}
