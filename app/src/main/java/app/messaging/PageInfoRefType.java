/*
 * A node with: page info and page wrapper.
 * Its nodes read getPageInfo/getPageWrapper under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface PageInfoRefType extends GraphQlNodeMarker {
    default PageInfoType getPageInfo() {
        return getPageWrapper();
    }

    default PageInfoType getPageWrapper() {
        return getPageInfo();
    }
}
