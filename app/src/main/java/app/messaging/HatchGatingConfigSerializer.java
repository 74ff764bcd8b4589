/*
 * Converts HatchGatingConfig, a set of thirteen boolean flags, to and from the
 * kotlinx.serialization element stream through one descriptor built once in the static block.
 * Every element is a non-null boolean, so childSerializers fills all thirteen slots with
 * BooleanSerializer, deserialize reads each flag with decodeBooleanElement and serialize writes
 * each flag with encodeBooleanElement. deserialize collects the flags in locals and records the
 * present indices in a bitmask, and after the end marker it builds the config, giving each absent
 * flag its default. Every default is false except link1pPreview, which defaults to true.
 */
package app.messaging;

import com.meta.hatch.api.HatchGatingConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

/**
 * Holds no per-call state, since all decoding state lives in locals of deserialize, so the single
 * INSTANCE serves every call.
 */
@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class HatchGatingConfigSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Initialised before the static block, which passes this INSTANCE to newDescriptor, so this
     * field must stay above the block.
     */
    public static final HatchGatingConfigSerializer INSTANCE = new HatchGatingConfigSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Thirteen must match the number of names below, the length of the childSerializers array
        // and the highest case index plus one.
        PluginGeneratedSerialDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.api.HatchGatingConfig", INSTANCE, 13);
        // The names are in alphabetical order, and their positions give the element indices:
        // agentOnboardingConnectorStep is 0, link1pPreview is 10 and showBrowserBannerAlways is
        // 12. Adding a flag anywhere but at the end shifts every later index in all three methods.
        generatedDescriptor.addElement("agentOnboardingConnectorStep", true);
        generatedDescriptor.addElement("canSeeNewEntrypoint", true);
        generatedDescriptor.addElement("deviceClipboard", true);
        generatedDescriptor.addElement("dictationLanguageBias", true);
        generatedDescriptor.addElement("disableHtmlPreviewIsolation", true);
        generatedDescriptor.addElement("disableWidgetWebviewIsolation", true);
        generatedDescriptor.addElement("facebookFeedDestination", true);
        generatedDescriptor.addElement("facebookStoryDestination", true);
        generatedDescriptor.addElement("gatewayWebSocketHttp2Enabled", true);
        generatedDescriptor.addElement("hatchLinksSettings", true);
        generatedDescriptor.addElement("link1pPreview", true);
        generatedDescriptor.addElement("link3pPreview", true);
        generatedDescriptor.addElement("showBrowserBannerAlways", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Creates a serializer with no state of its own, and every instance shares the static
     * descriptor.
     */
    public HatchGatingConfigSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // All thirteen slots hold the same BooleanSerializer instance, and the per-name locals are
        // only aliases of it, so slot n is the boolean serializer for element n.
        KSerializer[] serializers = new KSerializer[13];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        BooleanSerializer deviceClipboardSerializer = booleanSerializer;
        BooleanSerializer dictationLanguageBiasSerializer = booleanSerializer;
        BooleanSerializer disableHtmlPreviewIsolationSerializer = booleanSerializer;
        BooleanSerializer disableWidgetWebviewIsolationSerializer = booleanSerializer;
        BooleanSerializer facebookFeedDestinationSerializer = booleanSerializer;
        BooleanSerializer facebookStoryDestinationSerializer = booleanSerializer;
        BooleanSerializer gatewayWebSocketHttp2EnabledSerializer = booleanSerializer;
        BooleanSerializer hatchLinksSettingsSerializer = booleanSerializer;
        BooleanSerializer link1pPreviewSerializer = booleanSerializer;
        BooleanSerializer link3pPreviewSerializer = booleanSerializer;
        BooleanSerializer showBrowserBannerAlwaysSerializer = booleanSerializer;
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = deviceClipboardSerializer;
        serializers[3] = dictationLanguageBiasSerializer;
        serializers[4] = disableHtmlPreviewIsolationSerializer;
        serializers[5] = disableWidgetWebviewIsolationSerializer;
        serializers[6] = facebookFeedDestinationSerializer;
        serializers[7] = facebookStoryDestinationSerializer;
        serializers[8] = gatewayWebSocketHttp2EnabledSerializer;
        serializers[9] = hatchLinksSettingsSerializer;
        serializers[10] = link1pPreviewSerializer;
        serializers[11] = link3pPreviewSerializer;
        serializers[12] = showBrowserBannerAlwaysSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ParameterChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = HatchGatingConfigSerializer.descriptor;
        // Paired with the endStructure call in case -1.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been decoded.
        int seenMask = 0;
        // Every local starts as false, and the seenMask bit, not the local, decides whether the
        // decoded value or the field default is used.
        boolean agentOnboardingConnectorStep = false;
        boolean showBrowserBannerAlways = false;
        boolean link3pPreview = false;
        boolean link1pPreview = false;
        boolean hatchLinksSettings = false;
        boolean facebookStoryDestination = false;
        boolean facebookFeedDestination = false;
        boolean disableWidgetWebviewIsolation = false;
        boolean dictationLanguageBias = false;
        boolean gatewayWebSocketHttp2Enabled = false;
        boolean disableHtmlPreviewIsolation = false;
        boolean deviceClipboard = false;
        boolean canSeeNewEntrypoint = false;
        while (true) {
            // A return of -1 means every key present in the input has been read.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    {
                        composite.endStructure(descriptor);
                        // Fields are copied from the locals only where their bit is set. For
                        // example, input holding only link3pPreview as true sets seenMask to
                        // 0x800, so link3pPreview becomes true, link1pPreview falls back to true
                        // and every other flag to false.
                        HatchGatingConfig config = new HatchGatingConfig(0);
                        if ((seenMask & 1) == 0) {
                            config.agentOnboardingConnectorStep = false;
                        } else {
                            config.agentOnboardingConnectorStep = agentOnboardingConnectorStep;
                        }
                        if ((seenMask & 2) == 0) {
                            config.canSeeNewEntrypoint = false;
                        } else {
                            config.canSeeNewEntrypoint = canSeeNewEntrypoint;
                        }
                        if ((seenMask & 4) == 0) {
                            config.deviceClipboard = false;
                        } else {
                            config.deviceClipboard = deviceClipboard;
                        }
                        if ((seenMask & 8) == 0) {
                            config.dictationLanguageBias = false;
                        } else {
                            config.dictationLanguageBias = dictationLanguageBias;
                        }
                        if ((seenMask & 0x10) == 0) {
                            config.disableHtmlPreviewIsolation = false;
                        } else {
                            config.disableHtmlPreviewIsolation = disableHtmlPreviewIsolation;
                        }
                        if ((seenMask & 0x20) == 0) {
                            config.disableWidgetWebviewIsolation = false;
                        } else {
                            config.disableWidgetWebviewIsolation = disableWidgetWebviewIsolation;
                        }
                        if ((seenMask & 0x40) == 0) {
                            config.facebookFeedDestination = false;
                        } else {
                            config.facebookFeedDestination = facebookFeedDestination;
                        }
                        if ((seenMask & 0x80) == 0) {
                            config.facebookStoryDestination = false;
                        } else {
                            config.facebookStoryDestination = facebookStoryDestination;
                        }
                        if ((seenMask & 0x100) == 0) {
                            config.gatewayWebSocketHttp2Enabled = false;
                        } else {
                            config.gatewayWebSocketHttp2Enabled = gatewayWebSocketHttp2Enabled;
                        }
                        if ((seenMask & 0x200) == 0) {
                            config.hatchLinksSettings = false;
                        } else {
                            config.hatchLinksSettings = hatchLinksSettings;
                        }
                        if ((seenMask & 0x400) == 0) {
                            // link1pPreview is the one flag whose default is true, so a missing
                            // key yields true, while an explicit false in the input sets bit 0x400
                            // and yields false.
                            config.link1pPreview = true;
                        } else {
                            config.link1pPreview = link1pPreview;
                        }
                        if ((seenMask & 0x800) == 0) {
                            config.link3pPreview = false;
                        } else {
                            config.link3pPreview = link3pPreview;
                        }
                        if ((seenMask & 0x1000) == 0) {
                            config.showBrowserBannerAlways = false;
                        } else {
                            config.showBrowserBannerAlways = showBrowserBannerAlways;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return config;
                    }
                case 0:
                    // A repeated key overwrites the local, and the bit stays set.
                    agentOnboardingConnectorStep = composite.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    canSeeNewEntrypoint = composite.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    deviceClipboard = composite.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    dictationLanguageBias = composite.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    disableHtmlPreviewIsolation = composite.decodeBooleanElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    disableWidgetWebviewIsolation = composite.decodeBooleanElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    facebookFeedDestination = composite.decodeBooleanElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    facebookStoryDestination = composite.decodeBooleanElement(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    gatewayWebSocketHttp2Enabled = composite.decodeBooleanElement(descriptor, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    hatchLinksSettings = composite.decodeBooleanElement(descriptor, 9);
                    seenMask |= 0x200;
                    continue;
                case 10:
                    link1pPreview = composite.decodeBooleanElement(descriptor, 10);
                    seenMask |= 0x400;
                    continue;
                case 11:
                    link3pPreview = composite.decodeBooleanElement(descriptor, 11);
                    seenMask |= 0x800;
                    continue;
                case 12:
                    showBrowserBannerAlways = composite.decodeBooleanElement(descriptor, 12);
                    seenMask |= 0x1000;
                    continue;
                default:
                    // Any index above 12 stops decoding by throwing, before any config has been
                    // built.
                    throw SerialDescriptorFactory.unknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor that deserialize and serialize open their structures with.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast requires a HatchGatingConfig, and any other type fails here with
        // ClassCastException before any element is written.
        HatchGatingConfig config = (HatchGatingConfig) value;
        int argsChecked = EncoderChecks.checkArguments(encoder, config) ? 1 : 0;
        SerialDescriptor descriptor = HatchGatingConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // When this is false, a flag is written only if it differs from its default, which for the
        // flags that default to false means only when the flag is true.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        if (encodeDefaults || config.agentOnboardingConnectorStep) {
            composite.encodeBooleanElement(descriptor, 0, config.agentOnboardingConnectorStep);
        }
        if (encodeDefaults || config.canSeeNewEntrypoint) {
            composite.encodeBooleanElement(descriptor, argsChecked, config.canSeeNewEntrypoint);
        }
        if (encodeDefaults || config.deviceClipboard) {
            composite.encodeBooleanElement(descriptor, 2, config.deviceClipboard);
        }
        if (encodeDefaults || config.dictationLanguageBias) {
            composite.encodeBooleanElement(descriptor, 3, config.dictationLanguageBias);
        }
        if (encodeDefaults || config.disableHtmlPreviewIsolation) {
            composite.encodeBooleanElement(descriptor, 4, config.disableHtmlPreviewIsolation);
        }
        if (encodeDefaults || config.disableWidgetWebviewIsolation) {
            composite.encodeBooleanElement(descriptor, 5, config.disableWidgetWebviewIsolation);
        }
        if (encodeDefaults || config.facebookFeedDestination) {
            composite.encodeBooleanElement(descriptor, 6, config.facebookFeedDestination);
        }
        if (encodeDefaults || config.facebookStoryDestination) {
            composite.encodeBooleanElement(descriptor, 7, config.facebookStoryDestination);
        }
        if (encodeDefaults || config.gatewayWebSocketHttp2Enabled) {
            composite.encodeBooleanElement(descriptor, 8, config.gatewayWebSocketHttp2Enabled);
        }
        if (encodeDefaults || config.hatchLinksSettings) {
            composite.encodeBooleanElement(descriptor, 9, config.hatchLinksSettings);
        }
        if (encodeDefaults || (config.link1pPreview ? 1 : 0) != argsChecked) {
            composite.encodeBooleanElement(descriptor, 10, config.link1pPreview);
        }
        if (encodeDefaults || config.link3pPreview) {
            composite.encodeBooleanElement(descriptor, 11, config.link3pPreview);
        }
        if (encodeDefaults || config.showBrowserBannerAlways) {
            composite.encodeBooleanElement(descriptor, 12, config.showBrowserBannerAlways);
        }
        // Closes the structure opened above, after the last element has been written.
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HatchGatingConfig takes no type parameters, so there are no serializers to supply for
        // them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Called by INSTANCE, and the argument is ignored.
     */
    public HatchGatingConfigSerializer(int i) {}
}
