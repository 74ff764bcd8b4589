/*
 * A leaf inline node holding only a type and start and end offsets, used by parse as fallback text
 * covering a failed range.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class EmptyInlineNode extends LinkNode4 {
    public static final ArrayList EMPTY = CollectionUtils2.newArrayListWithCapacity(0);

    public EmptyInlineNode(TextHolder8 type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
