/*
 * Converts a SrcInitRequestModel to and from a kotlinx.serialization structure of five elements:
 * three strings, a nested DpaTransactionOptionsModel handled by
 * DpaTransactionOptionsModelSerializer, and a network string. The static block builds DESCRIPTOR
 * once, and both serialize and deserialize address elements by their position in it. The element
 * names, the childSerializers array and the case numbers must therefore stay in the same order.
 * Decoding collects values into locals, records each element seen in a bit mask, and builds the
 * model only after every element has arrived.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitRequestModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.DpaTransactionOptionsModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcInitRequestModelSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when that block passes it to
     * the descriptor.
     */
    public static final SrcInitRequestModelSerializer INSTANCE = new SrcInitRequestModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one serializer per element, in descriptor order: indices 0–2 and 4 are strings,
        // and index 3 is the nested options model.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, DpaTransactionOptionsModelSerializer.INSTANCE, stringSerializer};
    }

    static {
        // All five elements are added with element rather than optionalElement, so each one is
        // required when decoding.
        KeyWriter descriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitRequestModel", INSTANCE, 5);
        descriptor.element("srcInitiatorId");
        descriptor.element("srciDpaId");
        descriptor.element("srciTransactionId");
        descriptor.element("dpaTransactionOptions");
        descriptor.element("network");
        DESCRIPTOR = descriptor;
    }

    public SrcInitRequestModelSerializer() {}

    public SrcInitRequestModelSerializer(int i) {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SrcInitRequestModel srcInitRequestModel = (SrcInitRequestModel) obj;
        int i = 1;
        if (!EncoderChecks.checkArguments(encoder, srcInitRequestModel)) {
            i = 0;
        }
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Every element is written unconditionally, since none has a default value to skip.
        beginStructure.encodeStringElement(descriptor, 0, srcInitRequestModel.srcInitiatorId);
        beginStructure.encodeStringElement(descriptor, i, srcInitRequestModel.srciDpaId);
        beginStructure.encodeStringElement(descriptor, 2, srcInitRequestModel.srciTransactionId);
        beginStructure.encodeSerializableElement(descriptor, 3, DpaTransactionOptionsModelSerializer.INSTANCE, srcInitRequestModel.dpaTransactionOptions);
        beginStructure.encodeStringElement(descriptor, 4, srcInitRequestModel.network);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String srcInitiatorId = null;
        String srciDpaId = null;
        String srciTransactionId = null;
        DpaTransactionOptionsModel dpaTransactionOptions = null;
        String network = null;
        // Each bit records an element that was present in the input.
        int seenMask = 0;
        while (true) {
            // Returns -1 once the input has no more elements. Elements may arrive in any order,
            // which is why the switch keys on the index.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    srcInitiatorId = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    srciDpaId = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    srciTransactionId = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The earlier value is passed back, so a repeated element is decoded against
                    // the one read before.
                    dpaTransactionOptions = (DpaTransactionOptionsModel) beginStructure.decodeSerializableElement(descriptor, 3, DpaTransactionOptionsModelSerializer.INSTANCE, dpaTransactionOptions);
                    seenMask |= 8;
                    break;
                case 4:
                    network = beginStructure.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                default:
                    // Any index outside 0–4 is rejected by throwing.
                    throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // 31 is the five low bits, one per element. For example, input lacking network leaves
        // seenMask at 15, and 15 & 31 = 15, so the missing-field error is raised. The throw after
        // the helper call ends the method on that path.
        if (31 != (seenMask & 0x1f)) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 31);
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are assigned only after the mask check, so a returned model always carries all
        // five elements from the input.
        SrcInitRequestModel srcInitRequestModel = new SrcInitRequestModel();
        srcInitRequestModel.srcInitiatorId = srcInitiatorId;
        srcInitRequestModel.srciDpaId = srciDpaId;
        srcInitRequestModel.srciTransactionId = srciTransactionId;
        srcInitRequestModel.dpaTransactionOptions = dpaTransactionOptions;
        srcInitRequestModel.network = network;
        // This stays after the last field assignment, so it follows every store into the new
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return srcInitRequestModel;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
