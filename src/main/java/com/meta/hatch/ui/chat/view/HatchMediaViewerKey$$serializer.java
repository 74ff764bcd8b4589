/*
 * Reads and writes HatchMediaViewerKey as an eight-element structure named after the class. The
 * descriptor fixes the element order and marks only contentSource and paths optional, and
 * childSerializers lists the per-element serializers in that same order. deserialize accepts
 * elements in any order, tracks which ones arrived in a bit mask, rejects input that lacks any of
 * the first six, and gives the optional two their defaults. serialize writes the required elements
 * and skips optional ones that hold their defaults, unless the encoder asks for defaults.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import X.ClassSerializer;
import app.messaging.EmptyLists;
import X.EncodingStrategy;
import app.messaging.ExceptionFactory;
import app.messaging.KeyWriter;
import app.messaging.HatchBridge;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.messaging.StateUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.messaging.UiHelpers2;

import com.meta.hatch.ui.chat.content.HatchContentSource;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class HatchMediaViewerKey$$serializer
  implements ClassSerializer
{
  public static final HatchMediaViewerKey$$serializer INSTANCE = new HatchMediaViewerKey$$serializer(0);
  public static final SerialDescriptor descriptor;
  
  static
  {
    // Element indices 0 to 7 follow this order and are the indices used by decodeElementIndex, by
    // the seen-bit mask and by every encode call.
    KeyWriter localDescriptor = LayoutHelpers.newDescriptor("com.meta.hatch.ui.chat.view.HatchMediaViewerKey", INSTANCE, 8);
    localDescriptor.addElement("initialPath");
    localDescriptor.addElement("label");
    localDescriptor.addElement("mime");
    localDescriptor.addElement("messageId");
    localDescriptor.addElement("sharedKeyPrefix");
    localDescriptor.addElement("groupId");
    localDescriptor.addOptionalElement("contentSource");
    localDescriptor.addOptionalElement("paths");
    descriptor = localDescriptor;
  }
  
  public HatchMediaViewerKey$$serializer() {}
  
  @Override
  public final KSerializer[] childSerializers()
  {
    // Fields 6 and 7 take their serializers from HatchMediaViewerKey.LAZY_SERIALIZERS at the same
    // indices; mime and messageId are nullable strings and the rest are plain strings.
    LazyValue4[] arrayOfLazyValue4 = HatchMediaViewerKey.LAZY_SERIALIZERS;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] { stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) arrayOfLazyValue4[6].getValue()), StateUtils.serializerAt(arrayOfLazyValue4, 7) };
  }
  
  @Override
  public Object deserialize(Decoder decoder)
  {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeDecoder localDecoder = decoder.beginStructure(localSerialDescriptor);
    LazyValue4[] arrayOfLazyValue4 = HatchMediaViewerKey.LAZY_SERIALIZERS;
    String initialPath = null;
    List paths = null;
    HatchContentSource contentSource = null;
    String label = null;
    String mime = null;
    String messageId = null;
    String sharedKeyPrefix = null;
    String groupId = null;
    // Bit n is set once element n has been decoded.
    int i = 0;
    while (true)
    {
      // Gives the index of the next element present in the input, or -1 when the structure ends.
      int j = localDecoder.decodeElementIndex(localSerialDescriptor);
      switch (j)
      {
      case -1: 
        localDecoder.endStructure(localSerialDescriptor);
        // 63 (0x3F) covers bits 0 to 5, the six required fields. For example, input without label
        // leaves i & 0x3F at 0x3D, so the missing fields are reported and decoding fails.
        if (63 != (i & 0x3F))
        {
          MissingFieldHelper.throwMissingFields(localSerialDescriptor, i, 63);
          throw ExceptionFactory.createAndThrow();
        }
        HatchMediaViewerKey key = new HatchMediaViewerKey();
        key.initialPath = initialPath;
        key.label = label;
        key.mime = mime;
        key.messageId = messageId;
        key.sharedKeyPrefix = sharedKeyPrefix;
        key.groupId = groupId;
        // Absent optional fields get their defaults: contentSource becomes null and paths becomes
        // EmptyLists.EMPTY.
        key.contentSource = (i & 0x40) == 0 ? null : contentSource;
        key.paths = (i & 0x80) == 0 ? EmptyLists.EMPTY : paths;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
      case 0: 
        initialPath = localDecoder.decodeStringElement(localSerialDescriptor, 0);
        i |= 0x1;
        break;
      case 1: 
        label = UiHelpers2.decodeStringElementOne(localSerialDescriptor, localDecoder);
        i |= 0x2;
        break;
      case 2: 
        mime = HatchMessageHelpers.readStringField2Alt(mime, localSerialDescriptor, localDecoder);
        i |= 0x4;
        break;
      case 3: 
        messageId = MessagingHelpers2.serializeToString(messageId, localSerialDescriptor, localDecoder, 3);
        i |= 0x8;
        break;
      case 4: 
        sharedKeyPrefix = localDecoder.decodeStringElement(localSerialDescriptor, 4);
        i |= 0x10;
        break;
      case 5: 
        groupId = localDecoder.decodeStringElement(localSerialDescriptor, 5);
        i |= 0x20;
        break;
      case 6: 
        contentSource = (HatchContentSource)StateUtils.decodeNullableList(contentSource, localSerialDescriptor, localDecoder, arrayOfLazyValue4, 6);
        i |= 0x40;
        break;
      case 7: 
        paths = HatchBridge.decodeListField(paths, localSerialDescriptor, localDecoder, arrayOfLazyValue4, 7);
        i |= 0x80;
        break;
      // An index outside 0 to 7 fails through LayoutHelpers.newSized.
      default: 
        throw LayoutHelpers.newSized(j);
      }
    }
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public void serialize(Encoder encoder, Object value)
  {
    HatchMediaViewerKey key = (HatchMediaViewerKey)value;
    int labelIndex = EncoderChecks.checkArguments(encoder, key) ? 1 : 0;
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeEncoder localEncoder = encoder.beginStructure(localSerialDescriptor);
    LazyValue4[] arrayOfLazyValue4 = HatchMediaViewerKey.LAZY_SERIALIZERS;
    localEncoder.encodeStringElement(localSerialDescriptor, 0, key.initialPath);
    localEncoder.encodeStringElement(localSerialDescriptor, labelIndex, key.label);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    localEncoder.encodeNullableSerializableElement(localSerialDescriptor, 2, stringSerializer, key.mime);
    localEncoder.encodeNullableSerializableElement(localSerialDescriptor, 3, stringSerializer, key.messageId);
    localEncoder.encodeStringElement(localSerialDescriptor, 4, key.sharedKeyPrefix);
    localEncoder.encodeStringElement(localSerialDescriptor, 5, key.groupId);
    // Optional elements are written only when defaults are requested or the value differs from its
    // default. A key whose contentSource is null and whose paths are at their default therefore
    // omits both, and decoding restores the same defaults.
    boolean encodeDefaults = localEncoder.shouldEncodeElementDefault(localSerialDescriptor, 0);
    if ((encodeDefaults) || (key.contentSource != null))
    {
      EncodingStrategy localSerializer = MessagingHelpers2.valueAt(arrayOfLazyValue4, 6);
      localEncoder.encodeNullableSerializableElement(localSerialDescriptor, 6, localSerializer, key.contentSource);
    }
    if ((encodeDefaults) || (!UiHelpers2.isDefaultValue(key.paths)))
    {
      EncodingStrategy localSerializer = MessagingHelpers2.valueAt(arrayOfLazyValue4, 7);
      localEncoder.encodeSerializableElement(localSerialDescriptor, 7, localSerializer, key.paths);
    }
    localEncoder.endStructure(localSerialDescriptor);
  }
  
  @Override
  public KSerializer[] typeParametersSerializers()
  {
    // The key has no type parameters, so no extra serializers are needed.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
  
  public HatchMediaViewerKey$$serializer(int i) {}
}
