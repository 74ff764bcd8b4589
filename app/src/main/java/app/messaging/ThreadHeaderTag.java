/*
 * Holds a single tagType, which alone decides equality and the hash code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadHeaderTag extends DataClassSuper {
    public final Integer tagType;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            // Another ThreadHeaderTag matches when its tagType compares equal under ==.
            if ((obj instanceof ThreadHeaderTag) && tagType == ((ThreadHeaderTag) obj).tagType) {
                z = true;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public ThreadHeaderTag(Integer tagType) {
        super(0);
        this.tagType = tagType;
    }

    @Override
    public final int hashCode() {
        int value = this.tagType.intValue();
        // Adds tagType to the hash of a label chosen by value: 1 to 4 each get their own label,
        // and every other value gets the header label. tagType 3 gives 3 plus the hash of
        // THREAD_SCROLL_TO_TOP_BOT_RESPONSE_TAG.
        switch (value) {
            case 1:
                return value + "THREAD_PIN_RESPONSE_TO_TOP_TAG".hashCode();
            case 2:
                return value + "THREAD_SCROLL_TO_TOP_SELF_PROMPT_TAG".hashCode();
            case 3:
                return value + "THREAD_SCROLL_TO_TOP_BOT_RESPONSE_TAG".hashCode();
            case 4:
                return value + "THREAD_SCROLL_TO_TOP_BOT_COMPLETE_RESPONSE_TAG".hashCode();
            default:
                return value + "THREAD_HEADER_TAG".hashCode();
        }
    }
}
