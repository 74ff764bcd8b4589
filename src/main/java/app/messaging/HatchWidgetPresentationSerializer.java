/*
 * Converts HatchWidgetPresentation to and from a ten-element structure whose order is fixed by the
 * static descriptor. Indices 0 to 9 are presentationId, kind, data, displayText, hostMessageId,
 * seq, chatEventSeq, presentationEventId, supportedClients and fallbackText. Decoding records each
 * element read in the seen1 mask, requires six of them, and leaves the four others null when
 * absent. Encoding writes the six required elements every time, and writes the four optional ones
 * only when they are set or when the encoder's shouldEncodeElementDefault flag is true.
 */
package app.messaging;

import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchPresentationDataSerializer;
import com.meta.hatch.model.HatchWidgetPresentation;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchWidgetPresentationSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  /**
   * INSTANCE is declared before the static block, so it is already set when it is passed into the
   * descriptor.
   */
  public static final HatchWidgetPresentationSerializer INSTANCE = new HatchWidgetPresentationSerializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // The elements registered with A00 are exactly those in the required mask 0x77 in deserialize
    // (indices 0, 1, 2, 4, 5 and 6). The four registered with A01 are the ones allowed to be
    // absent.
    PluginGeneratedSerialDescriptor kl = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchWidgetPresentation", INSTANCE, 10);
    kl.addElement("presentationId", false);
    kl.addElement("kind", false);
    kl.addElement("data", false);
    kl.addElement("displayText", true);
    kl.addElement("hostMessageId", false);
    kl.addElement("seq", false);
    kl.addElement("chatEventSeq", false);
    kl.addElement("presentationEventId", true);
    kl.addElement("supportedClients", true);
    kl.addElement("fallbackText", true);
    descriptor = kl;
  }

  public HatchWidgetPresentationSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    // Slots follow descriptor order. Slots 0 and 1 use StringSerializer.INSTANCE directly and slot 2 the data
    // serializer. Slots 3, 4, 7 and 9 use the nullable form of StringSerializer.INSTANCE, and slots 5 and 6 the
    // nullable form of LongSerializer.INSTANCE, the same serializer decode and encode use for seq and
    // chatEventSeq. Slot 8 uses the lazy entry at typeSerializers slot 8.
    KSerializer[] serializers = new KSerializer[10];
    Lazy[] lazySerializers = HatchWidgetPresentation.typeSerializers;
    StringSerializer t1 = StringSerializer.INSTANCE;
    HatchPresentationDataSerializer t2 = HatchPresentationDataSerializer.INSTANCE;
    KSerializer t3 = BuiltinSerializersKt.getNullable(t1);
    KSerializer t4 = BuiltinSerializersKt.getNullable(t1);
    LongSerializer t5 = LongSerializer.INSTANCE;
    KSerializer t6 = BuiltinSerializersKt.getNullable(t5);
    KSerializer t7 = BuiltinSerializersKt.getNullable(t5);
    KSerializer t8 = BuiltinSerializersKt.getNullable(t1);
    KSerializer t9 = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue());
    KSerializer t10 = BuiltinSerializersKt.getNullable(t1);
    serializers[0] = t1;
    serializers[1] = t1;
    serializers[2] = t2;
    serializers[3] = t3;
    serializers[4] = t4;
    serializers[5] = t6;
    serializers[6] = t7;
    serializers[7] = t8;
    serializers[8] = t9;
    serializers[9] = t10;
    return serializers;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    RuntimeHelpers.checkNotNullAt(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder dec = decoder.beginStructure(descriptor);
    Lazy[] lazySerializers = HatchWidgetPresentation.typeSerializers;
    String presentationId = null;
    String kind = null;
    HatchPresentationData data = null;
    String displayText = null;
    String hostMessageId = null;
    Long seq = null;
    Long chatEventSeq = null;
    String presentationEventId = null;
    List supportedClients = null;
    String fallbackText = null;
    // Bit n marks element n as read. For example, input lacking only seq gives seen1 = 0x3DF, and
    // 0x3DF & 0x77 = 0x57, which is not 119, so throwMissingFields is called.
    int seen1 = 0;
    while (true) {
      int index = dec.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          dec.endStructure(descriptor);
          // 119 is 0x77, meaning bits 0, 1, 2, 4, 5 and 6. presentationId, kind, data,
          // hostMessageId, seq and chatEventSeq must all have been read, while displayText and the
          // last three elements may be missing.
          if (119 != (seen1 & 0x00000077)) {
            MissingFieldThrower.throwMissingFields(descriptor, seen1, 0x00000077);
            throw ExceptionFactory.createAndThrow();
          }
          HatchWidgetPresentation obj0 = new HatchWidgetPresentation();
          // Required fields are copied without a mask test, since the check above proved each one
          // was read.
          obj0.presentationId = presentationId;
          obj0.kind = kind;
          obj0.data = data;
          // Optional fields fall back to null when their bit is clear.
          if ((seen1 & 0x00000008) == 0) {
            obj0.displayText = null;
          } else {
            obj0.displayText = displayText;
          }
          obj0.hostMessageId = hostMessageId;
          obj0.seq = seq;
          obj0.chatEventSeq = chatEventSeq;
          if ((seen1 & 0x00000080) == 0) {
            obj0.presentationEventId = null;
          } else {
            obj0.presentationEventId = presentationEventId;
          }
          if ((seen1 & 0x00000100) == 0) {
            obj0.supportedClients = null;
          } else {
            obj0.supportedClients = supportedClients;
          }
          if ((seen1 & 0x00000200) == 0) {
            obj0.fallbackText = null;
          } else {
            obj0.fallbackText = fallbackText;
          }
          // This store stays after every field assignment and right before the return.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return obj0;
        case 0:
          presentationId = dec.decodeStringElement(descriptor, 0);
          seen1 |= 0x00000001;
          break;
        case 1:
          kind = dec.decodeStringElement(descriptor, 1);
          seen1 |= 0x00000002;
          break;
        case 2:
          data = (HatchPresentationData)dec.decodeSerializableElement(descriptor, 2, HatchPresentationDataSerializer.INSTANCE, data);
          seen1 |= 0x00000004;
          break;
        case 3:
          displayText = HatchMessageHelpers.readStringField3(displayText, descriptor, dec);
          seen1 |= 0x00000008;
          break;
        case 4:
          // hostMessageId and presentationEventId share decodeStringValue with StringSerializer.INSTANCE and differ
          // only in the index passed, 4 or 7.
          hostMessageId = LayoutHelpers.decodeStringValue(hostMessageId, StringSerializer.INSTANCE, descriptor, dec, 4);
          seen1 |= 0x00000010;
          break;
        case 5:
          seq = (Long)dec.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, seq);
          seen1 |= 0x00000020;
          break;
        case 6:
          chatEventSeq = (Long)DecodingHelpers.decodeNullableAtIndexSix(chatEventSeq, LongSerializer.INSTANCE, descriptor, dec);
          seen1 |= 0x00000040;
          break;
        case 7:
          presentationEventId = LayoutHelpers.decodeStringValue(presentationEventId, StringSerializer.INSTANCE, descriptor, dec, 7);
          seen1 |= 0x00000080;
          break;
        case 8:
          // supportedClients uses slot 8 of typeSerializers, the same slot that childSerializers
          // and serialize use.
          supportedClients = (List)StateUtils.decodeNullableElement(supportedClients, descriptor, dec, lazySerializers, 8);
          seen1 |= 0x00000100;
          break;
        case 9:
          fallbackText = Arrow_OpticsKt.readStringFromSerial(fallbackText, descriptor, dec, 9);
          seen1 |= 0x00000200;
          break;
        default:
          // Indices outside -1 to 9 are rejected here.
          throw LayoutHelpers.newSized(index);
      }
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HatchWidgetPresentation value = (HatchWidgetPresentation)obj;
    int index1 = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder enc = encoder.beginStructure(descriptor);
    Lazy[] lazySerializers = HatchWidgetPresentation.typeSerializers;
    // presentationId, kind and data are written with AgU and AgP, not with the AgO calls used for
    // elements that have nullable serializers.
    enc.encodeStringElement(descriptor, 0, value.presentationId);
    enc.encodeStringElement(descriptor, index1, value.kind);
    enc.encodeSerializableElement(descriptor, 2, HatchPresentationDataSerializer.INSTANCE, value.data);
    // encodeAll comes from shouldEncodeElementDefault on the element encoder. When it is true the optional elements are
    // written even if null, and otherwise each is written only when non-null. hostMessageId, seq
    // and chatEventSeq are written every time regardless of the flag, matching their place in the
    // required mask.
    boolean encodeAll = enc.shouldEncodeElementDefault(descriptor, 3);
    if (encodeAll || value.displayText != null) {
      enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.displayText);
    }
    enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.hostMessageId);
    enc.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, value.seq);
    enc.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, value.chatEventSeq);
    if (encodeAll || value.presentationEventId != null) {
      enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.presentationEventId);
    }
    if (encodeAll || value.supportedClients != null) {
      enc.encodeNullableSerializableElement(descriptor, 8, StateUtils.serializerAt(lazySerializers, 8), value.supportedClients);
    }
    if (encodeAll || value.fallbackText != null) {
      enc.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.fallbackText);
    }
    enc.endStructure(descriptor);
  }

  /**
   * INSTANCE is built with this constructor, and the int argument is not read.
   */
  public HatchWidgetPresentationSerializer(int i) {}
}
