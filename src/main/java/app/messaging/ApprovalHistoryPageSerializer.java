/*
 * Converts HatchApprovalHistoryPageJson, a list of items plus a nullable next-cursor string, to
 * and from a structured encoding. deserialize reads both elements in any order, recording which
 * arrived in a bitmask. It then hands the buffered list and the mask to a helper that settles the
 * items field. serialize writes items only when not at its default. It writes nextCursor only when
 * non-null, unless shouldEncodeElementDefault on the encoder returns true, in which case both go out.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryPageJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalHistoryPageSerializer implements GeneratedSerializer {

    public static final ApprovalHistoryPageSerializer INSTANCE = new ApprovalHistoryPageSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The builder is sized for two elements. deserialize treats index 0 as items and index 1
        // as nextCursor, so the helper that registers the names must keep that order.
        PluginGeneratedSerialDescriptor builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryPageJson", INSTANCE, 2);
        HatchChatUtils.putNextCursorField("items", builder);
        DESCRIPTOR = builder;
    }

    public ApprovalHistoryPageSerializer() {
    }

    public ApprovalHistoryPageSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Lazy slot 0 supplies the list serializer for items, in both this method and serialize.
        Lazy[] lazySerializers = HatchApprovalHistoryPageJson.lazySerializers;
        List items = null;
        String nextCursor = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        nextCursor = ComposeHelpers.readStringFromSerial(nextCursor, descriptor, compositeDecoder, 1);
                        seen |= 2;
                    } else {
                        throw LayoutHelpers.newSized(index);
                    }
                } else {
                    // The current list and slot index 0 are passed to the helper, and the returned
                    // list replaces the local.
                    items = HatchBridge.decodeListSlot(items, descriptor, compositeDecoder, lazySerializers, 0);
                    seen |= 1;
                }
            } else {
                compositeDecoder.endStructure(descriptor);
                HatchApprovalHistoryPageJson json = new HatchApprovalHistoryPageJson(0);
                // items is resolved from both the buffered list and the full seen mask, while
                // nextCursor below uses the usual bit 1 check and becomes null when absent.
                json.items = HatchChatUtils.emptyListIfEven(items, seen);
                if ((seen & 2) == 0) {
                    json.nextCursor = null;
                } else {
                    json.nextCursor = nextCursor;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return json;
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchApprovalHistoryPageJson json = (HatchApprovalHistoryPageJson) obj;
        // the helper yields true, which serves as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = HatchApprovalHistoryPageJson.lazySerializers;
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // When shouldEncodeElementDefault returns true, both fields are written and the method returns early, with
        // nextCursor sent even when it is null. Otherwise items is written only if it is not the
        // default. nextCursor is then written only if non-null: an empty items list with cursor
        // "abc" writes just the cursor.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(json.items)) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, MessagingHelpers2.valueAt(lazySerializers, 0), json.items);
            if (encodeDefaults) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, json.nextCursor);
                // The early return closes the structure itself, so the shared endStructure at the
                // bottom runs only on the other path.
                compositeEncoder.endStructure(descriptor);
                return;
            }
        }
        if (json.nextCursor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, json.nextCursor);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The lazy serializer array is handed whole to the helper, which returns the two
        // per-element serializers.
        return HatchBridge.createSlots2Shared(HatchApprovalHistoryPageJson.lazySerializers);
    }
}
