/*
 * Wraps a deserialized payload codec. readFrom reads the codec from the stream using the shared
 * state. It returns null when no codec was read and otherwise returns a new holder around it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.io.ObjectInputStream;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class SerializedPayloadHolder extends AbstractSerializedPayload {
   /**
    * Set only in readFrom, so a holder made any other way starts with null here.
    */
   public PayloadCodec payload;

   @NeverInline
   public static SerializedPayloadHolder readFrom(ObjectInputStream stream, AtomicReference state) {
      PayloadCodec codec = PayloadCodec.readFrom(stream, state);
      if (codec == null) {
         // No holder is created for a null codec, so callers must handle a null result.
         return null;
      } else {
         SerializedPayloadHolder holder = new SerializedPayloadHolder();
         holder.payload = codec;
         // Publishes the assignment above before the holder escapes.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return holder;
      }
   }
}
