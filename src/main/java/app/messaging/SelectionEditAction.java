/*
 * Two text edit commands on a `TextEditBuffer`, chosen by `kind`. A non-zero kind commits any
 * active composition and then marks the clamped range between the two ints as the new composition,
 * whichever bound is smaller. Kind 0 deletes text around the selection, counting the two lengths
 * in code points rather than chars. It deletes after the selection end before deleting before the
 * selection start.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public final class SelectionEditAction implements DatabaseOperation, Function1 {
    public final int kind;
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public SelectionEditAction(int i, int i2, int i3) {
        this.kind = i3;
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            int i = this.lengthBeforeCursor;
            int i2 = this.lengthAfterCursor;
            TextEditBuffer buffer = (TextEditBuffer) obj;
            if (buffer.composition != null) {
                buffer.commitComposition();
            }
            TextContent text = buffer.text;
            // Both bounds are clamped to the text length. For example, with a length of 5, (7, 2)
            // becomes (5, 2), which gives a composition from 2 to 5. Equal bounds leave no
            // composition after the commit.
            int clamp = MathUtils.clamp(i, 0, text.length());
            int clamp2 = MathUtils.clamp(i2, 0, text.length());
            if (clamp != clamp2) {
                if (clamp < clamp2) {
                    buffer.setComposition(null, clamp, clamp2);
                } else {
                    buffer.setComposition(null, clamp2, clamp);
                }
            }
        } else {
            int i3 = this.lengthBeforeCursor;
            int i4 = this.lengthAfterCursor;
            TextEditBuffer buffer2 = (TextEditBuffer) obj;
            // A negative length throws an `IllegalArgumentException` that names both values.
            if (i3 < 0 || i4 < 0) {
                throw CollectionFactory.newIllegalArgument(StringUtils2.concatIntIntString("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", " and ", " respectively.", i3, i4));
            }
            int i5 = 0;
            int i6 = 0;
            // Counts chars before the selection start, a surrogate pair being one code point
            for (int i7 = 0; i7 < i3; i7++) {
                int i8 = i5 + 1;
                int i9 = (int) (buffer2.selection >> 32);
                // Reaching the start of the text stops the count, taking every char before the
                // selection start.
                if (i9 <= i8) {
                    i5 = i9;
                    break;
                }
                TextContent text2 = buffer2.text;
                char charAt = text2.charAt((i9 - i8) - 1);
                char charAt2 = text2.charAt(((int) (buffer2.selection >> 32)) - i8);
                int i10 = 1;
                // When the two chars just behind the count form a surrogate pair, both are counted
                // as one step. For example, with a start of 4 and a pair at indices 2 and 3, the
                // first step takes `i5` to 2.
                if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                    i10 = 2;
                }
                i5 += i10;
            }
            // Counts chars after the selection end the same way
            for (int step = 0; step < i4; step++) {
                int i7 = i6 + 1;
                int i8 = TextRangeBits.end(buffer2.selection) + i7;
                TextContent text3 = buffer2.text;
                // Reaching the end of the text stops the count, taking every char after the
                // selection end.
                if (i8 >= text3.length()) {
                    i6 = text3.length() - TextRangeBits.end(buffer2.selection);
                    break;
                }
                char charAt = text3.charAt((TextRangeBits.end(buffer2.selection) + i7) - 1);
                char charAt2 = text3.charAt(TextRangeBits.end(buffer2.selection) + i7);
                int i9 = 1;
                if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                    i9 = 2;
                }
                i6 += i9;
            }
            int i11 = TextRangeBits.end(buffer2.selection);
            // The text after the selection end is deleted first, so the selection start used by
            // the second delete stays valid. That start is read again after the first delete.
            BufferEdits.delete(buffer2, i11, i11 + i6);
            int i12 = LayoutHelpers.highInt(buffer2.selection);
            BufferEdits.delete(buffer2, i12 - i5, i12);
        }
        return Unit.INSTANCE;
    }
}
