/*
 * Resolves a content type for a row as the first value that is neither null nor zero, taken from
 * three sources in a fixed order.
 */
package app.messaging;

import java.util.Iterator;

public abstract class ContentTypeResolver {
    public static final Integer resolveContentType(CqlRowSource cqlRowSource) {
        Integer primary = cqlRowSource.getNullableInt(0);
        Integer secondary = cqlRowSource.getNullableEnumValue(0);
        AttachmentData attachment = cqlRowSource.getAttachment(0);
        Object result = null;
        // The order matters: first the nullable int at column 0, then the enum value, then the
        // attachment's content_type, which is looked up only when an attachment exists.
        Integer[] candidates = {primary, secondary, attachment != null ? GraphQlNode.getIntValue((GraphQlNode) attachment, "content_type") : null};
        Iterator iterator = new ObjectArrayIterator(candidates);
        // Picks the first candidate that is neither null nor zero.
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            Number number = (Number) candidate;
            if (number != null && number.intValue() != 0) {
                result = candidate;
                break;
            }
        }
        // Returns null when all three are null or zero; candidates (0, 5, 7) give 5.
        return (Integer) result;
    }
}
