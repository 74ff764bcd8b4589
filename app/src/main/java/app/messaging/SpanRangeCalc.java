/*
 * Maps text offsets through recorded replacements, each stored as three ints in runs, and returns
 * a range packed by TextRanges.pack. computeBounds handles one replacement: offsets before it stay
 * put, offsets inside it collapse onto the replaced span, and offsets after it shift by the length
 * difference. measureRuns starts a range at a single position and widens it through every recorded
 * run to the smallest start and largest end. In forward mode it walks runs newest first, and in
 * inverse mode oldest first.
 */
package app.messaging;

public final class SpanRangeCalc {
    public int runCount;
    // each run takes three slots: start, target length, source length
    public int[] runs = new int[30];

    /**
     * With inverse set, the two lengths swap to map back the other way. Example: start 5, source
     * length 3, target length 5. Offset 2 gives (2,2), offset 6 gives (5,10), and offset 10 gives
     * 10-3+5 = (12,12).
     */
    public static final long computeBounds(int offset, int start, int targetLength, int sourceLength, boolean inverse) {
        if (inverse) {
            int swapped = sourceLength;
            sourceLength = targetLength;
            targetLength = swapped;
        }
        if (offset < start) {
            return TextRanges.pack(offset, offset);
        }
        // At the run start, a non-empty source collapses to (start,start). A pure insertion falls
        // through and covers the inserted text, e.g. start 5 with target length 4 gives (5,9).
        if (offset == start) {
            if (sourceLength != 0) {
                return TextRanges.pack(start, start);
            }
        } else {
            if (offset < start + sourceLength) {
                if (targetLength == 0) {
                    return TextRanges.pack(start, start);
                }
                return TextRanges.pack(start, start + targetLength);
            }
            int shifted = (offset - sourceLength) + targetLength;
            return TextRanges.pack(shifted, shifted);
        }
        if (targetLength == 0) {
            return TextRanges.pack(start, start);
        }
        return TextRanges.pack(start, start + targetLength);
    }

    public static final long measureRuns(SpanRangeCalc spanRangeCalc, int position, boolean inverse) {
        int end;
        int[] runData = spanRangeCalc.runs;
        int count = spanRangeCalc.runCount;
        // A negative runCount skips all runs and returns the position as an empty range.
        if (count >= 0) {
            int index = count - 1;
            int start = position;
            if (inverse) {
                for (int run = 0; run < count; run++) {
                    int base = run * 3;
                    int runStart = runData[base];
                    int firstLength = runData[base + 1];
                    int secondLength = runData[base + 2];
                    long startBounds = computeBounds(start, runStart, firstLength, secondLength, true);
                    long endBounds = computeBounds(position, runStart, firstLength, secondLength, true);
                    // The high 32 bits hold the range start and PackedInts.low the end, so min and
                    // max keep the union of both mapped ranges.
                    start = Math.min((int) (startBounds >> 32), (int) (endBounds >> 32));
                    position = Math.max(PackedInts.low(startBounds), PackedInts.low(endBounds));
                }
            } else {
                while (-1 < index) {
                    int base = index * 3;
                    int runStart = runData[base];
                    int firstLength = runData[base + 1];
                    int secondLength = runData[base + 2];
                    long startBounds = computeBounds(start, runStart, firstLength, secondLength, false);
                    long endBounds = computeBounds(position, runStart, firstLength, secondLength, false);
                    start = Math.min((int) (startBounds >> 32), (int) (endBounds >> 32));
                    position = Math.max(PackedInts.low(startBounds), PackedInts.low(endBounds));
                    index--;
                }
            }
            // After the loop, start holds the range start and position the end; they are
            // reassigned so pack receives them in start, end order.
            end = position;
            position = start;
        } else {
            end = position;
        }
        return TextRanges.pack(position, end);
    }
}
