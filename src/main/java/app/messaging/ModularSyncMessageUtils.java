/*
 * Helpers for comparing end-to-end consumer application messages field by field. getContentPayload
 * pulls the Content out of a ConsumerApplication. The image and video collectors decode the nested
 * SubProtocol payload on each side into a transport proto, let JsonDiffer compare the two, and
 * append (path, left, right) triples to a list owned by the caller. parseJsonOrNull and jsonEquals
 * let string fields that hold JSON be compared by structure and value rather than by raw text.
 */
package app.messaging;

import com.google.protobuf.ByteString;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.ranges.IntRange;
import kotlin.Triple;

public abstract class ModularSyncMessageUtils {
    /**
     * A fixed set of four dotted field paths, written in the same dot-separated form as the diff
     * paths built in this class.
     */
    public static final java.util.Set ignoredFieldPaths = HatchChatUtils.setOfFour(
            "extended_content_message.xma_dataclass",
            "extended_content_message.content_ref",
            "metadata.readonly_metadata_dataclass",
            "reaction_message.reaction_metadata_dataclass_data"
    );

    /**
     * Returns null for a null application, for one whose payload presence bit (bit 0 of
     * bitField0_) is clear, and for a payload whose case is not CONTENT. When the bit is set but
     * payload_ is null, the default instance is read instead.
     */
    public static final ConsumerApplicationOuterClass$ConsumerApplication$Content getContentPayload(
            ConsumerApplicationOuterClass$ConsumerApplication application
    ) {
        if (application != null && (application.bitField0_ & 1) != 0) {
            ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = application.payload_;
            if (payload == null) {
                payload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE;
            }
            return payload.getPayloadCase() == ContentType4.CONTENT ? payload.getContent() : null;
        } else {
            return null;
        }
    }

    /**
     * Returns a parsed JSONObject or JSONArray only when the trimmed text is wrapped in matching
     * braces or brackets, parses without error and has nothing after the first value. For example,
     * "{"a":1}" parses, but "{"a":1} {}" returns null. Scalars such as "42" or "true" return null
     * because the bracket test rejects them before any parsing.
     */
    public static final Object parseJsonOrNull(String str) {
        String trimmed = MessagingHelpers2.trimToString(str);
        Preconditions2.checkNotNull(trimmed);

        if ((trimmed.startsWith("{") && trimmed.endsWith("}")) ||
                (trimmed.startsWith("[") && trimmed.endsWith("]"))) {
            try {
                JSONTokener tokener = new JSONTokener(trimmed);
                Object parsed = tokener.nextValue();
                // Rejects input that has anything after the first complete value, such as two
                // objects written one after the other.
                if (!tokener.more()) {
                    return parsed;
                }
            } catch (JSONException ignored) {
            }
        }

        return null;
    }

