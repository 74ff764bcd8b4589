/*
 * Keeps edits to a string in a gap buffer over a small window around the edit point. The first
 * replace copies up to 64 chars from each side of the edit into a char array with a gap. Later
 * edits inside that window only move the gap, and an edit outside it flattens everything back into
 * a string and opens a new window.
 */
package app.messaging;

public final class EditBuffer {
    public String text;
    public GapBuffer gap;
    public int replaceStart;
    public int replaceEnd;

    public final int length() {
        GapBuffer gap = this.gap;
        int length = this.text.length();
        // With a window, the window's original span is swapped for its current content. For
        // example, 1000 chars with window 436..574, capacity 255 and gap 67..191 give 1000-138+131
        // = 993.
        return gap != null ? length - (this.replaceEnd - this.replaceStart) + (gap.capacity - (gap.gapEnd - gap.gapStart)) : length;
    }

    public final void replace(int i, int i2, String str) {
        if (i > i2) {
            throw Checks.illegalArgument(Strings2.concatStringIntStringInt(i, i2, "start index must be less than or equal to end index: ", " > "));
        }
        GapBuffer gapBuffer = this.gap;
        if (gapBuffer == null) {
            int length = str.length();
            // Leaves at least 128 spare slots beyond the new text and never fewer than 255 in
            // total.
            int capacity = Math.max(255, length + 128);
            char[] cArr = new char[capacity];
            // For example, replace(500, 510, "abc") on 1000 chars puts text 436..500 at 0..64,
            // "abc" at 64..67 and text 510..574 at 191..255, so the gap is 67..191.
            int min = Math.min(i, 64);
            String str2 = this.text;
            int min2 = Math.min(str2.length() - i2, 64);
            int i3 = i - min;
            String parameterName = StringTable13.getStringByIndex(1521);
            str2.getChars(i3, i, cArr, 0);
            String str3 = this.text;
            int gapEnd = capacity - min2;
            int i4 = min2 + i2;
            Preconditions2.checkNotNullParameter(str3, parameterName);
            str3.getChars(i2, i4, cArr, gapEnd);
            str.getChars(0, length, cArr, min);
            GapBuffer gapBuffer2 = new GapBuffer();
            gapBuffer2.capacity = capacity;
            gapBuffer2.chars = cArr;
            gapBuffer2.gapStart = min + length;
            gapBuffer2.gapEnd = gapEnd;
            this.gap = gapBuffer2;
            this.replaceStart = i3;
            this.replaceEnd = i4;
            return;
        }
        int start = this.replaceStart;
        int i5 = i - start;
        int i6 = i2 - start;
        if (i5 >= 0) {
            int capacity2 = gapBuffer.capacity;
            int gapEnd = gapBuffer.gapEnd;
            int gapStart = gapBuffer.gapStart;
            int gapLength = gapEnd - gapStart;
            // The edit must start at or after the window start and end within the window's current
            // content. Anything else falls through to the flattening path.
            if (i6 <= capacity2 - gapLength) {
                int length2 = str.length();
                int needed = length2 - (i6 - i5);
                // needed is the net growth. Capacity doubles until the extra space covers the
                // shortfall, and the tail after the gap is moved to the end of the new array.
                if (needed > gapLength) {
                    int i7 = needed - gapLength;
                    int gapEnd2 = capacity2;
                    // Double the capacity until the gap can hold the new text
                    do {
                        gapEnd2 *= 2;
                    } while (gapEnd2 - capacity2 < i7);
                    char[] cArr2 = new char[gapEnd2];
                    CharArrays.copyChars(gapBuffer.chars, cArr2, 0, 0, gapStart);
                    int capacity3 = gapBuffer.capacity;
                    int gapEnd3 = gapBuffer.gapEnd;
                    int i8 = capacity3 - gapEnd3;
                    gapEnd = gapEnd2 - i8;
                    CharArrays.copyChars(gapBuffer.chars, cArr2, gapEnd, gapEnd3, i8 + gapEnd3);
                    gapBuffer.chars = cArr2;
                    gapBuffer.capacity = gapEnd2;
                    gapBuffer.gapEnd = gapEnd;
                }
                int gapStart2 = gapBuffer.gapStart;
                // When the edit lies before the gap, the chars between its end and the gap move to
                // just before gapEnd, and the gap then starts at the edit start.
                if (i5 < gapStart2 && i6 <= gapStart2) {
                    int i10 = gapStart2 - i6;
                    char[] chars = gapBuffer.chars;
                    CharArrays.copyChars(chars, chars, gapEnd - i10, i6, gapStart2);
                    gapBuffer.gapStart = i5;
                    gapBuffer.gapEnd = gapBuffer.gapEnd - i10;
                } else if (i5 < gapStart2 && i6 >= gapStart2) {
                    gapBuffer.gapEnd = i6 + (gapEnd - gapStart2);
                    gapBuffer.gapStart = i5;
                } else {
                    int gapEnd4 = gapEnd - gapStart2;
                    int i11 = i5 + gapEnd4;
                    int newGapEnd = i6 + gapEnd4;
                    int i12 = i11 - gapEnd;
                    char[] chars = gapBuffer.chars;
                    CharArrays.copyChars(chars, chars, gapStart2, gapEnd, i11);
                    i5 = gapBuffer.gapStart + i12;
                    gapBuffer.gapStart = i5;
                    gapBuffer.gapEnd = newGapEnd;
                }
                str.getChars(0, length2, gapBuffer.chars, i5);
                gapBuffer.gapStart += length2;
                return;
            }
        }
        // Flattening clears the window, so the recursive call takes the gap == null branch and
        // recurses only once.
        this.text = toString();
        this.gap = null;
        this.replaceStart = -1;
        this.replaceEnd = -1;
        replace(i, i2, str);
    }

    public String toString() {
        GapBuffer gapBuffer = this.gap;
        if (gapBuffer == null) {
            return this.text;
        }
        // Output order is text before the window, chars before the gap, chars after the gap, then
        // text after the window.
        StringBuilder appendText = StringBuilders.newBuilderEmpty().append(this.text, 0, this.replaceStart);
        appendText.append(gapBuffer.chars, 0, gapBuffer.gapStart);
        char[] chars = gapBuffer.chars;
        int gapEnd = gapBuffer.gapEnd;
        appendText.append(chars, gapEnd, gapBuffer.capacity - gapEnd);
        String str = this.text;
        appendText.append(str, this.replaceEnd, str.length());
        return appendText.toString();
    }
}
