/*
 * Computes a child's offset across a line, choosing by the concrete subclass: vertical and
 * horizontal resolvers defer to their alignment, while a line resolver moves the child so that its
 * own line lands on the shared linePosition.
 */
package app.messaging;

public abstract class ChildOffsetResolver extends java.lang.Object {

    public int resolveOffset(MeasuredChild child, BrowserConfig direction, int space, int size, int linePosition) {
        int offset;
        if (this instanceof VerticalOffsetResolver) {
            // Vertical alignment ignores direction, so this offset is returned unmirrored.
            offset = ((VerticalOffsetResolver) this).alignment.align(size, space);
        } else {
            if (this instanceof HorizontalOffsetResolver) {
                // Horizontal alignment takes direction itself, so it returns at once and skips the
                // Rtl mirroring below.
                return ((HorizontalOffsetResolver) this).alignment.align(direction, size, space);
            }
            int position = child.positionOf(((LineProvider) ((LineOffsetResolver) this).provider).line);
            // Integer.MIN_VALUE marks a line the child does not provide
            if (position == Integer.MIN_VALUE) {
                return 0;
            }
            // Shift that puts the child's line at linePosition; for example, linePosition 20 and a
            // child line at 8 give an offset of 12.
            offset = linePosition - position;
            // In Rtl the offset is measured from the far edge: space 100, size 30 and offset 12
            // return 58.
            if (direction == BrowserConfig.Rtl) {
                return space - size - offset;
            }
        }
        return offset;
    }
}
