/*
 * Maps InternalLinkActionCardDataJson to a structure of four nullable strings with snake_case wire
 * keys: connector_id, scope_key, url and account_id at indexes 0 to 3. Every element is optional.
 * deserialize tracks which elements arrived in a four-bit mask and leaves the rest null, and
 * serialize omits null fields unless the encoder requests defaults. The static block builds the
 * descriptor and the shared instance before any method uses them.
 */
package app.messaging;

import com.meta.hatch.model.InternalLinkActionCardDataJson;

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

@kotlin.Deprecated(
   message = "This synthesized declaration should not be used directly",
   level = DeprecationLevel.HIDDEN
)
public final class InternalLinkActionCardDataJsonSerializer implements GeneratedSerializer {
   public static final InternalLinkActionCardDataJsonSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public InternalLinkActionCardDataJsonSerializer() {
   }

   public InternalLinkActionCardDataJsonSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Must supply one serializer per descriptor element, four here, in index order.
      return HatchBridge.createSlots4();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      String connectorId = null;
      String scopeKey = null;
      String url = null;
      String accountId = null;
      // bit n is set once element n has been read
      int bits = 0;

      while (true) {
         int index = compositeDecoder.decodeElementIndex(desc);
         if (index == -1) {
            compositeDecoder.endStructure(desc);
            InternalLinkActionCardDataJson json = new InternalLinkActionCardDataJson(0);
            // Example: input holding only url gives bits = 4, so connectorId, scopeKey and
            // accountId are set to null and url keeps the decoded string.
            if ((bits & 1) == 0) {
               json.connectorId = null;
            } else {
               json.connectorId = connectorId;
            }

            if ((bits & 2) == 0) {
               json.scopeKey = null;
            } else {
               json.scopeKey = scopeKey;
            }

            if ((bits & 4) == 0) {
               json.url = null;
            } else {
               json.url = url;
            }

            if ((bits & 8) == 0) {
               json.accountId = null;
            } else {
               json.accountId = accountId;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return json;
         }

         switch (index) {
            case 0:
               // The current value is passed back in, so a repeated key reaches the helper with
               // what it produced before.
               connectorId = ComposeHelpers.readStringFromSerial(connectorId, desc, compositeDecoder, 0);
               bits |= 1;
               break;
            case 1:
               scopeKey = ComposeHelpers.readStringFromSerial(scopeKey, desc, compositeDecoder, 1);
               bits |= 2;
               break;
            case 2:
               url = ComposeHelpers.readStringFromSerial(url, desc, compositeDecoder, 2);
               bits |= 4;
               break;
            case 3:
               accountId = ComposeHelpers.readStringFromSerial(accountId, desc, compositeDecoder, 3);
               bits |= 8;
               break;
            default:
               // Only indexes 0 to 3 exist.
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
      InternalLinkActionCardDataJson json = (InternalLinkActionCardDataJson)value;
      int defaults = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // When this is true, every field is written through the nullable element path, nulls
      // included.
      boolean forceEncode = compositeEncoder.shouldEncodeElementDefault(desc, 0);
      String fieldValue = json.connectorId;
      // A null field matches the decode default, so omitting it keeps round-trips equal.
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 0, stringSerializer, json.connectorId);
      }

      fieldValue = json.scopeKey;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, defaults, stringSerializer, json.scopeKey);
      }

      fieldValue = json.url;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 2, stringSerializer, json.url);
      }

      fieldValue = json.accountId;
      if (forceEncode || fieldValue != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(desc, 3, stringSerializer, json.accountId);
      }

      compositeEncoder.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      InternalLinkActionCardDataJsonSerializer serializer = new InternalLinkActionCardDataJsonSerializer(0);
      INSTANCE = serializer;
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.model.InternalLinkActionCardDataJson", serializer, 4);
      // These calls fix the wire names and the element order that the switch in deserialize
      // depends on; scope_key is registered through BooleanStateFactory.putUrlField.
      writer.addElement("connector_id");
      BooleanStateFactory.putUrlField("scope_key", writer);
      writer.addElement("account_id");
      descriptor = writer;
   }
}
