/*
 * Carries an optional replacement media, two optional lists and an extras map, and mergeInto lays
 * them over a given archive. Each field that is null here falls back to that archive's own value.
 * MsgrQuicksnapArchive.copyWith builds the result. The reactions and the edited flag depend on
 * whether listB was supplied and whether extras has a REACTIONS key.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

import java.util.List;
import java.util.Map;

/** Builds the updated archive by merging this update's media, lists and reactions into it. */
public final class ArchiveUpdate {

  /**
   * mergeInto only checks this map for the AudienceType2.REACTIONS key; its values are not read
   * here.
   */
  public final Map extras;
  /**
   * This is separate from the archive passed to mergeInto. Only its reactions are used, and only
   * when listB is supplied without a REACTIONS entry.
   */
  public final MsgrQuicksnapArchive archive;
  public final List listA;
  public final List listB;
  public final String mediaId;
  public final MsgrQuicksnapMedia media;

  public ArchiveUpdate(
      MsgrQuicksnapArchive archive,
      MsgrQuicksnapMedia media,
      String mediaId,
      List listA,
      List listB,
      Map map) {
    Preconditions2.checkNotNull(mediaId);
    Preconditions2.checkNotNullArgument(map);
    this.mediaId = mediaId;
    this.media = media;
    this.listA = listA;
    this.listB = listB;
    this.extras = map;
    this.archive = archive;
  }

  public final MsgrQuicksnapArchive mergeInto(MsgrQuicksnapArchive archive) {
    Preconditions2.checkNotNullParam(archive, 0);
    MsgrQuicksnapMedia srcMedia;
    MsgrQuicksnapMedia update = this.media;

    if (update != null) {
      // A null uri in the update keeps the target archive's media uri. Every other media field is
      // taken from the update as it stands, even when null.
      String str2 = update.uri;
      if (str2 == null) {
        str2 = archive.quicksnapMedia.uri;
      }
      String str3 = update.name;
      String str4 = update.sourceId;
      int width = update.width;
      int height = update.height;
      String thumbnail = update.thumbnail;
      String path = update.path;
      MsgrQuicksnapMediaType mt = update.mediaType;
      String mime = update.mimeType;
      String title = update.title;
      Long duration = update.duration;
      boolean isVideo = update.isVideo;
      Preconditions2.checkNotNullValue(str4);
      Preconditions2.checkNotNullExpression(mt);
      srcMedia = new MsgrQuicksnapMedia(
              mt,duration,str3,str4,thumbnail,
              path,mime,title,str2,width,height,isVideo);
    } else {
      srcMedia = archive.quicksnapMedia;
    }

    List srcListA = this.listA;
    if (srcListA == null) {
      srcListA = archive.listA;
    }

    List updatedListB = this.listB;
    List srcListB = updatedListB;
    if (srcListB == null) {
      srcListB = archive.listB;
    }

    List srcExtras;
    boolean isEdited = false;
    // There are three cases. With listB and no REACTIONS key, reactions come from this.archive (or
    // null if it is absent) and the result is edited. With listB and a REACTIONS key, the target's
    // reactions are kept and the result is edited. With no listB, the target's reactions and
    // edited flag are both kept.
    if (updatedListB != null && !this.extras.containsKey(AudienceType2.REACTIONS)) {
      MsgrQuicksnapArchive archive2 = this.archive;
      if (archive2 != null) {
        srcExtras = archive2.reactions;
      } else {
        srcExtras = null;
      }
      isEdited = true;
    } else {
      srcExtras = archive.reactions;
      if (updatedListB == null) {
        isEdited = archive.isEdited;
      } else {
        isEdited = true;
      }
    }

    int bitMask = 221031;

    MsgrQuicksnapArchive copyWith = MsgrQuicksnapArchive.copyWith(
            null,
            archive,
            srcMedia,
            null,
            null,
            null,
            null,
            srcListB,
            srcListA,
            srcExtras,
            bitMask,
            0L,
            false,
            false,
            isEdited);
    return copyWith;
  }
}
