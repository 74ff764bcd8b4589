/*
 * Converts SrcDigitalCardsModel objects to and from a kotlinx.serialization structure with one
 * required list element, cards. The static block builds the shared INSTANCE and a one-element
 * DESCRIPTOR. deserialize reads element 0 with the serializer at index 0 of
 * SrcDigitalCardsModel.childSerializers, and serialize writes the cards field back through that
 * same entry, so both directions agree on the list format.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel;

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
public final class SrcDigitalCardsModelSerializer implements GeneratedSerializer {

    public static final SrcDigitalCardsModelSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        SrcDigitalCardsModelSerializer srcDigitalCardsModelSerializer = new SrcDigitalCardsModelSerializer(0);
        INSTANCE = srcDigitalCardsModelSerializer;
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel", srcDigitalCardsModelSerializer, 1);
        // The element is registered with addElement and no default, and deserialize therefore
        // requires it.
        pluginGeneratedDescriptor.addElement("cards");
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public SrcDigitalCardsModelSerializer() {
    }

    public SrcDigitalCardsModelSerializer(int i) {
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
        LazyValue4[] childSerializers = SrcDigitalCardsModel.childSerializers;
        boolean z = true;
        // i is a bit mask of the elements read. z is cleared only once bit 1 is set, meaning cards
        // was present.
        int i = 0;
        boolean z2 = true;
        List list = null;
        while (z2) {
            // Loops until the decoder returns -1. Any other index than 0 throws.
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
        // For example, input with no cards element leaves i at 0, so z stays true and
        // throwMissingFields is called with mask 0 against the required mask 1.
        if (1 == (i & 1)) {
            z = false;
        }
        if (!z) {
            SrcDigitalCardsModel srcDigitalCardsModel = new SrcDigitalCardsModel();
            srcDigitalCardsModel.cards = list;
            // volatile write acts as a store fence for the fields set above
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return srcDigitalCardsModel;
        }
        MissingFieldHelper.throwMissingFields(descriptor, i, 1);
        // The path ends in a throw, so the method never returns without a model.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SrcDigitalCardsModel srcDigitalCardsModel = (SrcDigitalCardsModel) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(srcDigitalCardsModel);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // cards is always written, without a default check, because the element has no default.
        output.encodeSerializableElement(descriptor, 0, MessagingHelpers2.valueAt(SrcDigitalCardsModel.childSerializers, 0), srcDigitalCardsModel.cards);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The child serializers are taken from SrcDigitalCardsModel.childSerializers, which keeps
        // index 0 in line with the descriptor.
        return HatchBridge.createSlots1FromArray(SrcDigitalCardsModel.childSerializers);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
