/*
 * Converts IdeaSharing values to and from kotlinx.serialization's indexed element form, with two
 * elements: kind at index 0 and targetIdeaId at index 1. deserialize reads elements in whatever
 * order the decoder reports them and records each index it sees in a bitmask. Afterwards it fills
 * any absent element with its default, an UNAVAILABLE kind or a null id. serialize leaves out
 * exactly those defaults unless the encoder asks for defaults to be written. Both directions share
 * the static descriptor and the serializers held in IdeaSharing.childSerializers, and
 * IdeaWidgetDataSerializer reuses INSTANCE for its nested sharing element.
 */
package app.messaging;

import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaSharingKind;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class IdeaSharingSerializer implements GeneratedSerializer {
   /**
    * The singleton is initialized before the static block below runs, so the descriptor built
    * there can already be handed this instance.
    */
   public static final IdeaSharingSerializer INSTANCE = new IdeaSharingSerializer(0);
   public static final SerialDescriptor descriptor;

   public IdeaSharingSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return HatchBridge.createSlots2Shared(IdeaSharing.childSerializers);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      LazyValue[] slots = IdeaSharing.childSerializers;
      IdeaSharingKind kind = null;
      String targetIdeaId = null;
      // Bit n is set once element n has been read.
      int mask = 0;
      while (true) {
         // decodeElementIndex returns -1 once no elements remain; any index other than 0 or 1
         // reaches the throw below.
         int element = input.decodeElementIndex(desc);
         if (element == -1) {
            break;
         }
         if (element != 0) {
            if (element != 1) {
               throw LayoutHelpers.newSized(element);
            }
            targetIdeaId = ComposeHelpers.readStringFromSerial(targetIdeaId, desc, input, 1);
            mask |= 2;
            continue;
         }
         // The current kind goes in as the previous value, so if index 0 appears twice the decoder
         // is handed what was read first.
         kind = (IdeaSharingKind)StateUtils.decodeField(kind, desc, input, slots, 0);
         mask |= 1;
      }
      input.endStructure(desc);
      IdeaSharing sharing = new IdeaSharing(0);
      // An absent kind becomes UNAVAILABLE, the same value serialize omits, so a default kind
      // round-trips: a mask of 2 (only the id read) yields kind UNAVAILABLE.
      sharing.kind = (mask & 1) == 0 ? IdeaSharingKind.UNAVAILABLE : kind;
      if ((mask & 2) == 0) {
         sharing.targetIdeaId = null;
      } else {
         sharing.targetIdeaId = targetIdeaId;
      }
      // Under the Java memory model, this volatile write orders the field stores above before it,
      // ahead of returning the object.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return sharing;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaSharing value = (IdeaSharing)obj;
      boolean selfEncode = BooleanUtils2.needsSelfEncoding(encoder, value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      LazyValue[] slots = IdeaSharing.childSerializers;
      // Only element 0 is queried, and the same answer also decides whether a null targetIdeaId is
      // written.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      if (encodeDefaults || value.kind != IdeaSharingKind.UNAVAILABLE) {
         SerializationStrategy serializer = MessagingHelpers2.valueAt(slots, 0);
         output.encodeSerializableElement(desc, 0, serializer, value.kind);
      }
      if (encodeDefaults) {
         output.encodeNullableSerializableElement(desc, selfEncode ? 1 : 0, StringSerializer.INSTANCE, value.targetIdeaId);
      } else if (value.targetIdeaId != null) {
         output.encodeNullableSerializableElement(desc, selfEncode ? 1 : 0, StringSerializer.INSTANCE, value.targetIdeaId);
      }
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public IdeaSharingSerializer(int i) {
   }

   static {
      // Builds a descriptor from the serial name and an element count of 2; only targetIdeaId is
      // added by name in this block.
      KeyWriter writer = HatchMessageHelpers.createKindDescriptor(
         "com.meta.hatch.model.IdeaSharing", INSTANCE, 2
      );
      writer.addOptional("targetIdeaId");
      descriptor = writer;
   }
}
