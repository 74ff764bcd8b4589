/*
 * Converts ServerSyncParams to and from a kotlinx.serialization structure with seventeen keyed
 * elements. The static block builds one shared descriptor, and the order of its keys fixes the
 * index of every element. getDescriptor, childSerializers, deserialize and serialize all address
 * elements by those same indices. deserialize takes elements in whatever order the decoder reports
 * them, records each arrival in a bitmask, and passes the values plus the mask to the
 * ServerSyncParams constructor. serialize always writes the first nine elements, and writes the
 * last eight only when the encoder asks for defaults or the value differs from its empty state.
 */
package app.messaging;

import com.meta.mdcore.config.ServerSyncParams;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ServerSyncParamsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so Java's textual initialization order sets it
     * before the block passes it to KeyWriter; moving it below the block would hand KeyWriter
     * null.
     */
    public static final ServerSyncParamsSerializer INSTANCE = new ServerSyncParamsSerializer(0);
    /**
     * Assigned once in the static block and read by every method, so the indices used in
     * deserialize and serialize must match the registration order there.
     */
    public static final SerialDescriptor descriptor;

    public ServerSyncParamsSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The 17 matches the seventeen keys registered below, just as 3 and 8 do in the sibling
        // serializers; keep it in step when adding a key. Each registration takes the next index,
        // so app_id is 0 and mdcore_pending_sync_graphql_doc_id is 16.
        KeyWriter writer = new KeyWriter("com.meta.mdcore.config.ServerSyncParams", INSTANCE, 17);
        writer.addElement("app_id");
        writer.addElement("device_id");
        writer.addElement("user_agent");
        writer.addElement("timestamp");
        writer.addElement("subscription_type");
        writer.addElement("timezone_offset");
        writer.addElement("garvoria_versioning_id");
        writer.addElement("snapshot_at_ms");
        writer.addElement("snapshot_app_version");
        // From here on the keys go through addOptionalElement; these are indices 9 to 16, the same
        // elements that serialize may leave out.
        writer.addOptionalElement("is_standalone_test_client");
        writer.addOptionalElement("graphql_doc_id");
        writer.addOptionalElement("subscribe_reason");
        writer.addOptionalElement("graphql_variables");
        writer.addOptionalElement("is_mdcore_pending_sync_enabled");
        writer.addOptionalElement("snapshot_graphql_client_doc_id");
        writer.addOptionalElement("snapshot_graphql_variables");
        writer.addOptionalElement("mdcore_pending_sync_graphql_doc_id");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each nullable wrapper is built separately; nv through nv9 fill positions 6 to 8 and 11
        // to 16 of the array below.
        KSerializer nv = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv2 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nv3 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nv4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv6 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nv7 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv8 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv9 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = {stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, intSerializer, nv, nv2, nv3, booleanSerializer, stringSerializer, nv4, nv5, nv6, nv7, nv8, nv9};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Checks decoder before any structure is opened on it.
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String garvoriaVersioningId = null;
        String snapshotAppVersion = null;
        Long snapshotAtMs = null;
        String snapshotGraphqlVariables = null;
        String snapshotGraphqlClientDocId = null;
        Boolean isMdcorePendingSyncEnabled = null;
        String subscribeReason = null;
        String graphqlVariables = null;
        String mdcorePendingSyncGraphqlDocId = null;
        String userAgent = null;
        String subscriptionType = null;
        String graphqlDocId = null;
        // Primitive locals start at 0 and false; if the input lacks their element, they reach the
        // constructor with these values and a clear bit in seen.
        long timestamp = 0L;
        boolean isStandaloneTestClient = false;
        int timezoneOffset = 0;
        String appId = null;
        String deviceId = null;
        // Bit i of seen is set when element i is read. For example, reading app_id and timestamp
        // gives 1 | 8 = 9, and reading all nine leading elements gives 511.
        int seen = 0;
        while (true) {
            // The decoder chooses the order and returns -1 when no elements remain; an index
            // arriving twice overwrites the local, so the later value wins.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    composite.endStructure(desc);
                    // Arguments follow the constructor's parameter order rather than element
                    // order, with seen placed between the strings and the primitives; any change
                    // to that constructor must be mirrored here.
                    return new ServerSyncParams(isMdcorePendingSyncEnabled, snapshotAtMs, appId, deviceId, userAgent, subscriptionType, garvoriaVersioningId, snapshotAppVersion, graphqlDocId, subscribeReason, graphqlVariables, snapshotGraphqlClientDocId, snapshotGraphqlVariables, mdcorePendingSyncGraphqlDocId, seen, timezoneOffset, timestamp, isStandaloneTestClient);
                case 0:
                    appId = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    deviceId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    userAgent = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    continue;
                case 3:
                    timestamp = composite.decodeLongElement(desc, 3);
                    seen |= 8;
                    continue;
                case 4:
                    subscriptionType = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    continue;
                case 5:
                    timezoneOffset = composite.decodeIntElement(desc, 5);
                    seen |= 32;
                    continue;
                case 6:
                    // The current local is passed as the previous value, and a null in the input
                    // yields null rather than an error.
                    garvoriaVersioningId = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, garvoriaVersioningId);
                    seen |= 64;
                    continue;
                case 7:
                    snapshotAtMs = (Long) composite.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, snapshotAtMs);
                    seen |= 128;
                    continue;
                case 8:
                    snapshotAppVersion = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, snapshotAppVersion);
                    seen |= 256;
                    continue;
                case 9:
                    isStandaloneTestClient = composite.decodeBooleanElement(desc, 9);
                    seen |= 512;
                    continue;
                case 10:
                    graphqlDocId = composite.decodeStringElement(desc, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    // Elements 11 and 16 go through MessagingHelpers2.decodeNullableString, which
                    // receives the same previous value, descriptor and index as the direct calls
                    // beside it.
                    subscribeReason = MessagingHelpers2.decodeNullableString(subscribeReason, desc, composite, 11);
                    seen |= 2048;
                    continue;
                case 12:
                    graphqlVariables = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, graphqlVariables);
                    seen |= 4096;
                    continue;
                case 13:
                    isMdcorePendingSyncEnabled = (Boolean) composite.decodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, isMdcorePendingSyncEnabled);
                    seen |= 8192;
                    continue;
                case 14:
                    snapshotGraphqlClientDocId = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, snapshotGraphqlClientDocId);
                    seen |= 16384;
                    continue;
                case 15:
                    snapshotGraphqlVariables = (String) composite.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, snapshotGraphqlVariables);
                    seen |= 32768;
                    continue;
                case 16:
                    mdcorePendingSyncGraphqlDocId = MessagingHelpers2.decodeNullableString(mdcorePendingSyncGraphqlDocId, desc, composite, 16);
                    seen |= 65536;
                    continue;
                default:
                    // An index outside -1 to 16 means the decoder reported a key this descriptor
                    // does not hold, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not a ServerSyncParams.
        ServerSyncParams params = (ServerSyncParams) obj;
        // the index of the second element comes from the argument check
        int deviceIdIndex = EncoderChecks.checkArguments(encoder, params) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements 0 to 8 are written unconditionally, each under the index the descriptor gave
        // its key.
        composite.encodeStringElement(desc, 0, params.appId);
        composite.encodeStringElement(desc, deviceIdIndex, params.deviceId);
        composite.encodeStringElement(desc, 2, params.userAgent);
        composite.encodeLongElement(desc, 3, params.timestamp);
        composite.encodeStringElement(desc, 4, params.subscriptionType);
        composite.encodeIntElement(desc, 5, params.timezoneOffset);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 6, stringSerializer, params.garvoriaVersioningId);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 7, longSerializer, params.snapshotAtMs);
        composite.encodeNullableSerializableElement(desc, 8, stringSerializer, params.snapshotAppVersion);
        // When encodeDefaults is true, every optional element is written; otherwise each is
        // written only when it differs from its empty state.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 9);
        // Example: with encodeDefaults false, isStandaloneTestClient false, graphqlDocId equal to
        // the empty string and every nullable field null, only elements 0 to 8 are written.
        if (encodeDefaults || params.isStandaloneTestClient) {
            composite.encodeBooleanElement(desc, 9, params.isStandaloneTestClient);
        }
        // graphqlDocId is skipped when it equals the empty string, unlike the nullable elements
        // after it, which are skipped when null.
        if (encodeDefaults || !"".equals(params.graphqlDocId)) {
            composite.encodeStringElement(desc, 10, params.graphqlDocId);
        }
        if (encodeDefaults || params.subscribeReason != null) {
            composite.encodeNullableSerializableElement(desc, 11, stringSerializer, params.subscribeReason);
        }
        if (encodeDefaults || params.graphqlVariables != null) {
            composite.encodeNullableSerializableElement(desc, 12, stringSerializer, params.graphqlVariables);
        }
        if (encodeDefaults || params.isMdcorePendingSyncEnabled != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 13, booleanSerializer, params.isMdcorePendingSyncEnabled);
        }
        if (encodeDefaults || params.snapshotGraphqlClientDocId != null) {
            composite.encodeNullableSerializableElement(desc, 14, stringSerializer, params.snapshotGraphqlClientDocId);
        }
        if (encodeDefaults || params.snapshotGraphqlVariables != null) {
            composite.encodeNullableSerializableElement(desc, 15, stringSerializer, params.snapshotGraphqlVariables);
        }
        if (encodeDefaults || params.mdcorePendingSyncGraphqlDocId != null) {
            composite.encodeNullableSerializableElement(desc, 16, stringSerializer, params.mdcorePendingSyncGraphqlDocId);
        }
        // endStructure closes what beginStructure opened, so every element call must come between
        // the two.
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // ServerSyncParams takes no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Constructor used to build INSTANCE; its int argument is ignored.
     */
    public ServerSyncParamsSerializer(int i) {
    }
}
