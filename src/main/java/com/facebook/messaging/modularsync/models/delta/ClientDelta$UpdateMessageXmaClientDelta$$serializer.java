/*
 * Converts ClientDelta$UpdateMessageXmaClientDelta to and from kotlinx.serialization's
 * element-indexed form with four elements: syncId (0, long), then threadKey (1), messageId (2) and
 * xmaDataclass (3), all strings. The static descriptor, childSerializers, deserialize and
 * serialize share those indices, so they must change together. Decoding accepts elements in any
 * order and records each in a bit mask. It constructs the delta only when all four are present.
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
public final class ClientDelta$UpdateMessageXmaClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$UpdateMessageXmaClientDelta$$serializer INSTANCE = new ClientDelta$UpdateMessageXmaClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // Four elements are declared. messageId and xmaDataclass are named here and match indices 2
    // and 3 in deserialize.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.UpdateMessageXmaClientDelta", INSTANCE, 4);
    keyWriter.addKey("messageId");
    keyWriter.addKey("xmaDataclass");
    descriptor = keyWriter;
  }

  public ClientDelta$UpdateMessageXmaClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One long serializer followed by three string serializers, in element order.
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullArg(decoder, 0);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Bit n is set once element n has been read.
    int readMask = 0;
    long syncId = 0;
    String threadKey = null;
    String messageId = null;
    String xmaDataclass = null;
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
        xmaDataclass = compositeDecoder.decodeStringElement(serialDescriptor, 3);
        // Bit 3 has the value 8, which makes the full mask 1+2+4+8 = 15.
        readMask |= 8;
      } else {
        // Any index above 3 aborts decoding with the exception built by LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$UpdateMessageXmaClientDelta$Companion companion = ClientDelta$UpdateMessageXmaClientDelta.Companion;
    // Example: if xmaDataclass is absent, readMask is 7, and 7 & 15 = 7, not 15.
    // throwMissingFieldException then reports that element.
    if (15 != (readMask & 15)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 15, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The delta is built only after every element is known to have been read.
    ClientDelta$UpdateMessageXmaClientDelta updateMessageXmaClientDelta = new ClientDelta$UpdateMessageXmaClientDelta();
    updateMessageXmaClientDelta.syncId = syncId;
    updateMessageXmaClientDelta.threadKey = threadKey;
    updateMessageXmaClientDelta.messageId = messageId;
    updateMessageXmaClientDelta.xmaDataclass = xmaDataclass;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return updateMessageXmaClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$UpdateMessageXmaClientDelta delta = (ClientDelta$UpdateMessageXmaClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$UpdateMessageXmaClientDelta$Companion companion = ClientDelta$UpdateMessageXmaClientDelta.Companion;
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.messageId);
    // xmaDataclass is written as a string at index 3, the slot deserialize reads it from.
    compositeEncoder.encodeStringElement(serialDescriptor, 3, delta.xmaDataclass);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$UpdateMessageXmaClientDelta$$serializer(int i) {
  }
}
