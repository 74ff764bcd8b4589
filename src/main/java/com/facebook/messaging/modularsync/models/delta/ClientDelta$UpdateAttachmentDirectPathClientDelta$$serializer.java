/*
 * Converts ClientDelta$UpdateAttachmentDirectPathClientDelta to and from kotlinx.serialization's
 * element-indexed form using five elements. syncId is element 0 (long); threadKey, messageId,
 * objectId and directPath are elements 1 to 4 (strings). The descriptor, childSerializers,
 * deserialize and serialize all share these indices, so a new field must be added to each of them
 * at the same position. Decoding takes elements in whatever order the decoder yields them and
 * marks each in a five-bit mask. It builds the delta only when every element has arrived.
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
public final class ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer INSTANCE = new ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // Five elements are declared. The three named here match the indices 2, 3 and 4 that
    // deserialize assigns to messageId, objectId and directPath.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.UpdateAttachmentDirectPathClientDelta", INSTANCE, 5);
    keyWriter.addKey("messageId");
    keyWriter.addKey("objectId");
    keyWriter.addKey("directPath");
    descriptor = keyWriter;
  }

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One long serializer followed by four string serializers, in element order.
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    String objectId = null;
    String directPath = null;
    // The loop runs until decodeElementIndex returns -1. A repeated index overwrites the earlier
    // value and sets the same bit again.
    while (true) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        break;
      } else if (index == 0) {
        syncId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        readMask |= 1;
      } else if (index == 1) {
        threadKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
        readMask |= 2;
      } else if (index == 2) {
        messageId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
        readMask |= 4;
      } else if (index == 3) {
        objectId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
        readMask |= 8;
      } else if (index == 4) {
        directPath = compositeDecoder.decodeStringElement(serialDescriptor, 4);
        // Bit 4 has the value 16, so the full mask for five elements is 1+2+4+8+16 = 31.
        readMask |= 16;
      } else {
        // Any index above 4 ends decoding with the exception built by LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion companion = ClientDelta$UpdateAttachmentDirectPathClientDelta.Companion;
    // Example: if objectId is absent, readMask is 1+2+4+16 = 23. Then 23 & 31 = 23, not 31, so
    // throwMissingFieldException reports the element behind bit 3.
    if (31 != (readMask & 31)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 31, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // Construction happens only after the mask check, so no partly filled instance is returned.
    ClientDelta$UpdateAttachmentDirectPathClientDelta updateAttachmentDirectPathClientDelta = new ClientDelta$UpdateAttachmentDirectPathClientDelta();
    updateAttachmentDirectPathClientDelta.syncId = syncId;
    updateAttachmentDirectPathClientDelta.threadKey = threadKey;
    updateAttachmentDirectPathClientDelta.messageId = messageId;
    updateAttachmentDirectPathClientDelta.objectId = objectId;
    updateAttachmentDirectPathClientDelta.directPath = directPath;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return updateAttachmentDirectPathClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$UpdateAttachmentDirectPathClientDelta delta = (ClientDelta$UpdateAttachmentDirectPathClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion companion = ClientDelta$UpdateAttachmentDirectPathClientDelta.Companion;
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    // messageId, objectId and directPath go out at indices 2 to 4, matching the descriptor and the
    // indices deserialize reads.
    compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.messageId);
    compositeEncoder.encodeStringElement(serialDescriptor, 3, delta.objectId);
    compositeEncoder.encodeStringElement(serialDescriptor, 4, delta.directPath);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters to serialize.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer(int i) {
  }
}
