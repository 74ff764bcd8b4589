/*
 * The interface that Detail3 and TagsNode implement under this name, with the methods they
 * override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagsSpec {
    default ImmutableList getDetailList() {
        return getTags();
    }

    default ImmutableList getTags() {
        return getDetailList();
    }

    default TextHolderQ getInfo() {
        return getTitle();
    }

    default TextHolderQ getTitle() {
        return getInfo();
    }
}
