package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

/**
 * Reads a media attachment's fields from a CqlRowSource. The primary, secondary and tertiary
 * groups repeat the same six getters.
 */
public interface MediaItemFields {
    /**
     * Returns a primitive int, so unlike the boxed getters it cannot be null.
     */
    default int getAttachmentType(CqlRowSource cqlRowSource) {
        return 0;
    }

    default String getAttachmentId(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getPrimaryId(CqlRowSource cqlRowSource) {
        return null;
    }

    /**
     * Counts and sizes are boxed, so any of these getters may return null; unbox with care.
     */
    default Integer getPrimaryCount(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getPrimaryLabel(CqlRowSource cqlRowSource) {
        return null;
    }

    default Long getPrimarySize(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getPrimaryUrl(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getPrimaryType(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getSecondaryId(CqlRowSource cqlRowSource) {
        return null;
    }

    default Integer getSecondaryCount(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getSecondaryLabel(CqlRowSource cqlRowSource) {
        return null;
    }

    default Long getSecondarySize(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getSecondaryUrl(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getSecondaryType(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getTertiaryId(CqlRowSource cqlRowSource) {
        return null;
    }

    default Integer getTertiaryCount(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getTertiaryLabel(CqlRowSource cqlRowSource) {
        return null;
    }

    default Long getTertiarySize(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getTertiaryUrl(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getTertiaryType(CqlRowSource cqlRowSource) {
        return null;
    }

    /**
     * The Uri getters also need the user session; the plain field getters take only the row.
     */
    Uri getPreviewUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource);

    default Uri getMediaUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource) {
        return null;
    }

    AttachmentStyle getAttachmentStyle(CqlRowSource cqlRowSource);

    default Integer getMediaIndex(CqlRowSource cqlRowSource) {
        return null;
    }

    Uri getThumbnailUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource);

    default String getMimeType(CqlRowSource cqlRowSource) {
        return null;
    }

    /**
     * A primitive int like getAttachmentType, so it is never null.
     */
    default int getMediaKind(CqlRowSource cqlRowSource) {
        return 0;
    }

    default String getDescription(CqlRowSource cqlRowSource) {
        return null;
    }

    default String getTitle(CqlRowSource cqlRowSource) {
        return null;
    }

    RefreshableMedia getRefreshableMedia(CqlRowSource cqlRowSource);

    default String getSourceId(CqlRowSource cqlRowSource) {
        return null;
    }

    MediaPlaybackState getPlaybackState(CqlRowSource cqlRowSource);

    default Integer getDisplayOrder(CqlRowSource cqlRowSource) {
        return null;
    }

    DisplayState getLayout(CqlRowSource cqlRowSource);

    /**
     * Returns a boxed Boolean, so callers must handle null before using it in a condition.
     */
    Boolean isSelectable(CqlRowSource cqlRowSource);

    default int getWidth(CqlRowSource source) {
        return 0;
    }

    default String getLabel(CqlRowSource source) {
        return null;
    }

    default String getSubtitle(CqlRowSource source) {
        return null;
    }

    default Integer getRank(CqlRowSource source) {
        return null;
    }

    default String getThumbnailKey(CqlRowSource source) {
        return null;
    }

    default Long getTimestamp(CqlRowSource source) {
        return null;
    }

    default String getSender(CqlRowSource source) {
        return null;
    }

    default String getCaption(CqlRowSource source) {
        return null;
    }

    default Integer getDuration(CqlRowSource source) {
        return null;
    }

    default String getSourceName(CqlRowSource source) {
        return null;
    }

    default Long getFileSize(CqlRowSource source) {
        return null;
    }

    default String getChecksum(CqlRowSource source) {
        return null;
    }

    default String getAltText(CqlRowSource source) {
        return null;
    }

    default String getOwnerId(CqlRowSource source) {
        return null;
    }

    default Integer getHeight(CqlRowSource source) {
        return null;
    }

    default String getPreviewKey(CqlRowSource source) {
        return null;
    }

    default Long getCreatedAt(CqlRowSource source) {
        return null;
    }

    default String getLocation(CqlRowSource source) {
        return null;
    }

    default String getTag(CqlRowSource source) {
        return null;
    }

    default Uri getFullUri(FbUserSession fbUserSession, CqlRowSource source) {
        return null;
    }

    default Integer getOrder(CqlRowSource source) {
        return null;
    }

    default String getDisplayName(CqlRowSource source) {
        return null;
    }

    default int getStatus(CqlRowSource source) {
        return 0;
    }

    default String getExtension(CqlRowSource source) {
        return null;
    }

    default String getAccessToken(CqlRowSource source) {
        return null;
    }

    default Integer getPriority(CqlRowSource source) {
        return null;
    }
}
