/*
 * Converts ClientDelta$FetchThreadClientDelta to and from kotlinx.serialization's element-indexed
 * form with two elements: syncId at index 0 and threadKey at index 1. The static descriptor,
 * childSerializers, deserialize and serialize all share that layout, so adding a field means
 * changing the element count and every index together. Decoding accepts elements in any order and
 * records each in a bit mask. It creates the object only when both elements are present.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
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
public final class ClientDelta$FetchThreadClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$FetchThreadClientDelta$$serializer INSTANCE = new ClientDelta$FetchThreadClientDelta$$serializer(0);
  /**
   * The descriptor is declared with two elements and no extra named keys. It uses INSTANCE from
   * the line above, which Java's textual static initialization order sets first.
   */
  public static final SerialDescriptor descriptor = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.FetchThreadClientDelta", ClientDelta$FetchThreadClientDelta$$serializer.INSTANCE, 2);

  public ClientDelta$FetchThreadClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order mirrors the element indices: long for syncId at 0, string for threadKey at 1.
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullArg(decoder, 0);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    long syncId = 0;
    // Bit n is set once element n has been read.
    int readMask = 0;
    String threadKey = null;
    // decodeElementIndex returns -1 once no elements remain, which ends the loop. A repeated index
    // overwrites the earlier value.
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
      } else {
        // Any index other than 0 or 1 stops decoding with the exception built by
        // LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$FetchThreadClientDelta$Companion companion = ClientDelta$FetchThreadClientDelta.Companion;
    // Both low bits must be set. Example: a payload holding only syncId leaves readMask at 1, and
    // 1 & 3 = 1, not 3. throwMissingFieldException then reports threadKey.
    if (3 != (readMask & 3)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 3, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The fields are copied in only after the mask check passes, so no partly decoded delta is
    // returned.
    ClientDelta$FetchThreadClientDelta fetchThreadClientDelta = new ClientDelta$FetchThreadClientDelta();
    fetchThreadClientDelta.syncId = syncId;
    fetchThreadClientDelta.threadKey = threadKey;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return fetchThreadClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$FetchThreadClientDelta delta = (ClientDelta$FetchThreadClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$FetchThreadClientDelta$Companion companion = ClientDelta$FetchThreadClientDelta.Companion;
    // syncId goes out as a long at index 0, the position deserialize reads it from.
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$FetchThreadClientDelta$$serializer(int i) {
  }
}
