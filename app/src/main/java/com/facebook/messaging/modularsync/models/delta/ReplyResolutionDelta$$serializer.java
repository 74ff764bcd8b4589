/*
 * Converts ReplyResolutionDelta to and from kotlinx.serialization formats through one shared
 * instance and a static seven-element descriptor. The descriptor's element order, the array from
 * childSerializers and the integer indices used in deserialize and serialize must all agree, so
 * adding or reordering a field means changing all three together. deserialize reads elements in
 * whatever order the decoder yields them and records each one in a bit mask. It rejects input that
 * lacks any required element, and only then builds the object. serialize writes the elements in
 * index order and may leave out the optional content element.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class ReplyResolutionDelta$$serializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the block passes it to the
    * descriptor's constructor.
    */
   public static final ReplyResolutionDelta$$serializer INSTANCE = new ReplyResolutionDelta$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // Seven elements, indexed 0 to 6 in the order they are added. The boolean on each addElement
      // marks the element optional, and only content (index 5) is optional here.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.facebook.messaging.modularsync.models.delta.ReplyResolutionDelta", INSTANCE, 7);
      generatedDescriptor.addElement("sequenceId", false);
      generatedDescriptor.addElement("threadId", false);
      generatedDescriptor.addElement("resolvedMessageId", false);
      generatedDescriptor.addElement("senderFbid", false);
      generatedDescriptor.addElement("timestampMs", false);
      generatedDescriptor.addElement("content", true);
      generatedDescriptor.addElement("absent", false);
      descriptor = generatedDescriptor;
   }

   public ReplyResolutionDelta$$serializer() {
   }

   public ReplyResolutionDelta$$serializer(int marker) {
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // ReplyResolutionDelta has no type parameters, so no serializers are needed for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position i must hold the serializer for element i: longs at 0 and 4, strings at 1 to 3,
      // the byte array at 5 and the boolean at 6.
      return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, ByteArraySerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNull(decoder);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Locals start at plain Java defaults. Only content has a default that the result keeps when
      // its element is missing; every other element must be read or decoding fails.
      byte[] content = null;
      long timestampMs = 0L;
      String threadId = null;
      String resolvedMessageId = null;
      String senderFbid = null;
      long sequenceId = 0L;
      boolean absent = false;
      // One bit per decoded element; all but "content" are required
      int seenMask = 0;
      while (true) {
         // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the structure. An element
         // that appears twice simply overwrites the earlier value, and its bit stays set.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1: {
               composite.endStructure(serialDescriptor);
               // 0x5f (95) covers bits 0 to 4 and bit 6, which is every element but content.
               // Example: reading all seven gives 0x7f & 0x5f = 0x5f and passes. Without
               // timestampMs the mask is 0x6f, and 0x6f & 0x5f = 0x4f, so the exception receives
               // the mask showing which bits are absent.
               if (95 != (seenMask & 0x5f)) {
                  PluginExceptionsKt.throwMissingFieldException(seenMask, 95, serialDescriptor);
                  throw ExceptionFactory.createAndThrow();
               }
               ReplyResolutionDelta delta = new ReplyResolutionDelta();
               delta.sequenceId = sequenceId;
               delta.threadId = threadId;
               delta.resolvedMessageId = resolvedMessageId;
               delta.senderFbid = senderFbid;
               delta.timestampMs = timestampMs;
               // An unset bit 0x20 means content never appeared, so the result gets a fresh empty
               // array rather than null.
               delta.content = (seenMask & 0x20) == 0 ? new byte[0] : content;
               delta.absent = absent;
               // Store fence before the object is handed out
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return delta;
            }
            case 0:
               sequenceId = composite.decodeLongElement(serialDescriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               threadId = composite.decodeStringElement(serialDescriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               resolvedMessageId = composite.decodeStringElement(serialDescriptor, 2);
               seenMask |= 4;
               continue;
            case 3:
               senderFbid = composite.decodeStringElement(serialDescriptor, 3);
               seenMask |= 8;
               continue;
            case 4:
               timestampMs = composite.decodeLongElement(serialDescriptor, 4);
               seenMask |= 0x10;
               continue;
            case 5:
               // The earlier content value is passed in as the previous value for the decoder to
               // use when the element repeats.
               content = (byte[]) composite.decodeSerializableElement(serialDescriptor, 5, ByteArraySerializer.INSTANCE, content);
               seenMask |= 0x20;
               continue;
            case 6:
               absent = composite.decodeBooleanElement(serialDescriptor, 6);
               seenMask |= 0x40;
               continue;
            default:
               // Any index outside 0 to 6 is rejected instead of being skipped.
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
      ReplyResolutionDelta delta = (ReplyResolutionDelta) value;
      int threadIdIndex = EncoderChecks.checkArguments(encoder, delta) ? 1 : 0;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Required elements are written unconditionally, in descriptor index order.
      composite.encodeLongElement(serialDescriptor, 0, delta.sequenceId);
      composite.encodeStringElement(serialDescriptor, threadIdIndex, delta.threadId);
      composite.encodeStringElement(serialDescriptor, 2, delta.resolvedMessageId);
      composite.encodeStringElement(serialDescriptor, 3, delta.senderFbid);
      composite.encodeLongElement(serialDescriptor, 4, delta.timestampMs);
      // Content is skipped only when shouldEncodeElementDefault is false and it equals an empty array, the same default
      // deserialize fills in.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(delta.content, new byte[0])) {
         ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
         composite.encodeSerializableElement(serialDescriptor, 5, byteArraySerializer, delta.content);
      }
      // absent is required and so is always written. It comes after the optional content, which
      // keeps the output in index order.
      composite.encodeBooleanElement(serialDescriptor, 6, delta.absent);
      // Closes the structure opened by beginStructure; each begin must be paired with this end.
      composite.endStructure(serialDescriptor);
   }
}
