/*
 * Converts InternalLinkActionCardPresentation to and from an eight-element structure. title (0)
 * and type (3) are required strings, and subtitle, imageUrl, connectorId, scopeKey, url and
 * accountId are nullable strings. deserialize gathers elements as they arrive and marks each in an
 * eight-bit mask. It then checks the two required bits, builds the object and sets absent optional
 * fields to null. serialize always writes title and type, and writes each nullable field only when
 * it is non-null or forced. InternalLinkActionCardPresentationDataSerializer also uses it for its
 * nested card element.
 */
package app.messaging;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
   message = "This synthesized declaration should not be used directly",
   level = DeprecationLevel.HIDDEN
)
public final class InternalLinkActionCardPresentationSerializer implements GeneratedSerializer {
   public static final InternalLinkActionCardPresentationSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public InternalLinkActionCardPresentationSerializer() {
   }

   public InternalLinkActionCardPresentationSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position matters. Slots 0 and 3 are the plain string serializer for the required fields,
      // and the other six wrap it with BuiltinSerializersKt.getNullable.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      String title = null;
      String subtitle = null;
      String imageUrl = null;
      String type = null;
      String connectorId = null;
      String scopeKey = null;
      String url = null;
      String accountId = null;
      // bit n is set once element n has been read
      int bits = 0;

      while (true) {
         int index = compositeDecoder.decodeElementIndex(desc);
         switch (index) {
            case -1:
               compositeDecoder.endStructure(desc);
               // elements 0 and 3 are required
               if (9 != (bits & 9)) {
                  MissingFieldHelper.throwMissingFields(desc, bits, 9);
                  throw ExceptionFactory.createAndThrow();
               }

               // Required fields are copied as read. Each optional field falls back to null when
               // its bit is clear.
               InternalLinkActionCardPresentation presentation = new InternalLinkActionCardPresentation();
               presentation.title = title;
               if ((bits & 2) == 0) {
                  presentation.subtitle = null;
               } else {
                  presentation.subtitle = subtitle;
               }

               if ((bits & 4) == 0) {
                  presentation.imageUrl = null;
               } else {
                  presentation.imageUrl = imageUrl;
               }

               presentation.type = type;
               if ((bits & 16) == 0) {
                  presentation.connectorId = null;
               } else {
                  presentation.connectorId = connectorId;
               }

               if ((bits & 32) == 0) {
                  presentation.scopeKey = null;
               } else {
                  presentation.scopeKey = scopeKey;
               }

               if ((bits & 64) == 0) {
                  presentation.url = null;
               } else {
                  presentation.url = url;
               }

               if ((bits & 128) == 0) {
                  presentation.accountId = null;
               } else {
                  presentation.accountId = accountId;
               }

               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return presentation;
            case 0:
               // The required elements 0 and 3 use decodeStringElement directly instead of a
               // nullable path.
               title = compositeDecoder.decodeStringElement(desc, 0);
               bits |= 1;
               break;
            case 1:
               subtitle = HatchMessageHelpers.readStringField1(subtitle, desc, compositeDecoder);
               bits |= 2;
               break;
            case 2:
               imageUrl = HatchMessageHelpers.readStringField2Alt(imageUrl, desc, compositeDecoder);
               bits |= 4;
               break;
            case 3:
               type = compositeDecoder.decodeStringElement(desc, 3);
               bits |= 8;
               break;
            case 4:
               // Indexes 4 to 7 go through MessagingHelpers2.serializeToString, which receives the
               // previous value, the descriptor, the decoder and the index.
               connectorId = MessagingHelpers2.serializeToString(connectorId, desc, compositeDecoder, 4);
               bits |= 16;
               break;
            case 5:
               scopeKey = MessagingHelpers2.serializeToString(scopeKey, desc, compositeDecoder, 5);
               bits |= 32;
               break;
            case 6:
               url = MessagingHelpers2.serializeToString(url, desc, compositeDecoder, 6);
               bits |= 64;
               break;
            case 7:
               accountId = MessagingHelpers2.serializeToString(accountId, desc, compositeDecoder, 7);
               // Bit 128 is the highest bit. The mask is 255 when all eight elements arrived.
               bits |= 128;
               break;
            default:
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
      InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation)value;
      int defaults = EncoderChecks.checkArguments(encoder, presentation) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // UiHelpers2.encodeBooleanDefault writes title here, and its boolean result decides
      // whether the nullable fields below are written even when they are null.
      boolean forceEncode = UiHelpers2.encodeBooleanDefault(presentation.title, desc, compositeEncoder);
      String fieldValue = presentation.subtitle;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, defaults, stringSerializer, presentation.subtitle);
      }

      fieldValue = presentation.imageUrl;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 2, stringSerializer, presentation.imageUrl);
      }

      // type is required, so it is always written at index 3, between imageUrl and connectorId.
      compositeEncoder.encodeStringElement(desc, 3, presentation.type);
      fieldValue = presentation.connectorId;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 4, stringSerializer, presentation.connectorId);
      }

      fieldValue = presentation.scopeKey;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 5, stringSerializer, presentation.scopeKey);
      }

      fieldValue = presentation.url;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, presentation.url);
      }

      fieldValue = presentation.accountId;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 7, stringSerializer, presentation.accountId);
      }

      compositeEncoder.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      InternalLinkActionCardPresentationSerializer serializer = new InternalLinkActionCardPresentationSerializer(0);
      INSTANCE = serializer;
      // createTitleDescriptor starts the descriptor with size 8. The calls below add the remaining
      // names, and type is the only one added as required.
      KeyWriter writer = HatchMessageHelpers.createTitleDescriptor("com.meta.hatch.model.InternalLinkActionCardPresentation", serializer, 8);
      writer.addElement("subtitle");
      writer.addElement("imageUrl");
      writer.addRequiredElement("type");
      writer.addElement("connectorId");
      BooleanStateFactory.putUrlField("scopeKey", writer);
      writer.addElement("accountId");
      descriptor = writer;
   }
}
