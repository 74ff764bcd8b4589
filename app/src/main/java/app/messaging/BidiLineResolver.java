/*
 * Finds the horizontal position of a text offset in an Android Layout, with extra handling for
 * offsets at line breaks in mixed-direction text. paragraphEnds holds ascending paragraph end
 * offsets. getParagraphBidi builds a java.text.Bidi per paragraph on first use, stores it in
 * bidiCache with bidiComputed marking filled slots, and reuses charBuffer for copying text.
 * getHorizontalPosition uses that cache and trimTrailingWhitespace to split a line into visual
 * runs and pick which edge to return.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BidiLineResolver {
    public Layout layout;
    public char[] charBuffer;
    public boolean[] bidiComputed;
    public List bidiCache;
    public List paragraphEnds;

    // Moves the offset back over trailing whitespace, stopping at the given start.
    public static final int trimTrailingWhitespace(BidiLineResolver bidiLineResolver, int i, int i2) {
        // Scans backward one char at a time; a char counts as whitespace if it is a space, a
        // newline, 5760, 8287, 12288, or in 8192–8202 but not 8199. Example: text "ab  " with i =
        // 4 and i2 = 0 returns 2, and i never drops below i2.
        while (i > i2) {
            char charAt = bidiLineResolver.layout.getText().charAt(i - 1);
            if (!(charAt == ' ' || charAt == '\n' || charAt == 5760)) {
                if ((8192 <= charAt && charAt <= '\u200a') ? charAt == 8199 : charAt != 8287 && charAt != 12288) {
                    break;
                }
            }
            i--;
        }
        return i;
    }

    public static final Bidi getParagraphBidi(BidiLineResolver bidiLineResolver, int i) {
        int i2;
        boolean[] computed = bidiLineResolver.bidiComputed;
        // bidiComputed and bidiCache must already hold a slot for paragraph i, since List.set does
        // not grow a list; a cached null means the paragraph needs no reordering.
        if (computed[i]) {
            return (Bidi) bidiLineResolver.bidiCache.get(i);
        }
        // Paragraph i covers the range from the end of paragraph i−1 up to its own end, with
        // paragraph 0 starting at 0; ends [10, 25] make paragraph 1 span 10–25, which is 15 chars.
        if (i == 0) {
            i2 = 0;
        } else {
            i2 = ((Number) bidiLineResolver.paragraphEnds.get(i - 1)).intValue();
        }
        int paragraphEnd = ((Number) bidiLineResolver.paragraphEnds.get(i)).intValue();
        int i3 = paragraphEnd - i2;
        char[] cArr = bidiLineResolver.charBuffer;
        // The buffer grows only when it is too short; a longer buffer is reused, and only its
        // first i3 chars are read.
        if (cArr == null || cArr.length < i3) {
            cArr = new char[i3];
        }
        char[] nextBuffer = cArr;
        TextUtils.getChars(bidiLineResolver.layout.getText(), i2, paragraphEnd, cArr, 0);
        Bidi fromTo;
        if (Bidi.requiresBidi(cArr, 0, i3)) {
            Layout layout = bidiLineResolver.layout;
            // A layout paragraph direction of -1 selects Bidi flag 1 (right-to-left base);
            // anything else selects 0 (left-to-right).
            int flags = layout.getParagraphDirection(layout.getLineForOffset(i == 0 ? 0 : ((Number) bidiLineResolver.paragraphEnds.get(i - 1)).intValue())) == -1 ? 1 : 0;
            fromTo = new Bidi(cArr, 0, null, 0, i3, flags);
            // A single run means the whole paragraph goes one way, so null is cached and callers
            // take the simple path.
            if (fromTo.getRunCount() == 1) {
                fromTo = null;
            }
        } else {
            fromTo = null;
        }
        bidiLineResolver.bidiCache.set(i, fromTo);
        computed[i] = true;
        // A Bidi built on the shared buffer keeps it, so the buffer is not reused then.
        if (fromTo != null) {
            // When a new, larger array was made for this paragraph, the stored buffer is kept;
            // when the stored array itself went into the Bidi, the field is cleared so the next
            // paragraph allocates its own.
            nextBuffer = bidiLineResolver.charBuffer;
            if (cArr == nextBuffer) {
                nextBuffer = null;
            }
        }
        bidiLineResolver.charBuffer = nextBuffer;
        return fromTo;
    }

    public final float getHorizontalPosition(int i, boolean z, boolean z2) {
        // z2 turns on the line-edge handling below; without it, or when the offset is not at a
        // line edge, the clamped fallback at the end is used.
        if (z2) {
            Layout layout2 = this.layout;
            int i2;
            if (i <= 0) {
                i2 = 0;
            } else if (i >= BrowserHelpers.textLength(layout2)) {
                i2 = layout2.getLineCount() - 1;
            } else {
                i2 = layout2.getLineForOffset(i);
                int lineStart = layout2.getLineStart(i2);
                int lineEnd = layout2.getLineEnd(i2);
                // The condition reduces to lineStart == i, so an offset sitting at a line start is
                // treated as the end of the previous line.
                if ((lineStart == i || lineEnd == i) && lineStart == i) {
                    i2--;
                }
            }
            int lineStart2 = layout2.getLineStart(i2);
            int lineEnd2 = layout2.getLineEnd(i2);
            // Offset 0 and the text end are excluded because each has only one line it can sit on.
            if ((i == lineStart2 || i == lineEnd2) && i != 0 && i != BrowserHelpers.textLength(layout2)) {
                List list = this.paragraphEnds;
                // For a found end at index k, i6 first becomes k+1 and then drops back to k, so an
                // offset equal to a paragraph end belongs to the paragraph it ends; a miss gives
                // the insertion point. With ends [10, 25], i = 10 gives 0 and i = 12 gives 1.
                int binarySearch = Collections.binarySearch(list, Integer.valueOf(i));
                int i6 = binarySearch + 1;
                if (binarySearch < 0) {
                    i6 = -i6;
                }
                if (i6 > 0 && i == ((Number) list.get(i6 - 1)).intValue()) {
                    i6--;
                }
                Layout layout3 = this.layout;
                boolean z3 = layout3.getParagraphDirection(layout3.getLineForOffset(i6 == 0 ? 0 : ((Number) this.paragraphEnds.get(i6 - 1)).intValue())) == -1;
                boolean z4 = z3;
                int trimmedEnd = trimTrailingWhitespace(this, lineEnd2, lineStart2);
                int i8 = 0;
                if (i6 != 0) {
                    i8 = ((Number) this.paragraphEnds.get(i6 - 1)).intValue();
                }
                Bidi paragraphBidi = getParagraphBidi(this, i6);
                Bidi createLineBidi;
                // The line Bidi spans lineStart2 to trimmedEnd, relative to the paragraph start,
                // so trailing whitespace lies outside every run; run offsets come back relative to
                // the line start, hence adding lineStart2, and odd levels are right-to-left.
                if (paragraphBidi != null && (createLineBidi = paragraphBidi.createLineBidi(lineStart2 - i8, trimmedEnd - i8)) != null && createLineBidi.getRunCount() != 1) {
                    int runCount = createLineBidi.getRunCount();
                    BidiRun[] runs = new BidiRun[runCount];
                    for (int i9 = 0; i9 < runCount; i9++) {
                        int runStart = createLineBidi.getRunStart(i9) + lineStart2;
                        int runLimit = createLineBidi.getRunLimit(i9) + lineStart2;
                        boolean isRtl = createLineBidi.getRunLevel(i9) % 2 == 1;
                        BidiRun bidiRun = new BidiRun();
                        bidiRun.start = runStart;
                        bidiRun.end = runLimit;
                        bidiRun.isRtl = isRtl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        runs[i9] = bidiRun;
                    }
                    int runCount2 = createLineBidi.getRunCount();
                    byte[] bArr = new byte[runCount2];
                    for (int i10 = 0; i10 < runCount2; i10++) {
                        bArr[i10] = (byte) createLineBidi.getRunLevel(i10);
                    }
                    // reorderVisually sorts the runs into left-to-right screen order by their
                    // levels, so index 0 is the leftmost run.
                    Bidi.reorderVisually(bArr, 0, runs, 0, runCount);
                    int i5 = -1;
                    if (i == lineStart2) {
                        for (int i11 = 0; i11 < runCount; i11++) {
                            if (runs[i11].start == i) {
                                i5 = i11;
                                break;
                            }
                        }
                        BidiRun bidiRun = runs[i5];
                        // z4 starts as the paragraph direction and becomes its opposite when z is
                        // set or the run's direction matches the paragraph's; true then picks the
                        // left neighbour run, false the right one.
                        if (z || z3 == bidiRun.isRtl) {
                            z4 = false;
                            if (!z3) {
                                z4 = true;
                            }
                        }
                        if (i5 == 0 && z4) {
                            return layout2.getLineLeft(i2);
                        }
                        if (i5 != runCount - 1) {
                            int i11 = i5 + 1;
                            if (z4) {
                                i11 = i5 - 1;
                            }
                            return layout2.getPrimaryHorizontal(runs[i11].start);
                        }
                        if (z4) {
                            return layout2.getPrimaryHorizontal(runs[i5 - 1].start);
                        }
                    } else {
                        // An offset inside trailing whitespace is first moved back so it can match
                        // a run end.
                        if (i > trimmedEnd) {
                            i = trimTrailingWhitespace(this, i, lineStart2);
                        }
                        for (int i11 = 0; i11 < runCount; i11++) {
                            if (runs[i11].end == i) {
                                i5 = i11;
                                break;
                            }
                        }
                        BidiRun bidiRun = runs[i5];
                        if (!z && z3 != bidiRun.isRtl) {
                            z4 = false;
                            if (!z3) {
                                z4 = true;
                            }
                        }
                        if (i5 == 0 && z4) {
                            return layout2.getLineLeft(i2);
                        }
                        if (i5 != runCount - 1) {
                            int i11 = i5 + 1;
                            if (z4) {
                                i11 = i5 - 1;
                            }
                            return layout2.getPrimaryHorizontal(runs[i11].end);
                        }
                        if (z4) {
                            return layout2.getPrimaryHorizontal(runs[i5 - 1].end);
                        }
                    }
                } else {
                    // With only one direction on the line, the first char's direction compared
                    // with the paragraph's decides between the line's left and right edge.
                    boolean rtlCharAt = layout2.isRtlCharAt(lineStart2);
                    if (z || z3 == rtlCharAt) {
                        z4 = false;
                        if (!z3) {
                            z4 = true;
                        }
                    }
                    if (i == lineStart2 ? z4 : !z4) {
                        return layout2.getLineLeft(i2);
                    }
                }
                return layout2.getLineRight(i2);
            }
        }
        Layout layout4 = this.layout;
        // An offset past its line's end is clamped to it; z selects the primary horizontal,
        // otherwise the secondary one.
        int lineEnd3 = layout4.getLineEnd(layout4.getLineForOffset(i));
        if (i <= lineEnd3) {
            lineEnd3 = i;
        }
        return z ? layout4.getPrimaryHorizontal(lineEnd3) : layout4.getSecondaryHorizontal(lineEnd3);
    }
}
