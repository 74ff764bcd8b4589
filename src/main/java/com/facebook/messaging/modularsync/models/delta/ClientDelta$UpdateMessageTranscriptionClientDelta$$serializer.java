/*
 * Converts ClientDelta$UpdateMessageTranscriptionClientDelta to and from kotlinx.serialization's
 * element-indexed form with five elements: syncId (0, long), then threadKey (1), messageId (2),
 * transcription (3) and transcriptionStatus (4), all strings. transcription is the one nullable
 * element. childSerializers wraps its string serializer with getNullable, and serialize writes it
 * through encodeNullableSerializableElement. Decoding reads elements in any order and records each
 * in a five-bit mask. The transcription element must still appear in the input, because its bit is
 * checked like the others.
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
import app.messaging.MessagingHelpers2;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer implements GeneratedSerializer {
  public static final ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer INSTANCE = new ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // Five elements are declared. The three named here line up with indices 2, 3 and 4 in
    // deserialize.
    KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ClientDelta.UpdateMessageTranscriptionClientDelta", INSTANCE, 5);
    keyWriter.addKey("messageId");
    keyWriter.addKey("transcription");
    keyWriter.addKey("transcriptionStatus");
    descriptor = keyWriter;
  }

  public ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer serialDescriptors = StringSerializer.INSTANCE;
    // Slot 3 is the nullable wrapper around the shared string serializer. The other slots reuse
    // that serializer or the long serializer.
    return new KSerializer[]{LongSerializer.INSTANCE, serialDescriptors, serialDescriptors, BuiltinSerializersKt.getNullable(serialDescriptors), serialDescriptors};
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
    // transcription starts as null and remains a nullable value after decoding, because index 3 is
    // the nullable element.
    String transcription = null;
    String transcriptionStatus = null;
    while (true) {
      // The loop ends when decodeElementIndex returns -1. A repeated index overwrites the earlier
      // value.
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
        // Index 3 is decoded through MessagingHelpers2 with the previous value passed in, rather
        // than through decodeStringElement, matching the nullable serializer declared for this
        // slot.
        transcription = MessagingHelpers2.serializeToString(transcription, serialDescriptor, compositeDecoder, 3);
        readMask |= 8;
      } else if (index == 4) {
        transcriptionStatus = compositeDecoder.decodeStringElement(serialDescriptor, 4);
        readMask |= 16;
      } else {
        // Any index above 4 aborts decoding with the exception built by LayoutHelpers.newSized.
        throw LayoutHelpers.newSized(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    ClientDelta$UpdateMessageTranscriptionClientDelta$Companion companion = ClientDelta$UpdateMessageTranscriptionClientDelta.Companion;
    // The full mask is 31. Example: if transcriptionStatus never arrives, readMask is 1+2+4+8 =
    // 15, and 15 & 31 = 15, not 31. throwMissingFieldException then reports that element.
    if (31 != (readMask & 31)) {
      PluginExceptionsKt.throwMissingFieldException(readMask, 31, serialDescriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The delta is built only after every element, the nullable one included, is known to have
    // been read.
    ClientDelta$UpdateMessageTranscriptionClientDelta updateMessageTranscriptionClientDelta = new ClientDelta$UpdateMessageTranscriptionClientDelta();
    updateMessageTranscriptionClientDelta.syncId = syncId;
    updateMessageTranscriptionClientDelta.threadKey = threadKey;
    updateMessageTranscriptionClientDelta.messageId = messageId;
    updateMessageTranscriptionClientDelta.transcription = transcription;
    updateMessageTranscriptionClientDelta.transcriptionStatus = transcriptionStatus;
    // Volatile write acts as a store fence before the instance is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return updateMessageTranscriptionClientDelta;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ClientDelta$UpdateMessageTranscriptionClientDelta delta = (ClientDelta$UpdateMessageTranscriptionClientDelta) value;
    boolean shouldEncodeElementDefault = EncoderChecks.checkArguments(encoder, delta);
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ClientDelta$UpdateMessageTranscriptionClientDelta$Companion companion = ClientDelta$UpdateMessageTranscriptionClientDelta.Companion;
    compositeEncoder.encodeLongElement(serialDescriptor, 0, delta.syncId);
    compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeElementDefault ? 1 : 0, delta.threadKey);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, delta.messageId);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The nullable element goes through encodeNullableSerializableElement with the plain string
    // serializer, which lets a null transcription be written.
    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, delta.transcription);
    // transcriptionStatus is not nullable, so it is written with encodeStringElement at index 4.
    compositeEncoder.encodeStringElement(serialDescriptor, 4, delta.transcriptionStatus);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer(int i) {
  }
}
