/*
 * A tagged detail: a title or info text with a list of tags or details (TagsNode gives the title
 * and tags, Detail3 the info and detail list); what an implementer does not give reads as null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagsSpec {
    // Object, since GraphQlTree (Detail3's base) gives its own getTitle.
    default Object getTitle() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default TextHolderQ getInfo() {
        return null;
    }

    default ImmutableList getDetailList() {
        return null;
    }
}
