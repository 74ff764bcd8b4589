/*
 * Converts HatchLibraryNavigationItemJson to and from an eleven-element structure. Indices 0 to 2
 * are three non-null strings. Indices 3 to 10 are nullable: a Double at 3, strings at 4 to 6 and 8
 * to 10, and a nested HatchLibraryPreviewJson at 7 handled by HatchLibraryPreviewJsonSerializer.
 * The descriptor built in the static block, the childSerializers array, the switch in deserialize
 * and the index arguments in serialize all share this numbering, so adding or moving an element
 * means changing all four. Decoding collects values into locals and an 11-bit presence mask, then
 * builds the object once the decoder reports the end. Encoding writes an element only when it
 * differs from its default, unless the shouldEncodeElementDefault flag is set.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryNavigationItemJson;
import com.meta.hatch.ui.library.data.HatchLibraryPreviewJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The HIDDEN deprecation level keeps Kotlin source from naming this class directly; Java code can
 * still reach it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryNavigationItemJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, which passes this instance into the descriptor.
     */
    public static final HatchLibraryNavigationItemJsonSerializer INSTANCE = new HatchLibraryNavigationItemJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchLibraryNavigationItemJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0 to 2 are plain strings, 3 a nullable Double, 7
        // the nullable preview serializer, and the rest nullable strings. The nullable wrappers
        // let those elements carry an explicit null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HatchLibraryPreviewJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ExMessage.validateParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String source = null;
        String secondValue = null;
        String thirdValue = null;
        String constructionStatus = null;
        String icon = null;
        String xmdsIcon = null;
        HatchLibraryPreviewJson preview = null;
        String spaceId = null;
        Double favoriteOrder = null;
        String artifactRef = null;
        String viewUrl = null;
        // one bit per element that was present in the input
        int presentFields = 0;
        while (true) {
            // Each pass handles one element. The loop never breaks; it leaves only through the
            // return at -1 or the throw in the default branch.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // Closing the structure first means the decoder has consumed the whole item
                    // before any field of the result is assigned.
                    input.endStructure(serialDescriptor);
                    HatchLibraryNavigationItemJson hatchLibraryNavigationItemJson = new HatchLibraryNavigationItemJson(0);
                    // Bits 1, 2 and 4 cover the three strings, which default to empty; bits 8 to
                    // 1024 cover the nullable elements, which default to null. For input with only
                    // source "x" and icon "i", the mask is 1 | 32 = 33. itemKey and title
                    // then become "" and every other field null.
                    if ((presentFields & 1) == 0) {
                        hatchLibraryNavigationItemJson.source = "";
                    } else {
                        hatchLibraryNavigationItemJson.source = source;
                    }
                    if ((presentFields & 2) == 0) {
                        hatchLibraryNavigationItemJson.itemKey = "";
                    } else {
                        hatchLibraryNavigationItemJson.itemKey = secondValue;
                    }
                    if ((presentFields & 4) == 0) {
                        hatchLibraryNavigationItemJson.title = "";
                    } else {
                        hatchLibraryNavigationItemJson.title = thirdValue;
                    }
                    // Each element's bit is 1 shifted left by its index: index 3 (favoriteOrder)
                    // is 8 and index 10 (viewUrl) is 1024. All eleven fit easily in the int mask.
                    if ((presentFields & 8) == 0) {
                        hatchLibraryNavigationItemJson.favoriteOrder = null;
                    } else {
                        hatchLibraryNavigationItemJson.favoriteOrder = favoriteOrder;
                    }
                    if ((presentFields & 16) == 0) {
                        hatchLibraryNavigationItemJson.constructionStatus = null;
                    } else {
                        hatchLibraryNavigationItemJson.constructionStatus = constructionStatus;
                    }
                    if ((presentFields & 32) == 0) {
                        hatchLibraryNavigationItemJson.icon = null;
                    } else {
                        hatchLibraryNavigationItemJson.icon = icon;
                    }
                    if ((presentFields & 64) == 0) {
                        hatchLibraryNavigationItemJson.xmdsIcon = null;
                    } else {
                        hatchLibraryNavigationItemJson.xmdsIcon = xmdsIcon;
                    }
                    if ((presentFields & 128) == 0) {
                        hatchLibraryNavigationItemJson.preview = null;
                    } else {
                        hatchLibraryNavigationItemJson.preview = preview;
                    }
                    if ((presentFields & 256) == 0) {
                        hatchLibraryNavigationItemJson.spaceId = null;
                    } else {
                        hatchLibraryNavigationItemJson.spaceId = spaceId;
                    }
                    if ((presentFields & 512) == 0) {
                        hatchLibraryNavigationItemJson.artifactRef = null;
                    } else {
                        hatchLibraryNavigationItemJson.artifactRef = artifactRef;
                    }
                    if ((presentFields & 1024) == 0) {
                        hatchLibraryNavigationItemJson.viewUrl = null;
                    } else {
                        hatchLibraryNavigationItemJson.viewUrl = viewUrl;
                    }
                    // store fence before the object is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchLibraryNavigationItemJson;
                case 0:
                    source = input.decodeStringElement(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    // Unlike the nullable elements below, indices 1 and 2 go through UiHelpers2
                    // helpers that take only the descriptor and decoder, so no earlier value is
                    // passed in.
                    secondValue = UiHelpers2.decodeStringElementOne(serialDescriptor, input);
                    presentFields |= 2;
                    break;
                case 2:
                    thirdValue = UiHelpers2.decodeStringElementTwo(serialDescriptor, input);
                    presentFields |= 4;
                    break;
                case 3:
                    // For the nullable elements the current local is handed to the helper, so a
                    // repeated key gives the helper the value read earlier. Here the helper also
                    // gets the element's serializer, and the result is cast back to the field
                    // type.
                    favoriteOrder = (Double) DecodingHelpers.decodeNullableAtIndexThree(favoriteOrder, DoubleSerializer.INSTANCE, serialDescriptor, input);
                    presentFields |= 8;
                    break;
                case 4:
                    constructionStatus = HatchMessageHelpers.readStringField4(constructionStatus, serialDescriptor, input);
                    presentFields |= 16;
                    break;
                case 5:
                    icon = HatchMessageHelpers.readStringField5(icon, serialDescriptor, input);
                    presentFields |= 32;
                    break;
                case 6:
                    xmdsIcon = (String) DecodingHelpers.decodeNullableAtIndexSix(xmdsIcon, StringSerializer.INSTANCE, serialDescriptor, input);
                    presentFields |= 64;
                    break;
                case 7:
                    // The preview is read through HatchLibraryPreviewJsonSerializer.INSTANCE, the
                    // serializer listed at position 7 in childSerializers and used again when
                    // writing.
                    preview = (HatchLibraryPreviewJson) DecodingHelpers.decodeNullableAtIndexSeven(preview, HatchLibraryPreviewJsonSerializer.INSTANCE, serialDescriptor, input);
                    presentFields |= 128;
                    break;
                case 8:
                    // From index 8 on, the helpers are also given the element index explicitly.
                    spaceId = LayoutHelpers.decodeStringValue(spaceId, StringSerializer.INSTANCE, serialDescriptor, input, 8);
                    presentFields |= 256;
                    break;
                case 9:
                    artifactRef = Arrow_OpticsKt.readStringFromSerial(artifactRef, serialDescriptor, input, 9);
                    presentFields |= 512;
                    break;
                case 10:
                    viewUrl = Arrow_OpticsKt.readStringFromSerial(viewUrl, serialDescriptor, input, 10);
                    presentFields |= 1024;
                    break;
                default:
                    // An index above 10 cannot be matched to a field, so decoding stops with the
                    // exception built by LayoutHelpers.newSized.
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
        HatchLibraryNavigationItemJson hatchLibraryNavigationItemJson = (HatchLibraryNavigationItemJson) obj;
        // used as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, hatchLibraryNavigationItemJson) ? 1 : 0;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // With the flag false, strings equal to "" and nullable elements equal to null are left
        // out. These are exactly the defaults deserialize fills in, so a left-out element reads
        // back as the same value.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // itemKey ends up written under the same rule in both branches: when the flag is set
        // or the value is non-empty. The nesting only links its check to the source check.
        if (encodeDefaults || !"".equals(hatchLibraryNavigationItemJson.source)) {
            output.encodeStringElement(descriptor, 0, hatchLibraryNavigationItemJson.source);
            if (encodeDefaults || !"".equals(hatchLibraryNavigationItemJson.itemKey)) {
                output.encodeStringElement(descriptor, secondIndex, hatchLibraryNavigationItemJson.itemKey);
            }
        } else if (!"".equals(hatchLibraryNavigationItemJson.itemKey)) {
            output.encodeStringElement(descriptor, secondIndex, hatchLibraryNavigationItemJson.itemKey);
        }
        // From here on, each element uses a fixed index matching the descriptor order.
        if (encodeDefaults || !"".equals(hatchLibraryNavigationItemJson.title)) {
            output.encodeStringElement(descriptor, 2, hatchLibraryNavigationItemJson.title);
        }
        // Each nullable element goes to AgO together with the serializer listed for it in
        // childSerializers. A null value therefore reaches the output only when the flag is set.
        if (encodeDefaults || hatchLibraryNavigationItemJson.favoriteOrder != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, hatchLibraryNavigationItemJson.favoriteOrder);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.constructionStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.constructionStatus);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.icon);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.xmdsIcon != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.xmdsIcon);
        }
        // The nested preview is written with HatchLibraryPreviewJsonSerializer, so its own fields
        // follow that serializer's rules.
        if (encodeDefaults || hatchLibraryNavigationItemJson.preview != null) {
            output.encodeNullableSerializableElement(descriptor, 7, HatchLibraryPreviewJsonSerializer.INSTANCE, hatchLibraryNavigationItemJson.preview);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.spaceId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.spaceId);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.artifactRef != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.artifactRef);
        }
        if (encodeDefaults || hatchLibraryNavigationItemJson.viewUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, hatchLibraryNavigationItemJson.viewUrl);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryNavigationItemJsonSerializer(int unused) {
    }

    static {
        // The declared count of 11 must equal the number of names added. That is source, the two
        // from HatchChatUtils.addTwoElements with "item_key", and the eight names that follow: 1 +
        // 2 + 8 = 11.
        PluginGeneratedSerialDescriptor pluginDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryNavigationItemJson", INSTANCE, 11);
        pluginDescriptor.addElement("source", true);
        // These two take indices 1 and 2, the slots deserialize stores into itemKey and
        // title.
        HatchChatUtils.addTwoElements("item_key", pluginDescriptor);
        pluginDescriptor.addElement("favorite_order", true);
        pluginDescriptor.addElement("construction_status", true);
        pluginDescriptor.addElement("icon", true);
        pluginDescriptor.addElement("xmds_icon", true);
        pluginDescriptor.addElement("preview", true);
        pluginDescriptor.addElement("space_id", true);
        pluginDescriptor.addElement("artifact_ref", true);
        // The field is published only after every name is in place; getDescriptor and both
        // conversion methods read it.
        pluginDescriptor.addElement("view_url", true);
        descriptor = pluginDescriptor;
    }
}
