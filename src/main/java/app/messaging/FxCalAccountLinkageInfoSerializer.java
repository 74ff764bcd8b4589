/*
 * Converts FxCalAccountLinkageInfo to and from a three-element structure holding an account list,
 * a last-update time in milliseconds and a data source. The list and data-source serializers come
 * from slots 0 and 2 of the class's lazyChildSerializers array, while the time uses the plain long
 * serializer. deserialize tracks arrivals in a bitmask and fills missing elements with an empty
 * list, the current clock time and LinkageSource.UNSET. serialize skips elements equal to those
 * same defaults unless the encoder asks for defaults.
 */
package app.messaging;

import fxcache.model.FxCalAccountLinkageInfo;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FxCalAccountLinkageInfoSerializer implements GeneratedSerializer {
    public static final FxCalAccountLinkageInfoSerializer INSTANCE = new FxCalAccountLinkageInfoSerializer(0);
    public static final SerialDescriptor descriptor;

    public FxCalAccountLinkageInfoSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        KeyWriter writer = new KeyWriter("fxcache.model.FxCalAccountLinkageInfo", INSTANCE, 3);
        writer.addOptionalElement("accounts");
        writer.addOptionalElement("lastUpdateTimeMs");
        writer.addOptionalElement("dataSource");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 2 of the lazy array supply the list and data-source serializers; slot 1 is
        // not read, because position 1 uses LongSerializer directly.
        LazyValue[] lazySerializers = FxCalAccountLinkageInfo.lazyChildSerializers;
        KSerializer lv = StateUtils.kSerializerAt(lazySerializers, 0);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer[] serializers = {lv, longSerializer, StateUtils.kSerializerAt(lazySerializers, 2)};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = FxCalAccountLinkageInfo.lazyChildSerializers;
        List list = null;
        long lastUpdateTimeMs = 0L;
        LinkageSource dataSource = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The previous list value and the lazy array are handed to
                // StateUtils.decodeLazyElement, with index 0 selecting both the element and the
                // slot.
                list = (List) StateUtils.decodeField(list, desc, composite, lazySerializers, 0);
                seen |= 1;
            } else if (index == 1) {
                lastUpdateTimeMs = composite.decodeLongElement(desc, 1);
                seen |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                dataSource = (LinkageSource) StateUtils.decodeField(dataSource, desc, composite, lazySerializers, 2);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        FxCalAccountLinkageInfo info = new FxCalAccountLinkageInfo(0);
        // Missing accounts become the shared EmptyList, the same value serialize treats as
        // skippable.
        info.accounts = (seen & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((seen & 2) == 0) {
            // A missing time takes the clock reading at decode, so two decodes of the same input
            // can give different values.
            info.lastUpdateTimeMs = System.currentTimeMillis();
        } else {
            info.lastUpdateTimeMs = lastUpdateTimeMs;
        }
        info.dataSource = (seen & 4) == 0 ? LinkageSource.UNSET : dataSource;
        return info;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FxCalAccountLinkageInfo info = (FxCalAccountLinkageInfo) obj;
        int lastUpdateIndex = EncoderChecks.checkArguments(encoder, info) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = FxCalAccountLinkageInfo.lazyChildSerializers;
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        // Accounts are written when encodeDefaults is true or when Preconditions2.areEqual reports
        // them different from EmptyList.INSTANCE.
        if (encodeDefaults || !Preconditions2.areEqual(info.accounts, EmptyList.INSTANCE)) {
            SerializationStrategy typeSerializer = MessagingHelpers2.serializationStrategyAt(lazySerializers, 0);
            composite.encodeSerializableElement(desc, 0, typeSerializer, info.accounts);
        }
        // The time is compared with a fresh clock reading, so it is written whenever it differs
        // from the current millisecond. For example, a value of 1000 against a clock of 5000 is
        // written.
        if (encodeDefaults || info.lastUpdateTimeMs != System.currentTimeMillis()) {
            composite.encodeLongElement(desc, lastUpdateIndex, info.lastUpdateTimeMs);
        }
        // dataSource is skipped only when it is UNSET, the same value deserialize fills in for a
        // missing element.
        if (encodeDefaults || info.dataSource != LinkageSource.UNSET) {
            SerializationStrategy typeSerializer2 = MessagingHelpers2.serializationStrategyAt(lazySerializers, 2);
            composite.encodeSerializableElement(desc, 2, typeSerializer2, info.dataSource);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FxCalAccountLinkageInfoSerializer(int i) {
    }
}
