package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: link ref, link items, link label, display text, target, labels, rel, slug.
 * Each implementer gives the members it reads; the others stay empty.
 */
public interface Link11 extends GraphQlNodeMarker {
    default Url6 getLinkRef() {
        return null;
    }

    default ImmutableList getLinkItems() {
        return null;
    }

    default String getLinkLabel() {
        return null;
    }

    default String getDisplayText() {
        return null;
    }

    default Url6 getTarget() {
        return null;
    }

    default ImmutableList getLabels() {
        return null;
    }

    default String getRel() {
        return null;
    }

    default String getSlug() {
        return null;
    }
}
