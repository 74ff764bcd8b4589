/*
 * Offers a typed, read-only view of a message node, reading scalar strings and enums by numeric
 * field keys and wrapping child elements in per-kind node types. List getters walk the stored
 * element list in order, wrap each element, and return an ImmutableList copy, so callers can't
 * change what the node holds. The static helpers turn a proto into a MessageSnapshot or a parsed
 * timestamp, and newSchemaWrapper gives a NodeWrapper4 over a fresh tree updater tagged with the
 * "FBMessagingMessage" type name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class AttachmentProto extends BaseModel2 {

    public static final NodeWrapper4 newSchemaWrapper() {
        GraphQLTreeUpdater builder = new GraphQLTreeUpdater("FBMessagingMessage", 367716211);
        return new NodeWrapper4(builder);
    }

    public static MessageSnapshot toMessageInfo(AttachmentProto proto) {
        String messageId = proto.getMessageId();
        String bodyText = proto.getBodyText();
        String senderId = proto.getSenderId();
        // Long.parseLong throws NumberFormatException if the timestamp text is null or not a plain
        // decimal number, so this conversion fails rather than returning a partial snapshot. The
        // value is treated as milliseconds since the epoch, so "1000" gives a Date one second
        // after the epoch.
        long parseLong = Long.parseLong(proto.getTimestampText());
        Date date = new Date(parseLong);
        // The fifth snapshot argument is always the empty string here; only the other fields come
        // from the proto.
        return new MessageSnapshot(proto, messageId, bodyText, senderId, "", date);
    }

    public static Long parseTimestamp(AttachmentProto proto) {
        // Unlike toMessageInfo, this goes through LongParser instead of Long.parseLong and returns
        // a boxed Long rather than building a Date.
        return LongParser.toLong(proto.getTimestampText());
    }

    public final EnumKind getKind() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the second argument, so callers should
        // expect that constant as a possible result and handle it.
        return (EnumKind) node.getEnum(361765641, EnumKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final EnumState getState() {
        return (EnumState) node.getEnum(503480039, EnumState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final NodeWrapper4 getNodeWrapper() {
        GraphQlFieldWriter writer = new GraphQLTreeUpdater(node);
        return new NodeWrapper4(writer);
    }

    public final MediaNode26 getMediaNode() {
        ElementNode element = node.getElement(951530617);
        // A missing child element yields null rather than an empty wrapper, so callers must
        // null-check the result; getLinkNode follows the same rule.
        if (element != null) {
            return new MediaNode26(element);
        }
        return null;
    }

    public final LinkNode29 getLinkNode() {
        ElementNode element = node.getElement(-1263048375);
        if (element != null) {
            return new LinkNode29(element);
        }
        return null;
    }

    public final ImmutableList getReactions() {
        AbstractCollection collection = node.getElementList(1442738583);
        // The size only presizes the buffer, with 10 passed as the default; it has no effect on
        // how many elements are copied.
        int count = ListUtils2.collectionSizeOrDefault(collection, 10);
        AbstractCollection items = new ArrayList(count);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(iterator);
            items.add(new ReactionNode8(element));
        }
        // The wrappers are freshly built objects, so copyOf never meets a null element here; the
        // list keeps the node's order.
        return ImmutableList.copyOf(items);
    }

    public final ImmutableList getAttachments() {
        AbstractCollection collection = node.getElementList(-604069943);
        int count = ListUtils2.collectionSizeOrDefault(collection, 10);
        AbstractCollection items = new ArrayList(count);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(iterator);
            items.add(new AttachmentNode8(element));
        }
        return ImmutableList.copyOf(items);
    }

    public final ImmutableList getParticipants() {
        AbstractCollection collection = node.getElementList(585435997);
        int count = ListUtils2.collectionSizeOrDefault(collection, 10);
        AbstractCollection items = new ArrayList(count);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(iterator);
            items.add(new MessageEditBuilderFactory(element));
        }
        return ImmutableList.copyOf(items);
    }

    public final ImmutableList getRecipients() {
        AbstractCollection collection = node.getElementList(1324113964);
        int count = ListUtils2.collectionSizeOrDefault(collection, 10);
        AbstractCollection items = new ArrayList(count);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(iterator);
            items.add(new ReactionBuilderFactory(element));
        }
        return ImmutableList.copyOf(items);
    }

    public final ImmutableList getReceipts() {
        AbstractCollection collection = node.getElementList(1617880090);
        int count = ListUtils2.collectionSizeOrDefault(collection, 10);
        AbstractCollection items = new ArrayList(count);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode element = (ElementNode) iterator.next();
            // Unlike the other list getters, a null element is rejected here with an exception, so
            // one bad entry makes the whole call fail instead of being skipped.
            if (element == null) {
                Preconditions2.checkNotNull(element);
                throw ExceptionFactory.createAndThrow();
            }
            items.add(new ReceiptNode(element));
        }
        return ImmutableList.copyOf(items);
    }

    public final String getMessageId() {
        return node.getString(-1690722221);
    }

    public final String getSenderId() {
        return node.getString(2078038526);
    }

    public final String getSubject() {
        return node.getString(870027937);
    }

    public final String getBodyText() {
        return node.getString(-1184643414);
    }

    /**
     * NeverInline keeps this getter from being inlined by the runtime; toMessageInfo and
     * parseTimestamp both read the timestamp through it.
     */
    @NeverInline
    public final String getTimestampText() {
        return node.getString(1590012271);
    }

    public AttachmentProto(ElementNode element) {
        super(element);
    }
}
