/*
 * Converts TransactionAmountModel to and from a kotlinx.serialization structure with two required
 * string elements: transactionAmount at index 0 and transactionCurrencyCode at index 1. The static
 * block builds one shared descriptor. Both deserialize and serialize pass that descriptor to
 * beginStructure and endStructure, so the element indices they use match the names registered
 * there. deserialize accepts the elements in whatever order the decoder reports them and records
 * each one in a bit mask. It refuses to build a model unless both bits are set.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.TransactionAmountModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TransactionAmountModelSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor builder.
     */
    public static final TransactionAmountModelSerializer INSTANCE = new TransactionAmountModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 2 equals the number of elements added below, and the order of the addElement
        // calls fixes the indices that deserialize and serialize rely on.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.TransactionAmountModel", INSTANCE, 2);
        keyWriter.addElement("transactionAmount");
        keyWriter.addElement("transactionCurrencyCode");
        descriptor = keyWriter;
    }

    public TransactionAmountModelSerializer() {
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
    public final KSerializer[] childSerializers() {
        // Serializers are listed in descriptor index order; both are plain non-nullable strings,
        // so neither element accepts null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String transactionAmount = null;
        String transactionCurrencyCode = null;
        // one bit per decoded element
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 means the decoder has no more elements, so the loop ends here and not on a fixed
            // count.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                transactionAmount = composite.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                transactionCurrencyCode = composite.decodeStringElement(desc, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 throws the exception built from that index.
                throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // Both bits must be set. For example, input holding only transactionAmount leaves i at 1,
        // and 1 & 3 is 1, not 3, so the missing-field error is raised. The throw after the helper
        // keeps control from reaching the model construction.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFields(desc, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        TransactionAmountModel model = new TransactionAmountModel();
        model.transactionAmount = transactionAmount;
        model.transactionCurrencyCode = transactionCurrencyCode;
        // A volatile write; under the Java memory model it orders the plain field stores above
        // before anything that follows it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TransactionAmountModel model = (TransactionAmountModel) obj;
        boolean encodeDefaults = BooleanUtils2.checkBoth(encoder, model);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, model.transactionAmount);
        composite.encodeStringElement(desc, encodeDefaults ? 1 : 0, model.transactionCurrencyCode);
        composite.endStructure(desc);
    }

    public TransactionAmountModelSerializer(int i) {
    }
}
