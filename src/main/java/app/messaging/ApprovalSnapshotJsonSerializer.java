/*
 * Converts an approval snapshot of two approval lists and a millisecond timestamp between its
 * object form and a kotlinx.serialization encoder or decoder. All three elements are optional:
 * decoding records each index read as a bit in a seen mask and fills missing ones with defaults,
 * and encoding leaves out any value equal to its default unless the encoder asks for defaults.
 * Both lists take their serializers from the model's LAZY_SERIALIZERS array, slots 0 and 1.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotJsonSerializer implements GeneratedSerializer {
   public static final ApprovalSnapshotJsonSerializer INSTANCE = new ApprovalSnapshotJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   public ApprovalSnapshotJsonSerializer() {
   }

   public ApprovalSnapshotJsonSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazySerializers = ApprovalSnapshotJson.LAZY_SERIALIZERS;
      // Slot 0 is read through getFirstValue and slot 1 through serializerAt; the timestamp at
      // index 2 uses the plain long serializer.
      return new KSerializer[]{HatchMessageHelpers.getFirstValue(lazySerializers), StateUtils.serializerAt(lazySerializers, 1), LongSerializers.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] lazySerializers = ApprovalSnapshotJson.LAZY_SERIALIZERS;
      List pending = null;
      // Starts at 0, the same value used later when emitted_at_ms is absent.
      long emittedAt = 0L;
      List recent = null;
      // one bit per decoded element index
      int seen = 0;

      while (true) {
         // -1 ends the loop once no elements remain; any index above 2 throws.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  throw LayoutHelpers.newSized(index);
               }

               emittedAt = composite.decodeLongElement(desc, 2);
               seen |= 4;
            } else {
               recent = HatchBridge.decodeListSlot(recent, desc, composite, lazySerializers, 1);
               seen |= 2;
            }
         } else {
            // Both lists go through the same list slot helper, differing only in the lazy slot and
            // element index passed.
            pending = HatchBridge.decodeListSlot(pending, desc, composite, lazySerializers, 0);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      ApprovalSnapshotJson json = new ApprovalSnapshotJson(0);
      // The pending list is resolved by a helper that receives the whole seen mask, while the
      // other two elements are checked inline below.
      json.pendingApprovals = HatchChatUtils.emptyListIfEven(pending, seen);
      // A missing recent_approvals key gives EmptyLists.INSTANCE, not null. Example: input with
      // only pending_approvals has seen = 1, so recentApprovals is the empty list and emittedAtMs
      // is 0.
      if ((seen & 2) == 0) {
         json.recentApprovals = EmptyLists.INSTANCE;
      } else {
         json.recentApprovals = recent;
      }

      long emittedAtMs;
      if ((seen & 4) == 0) {
         emittedAtMs = 0L;
      } else {
         emittedAtMs = emittedAt;
      }

      json.emittedAtMs = emittedAtMs;
      // A volatile write after all field stores; under the Java memory model the earlier stores
      // cannot be moved past it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return json;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApprovalSnapshotJson json = (ApprovalSnapshotJson) value;
      int recentIndex = ArgChecks.checkArgs(encoder, json) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      LazyValue[] lazySerializers = ApprovalSnapshotJson.LAZY_SERIALIZERS;
      boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
      // Empty lists are skipped, and the decoder turns their missing keys back into empty lists,
      // so skipping them loses nothing.
      if (encodeDefaults || !HatchChatUtils.isDefaultValue(json.pendingApprovals)) {
         SerializationStrategy pendingStrategy = StateUtils.serializerAt(lazySerializers, 0);
         composite.encodeSerializableElement(desc, 0, pendingStrategy, json.pendingApprovals);
      }
      if (encodeDefaults || !HatchChatUtils.isDefaultValue(json.recentApprovals)) {
         SerializationStrategy recentStrategy = StateUtils.serializerAt(lazySerializers, recentIndex);
         composite.encodeSerializableElement(desc, recentIndex, recentStrategy, json.recentApprovals);
      }
      // A timestamp of 0 is left out and decodes back to 0, so a real value of 0 still
      // round-trips.
      if (encodeDefaults || json.emittedAtMs != 0L) {
         composite.encodeLongElement(desc, 2, json.emittedAtMs);
      }
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // 3 is the element count; the names below are the JSON keys for indices 0, 1 and 2, in that
      // order.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson", INSTANCE, 3);
      writer.addOptionalElement("pending_approvals");
      writer.addOptionalElement("recent_approvals");
      writer.addOptionalElement("emitted_at_ms");
      descriptor = writer;
   }
}
