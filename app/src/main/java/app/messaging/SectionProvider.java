/*
 * A GraphQL node with an optional section holder, key, name and two titled-list variants, all
 * defaulting to null.
 */
package app.messaging;

public interface SectionProvider extends GraphQlNodeMarker {
    default SectionHolder getSectionHolder() {
        return null;
    }

    default String getSectionKey() {
        return null;
    }

    default String getSectionName() {
        return null;
    }
    default TitledListProvider getTitledList() { return null; }
    default TitledListVariantProvider getVariantList() { return null; }
}
