/*
 * A sync delta on one message of a thread: its sequence id, message id and thread key, the keys
 * of its set fields and an optional extra string. The edit, raven, receipt and streamed deltas
 * read these as getThreadKey, getDirtyFields and getOptionalExtras, the update deltas as
 * getSubtitle, getSelectedKeys and getTitle, so each hands on to its pair. Deltas with an offline
 * threading id give it as the display name; the others answer null.
 */
package app.messaging;

import java.util.Set;

public interface ThreadSource2 extends ThreadViewLabelSource {
    long getSequenceId();

    String getMessageId();

    default String getThreadKey() {
        return getSubtitle();
    }

    default String getSubtitle() {
        return getThreadKey();
    }

    default Set getDirtyFields() {
        return getSelectedKeys();
    }

    default Set getSelectedKeys() {
        return getDirtyFields();
    }

    default String getOptionalExtras() {
        return getTitle();
    }

    default String getTitle() {
        return getOptionalExtras();
    }

    default String getDisplayName() {
        return null;
    }
}
