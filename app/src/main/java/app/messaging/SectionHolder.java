/*
 * A GraphQL node with many optional section children (ids, sections, subtitle, item and thumbnail
 * lists, display types, tags and authors), each null unless an implementer overrides it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SectionHolder extends GraphQlNodeMarker {
    default IdSource getIdSource() {
        return null;
    }

    default SectionNode getSection() {
        return null;
    }

    /**
     * The lists are raw ImmutableLists with unchecked element types, and by default null stands
     * for absent rather than empty.
     */
    default ImmutableList getSections() {
        return null;
    }

    default SubtitleHolder getSubtitleNode() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default ImmutableList getThumbnails() {
        return null;
    }

    default IdSource getRefItem() {
        return null;
    }

    default DisplayType getRefType() {
        return null;
    }

    default IdSource getSectionId() {
        return null;
    }

    default DisplayType getSectionSource() {
        return null;
    }
    default ListHolderZ getTagList() { return null; }

    default AuthorListHolder getAuthorList() {
        return null;
    }
}
