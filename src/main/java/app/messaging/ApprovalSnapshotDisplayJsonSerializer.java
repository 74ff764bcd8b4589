/*
 * Converts a twenty-element approval display record, every element optional, between its object
 * form and a kotlinx.serialization encoder or decoder. Element index i always maps to bit 1 << i
 * of a seen mask, to entry i of childSerializers and to the i-th name added in the static block,
 * so all four places must keep the same order. Decoding collects values into locals until
 * decodeElementIndex returns -1, then builds the object and picks each field from its local or its
 * default according to the mask. Encoding skips any element still equal to its default unless the
 * encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalConnectorDisplayJson;
import com.meta.hatch.ui.chat.permissions.ApprovalPermissionQuestionJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotDisplayJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds no state; INSTANCE is the shared serializer, and the static block passes it to the
 * descriptor builder.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotDisplayJsonSerializer implements GeneratedSerializer {
   public static final ApprovalSnapshotDisplayJsonSerializer INSTANCE = new ApprovalSnapshotDisplayJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   public ApprovalSnapshotDisplayJsonSerializer() {
   }

   public ApprovalSnapshotDisplayJsonSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 19, the detail rows list, takes its serializer from the model class's
      // LAZY_SERIALIZERS array instead of building one here.
      LazyValue[] lazySerializers = ApprovalSnapshotDisplayJson.LAZY_SERIALIZERS;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indices 0 to 18 are all nullable: plain strings except 12 (connector display), 17 (raw
      // JSON element) and 18 (permission question), each wrapped so an explicit JSON null decodes
      // to null.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(ApprovalConnectorDisplaySerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(ApprovalPermissionQuestionJsonSerializer.INSTANCE),
         StateUtils.serializerAt(lazySerializers, 19)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // The same lazy array is read again here so case 19 can decode the list with the element-19
      // serializer.
      LazyValue[] lazySerializers = ApprovalSnapshotDisplayJson.LAZY_SERIALIZERS;
      String summaryTitle = null;
      List detailRows = null;
      String iconUrl = null;
      String connectorDisplayName = null;
      String attentionLabel = null;
      String iconKey = null;
      String reviewText = null;
      String connectorId = null;
      String connectorIconUrl = null;
      String outcomeLabel = null;
      String permissionCaption = null;
      String attentionMode = null;
      ApprovalConnectorDisplayJson connectorDisplay = null;
      String scopeSummary = null;
      String purposeSummary = null;
      String presentationKind = null;
      String requestPresentation = null;
      JsonElement requestPreviewDocument = null;
      ApprovalPermissionQuestionJson permissionQuestion = null;
      String cardTitle = null;
      // one bit per decoded element index
      int seen = 0;

      while (true) {
         // Elements may arrive in any order and any subset; each case stores the value in its
         // local and sets that index's bit before reading the next index.
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 means the input structure is exhausted, so endStructure runs before the object is
            // built.
            case -1:
               composite.endStructure(desc);
               // Every field is then assigned explicitly, so whatever this constructor set is
               // always overwritten by either the decoded value or the fixed default.
               ApprovalSnapshotDisplayJson json = new ApprovalSnapshotDisplayJson(0);
               if ((seen & 1) == 0) {
                  // An absent element becomes null; the bit check keeps an absent key distinct
                  // from a value that was decoded but is null only for the list at index 19.
                  json.cardTitle = null;
               } else {
                  json.cardTitle = cardTitle;
               }

               if ((seen & 2) == 0) {
                  json.summaryTitle = null;
               } else {
                  json.summaryTitle = summaryTitle;
               }

               if ((seen & 4) == 0) {
                  json.reviewText = null;
               } else {
                  json.reviewText = reviewText;
               }

               if ((seen & 8) == 0) {
                  json.iconKey = null;
               } else {
                  json.iconKey = iconKey;
               }

               if ((seen & 16) == 0) {
                  json.iconUrl = null;
               } else {
                  json.iconUrl = iconUrl;
               }

               if ((seen & 32) == 0) {
                  json.attentionLabel = null;
               } else {
                  json.attentionLabel = attentionLabel;
               }

               if ((seen & 64) == 0) {
                  json.attentionMode = null;
               } else {
                  json.attentionMode = attentionMode;
               }

               if ((seen & 128) == 0) {
                  json.permissionCaption = null;
               } else {
                  json.permissionCaption = permissionCaption;
               }

               if ((seen & 256) == 0) {
                  json.outcomeLabel = null;
               } else {
                  json.outcomeLabel = outcomeLabel;
               }

               if ((seen & 512) == 0) {
                  json.connectorDisplayName = null;
               } else {
                  json.connectorDisplayName = connectorDisplayName;
               }

               if ((seen & 1024) == 0) {
                  json.connectorIconUrl = null;
               } else {
                  json.connectorIconUrl = connectorIconUrl;
               }

               if ((seen & 2048) == 0) {
                  json.connectorId = null;
               } else {
                  json.connectorId = connectorId;
               }

               if ((seen & 4096) == 0) {
                  json.connectorDisplay = null;
               } else {
                  json.connectorDisplay = connectorDisplay;
               }

               if ((seen & 8192) == 0) {
                  json.scopeSummary = null;
               } else {
                  json.scopeSummary = scopeSummary;
               }

               if ((seen & 16384) == 0) {
                  json.purposeSummary = null;
               } else {
                  json.purposeSummary = purposeSummary;
               }

               if ((seen & 32768) == 0) {
                  json.presentationKind = null;
               } else {
                  json.presentationKind = presentationKind;
               }

               // From index 16 up the bit values are 65536, 131072, 262144 and 524288, which are 1
               // << 16 through 1 << 19.
               if ((65536 & seen) == 0) {
                  json.requestPresentation = null;
               } else {
                  json.requestPresentation = requestPresentation;
               }

               if ((131072 & seen) == 0) {
                  json.requestPreviewDocument = null;
               } else {
                  json.requestPreviewDocument = requestPreviewDocument;
               }

               if ((262144 & seen) == 0) {
                  json.permissionQuestion = null;
               } else {
                  json.permissionQuestion = permissionQuestion;
               }

               // Index 19 is the only element whose default is not null: a missing detail_rows key
               // yields EmptyLists.INSTANCE, so callers get a list. Example: an input with only
               // card_title has seen = 1, bit 524288 is clear, and detailRows is the empty list.
               if ((524288 & seen) == 0) {
                  json.detailRows = EmptyLists.INSTANCE;
               } else {
                  json.detailRows = detailRows;
               }

               // A volatile write after all field stores; under the Java memory model the earlier
               // stores cannot be moved past it.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return json;
            case 0:
               // Each nullable case hands the helper the local's current value together with the
               // descriptor and index; the helpers differ only in how the index is passed, either
               // as an argument or fixed in the method name.
               cardTitle = Arrow_OpticsKt.readStringFromSerial(cardTitle, desc, composite, 0);
               seen |= 1;
               continue;
            case 1:
               summaryTitle = LayoutHelpers.decodeNullableElement(summaryTitle, StringSerializer.INSTANCE, desc, composite, 1);
               seen |= 2;
               continue;
            case 2:
               reviewText = HatchMessageHelpers.readStringField2(reviewText, desc, composite);
               seen |= 4;
               continue;
            case 3:
               // This helper returns a general type, so the result is cast back to String.
               iconKey = (String) ElementHelpers.decodeNullableElementAt3(iconKey, StringSerializer.INSTANCE, desc, composite);
               seen |= 8;
               continue;
            case 4:
               iconUrl = LayoutHelpers.decodeNullableElement(iconUrl, StringSerializer.INSTANCE, desc, composite, 4);
               seen |= 16;
               continue;
            case 5:
               attentionLabel = LayoutHelpers.decodeNullableElement(attentionLabel, StringSerializer.INSTANCE, desc, composite, 5);
               seen |= 32;
               continue;
            case 6:
               attentionMode = HatchMessageHelpers.readStringField6(attentionMode, desc, composite);
               seen |= 64;
               continue;
            case 7:
               permissionCaption = HatchMessageHelpers.readStringField7(permissionCaption, desc, composite);
               seen |= 128;
               continue;
            case 8:
               outcomeLabel = HatchMessageHelpers.readStringField8(outcomeLabel, desc, composite);
               seen |= 256;
               continue;
            case 9:
               connectorDisplayName = LayoutHelpers.decodeNullableElement(connectorDisplayName, StringSerializer.INSTANCE, desc, composite, 9);
               seen |= 512;
               continue;
            case 10:
               // Calls the decoder directly with the string serializer; the cast is needed because
               // decodeNullableSerializableElement returns a general type.
               connectorIconUrl = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, connectorIconUrl);
               seen |= 1024;
               continue;
            case 11:
               connectorId = HatchMessageHelpers.readStringField11(connectorId, desc, composite);
               seen |= 2048;
               continue;
            case 12:
               // Element 12 is a nested object whose own serializer handles its fields; its wire
               // name is connector, not the field name.
               connectorDisplay = (ApprovalConnectorDisplayJson) composite.decodeNullableSerializableElement(desc, 12, ApprovalConnectorDisplaySerializer.INSTANCE, connectorDisplay);
               seen |= 4096;
               continue;
            case 13:
               scopeSummary = HatchMessageHelpers.readStringField13(scopeSummary, desc, composite);
               seen |= 8192;
               continue;
            case 14:
               purposeSummary = HatchMessageHelpers.readStringField14(purposeSummary, desc, composite);
               seen |= 16384;
               continue;
            case 15:
               presentationKind = HatchMessageHelpers.readStringField15(presentationKind, desc, composite);
               seen |= 32768;
               continue;
            case 16:
               requestPresentation = (String) composite.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, requestPresentation);
               seen |= 65536;
               continue;
            case 17:
               // Element 17 is kept as an undecoded JsonElement tree, so any JSON shape is
               // accepted here.
               requestPreviewDocument = (JsonElement) composite.decodeNullableSerializableElement(desc, 17, JsonElementSerializer.INSTANCE, requestPreviewDocument);
               seen |= 131072;
               continue;
            case 18:
               permissionQuestion = (ApprovalPermissionQuestionJson) composite.decodeNullableSerializableElement(desc, 18, ApprovalPermissionQuestionJsonSerializer.INSTANCE, permissionQuestion);
               seen |= 262144;
               continue;
            case 19:
               // The list slot helper takes the lazy serializer array and index 19 to pick the
               // element serializer.
               detailRows = HatchBridge.decodeListSlot(detailRows, desc, composite, lazySerializers, 19);
               seen |= 524288;
               continue;
            default:
               // Any index outside 0 to 19 throws, so the loop never ends silently on an
               // unexpected element.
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
      ApprovalSnapshotDisplayJson json = (ApprovalSnapshotDisplayJson) value;
      int summaryIndex = ArgChecks.checkArgs(encoder, json) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      LazyValue[] lazySerializers = ApprovalSnapshotDisplayJson.LAZY_SERIALIZERS;
      // shouldEncodeDefaults is read once and reused for all twenty checks below.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
      // Null strings and objects are left out unless defaults are requested, which matches the
      // decoder turning a missing key back into null.
      if (encodeDefaults || json.cardTitle != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, json.cardTitle);
      }
      if (encodeDefaults || json.summaryTitle != null) {
         composite.encodeNullableSerializableElement(desc, summaryIndex, StringSerializer.INSTANCE, json.summaryTitle);
      }
      if (encodeDefaults || json.reviewText != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, json.reviewText);
      }
      if (encodeDefaults || json.iconKey != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, json.iconKey);
      }
      if (encodeDefaults || json.iconUrl != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, json.iconUrl);
      }
      if (encodeDefaults || json.attentionLabel != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, json.attentionLabel);
      }
      if (encodeDefaults || json.attentionMode != null) {
         composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, json.attentionMode);
      }
      if (encodeDefaults || json.permissionCaption != null) {
         composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, json.permissionCaption);
      }
      if (encodeDefaults || json.outcomeLabel != null) {
         composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, json.outcomeLabel);
      }
      if (encodeDefaults || json.connectorDisplayName != null) {
         composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, json.connectorDisplayName);
      }
      if (encodeDefaults || json.connectorIconUrl != null) {
         composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, json.connectorIconUrl);
      }
      if (encodeDefaults || json.connectorId != null) {
         composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, json.connectorId);
      }
      if (encodeDefaults || json.connectorDisplay != null) {
         // The nested connector object is written with its own serializer at index 12.
         composite.encodeNullableSerializableElement(desc, 12, ApprovalConnectorDisplaySerializer.INSTANCE, json.connectorDisplay);
      }
      if (encodeDefaults || json.scopeSummary != null) {
         composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, json.scopeSummary);
      }
      if (encodeDefaults || json.purposeSummary != null) {
         composite.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, json.purposeSummary);
      }
      if (encodeDefaults || json.presentationKind != null) {
         composite.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, json.presentationKind);
      }
      if (encodeDefaults || json.requestPresentation != null) {
         composite.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, json.requestPresentation);
      }
      if (encodeDefaults || json.requestPreviewDocument != null) {
         // The raw JSON element is written back through the JsonElement serializer unchanged.
         composite.encodeNullableSerializableElement(desc, 17, JsonElementSerializer.INSTANCE, json.requestPreviewDocument);
      }
      if (encodeDefaults || json.permissionQuestion != null) {
         composite.encodeNullableSerializableElement(desc, 18, ApprovalPermissionQuestionJsonSerializer.INSTANCE, json.permissionQuestion);
      }
      // Detail rows are skipped when the list is empty rather than when null, matching the
      // decoder's empty-list default; the rows serializer is looked up only if the element is
      // written.
      if (encodeDefaults || !HatchChatUtils.isDefaultValue(json.detailRows)) {
         SerializationStrategy rowsStrategy = StateUtils.serializerAt(lazySerializers, 19);
         composite.encodeSerializableElement(desc, 19, rowsStrategy, json.detailRows);
      }
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // 20 is the element count, and the names below must be added in index order 0 to 19.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalSnapshotDisplayJson", INSTANCE, 20);
      // Each name here is the JSON key for the matching index, so card_title is index 0 and
      // detail_rows is index 19.
      writer.addOptionalElement("card_title");
      writer.addOptionalElement("summary_title");
      writer.addOptionalElement("review_text");
      writer.addOptionalElement("icon_key");
      writer.addOptionalElement("icon_url");
      writer.addOptionalElement("attention_label");
      writer.addOptionalElement("attention_mode");
      writer.addOptionalElement("permission_caption");
      // Index 8, outcome_label, is registered through HatchChatUtils instead of a direct
      // addOptionalElement call.
      HatchChatUtils.putDisplayNameField("outcome_label", writer);
      writer.addOptionalElement("connector_display_name");
      writer.addOptionalElement("connector_icon_url");
      // Index 12 uses the key connector, while the field it fills is connectorDisplay.
      writer.addOptionalElement("connector");
      writer.addOptionalElement("scope_summary");
      writer.addOptionalElement("purpose_summary");
      writer.addOptionalElement("presentation_kind");
      writer.addOptionalElement("request_presentation");
      writer.addOptionalElement("request_preview_document");
      writer.addOptionalElement("permission_question");
      writer.addOptionalElement("detail_rows");
      // Published only after all twenty names are added, so the static descriptor is complete
      // before deserialize or serialize can read it.
      descriptor = writer;
   }
}
