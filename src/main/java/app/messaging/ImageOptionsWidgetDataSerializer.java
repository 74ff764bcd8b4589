/*
 * Reads and writes ImageOptionsWidgetData as a three-element structure: a required images list at
 * 0, an optional imageIds list at 1 and an optional multiSelect boolean at 2. The static block
 * registers these names in that order, and the indexes in deserialize and serialize must match it.
 * A bitmask records which elements arrived, so absent optional ones get their defaults, an empty
 * list and false. Serialization skips optional values equal to their defaults unless the encoder
 * asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.ImageOptionsWidgetData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
   message = "This synthesized declaration should not be used directly",
   level = DeprecationLevel.HIDDEN
)
public final class ImageOptionsWidgetDataSerializer implements GeneratedSerializer {
   public static final ImageOptionsWidgetDataSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public ImageOptionsWidgetDataSerializer() {
   }

   public ImageOptionsWidgetDataSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue4[] lazySerializers = ImageOptionsWidgetData.serializers;
      // The order mirrors the element indexes: the list serializers from slots 0 and 1 of the
      // model's array, then the boolean serializer for multiSelect.
      return new KSerializer[]{HatchMessageHelpers.getFirstValue(lazySerializers), StateUtils.serializerAt(lazySerializers, 1), BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      LazyValue4[] lazySerializers = ImageOptionsWidgetData.serializers;
      List images = null;
      List imageIds = null;
      boolean multiSelect = false;
      // bit n is set once element n has been read
      int bits = 0;

      while (true) {
         int index = compositeDecoder.decodeElementIndex(desc);
         if (index == -1) {
            compositeDecoder.endStructure(desc);
            // "images" is required
            if (1 != (bits & 1)) {
               MissingFieldHelper.throwMissingFields(desc, bits, 1);
               throw ExceptionFactory.createAndThrow();
            }

            ImageOptionsWidgetData data = new ImageOptionsWidgetData();
            data.images = images;
            // Example: input with only images gives bits = 1, so imageIds becomes
            // EmptyList.INSTANCE and multiSelect becomes false.
            if ((bits & 2) == 0) {
               data.imageIds = EmptyList.INSTANCE;
            } else {
               data.imageIds = imageIds;
            }

            if ((bits & 4) == 0) {
               data.multiSelect = false;
            } else {
               data.multiSelect = multiSelect;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
         }

         // Each case ORs in its own bit, so elements may arrive in any order. A repeated key
         // overwrites the earlier value, and for lists the earlier value is passed to the helper.
         switch (index) {
            case 0:
               images = HatchBridge.decodeListSlot(images, desc, compositeDecoder, lazySerializers, 0);
               bits |= 1;
               break;
            case 1:
               imageIds = HatchBridge.decodeListSlot(imageIds, desc, compositeDecoder, lazySerializers, 1);
               bits |= 2;
               break;
            case 2:
               multiSelect = compositeDecoder.decodeBooleanElement(desc, 2);
               bits |= 4;
               break;
            default:
               // Only indexes 0 to 2 exist in the descriptor.
               throw LayoutHelpers.newSized(index);
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ImageOptionsWidgetData data = (ImageOptionsWidgetData)value;
      int defaults = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      LazyValue4[] lazySerializers = ImageOptionsWidgetData.serializers;
      KSerializer imagesSerializer = MessagingHelpers2.valueAt(lazySerializers, 0);
      compositeEncoder.encodeSerializableElement(desc, 0, imagesSerializer, data.images);
      // This is asked once per structure. When it is true, both optional elements are written.
      // Otherwise imageIds is written only when it is not its default, and multiSelect only when
      // it is true.
      boolean forceEncode = compositeEncoder.shouldEncodeElementDefault(desc, 0);
      if (forceEncode || !UiHelpers2.isDefaultValue(data.imageIds)) {
         KSerializer imageIdsSerializer = MessagingHelpers2.valueAt(lazySerializers, defaults);
         compositeEncoder.encodeSerializableElement(desc, defaults, imageIdsSerializer, data.imageIds);
      }

      // false is the decode default for multiSelect, so leaving it out still round-trips to the
      // same value.
      if (forceEncode || data.multiSelect) {
         compositeEncoder.encodeBooleanElement(desc, 2, data.multiSelect);
      }

      compositeEncoder.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      ImageOptionsWidgetDataSerializer serializer = new ImageOptionsWidgetDataSerializer(0);
      INSTANCE = serializer;
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ImageOptionsWidgetData", serializer, 3);
      // images is the only element added as required, which matches the bit-1 check in
      // deserialize.
      writer.addRequiredElement("images");
      writer.addElement("imageIds");
      writer.addElement("multiSelect");
      descriptor = writer;
   }
}
