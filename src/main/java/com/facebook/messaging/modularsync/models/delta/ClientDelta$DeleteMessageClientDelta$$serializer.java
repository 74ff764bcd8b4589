/*
 * Converts ClientDelta$DeleteMessageClientDelta to and from kotlinx.serialization's
 * element-indexed form. One shared static descriptor fixes three elements: syncId (0, long),
 * threadKey (1, string) and messageIds (2, list). Serialize, deserialize and childSerializers all
 * use these same indices. Decoding accepts elements in whatever order the decoder yields them and
 * records each one in a bit mask. It builds the object only once all three are present. The list
 * element's serializer comes from slot 2 of the model's fieldSerializers array, so both directions
 * depend on that array's layout.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchBridge;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue4;
import kotlinx.serialization.internal.LongSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ClientDelta$DeleteMessageClientDelta$$serializer implements GeneratedSerializer {
  /**
   * Single shared instance that the companion's serializer() returns. Java runs static
   * initializers in textual order, so this field is set before the static block below passes
   * INSTANCE into the descriptor.
   */
  public static final ClientDelta$DeleteMessageClientDelta$$serializer INSTANCE = new ClientDelta$DeleteMessageClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // The descriptor is declared with three elements. Only messageIds is named here, while
    // deserialize reads indices 0 and 1 as syncId and threadKey.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.DeleteMessageClientDelta", INSTANCE, 3);
    keyWriter.addKey("messageIds");
    descriptor = keyWriter;
  }

  public ClientDelta$DeleteMessageClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    LazyValue4[] serializers = ClientDelta$DeleteMessageClientDelta.fieldSerializers;
    // HatchBridge receives the long and string serializers together with the model's
    // fieldSerializers array. That is the same array whose index 2 supplies the messageIds
    // serializer in deserialize and serialize.
    return HatchBridge.createSlots3FromArray(LongSerializer.INSTANCE, StringSerializer.INSTANCE, serializers);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullArg(decoder, 0);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    LazyValue4[] serializers = ClientDelta$DeleteMessageClientDelta.fieldSerializers;
    String threadKey = null;
    // Bit n is set once element n has been read.
    int readMask = 0;
    List messageIds = null;
    long syncId = 0;
    // Elements may arrive in any order. decodeElementIndex returns -1 once the structure has no
    // more elements, which ends the loop.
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
        // The list read so far is passed back in, so a repeated index 2 receives the previous
        // messageIds value instead of starting from null.
        messageIds = HatchBridge.decodeListSlot(messageIds, serialDescriptor, compositeDecoder, serializers, 2);
        readMask |= 4;
      } else {
        // Any index outside 0..2 stops decoding with the exception built by
        // LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // All three low bits must be set. Example: syncId and messageIds arrive but threadKey does
    // not, so readMask = 1|4 = 5, and 5 & 7 = 5, which is not 7. kotlinx's
    // throwMissingFieldException then reports the element behind bit 1.
    if (7 != (readMask & 7)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 7, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The instance is filled only after the mask check, so a returned delta never keeps the
    // starting 0 or null for an absent element.
    ClientDelta$DeleteMessageClientDelta deleteMessageClientDelta = new ClientDelta$DeleteMessageClientDelta();
    deleteMessageClientDelta.syncId = syncId;
    deleteMessageClientDelta.threadKey = threadKey;
    deleteMessageClientDelta.messageIds = messageIds;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return deleteMessageClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$DeleteMessageClientDelta delta = (ClientDelta$DeleteMessageClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    LazyValue4[] serializers = ClientDelta$DeleteMessageClientDelta.fieldSerializers;
    // syncId is written at index 0 and messageIds at index 2, the same positions deserialize reads
    // them from.
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    // valueAt takes slot 2 of fieldSerializers, the same slot deserialize uses for messageIds.
    KSerializer valueSerializer = MessagingHelpers2.valueAt(serializers, 2);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 2, valueSerializer, delta.messageIds);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The delta type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$DeleteMessageClientDelta$$serializer(int i) {
  }
}
