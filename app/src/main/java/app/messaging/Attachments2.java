/*
 * A listing's price or summary node: a list of strings and a short and a long text. Its views
 * read the same three fields under one name or the other (attachments, time and location, or
 * label list, short label and long label); each name hands on to the other, so either one is
 * enough.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Attachments2 {
    default ImmutableList getAttachments() {
        return getLabelList();
    }

    default ImmutableList getLabelList() {
        return getAttachments();
    }

    default String getTime() {
        return getShortLabel();
    }

    default String getShortLabel() {
        return getTime();
    }

    default String getLocation() {
        return getLongLabel();
    }

    default String getLongLabel() {
        return getLocation();
    }
}
