/*
 * Converts ImageGalleryPresentationData to and from a kotlinx.serialization structure that has one
 * required element, images, at index 0. The static block builds the shared INSTANCE and the
 * descriptor that names this element. deserialize, serialize and getDescriptor all read that
 * descriptor. The list serializer comes from slot 0 of the model's serializers array, and decoding
 * fails when the input never contains images.
 */
package app.messaging;

import com.meta.hatch.model.ImageGalleryPresentationData;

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

@kotlin.Deprecated(
   message = "This synthesized declaration should not be used directly",
   level = DeprecationLevel.HIDDEN
)
public final class ImageGalleryPresentationDataSerializer implements GeneratedSerializer {
   /**
    * One shared serializer, created in the static block and passed into the descriptor it
    * describes, so both are set together at class load.
    */
   public static final ImageGalleryPresentationDataSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public ImageGalleryPresentationDataSerializer() {
   }

   public ImageGalleryPresentationDataSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Built from the same lazily held serializers array that deserialize reads for slot 0, so
      // both paths use one list serializer.
      LazyValue4[] lazySerializers = ImageGalleryPresentationData.serializers;
      return HatchBridge.createSlots1FromArray(lazySerializers);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      LazyValue4[] lazySerializers = ImageGalleryPresentationData.serializers;
      List images = null;
      // Stays 0 if the input never names images and becomes 1 once index 0 is read; the
      // end-of-structure check tests exactly this bit.
      int bits = 0;

      while (true) {
         // A return of -1 ends the structure. Any index other than 0 is not in the descriptor and
         // throws.
         int index = compositeDecoder.decodeElementIndex(desc);
         if (index == -1) {
            compositeDecoder.endStructure(desc);
            // "images" is required
            if (1 != (bits & 1)) {
               MissingFieldHelper.throwMissingFields(desc, bits, 1);
               throw ExceptionFactory.createAndThrow();
            }

            ImageGalleryPresentationData data = new ImageGalleryPresentationData();
            data.images = images;
            // Kept after the images assignment and just before the return, so every field store
            // comes before this shared static write.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
         }

         if (index != 0) {
            throw LayoutHelpers.newSized(index);
         }

         // The earlier images value is passed back in, so a repeated images key reaches the helper
         // with what was already read.
         images = HatchBridge.decodeListSlot(images, desc, compositeDecoder, lazySerializers, 0);
         bits = 1;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ImageGalleryPresentationData data = (ImageGalleryPresentationData)value;
      NullChecks.checkEncoder(encoder);
      NullChecks.checkValue(data);
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      KSerializer imagesSerializer = MessagingHelpers2.valueAt(ImageGalleryPresentationData.serializers, 0);
      // images is always written, with no default check, because decoding treats it as required.
      compositeEncoder.encodeSerializableElement(desc, 0, imagesSerializer, data.images);
      compositeEncoder.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      ImageGalleryPresentationDataSerializer serializer = new ImageGalleryPresentationDataSerializer(0);
      INSTANCE = serializer;
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ImageGalleryPresentationData", serializer, 1);
      // Marks index 0 required; deserialize enforces the same rule through its bit-1 check.
      writer.addRequiredElement("images");
      descriptor = writer;
   }
}
