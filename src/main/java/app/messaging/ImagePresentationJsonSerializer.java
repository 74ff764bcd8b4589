/*
 * Converts ImagePresentationJson to and from a one-element structure whose images list is
 * optional. The descriptor adds images with an option flag rather than as required, so decoding
 * never fails when the element is missing. deserialize hands the decoded value and its presence
 * bit to HatchChatUtils.emptyListIfEven to choose the stored list. serialize writes images only
 * when it differs from its default or when the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.ImagePresentationJson;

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
public final class ImagePresentationJsonSerializer implements GeneratedSerializer {
   public static final ImagePresentationJsonSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public ImagePresentationJsonSerializer() {
   }

   public ImagePresentationJsonSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue4[] lazySerializers = ImagePresentationJson.serializers;
      return HatchBridge.createSlots1FromArray(lazySerializers);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      LazyValue4[] lazySerializers = ImagePresentationJson.serializers;
      List images = null;
      // 0 until index 0 is read, then 1; this flag goes to emptyListIfEven together with the list.
      int bits = 0;

      while (true) {
         int index = compositeDecoder.decodeElementIndex(desc);
         if (index == -1) {
            // There is no missing-field check here, unlike the serializers in this package that
            // have a required element.
            compositeDecoder.endStructure(desc);
            // Built with the int constructor; images is then assigned directly on the new object.
            ImagePresentationJson json = new ImagePresentationJson(0);
            json.images = HatchChatUtils.emptyListIfEven(images, bits);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return json;
         }

         if (index != 0) {
            throw LayoutHelpers.newSized(index);
         }

         // Passing the previous list lets a repeated images key reach the helper with the earlier
         // result.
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
      ImagePresentationJson json = (ImagePresentationJson)value;
      NullChecks.checkEncoder(encoder);
      NullChecks.checkValue(json);
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      LazyValue4[] lazySerializers = ImagePresentationJson.serializers;
      // When this is false and images is at its default, the structure is written with no elements
      // at all.
      boolean forceEncode = compositeEncoder.shouldEncodeElementDefault(desc, 0);
      if (forceEncode || !UiHelpers2.isDefaultValue(json.images)) {
         KSerializer imagesSerializer = MessagingHelpers2.valueAt(lazySerializers, 0);
         compositeEncoder.encodeSerializableElement(desc, 0, imagesSerializer, json.images);
      }

      compositeEncoder.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      ImagePresentationJsonSerializer serializer = new ImagePresentationJsonSerializer(0);
      INSTANCE = serializer;
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ImagePresentationJson", serializer, 1);
      // images is added with the flag true rather than through addRequiredElement.
      writer.addElementWithOption("images", true);
      descriptor = writer;
   }
}
