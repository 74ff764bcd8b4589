/*
 * Converts HtmlWidgetData to and from a two-element structure. html at index 0 must be present,
 * while path at index 1 may be absent and then decodes to null. Encoding writes html first, and
 * writes path only when it is non-null or when encodeFirstString returns true. childSerializers
 * comes from the shared createDefaultSerializers rather than from a class-specific array.
 */
package app.messaging;

import com.meta.hatch.model.HtmlWidgetData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HtmlWidgetDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final HtmlWidgetDataSerializer INSTANCE = new HtmlWidgetDataSerializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // The count 2 must match the two names below, and their order gives the indices 0 and 1 used
    // by deserialize and serialize.
    PluginGeneratedSerialDescriptor kl = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HtmlWidgetData", INSTANCE, 2);
    kl.addElement("html", false);
    kl.addElement("path", true);
    descriptor = kl;
  }

  public HtmlWidgetDataSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    return HatchChatUtils.createDefaultSerializers();
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.requireDecoder(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder dec = decoder.beginStructure(descriptor);
    String html = null;
    String path = null;
    int seen1 = 0;
    // The labelled loop lets case -1 leave both the switch and the loop, and the end-of-structure
    // handling follows it.
    decoding:
    while (true) {
      int index = dec.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          break decoding;
        case 0:
          html = dec.decodeStringElement(descriptor, 0);
          seen1 |= 0x00000001;
          break;
        case 1:
          path = Arrow_OpticsKt.readStringFromSerial(path, descriptor, dec, 1);
          seen1 |= 0x00000002;
          break;
        default:
          throw LayoutHelpers.newSized(index);
      }
    }
    dec.endStructure(descriptor);
    // Only html (bit 0) is required. A seen1 of 0x2, meaning path alone, fails this test and
    // reports html as missing.
    if (1 != (seen1 & 0x00000001)) {
      MissingFieldThrower.throwMissingFields(descriptor, seen1, 0x00000001);
      throw ExceptionFactory.createAndThrow();
    }
    HtmlWidgetData obj0 = new HtmlWidgetData();
    obj0.html = html;
    if ((seen1 & 0x00000002) == 0) {
      obj0.path = null;
    } else {
      obj0.path = path;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return obj0;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HtmlWidgetData obj0 = (HtmlWidgetData)obj;
    int index0 = EncoderChecks.checkArguments(encoder, obj0) ? 1 : 0;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder enc = encoder.beginStructure(descriptor);
    String str0 = obj0.html;
    boolean encodeHtml = StringElementWriter.writeAndCheckDefault(str0, descriptor, enc);
    if (encodeHtml || obj0.path != null) {
      enc.encodeNullableSerializableElement(descriptor, index0, StringSerializer.INSTANCE, obj0.path);
    }
    enc.endStructure(descriptor);
  }

  public HtmlWidgetDataSerializer(int i) {}
}