    /**
     * Appends the differences between the image transports of two ImageMessages to diffsOut.
     * Nothing is recorded unless both sides carry the image sub-protocol. Each side's payload
     * bytes are decoded as an ImageTransport. When both decode, each JsonDiffer triple is re-keyed
     * under the image path. When exactly one decodes, AlertBuilderFactory.collectDiffs records the
     * mismatch.
     */
    public static final void collectImageTransportDiffs(
            ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage first,
            ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage second,
            String prefix,
            List diffsOut
    ) {
        // For example, prefix "content" gives "content.image".
        String path = StringUtils2.concatStrings(prefix, ".image");
        ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage left = first;
        Common$SubProtocol leftSubProtocol = null;
        if ((left.bitField0_ & 1) != 0) {
            leftSubProtocol = left.image_;
            if (leftSubProtocol == null) {
                leftSubProtocol = Common$SubProtocol.DEFAULT_INSTANCE;
            }
        }
        ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage right = second;
        Common$SubProtocol rightSubProtocol = null;
        if ((right.bitField0_ & 1) != 0) {
            rightSubProtocol = right.image_;
            if (rightSubProtocol == null) {
                rightSubProtocol = Common$SubProtocol.DEFAULT_INSTANCE;
            }
        }
        JsonDiffer differ = JsonDiffer.INSTANCE;
        // If either side lacks the sub-protocol, the comparison ends and nothing is recorded, even
        // when the other side has one.
        if (leftSubProtocol != null && rightSubProtocol != null) {
            MediaTransport$ImageTransport leftTransport = null;
            MediaTransport$ImageTransport rightTransport = null;

            // A decode failure sets only that side to null, so the other side is still decoded.
            try {
                ByteString leftPayload = leftSubProtocol.payload_;
                Preconditions2.checkNotNullValue(leftPayload);

                leftTransport = (MediaTransport$ImageTransport) ProtoParser2.parseFrom(
                        leftPayload,
                        MediaTransport$ImageTransport.DEFAULT_INSTANCE
                );
            } catch (InvalidProtocolException ignored) {
                leftTransport = null;
            }
            try {
                ByteString rightPayload = rightSubProtocol.payload_;
                Preconditions2.checkNotNullValue(rightPayload);
                rightTransport = (MediaTransport$ImageTransport) ProtoParser2.parseFrom(
                        rightPayload,
                        MediaTransport$ImageTransport.DEFAULT_INSTANCE
                );
            } catch (InvalidProtocolException ignored) {
                rightTransport = null;
            }

            if (leftTransport != null && rightTransport != null) {
                List diffs = (List) differ.diffImageTransports(leftTransport, rightTransport);
                Iterator iterator = diffs.iterator();

                while (iterator.hasNext()) {
                    Triple diff = (Triple) iterator.next();
                    Object diffPath = diff.getFirst();
                    Object leftValue = diff.getSecond();
                    Object rightValue = diff.getThird();
                    // Joins the differ's relative path with CollectionUtils2.prefixKey of the
                    // image path, so each reported triple is placed under this message. The left
                    // and right values are copied unchanged.
                    String qualifiedPath = StringFormatter3.concat(
                            diffPath, ".", CollectionUtils2.prefixKey(path)
                    );
                    diffsOut.add(new Triple(qualifiedPath, leftValue, rightValue));
                }
            } else if (!Preconditions2.areEqual(leftTransport, rightTransport)) {
                AlertBuilderFactory.collectDiffs(
                        leftTransport,
                        rightTransport,
                        path,
                        CollectionUtils2.newList(),
                        diffsOut
                );
            }
        }
    }

