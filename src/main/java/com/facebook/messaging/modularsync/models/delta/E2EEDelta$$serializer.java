/*
 * Converts E2EEDelta to and from kotlinx.serialization formats through one shared instance and a
 * static thirteen-element descriptor. Elements 0 to 6 are required. Elements 7 to 12 are optional,
 * with null as their default, or false for deviceBackupEnabled. deserialize reads elements in the
 * order the decoder yields them, sets one bit per element seen and fails if any required bit is
 * missing. It then copies the values into a new E2EEDelta, filling defaults for optional elements
 * that never appeared. serialize writes the required elements in index order and writes each
 * optional one unless it holds its default and defaults are not being encoded.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import app.messaging.ExceptionFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.EncoderChecks;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(
   level = DeprecationLevel.HIDDEN,
   message = "This synthesized declaration should not be used directly"
)
public final class E2EEDelta$$serializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the block passes it to the
    * descriptor's constructor.
    */
   public static final E2EEDelta$$serializer INSTANCE = new E2EEDelta$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // Thirteen elements, indexed 0 to 12 in the order they are added. The addElement flag marks
      // an element optional; it is true for every element from localDataId (index 7) onward.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.facebook.messaging.modularsync.models.delta.E2EEDelta", INSTANCE, 13);
      generatedDescriptor.addElement("serializedData", false);
      generatedDescriptor.addElement("payloadType", false);
      generatedDescriptor.addElement("sequenceId", false);
      generatedDescriptor.addElement("payloadId", false);
      generatedDescriptor.addElement("threadId", false);
      generatedDescriptor.addElement("senderId", false);
      generatedDescriptor.addElement("timestampMs", false);
      generatedDescriptor.addElement("localDataId", true);
      generatedDescriptor.addElement("repliedToMessageId", true);
      generatedDescriptor.addElement("threadJid", true);
      generatedDescriptor.addElement("threadActivityTimestampMs", true);
      generatedDescriptor.addElement("threadReadWatermarkTimestampMs", true);
      generatedDescriptor.addElement("deviceBackupEnabled", true);
      descriptor = generatedDescriptor;
   }

   public E2EEDelta$$serializer() {
   }

   public E2EEDelta$$serializer(int marker) {
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // E2EEDelta has no type parameters, so no serializers are needed for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * Position i holds the serializer for element i; slots 7 to 12 wrap longSerializer or
    * stringSerializer through BuiltinSerializersKt.getNullable.
    */
   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNull(decoder);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      byte[] serializedData = null;
      // Optional elements are held in boxed or reference locals, so an explicit null in the input
      // can be carried through to the result.
      Long threadActivityTimestampMs = null;
      Long threadReadWatermarkTimestampMs = null;
      String threadJid = null;
      String repliedToMessageId = null;
      Long localDataId = null;
      String senderId = null;
      long sequenceId = 0L;
      long timestampMs = 0L;
      // One bit per decoded element; the first seven elements are required
      int seenMask = 0;
      boolean deviceBackupEnabled = false;
      int payloadType = 0;
      String payloadId = null;
      String threadId = null;
      while (true) {
         // An index of -1 (DECODE_DONE) ends the loop. A repeated index overwrites the earlier
         // value.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1: {
               composite.endStructure(serialDescriptor);
               // 0x7f (127) covers bits 0 to 6, the seven required elements; the optional bits
               // above are ignored by this check. Example: the required elements plus threadJid
               // give 0x27f, and 0x27f & 0x7f = 0x7f passes. Without senderId the mask is 0x25f,
               // and 0x25f & 0x7f = 0x5f, so the missing-field exception is thrown.
               if (127 != (seenMask & 0x7f)) {
                  PluginExceptionsKt.throwMissingFieldException(seenMask, 127, serialDescriptor);
                  throw ExceptionFactory.createAndThrow();
               }
               E2EEDelta delta = new E2EEDelta();
               delta.serializedData = serializedData;
               delta.payloadType = payloadType;
               delta.sequenceId = sequenceId;
               delta.payloadId = payloadId;
               delta.threadId = threadId;
               delta.senderId = senderId;
               delta.timestampMs = timestampMs;
               // Bits 0x80 to 0x1000 record which optional elements appeared, and a missing one
               // gets its default. An element present with an explicit null also ends up null, so
               // afterwards the two cases cannot be told apart.
               if ((seenMask & 0x80) == 0) {
                  delta.localDataId = null;
               } else {
                  delta.localDataId = localDataId;
               }
               if ((seenMask & 0x100) == 0) {
                  delta.repliedToMessageId = null;
               } else {
                  delta.repliedToMessageId = repliedToMessageId;
               }
               if ((seenMask & 0x200) == 0) {
                  delta.threadJid = null;
               } else {
                  delta.threadJid = threadJid;
               }
               if ((seenMask & 0x400) == 0) {
                  delta.threadActivityTimestampMs = null;
               } else {
                  delta.threadActivityTimestampMs = threadActivityTimestampMs;
               }
               if ((seenMask & 0x800) == 0) {
                  delta.threadReadWatermarkTimestampMs = null;
               } else {
                  delta.threadReadWatermarkTimestampMs = threadReadWatermarkTimestampMs;
               }
               // An unseen deviceBackupEnabled defaults to false.
               delta.deviceBackupEnabled = (seenMask & 0x1000) == 0 ? false : deviceBackupEnabled;
               // Store fence before the object is handed out
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return delta;
            }
            case 0:
               // serializedData is required and non-nullable in the descriptor. It is decoded with
               // ByteArraySerializer, with the earlier value passed as the previous one.
               serializedData = (byte[]) composite.decodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, serializedData);
               seenMask |= 1;
               continue;
            case 1:
               payloadType = composite.decodeIntElement(serialDescriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               sequenceId = composite.decodeLongElement(serialDescriptor, 2);
               seenMask |= 4;
               continue;
            case 3:
               payloadId = composite.decodeStringElement(serialDescriptor, 3);
               seenMask |= 8;
               continue;
            case 4:
               threadId = composite.decodeStringElement(serialDescriptor, 4);
               seenMask |= 0x10;
               continue;
            case 5:
               senderId = composite.decodeStringElement(serialDescriptor, 5);
               seenMask |= 0x20;
               continue;
            case 6:
               timestampMs = composite.decodeLongElement(serialDescriptor, 6);
               seenMask |= 0x40;
               continue;
            case 7:
               // Nullable element: the decoder may return null here, and the bit is still set.
               localDataId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, localDataId);
               seenMask |= 0x80;
               continue;
            case 8:
               // The nullable string elements 8 and 9 go through
               // MessagingHelpers2.decodeNullableString, which receives the earlier value, the
               // descriptor, the composite decoder and the index.
               repliedToMessageId = MessagingHelpers2.decodeNullableString(repliedToMessageId, serialDescriptor, composite, 8);
               seenMask |= 0x100;
               continue;
            case 9:
               threadJid = MessagingHelpers2.decodeNullableString(threadJid, serialDescriptor, composite, 9);
               seenMask |= 0x200;
               continue;
            case 10:
               threadActivityTimestampMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, threadActivityTimestampMs);
               seenMask |= 0x400;
               continue;
            case 11:
               threadReadWatermarkTimestampMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, threadReadWatermarkTimestampMs);
               seenMask |= 0x800;
               continue;
            case 12:
               deviceBackupEnabled = composite.decodeBooleanElement(serialDescriptor, 12);
               seenMask |= 0x1000;
               continue;
            default:
               // Indices outside 0 to 12 are rejected instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      E2EEDelta delta = (E2EEDelta) value;
      int payloadTypeIndex = EncoderChecks.checkArguments(encoder, delta) ? 1 : 0;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
      // Element 0 and elements 2 to 6 are required and are always written, in index order.
      composite.encodeSerializableElement(serialDescriptor, 0, byteArraySerializer, delta.serializedData);
      composite.encodeIntElement(serialDescriptor, payloadTypeIndex, delta.payloadType);
      composite.encodeLongElement(serialDescriptor, 2, delta.sequenceId);
      composite.encodeStringElement(serialDescriptor, 3, delta.payloadId);
      composite.encodeStringElement(serialDescriptor, 4, delta.threadId);
      composite.encodeStringElement(serialDescriptor, 5, delta.senderId);
      composite.encodeLongElement(serialDescriptor, 6, delta.timestampMs);
      // When shouldEncodeElementDefault is false, optional fields holding their default (null or false) are left out.
      // Deserialize restores those same defaults, so the round trip keeps the value.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 7);
      if (encodeDefaults || delta.localDataId != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 7, longSerializer, delta.localDataId);
      }
      if (encodeDefaults || delta.repliedToMessageId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, delta.repliedToMessageId);
      }
      if (encodeDefaults || delta.threadJid != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, delta.threadJid);
      }
      if (encodeDefaults || delta.threadActivityTimestampMs != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 10, longSerializer, delta.threadActivityTimestampMs);
      }
      if (encodeDefaults || delta.threadReadWatermarkTimestampMs != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 11, longSerializer, delta.threadReadWatermarkTimestampMs);
      }
      // false is the default here, so when defaults are not encoded the element is written only if
      // it is true.
      if (encodeDefaults || delta.deviceBackupEnabled) {
         composite.encodeBooleanElement(serialDescriptor, 12, delta.deviceBackupEnabled);
      }
      composite.endStructure(serialDescriptor);
   }
}
