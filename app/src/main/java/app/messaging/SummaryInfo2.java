/*
 * A summary: url (preview text), typed info (image) and subtitle (summary). MediaNode33 and
 * SummaryInfoModel2 read them under other names, so each name hands on to its pair.
 */
package app.messaging;

public interface SummaryInfo2 extends GraphQlNodeMarker {
    default String getUrl() {
        return getPreviewText();
    }

    default String getPreviewText() {
        return getUrl();
    }

    default TypedInfo getImage() {
        return getTypedInfo();
    }

    default TypedInfo getTypedInfo() {
        return getImage();
    }

    default String getSubtitle() {
        return getSummary();
    }

    default String getSummary() {
        return getSubtitle();
    }
}
