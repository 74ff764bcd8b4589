/*
 * Turns comma-separated text into SegmentRange objects and wraps them in a new parser, returning
 * null instead whenever any rule fails. The text must split into 1 to 20 pieces, and each piece
 * must split on a colon into exactly a start and an end. Numeric starts must rise strictly from
 * above zero, a "*" start must appear in the last piece and nowhere else, and an end is a positive
 * integer or the word end in any case, stored as null. For example "10:5, 20:end, *:3" yields
 * three ranges, while "5:1, 3:2, *:1" gives null.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SegmentListParser {
    /**
     * The last range held here always has a null start, because that piece had to be the wildcard.
     */
    public List segments;

    /**
     * Parses a comma-separated list of "start:end" pairs with increasing starts,
     * where only the last pair uses "*" as start and "end" may stand for an open end.
     */
    public static final SegmentListParser parseSegments(String text) {
        if (text == null) {
            return null;
        }

        List rawSegments = StringSplitting.splitString(text, new char[]{','}, 0);
        // An empty split result or more than 20 pieces rejects the whole text.
        if (rawSegments == null || rawSegments.isEmpty() || rawSegments.size() > 20) {
            return null;
        }

        ArrayList segments = RuntimeHelpers.copyToArrayList(rawSegments);
        int previousStart = 0;
        int index = 0;

        Iterator iterator = rawSegments.iterator();
        while (iterator.hasNext()) {
            Object rawSegment = iterator.next();
            int currentIndex = index;
            index = currentIndex + 1;
            // The running index is checked for int overflow before it is compared with the last
            // index.
            if (currentIndex < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionThrower.createAndThrow();
            }

            List parts = StringSplitting.splitString((String) rawSegment, new char[]{':'}, 0);
            if (parts.size() != 2) {
                return null;
            }

            String start = MessagingHelpers2.trimToString(CoroutineUtils.getElement(parts, 0));
            String end = MessagingHelpers2.trimToString(CoroutineUtils.getElement(parts, 1));
            boolean wildcard = "*".equals(start);
            boolean isLast = CollectionFactory.isLastIndex(currentIndex, CoroutineUtils.lastIndex(rawSegments));
            // Both "*:1, 5:2" (a wildcard before the end) and "5:2, 6:1" (a number in last place)
            // give null here.
            if (wildcard != isLast) {
                return null;
            }

            Integer startNumber = null;
            if (!wildcard) {
                startNumber = LongParser.parseInteger(start);
                if (startNumber == null) {
                    return null;
                }
                // previousStart begins at 0, so a first start of 0 or less fails, and so does any
                // start that repeats or falls back.
                if (startNumber <= previousStart) {
                    return null;
                }
            }

            Integer endNumber = null;
            // An end of "end" leaves the range open with a null end, while "0" or "-3" fails the
            // parse.
            if (end != null && end.equalsIgnoreCase("end")) {
                endNumber = null;
            } else {
                endNumber = LongParser.parseInteger(end);
                if (endNumber == null || endNumber <= 0) {
                    return null;
                }
            }

            SegmentRange segment = new SegmentRange();
            segment.start = startNumber;
            segment.end = endNumber;
            // The volatile write orders the field stores above before the range is added to the
            // list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The wildcard piece leaves previousStart unchanged, which is harmless because it is
            // always the final piece.
            if (startNumber != null) {
                previousStart = startNumber;
            }

            segments.add(segment);
        }

        SegmentRange lastSegment = (SegmentRange) ListLookups.lastElement(segments);
        if (lastSegment != null && lastSegment.start != null) {
            return null;
        }

        SegmentListParser parser = new SegmentListParser();
        parser.segments = segments;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return parser;
    }
}
