/*
 * Converts ClientDelta$UpdateMessagePaymentStatusClientDelta to and from kotlinx.serialization's
 * element-indexed form with four elements: syncId (0, long), threadKey (1, string), messageId (2,
 * string) and paymentStatus (3, int). The descriptor, childSerializers, deserialize and serialize
 * share those indices. Decoding reads elements as the decoder yields them and tracks each in a bit
 * mask. It builds the delta only once all four are present.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
public final class ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer INSTANCE = new ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // Four elements are declared. messageId and paymentStatus are named here and are decoded at
    // indices 2 and 3.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.UpdateMessagePaymentStatusClientDelta", INSTANCE, 4);
    keyWriter.addKey("messageId");
    keyWriter.addKey("paymentStatus");
    descriptor = keyWriter;
  }

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Slot 3 uses IntSerializer, matching decodeIntElement and encodeIntElement at index 3.
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullArg(decoder, 0);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // paymentStatus starts at 0. The mask check ensures this starting value is never returned as
    // if it had been decoded.
    int paymentStatus = 0;
    // Bit n is set once element n has been read.
    int readMask = 0;
    long syncId = 0;
    String threadKey = null;
    String messageId = null;
    // The loop ends when decodeElementIndex returns -1. A repeated index overwrites the earlier
    // value and sets the same bit again.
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
        paymentStatus = compositeDecoder.decodeIntElement(serialDescriptor, 3);
        readMask |= 8;
      } else {
        // Any index above 3 aborts decoding with the exception built by LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion companion = ClientDelta$UpdateMessagePaymentStatusClientDelta.Companion;
    // Bits 1, 2, 4 and 8 are needed, a total of 15. Example: with paymentStatus absent, readMask
    // is 7, and 7 & 15 = 7, not 15. throwMissingFieldException then reports that element.
    if (15 != (readMask & 15)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 15, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The delta is built only after every element is known to be present.
    ClientDelta$UpdateMessagePaymentStatusClientDelta updateMessagePaymentStatusClientDelta = new ClientDelta$UpdateMessagePaymentStatusClientDelta();
    updateMessagePaymentStatusClientDelta.syncId = syncId;
    updateMessagePaymentStatusClientDelta.threadKey = threadKey;
    updateMessagePaymentStatusClientDelta.messageId = messageId;
    updateMessagePaymentStatusClientDelta.paymentStatus = paymentStatus;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return updateMessagePaymentStatusClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$UpdateMessagePaymentStatusClientDelta delta = (ClientDelta$UpdateMessagePaymentStatusClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion companion = ClientDelta$UpdateMessagePaymentStatusClientDelta.Companion;
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.messageId);
    // paymentStatus is written as an int at index 3, matching the IntSerializer in
    // childSerializers.
    compositeEncoder.encodeIntElement(serialDescriptor, 3, delta.paymentStatus);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer(int i) {
  }
}