    /**
     * Follows the same steps as collectImageTransportDiffs, but for the video sub-protocol and
     * VideoTransport, with ".video" appended to prefix. The two methods should be changed
     * together.
     */
    public static final void collectVideoTransportDiffs(
            ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage first,
            ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage second,
            String prefix,
            List diffsOut
    ) {
        String path = StringUtils2.concatStrings(prefix, ".video");
        ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage left = first;
        Common$SubProtocol leftSubProtocol = null;
        if ((left.bitField0_ & 1) != 0) {
            leftSubProtocol = left.video_;
            if (leftSubProtocol == null) {
                leftSubProtocol = Common$SubProtocol.DEFAULT_INSTANCE;
            }
        }
        ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage right = second;
        Common$SubProtocol rightSubProtocol = null;
        if ((right.bitField0_ & 1) != 0) {
            rightSubProtocol = right.video_;
            if (rightSubProtocol == null) {
                rightSubProtocol = Common$SubProtocol.DEFAULT_INSTANCE;
            }
        }
        JsonDiffer differ = JsonDiffer.INSTANCE;
        if (leftSubProtocol != null && rightSubProtocol != null) {
            MediaTransport$VideoTransport leftTransport = null;
            MediaTransport$VideoTransport rightTransport = null;

            try {
                ByteString leftPayload = leftSubProtocol.payload_;
                Preconditions2.checkNotNullValue(leftPayload);
                leftTransport = (MediaTransport$VideoTransport) ProtoParser2.parseFrom(
                        leftPayload,
                        MediaTransport$VideoTransport.DEFAULT_INSTANCE
                );
            } catch (InvalidProtocolException ignored) {
                leftTransport = null;
            }
            try {
                ByteString rightPayload = rightSubProtocol.payload_;
                Preconditions2.checkNotNullValue(rightPayload);
                rightTransport = (MediaTransport$VideoTransport) ProtoParser2.parseFrom(
                        rightPayload,
                        MediaTransport$VideoTransport.DEFAULT_INSTANCE
                );
            } catch (InvalidProtocolException ignored) {
                rightTransport = null;
            }

            if (leftTransport != null && rightTransport != null) {
                List diffs = (List) differ.diffVideoTransports(leftTransport, rightTransport);
                Iterator iterator = diffs.iterator();

                while (iterator.hasNext()) {
                    Triple diff = (Triple) iterator.next();
                    Object diffPath = diff.getFirst();
                    Object leftValue = diff.getSecond();
                    Object rightValue = diff.getThird();
                    String qualifiedPath = StringFormatter3.concat(
                            diffPath, ".", CollectionUtils2.prefixKey(path)
                    );
                    diffsOut.add(new Triple(qualifiedPath, leftValue, rightValue));
                }
            } else if (!Preconditions2.areEqual(leftTransport, rightTransport)) {
                AlertBuilderFactory.collectDiffs(
                        leftTransport,
                        rightTransport,
                        path,
                        CollectionUtils2.newList(),
                        diffsOut
                );
            }
        }
    }

    /**
     * Compares two JSON values by structure. Objects must have the same number of keys, and each
     * left key must exist on the right with an equal value; key order is ignored. Arrays must have
     * the same length and equal elements at each index. Numbers are compared as BigDecimal values,
     * so 1 and 1.0 are equal. All other pairs fall back to Preconditions2.areEqual.
     */
    public static final boolean jsonEquals(Object left, Object right) throws JSONException {
        if (left instanceof JSONObject && right instanceof JSONObject) {
            JSONObject leftObj = (JSONObject) left;
            // Equal key counts, together with every left key being found on the right, mean the
            // two key sets match.
            if (leftObj.length() != ((JSONObject) right).length()) {
                return false;
            } else {
                Iterator keys = AppointmentEventHelper.keysOf(leftObj).iterator();

                String key;
                // The loop returns true once the keys run out. It stops and returns false at the
                // first key that is missing on the right or whose values differ.
                do {
                    if (!keys.hasNext()) {
                        return true;
                    }

                    key = CollectionUtils2.nextString(keys);
                } while (((JSONObject) right).has(key) && jsonEquals(leftObj.get(key), ((JSONObject) right).get(key)));

                return false;
            }
        } else if (left instanceof JSONArray && right instanceof JSONArray) {
            JSONArray leftArray = (JSONArray) left;
            if (leftArray.length() != ((JSONArray) right).length()) {
                return false;
            } else {
                IntRange indices = MathUtils.rangeOf(0, leftArray.length());
                // An empty index range means two empty arrays, which count as equal.
                if (indices instanceof Collection && CoroutineUtils.isEmpty((Collection) indices)) {
                    return true;
                } else {
                    Iterator iterator = indices.iterator();
                    int index;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }

                        index = CoroutineUtils.nextInt(iterator);
                    } while (jsonEquals(leftArray.get(index), ((JSONArray) right).get(index)));

                    return false;
                }
            }
        } else if (left instanceof Number && right instanceof Number) {
            // Converting through toString lets an Integer, Long and Double be compared by numeric
            // value. A non-finite double such as NaN makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal leftDecimal = new BigDecimal(left.toString());
            BigDecimal rightDecimal = new BigDecimal(right.toString());
            return leftDecimal.compareTo(rightDecimal) == 0;
        } else {
            // Mixed kinds, such as an object compared with an array, also end up here.
            return Preconditions2.areEqual(left, right);
        }
    }
}
