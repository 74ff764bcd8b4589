/*
 * Converts IdeaSectionJson to and from a five-element structure. Indices 0 and 1 are strings and
 * index 2 is a nullable string. Index 3 is a nested IdeaSectionPresentationJson handled by
 * IdeaSectionPresentationJsonSerializer, and index 4 is a list whose serializer comes from
 * IdeaSectionJson.lazySerializers. deserialize marks each index read in a bit mask and afterwards
 * fills the missing fields with defaults: "" for the strings, null for index 2, a presentation
 * with an empty layout, and an empty list. serialize compares each field with the same defaults
 * and skips equal ones unless shouldEncodeElementDefault on the composite encoder returns true, so the two methods must
 * agree on every default.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaSectionJson;
import com.meta.hatch.ui.ideas.data.IdeaSectionPresentationJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class IdeaSectionJsonSerializer implements GeneratedSerializer {
    public static final IdeaSectionJsonSerializer INSTANCE = new IdeaSectionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaSectionJsonSerializer() {
    }

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaSectionJson", INSTANCE, 5);
        // The size 5 passed above matches the five indices, 0 to 4, that deserialize and serialize
        // use.
        HatchChatUtils.putTitleField("id", keyWriter);
        keyWriter.addOptionalElement("subtitle");
        keyWriter.addOptionalElement("presentation");
        keyWriter.addOptionalElement("cards");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = IdeaSectionJson.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer = stringSerializer;
        KSerializer serializer2 = stringSerializer;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IdeaSectionPresentationJsonSerializer ideaSectionPresentationJsonSerializer = IdeaSectionPresentationJsonSerializer.INSTANCE;
        KSerializer listSerializerAt = StateUtils.serializerAt(lazySerializers, 4);
        // The array follows indices 0 to 4, and the list serializer for index 4 is built from slot
        // 4 of IdeaSectionJson.lazySerializers.
        return new KSerializer[]{serializer, serializer2, nullableSerializer, ideaSectionPresentationJsonSerializer, listSerializerAt};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = IdeaSectionJson.lazySerializers;
        List list = null;
        // Bits 0 to 4 mark the matching indices as read.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        IdeaSectionPresentationJson ideaSectionPresentationJson = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            if (decodeElementIndex != 4) {
                                // An index outside 0..4 cannot belong to this descriptor and is
                                // rejected.
                                throw LayoutHelpers.newSized(decodeElementIndex);
                            }
                            list = HatchBridge.decodeListField(list, serialDescriptor, beginStructure, lazySerializers, 4);
                            i |= 16;
                        } else {
                            ideaSectionPresentationJson = (IdeaSectionPresentationJson) beginStructure.decodeSerializableElement(serialDescriptor, 3, IdeaSectionPresentationJsonSerializer.INSTANCE, ideaSectionPresentationJson);
                            i |= 8;
                        }
                    } else {
                        str3 = MessagingHelpers2.serializeToString(str3, serialDescriptor, beginStructure, 2);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        IdeaSectionJson ideaSectionJson = new IdeaSectionJson(0);
        // Index 0 maps to title, 1 to subtitle, 2 to cursor, 3 to presentation and 4 to items.
        if ((i & 1) == 0) {
            ideaSectionJson.title = "";
        } else {
            ideaSectionJson.title = str;
        }
        if ((i & 2) == 0) {
            ideaSectionJson.subtitle = "";
        } else {
            ideaSectionJson.subtitle = str2;
        }
        if ((i & 4) == 0) {
            ideaSectionJson.cursor = null;
        } else {
            ideaSectionJson.cursor = str3;
        }
        if ((i & 8) == 0) {
            // A missing presentation gets a new instance with layout "", the same value serialize
            // compares against before omitting the element.
            IdeaSectionPresentationJson ideaSectionPresentationJson2 = new IdeaSectionPresentationJson(0);
            ideaSectionPresentationJson2.layout = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ideaSectionJson.presentation = ideaSectionPresentationJson2;
        } else {
            ideaSectionJson.presentation = ideaSectionPresentationJson;
        }
        if ((i & 16) == 0) {
            // A missing list becomes EmptyList.INSTANCE, never null.
            ideaSectionJson.items = EmptyList.INSTANCE;
        } else {
            ideaSectionJson.items = list;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ideaSectionJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IdeaSectionJson ideaSectionJson = (IdeaSectionJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, ideaSectionJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = IdeaSectionJson.lazySerializers;
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        encodeTitles:
        {
            // With shouldEncodeElementDefault true, title and subtitle are both written and the labeled break skips the
            // separate subtitle check. Otherwise each is written only when it is not "".
            if (shouldEncodeElementDefault || !"".equals(ideaSectionJson.title)) {
                beginStructure.encodeStringElement(serialDescriptor, 0, ideaSectionJson.title);
                if (shouldEncodeElementDefault) {
                    beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, ideaSectionJson.subtitle);
                    break encodeTitles;
                }
            }
            if (!"".equals(ideaSectionJson.subtitle)) {
                beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, ideaSectionJson.subtitle);
            }
        }
        // Null is the decode default for cursor, so a null cursor is skipped unless shouldEncodeElementDefault is true.
        if (shouldEncodeElementDefault || ideaSectionJson.cursor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ideaSectionJson.cursor);
        }
        if (!shouldEncodeElementDefault) {
            // the presentation is skipped while it equals the default one with an empty layout
            IdeaSectionPresentationJson presentation = ideaSectionJson.presentation;
            IdeaSectionPresentationJson defaultPresentation = new IdeaSectionPresentationJson(0);
            defaultPresentation.layout = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The comparison is against a new instance rather than a shared constant, so the
            // element is skipped only if Preconditions2.areEqual treats two presentations with
            // equal layouts as equal.
            if (!Preconditions2.areEqual(presentation, defaultPresentation)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, IdeaSectionPresentationJsonSerializer.INSTANCE, ideaSectionJson.presentation);
            }
        } else {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, IdeaSectionPresentationJsonSerializer.INSTANCE, ideaSectionJson.presentation);
        }
        // Items are left out when UiHelpers2.isDefaultValue reports the list as the default,
        // unless shouldEncodeElementDefault is true.
        if (shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(ideaSectionJson.items)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, MessagingHelpers2.valueAt(lazySerializers, 4), ideaSectionJson.items);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaSectionJsonSerializer(int i) {
    }
}
