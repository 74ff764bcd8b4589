/*
 * Reads media attachment fields from a CqlRowSource row: an id, count, label, size, URL and type
 * for each of three slots named primary, secondary and tertiary, plus URIs, style, order, playback
 * state and layout. The abstract getters must be supplied by every implementer; the defaults at
 * the end return 0 or null, so implementers override only the fields their rows carry. Every Uri
 * getter also takes an FbUserSession.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

public interface MediaItemFields {
    /**
     * A primitive int, so there is always a value, unlike the boxed getters below.
     */
    int getAttachmentType(CqlRowSource cqlRowSource);

    String getAttachmentId(CqlRowSource cqlRowSource);

    String getPrimaryId(CqlRowSource cqlRowSource);

    /**
     * Counts and sizes are boxed Integer and Long, so they can be null where primitives could not.
     */
    Integer getPrimaryCount(CqlRowSource cqlRowSource);

    String getPrimaryLabel(CqlRowSource cqlRowSource);

    Long getPrimarySize(CqlRowSource cqlRowSource);

    String getPrimaryUrl(CqlRowSource cqlRowSource);

    String getPrimaryType(CqlRowSource cqlRowSource);

    /**
     * The same six fields as the primary slot, here for the secondary slot.
     */
    String getSecondaryId(CqlRowSource cqlRowSource);

    Integer getSecondaryCount(CqlRowSource cqlRowSource);

    String getSecondaryLabel(CqlRowSource cqlRowSource);

    Long getSecondarySize(CqlRowSource cqlRowSource);

    String getSecondaryUrl(CqlRowSource cqlRowSource);

    String getSecondaryType(CqlRowSource cqlRowSource);

    /**
     * The same six fields again, here for the tertiary slot.
     */
    String getTertiaryId(CqlRowSource cqlRowSource);

    Integer getTertiaryCount(CqlRowSource cqlRowSource);

    String getTertiaryLabel(CqlRowSource cqlRowSource);

    Long getTertiarySize(CqlRowSource cqlRowSource);

    String getTertiaryUrl(CqlRowSource cqlRowSource);

    String getTertiaryType(CqlRowSource cqlRowSource);

    /**
     * Each Uri getter in this interface takes the user session along with the row.
     */
    Uri getPreviewUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource);

    Uri getMediaUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource);

    AttachmentStyle getAttachmentStyle(CqlRowSource cqlRowSource);

    Integer getMediaIndex(CqlRowSource cqlRowSource);

    Uri getThumbnailUri(FbUserSession fbUserSession, CqlRowSource cqlRowSource);

    String getMimeType(CqlRowSource cqlRowSource);

    int getMediaKind(CqlRowSource cqlRowSource);

    String getDescription(CqlRowSource cqlRowSource);

    String getTitle(CqlRowSource cqlRowSource);

    RefreshableMedia getRefreshableMedia(CqlRowSource cqlRowSource);

    String getSourceId(CqlRowSource cqlRowSource);

    MediaPlaybackState getPlaybackState(CqlRowSource cqlRowSource);

    Integer getDisplayOrder(CqlRowSource cqlRowSource);

    DisplayState getLayout(CqlRowSource cqlRowSource);

    /**
     * A boxed Boolean, so there are three states: true, false or null.
     */
    Boolean isSelectable(CqlRowSource cqlRowSource);

    /**
     * The defaults start here; the int ones return 0 and all the rest return null.
     */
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

    /**
     * Height is a boxed Integer defaulting to null, while width is a primitive int defaulting to
     * 0, so the two defaults differ.
     */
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

    /**
     * Like the required URI getters it takes the session, but its default is null.
     */
    default Uri getFullUri(FbUserSession fbUserSession, CqlRowSource source) {
        return null;
    }

    default Integer getOrder(CqlRowSource source) {
        return null;
    }

    default String getDisplayName(CqlRowSource source) {
        return null;
    }

    /**
     * Status is a primitive int with a 0 default, so callers cannot tell an unset value from 0.
     */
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
