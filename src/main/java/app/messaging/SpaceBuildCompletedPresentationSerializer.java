/*
 * Converts SpaceBuildCompletedPresentation to and from an encoded structure of ten string
 * elements: slug, spacePath and eight nullable strings such as image URLs and ids. The static
 * block builds the shared INSTANCE and a descriptor through
 * HatchMessageHelpers.createNameDescriptor with size 10. serialize writes the elements in index
 * order 0 to 9, except imageUrl at index 6, which is skipped when null unless shouldEncodeElementDefault returns true.
 * deserialize accepts the elements in any order, collects them into ten locals and tracks them in
 * a ten-bit mask. It builds the object only when every element except imageUrl has arrived.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.SpaceBuildCompletedPresentation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpaceBuildCompletedPresentationSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SpaceBuildCompletedPresentationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SpaceBuildCompletedPresentationSerializer() {
    }

    public SpaceBuildCompletedPresentationSerializer(int i) {
    }

    static {
        // INSTANCE is created before the descriptor because the descriptor helper receives it.
        SpaceBuildCompletedPresentationSerializer spaceBuildCompletedPresentationSerializer = new SpaceBuildCompletedPresentationSerializer();
        INSTANCE = spaceBuildCompletedPresentationSerializer;
        // The size 10 matches the element indices 0 to 9 used by serialize, deserialize and
        // childSerializers.
        KeyWriter keyWriter = HatchMessageHelpers.createNameDescriptor("com.meta.hatch.model.SpaceBuildCompletedPresentation", spaceBuildCompletedPresentationSerializer, 10);
        keyWriter.element("slug");
        keyWriter.element("spacePath");
        keyWriter.element("summary");
        keyWriter.element("previewCardImageUrl");
        keyWriter.element("thumbnailImageUrl");
        keyWriter.optionalElement("iconImageUrl");
        keyWriter.element("imageUrl");
        keyWriter.element("proposalId");
        keyWriter.element("sourcePresentationId");
        descriptor = keyWriter;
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
    public void serialize(Encoder encoder, Object obj) {
        int encodesOptionalIndex = EncoderChecks.checkArguments(encoder, (SpaceBuildCompletedPresentation) obj) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // slug and spacePath are written with AgU, while the other eight fields go through AgO
        // with a serializer. This matches childSerializers, where only these two are not wrapped
        // as nullable.
        beginStructure.encodeStringElement(descriptor, 0, ((SpaceBuildCompletedPresentation) obj).slug);
        beginStructure.encodeStringElement(descriptor, encodesOptionalIndex, ((SpaceBuildCompletedPresentation) obj).spacePath);
        // One string serializer instance is reused for every nullable field written below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, ((SpaceBuildCompletedPresentation) obj).summary);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, ((SpaceBuildCompletedPresentation) obj).previewCardImageUrl);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, ((SpaceBuildCompletedPresentation) obj).thumbnailImageUrl);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, stringSerializer, ((SpaceBuildCompletedPresentation) obj).iconImageUrl);
        // Only imageUrl is conditional; a null value at any other index is still written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || ((SpaceBuildCompletedPresentation) obj).imageUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, stringSerializer, ((SpaceBuildCompletedPresentation) obj).imageUrl);
        }
        beginStructure.encodeNullableSerializableElement(descriptor, 7, stringSerializer, ((SpaceBuildCompletedPresentation) obj).proposalId);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, stringSerializer, ((SpaceBuildCompletedPresentation) obj).sourcePresentationId);
        beginStructure.encodeNullableSerializableElement(descriptor, 9, stringSerializer, ((SpaceBuildCompletedPresentation) obj).sourceProposalId);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String slug = null;
        String spacePath = null;
        String summary = null;
        String previewCardImageUrl = null;
        String thumbnailImageUrl = null;
        String iconImageUrl = null;
        String imageUrl = null;
        String proposalId = null;
        String sourcePresentationId = null;
        String sourceProposalId = null;
        int i = 0;
        while (true) {
            // Each case stores its value and sets bit 1 << index, so for example index 7 sets 128.
            // After the loop, the mask shows which elements arrived.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    // Every element except index 6 is required
                    if (959 == (i & 959)) {
                        SpaceBuildCompletedPresentation spaceBuildCompletedPresentation = new SpaceBuildCompletedPresentation();
                        spaceBuildCompletedPresentation.slug = slug;
                        spaceBuildCompletedPresentation.spacePath = spacePath;
                        spaceBuildCompletedPresentation.summary = summary;
                        spaceBuildCompletedPresentation.previewCardImageUrl = previewCardImageUrl;
                        spaceBuildCompletedPresentation.thumbnailImageUrl = thumbnailImageUrl;
                        spaceBuildCompletedPresentation.iconImageUrl = iconImageUrl;
                        // imageUrl is the only field whose bit is tested here, because it is the
                        // only one allowed to be absent; the check above guarantees the other bits
                        // were set.
                        spaceBuildCompletedPresentation.imageUrl = (i & 64) == 0 ? null : imageUrl;
                        spaceBuildCompletedPresentation.proposalId = proposalId;
                        spaceBuildCompletedPresentation.sourcePresentationId = sourcePresentationId;
                        spaceBuildCompletedPresentation.sourceProposalId = sourceProposalId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return spaceBuildCompletedPresentation;
                    }
                    // Receives the bits seen and the required mask 959. The throw after it keeps
                    // the method from returning without an object.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 959);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    slug = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // Index 1 uses a helper that, unlike the later cases, is not handed the
                    // previous value of its local.
                    spacePath = UiHelpers2.decodeStringElementOne(serialDescriptor, beginStructure);
                    i |= 2;
                    break;
                case 2:
                    summary = HatchMessageHelpers.readStringField2Alt(summary, serialDescriptor, beginStructure);
                    i |= 4;
                    break;
                case 3:
                    previewCardImageUrl = HatchMessageHelpers.readStringField3(previewCardImageUrl, serialDescriptor, beginStructure);
                    i |= 8;
                    break;
                case 4:
                    thumbnailImageUrl = HatchMessageHelpers.readStringField4(thumbnailImageUrl, serialDescriptor, beginStructure);
                    i |= 16;
                    break;
                case 5:
                    iconImageUrl = HatchMessageHelpers.readStringField5(iconImageUrl, serialDescriptor, beginStructure);
                    i |= 32;
                    break;
                case 6:
                    imageUrl = HatchMessageHelpers.readStringField6(imageUrl, serialDescriptor, beginStructure);
                    i |= 64;
                    break;
                case 7:
                    proposalId = HatchMessageHelpers.readStringField7(proposalId, serialDescriptor, beginStructure);
                    i |= 128;
                    break;
                case 8:
                    // Indices 8 and 9 share one helper, which takes the element index as an
                    // explicit argument.
                    sourcePresentationId = MessagingHelpers2.serializeToString(sourcePresentationId, serialDescriptor, beginStructure, 8);
                    i |= 256;
                    break;
                case 9:
                    sourceProposalId = MessagingHelpers2.serializeToString(sourceProposalId, serialDescriptor, beginStructure, 9);
                    i |= 512;
                    break;
                // Any index outside 0 to 9 is rejected here.
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array returned below must keep index order: the two plain string serializers come
        // first for slug and spacePath, then the eight nullable wrappers for indices 2 to 9.
        KSerializer summarySerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer previewCardImageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer thumbnailImageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer iconImageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer imageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer proposalIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer sourcePresentationIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer sourceProposalIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, summarySerializer, previewCardImageUrlSerializer, thumbnailImageUrlSerializer, iconImageUrlSerializer, imageUrlSerializer, proposalIdSerializer, sourcePresentationIdSerializer, sourceProposalIdSerializer};
    }
}
