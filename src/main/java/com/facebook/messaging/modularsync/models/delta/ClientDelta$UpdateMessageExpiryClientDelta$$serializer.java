/*
 * Converts ClientDelta$UpdateMessageExpiryClientDelta to and from kotlinx.serialization's
 * element-indexed form with four elements: syncId (0, long), threadKey (1, string), messageId (2,
 * string) and expiryTimestampMs (3, long). The static descriptor, childSerializers, deserialize
 * and serialize must keep these indices in step. Decoding reads elements in any order and records
 * each in a bit mask. It constructs the delta only when all four are present.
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
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ClientDelta$UpdateMessageExpiryClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$UpdateMessageExpiryClientDelta$$serializer INSTANCE = new ClientDelta$UpdateMessageExpiryClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // Four elements are declared. The two named here match indices 2 and 3 in deserialize.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.UpdateMessageExpiryClientDelta", INSTANCE, 4);
    keyWriter.addKey("messageId");
    keyWriter.addKey("expiryTimestampMs");
    descriptor = keyWriter;
  }

  public ClientDelta$UpdateMessageExpiryClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The serializers are long, string, string, long, so there are two long elements, at indices 0
    // and 3.
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullArg(decoder, 0);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Bit n is set once element n has been read.
    int readMask = 0;
    long syncId = 0;
    // Both longs start at 0. The mask check below rejects input where either was never read, so
    // this starting 0 is never returned as a decoded value.
    long expiryTimestampMs = 0;
    String threadKey = null;
    String messageId = null;
    // The loop ends when decodeElementIndex returns -1. A repeated index overwrites the earlier
    // value.
    while (true) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        break;
      }
      if (index == 0) {
        syncId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        readMask |= 1;
      } else if (index == 1) {
        threadKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
        readMask |= 2;
      } else if (index == 2) {
        messageId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
        readMask |= 4;
      } else if (index == 3) {
        // This is the second long element. It uses decodeLongElement to match the LongSerializer
        // in slot 3 of childSerializers.
        expiryTimestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
        readMask |= 8;
      } else {
        // Any index above 3 ends decoding with the exception built by LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$UpdateMessageExpiryClientDelta$Companion companion = ClientDelta$UpdateMessageExpiryClientDelta.Companion;
    // The full mask is 1+2+4+8 = 15. Example: without expiryTimestampMs, readMask is 7, and 7 & 15
    // = 7, not 15. throwMissingFieldException then reports that element.
    if (15 != (readMask & 15)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 15, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The delta is built only after every element is known to have been read.
    ClientDelta$UpdateMessageExpiryClientDelta updateMessageExpiryClientDelta = new ClientDelta$UpdateMessageExpiryClientDelta();
    updateMessageExpiryClientDelta.syncId = syncId;
    updateMessageExpiryClientDelta.threadKey = threadKey;
    updateMessageExpiryClientDelta.messageId = messageId;
    updateMessageExpiryClientDelta.expiryTimestampMs = expiryTimestampMs;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return updateMessageExpiryClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$UpdateMessageExpiryClientDelta delta = (ClientDelta$UpdateMessageExpiryClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$UpdateMessageExpiryClientDelta$Companion companion = ClientDelta$UpdateMessageExpiryClientDelta.Companion;
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.messageId);
    // expiryTimestampMs is written as a long at index 3, the slot deserialize decodes with
    // decodeLongElement.
    compositeEncoder.encodeLongElement(serialDescriptor, 3, delta.expiryTimestampMs);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$UpdateMessageExpiryClientDelta$$serializer(int i) {
  }
}
