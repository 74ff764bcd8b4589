/*
 * History node linking first and last versions, a raw revision list, a diff summary, author and
 * editor links, a change note and an archived flag; creation time is a long, unlike the String
 * times of ItemTimestamps.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemHistory extends GraphQlNodeMarker {
    ItemVersion getFirstVersion();

    ItemRevision getLastVersion();

    ImmutableList getRevisions();

    DiffSummary getDiffSummary();

    CaptionHolder getAuthorLink();

    FooterHolder getEditorLink();

    String getChangeNote();

    boolean isArchived();

    long getCreationTime();
}
