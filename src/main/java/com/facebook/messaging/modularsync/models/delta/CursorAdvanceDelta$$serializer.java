/*
 * Converts CursorAdvanceDelta through the kotlinx.serialization Encoder and Decoder API, using
 * three elements: 0 is position, 1 is threadId and 2 is reason. A single shared INSTANCE backs the
 * static descriptor, which is built once in the static initializer. Decoding takes elements in
 * whatever order the decoder yields them and marks each in a bit mask. It builds the object only
 * once all three have been seen. Encoding opens a structure, writes position, threadId and reason,
 * and closes it.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import kotlinx.serialization.internal.LongSerializer;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
   level = DeprecationLevel.HIDDEN,
   message = "This synthesized declaration should not be used directly"
)
public final class CursorAdvanceDelta$$serializer implements GeneratedSerializer {
   public static final CursorAdvanceDelta$$serializer INSTANCE = new CursorAdvanceDelta$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // INSTANCE is already set here because static initializers run in textual order. The
      // descriptor is sized for three elements.
      KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.CursorAdvanceDelta", INSTANCE, 3);
      keyWriter.add("reason");
      descriptor = keyWriter;
   }

   public CursorAdvanceDelta$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow element index order: a long serializer for position, then the default
      // serializer for each string.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullAt(decoder, 0);
      SerialDescriptor serialDescriptor = CursorAdvanceDelta$$serializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String threadId = null;
      String reason = null;
      long position = 0L;
      boolean reading = true;
      // One bit per element: 1 for position, 2 for threadId, 4 for reason. A value of 7 means all
      // three were read.
      int seenMask = 0;

      while (reading) {
         // A result of -1 ends the loop, and 0 to 2 select a field. Any other index throws what
         // LayoutHelpers.newSized returns.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw LayoutHelpers.newSized(index);
                  }

                  reason = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                  seenMask |= 4;
               } else {
                  threadId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
               }
            } else {
               position = compositeDecoder.decodeLongElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before the completeness check, so a missing-field error comes only
      // after the decoder has consumed the whole object.
      compositeDecoder.endStructure(serialDescriptor);
      // Example: if reason never arrived, seenMask is 3, and 3 & 7 is not 7, so MissingFieldHelper
      // reports it. The explicit throw after it keeps the method from falling through.
      if ((seenMask & 7) != 7) {
         MissingFieldHelper.throwMissingFields(serialDescriptor, seenMask, 7);
         throw ExceptionFactory.createAndThrow();
      } else {
         // Uses the no-arg constructor, so the constructor's Preconditions2 checks do not run.
         // Every field assigned below came from the input.
         CursorAdvanceDelta delta = new CursorAdvanceDelta();
         delta.position = position;
         delta.threadId = threadId;
         delta.reason = reason;
         // Volatile write acts as a store fence for the fields above
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return delta;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return CursorAdvanceDelta$$serializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // An unchecked cast: a value that is not a CursorAdvanceDelta throws ClassCastException
      // here.
      CursorAdvanceDelta delta = (CursorAdvanceDelta)value;
      int threadIdIndex = 0;
      if (EncoderChecks.checkArguments(encoder, delta)) {
         threadIdIndex = 1;
      }

      SerialDescriptor serialDescriptor = CursorAdvanceDelta$$serializer.descriptor;
      // All elements must be written between beginStructure and endStructure on this same
      // descriptor.
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.position);
      compositeEncoder.encodeStringElement(serialDescriptor, threadIdIndex, delta.threadId);
      compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.reason);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so this is always the shared empty array.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * Creates INSTANCE; the argument is ignored.
    */
   public CursorAdvanceDelta$$serializer(int unused) {
   }
}
