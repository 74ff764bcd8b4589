/*
 * A badge or link node: gives its URI (Badge11, Href; returned by Account3.getBadge and
 * Document2.getHrefRef) or its badge type (Badge22, the preview of a Video). Each implementer
 * gives the member it reads; the other stays empty.
 */
package app.messaging;

public interface BadgeInfo2 {
    default String getUri() {
        return null;
    }

    default PrivacyLevel getBadgeType() {
        return null;
    }
}
