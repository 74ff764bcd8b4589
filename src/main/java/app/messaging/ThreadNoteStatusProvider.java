/*
 * Supplies note-based status metadata for a thread from a NoteSyncStore. getStatusForThread
 * narrows a thread down to one other participant, looks up that user's note under the store's read
 * lock, picks at most one emoji and one photo-or-music element from the note's status elements,
 * and returns a NoteStatusInfo only if something displayable exists and both the status policy and
 * a mobile config flag allow it. Most failed steps return null rather than throwing; an unknown
 * status element type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ThreadNoteStatusProvider implements ThreadMetadataProvider3 {
  public final NoteSyncStore cache;

  public ThreadNoteStatusProvider(NoteSyncStore cache) {
    this.cache = cache;
  }

  @Override
  public ColorKey getSourceType() {
    return NoteStatusInfo.SOURCE_TYPE;
  }

  @Override
  public ThreadMetadata2 getStatusForThread(ThreadSummary threadSummary) {
    Preconditions2.checkNotNullParameter(threadSummary, 0);
    ThreadKey key = threadSummary.threadKey;

    Preconditions2.checkNotNull(key);

    boolean eligibleThread;
    // Same eligibility rule that NoteSyncStore.updateThreadKeys uses when storing thread keys:
    // one-to-one, advanced crypto one-to-one or interop.
    if (!ThreadKey.isOneToOneKey(key) && !key.isAdvancedCryptoOneToOneType()) {
      eligibleThread = key.isInteropThread();
    } else {
      eligibleThread = true;
    }
    if (!eligibleThread) {
      return null;
    }
    ListViews listViews = (ListViews) ServiceLocator7.getInstance(cache.userSessionProvider);
    ThreadParticipant participant = listViews.getOtherParticipant(threadSummary);
    if (participant == null) {
      return null;
    }
    String userId = participant.participantInfo.userKey.id;
    Preconditions2.checkNotNull(userId);
    // The user key id is parsed as a base-10 long to match the store's keys: "12345" becomes
    // 12345L, while a non-numeric id yields null and no status.
    Long userIdLong = LongParser.toLongOrNull(userId, 10);
    if (userIdLong == null) {
      return null;
    }
    Note note;
    // The read lock guards only the map lookup; the rest of the method works on the returned Note
    // without holding it.
    ReentrantReadWriteLock.ReadLock read = cache.lock.readLock();
    read.lock();
    try {
      note = cache.notesByUserId.get(userIdLong);
    } finally {
      read.unlock();
    }
    if (note == null) {
      return null;
    }

    // A note qualifies if it has a status, or if it has shared items and that list is non-null and
    // non-empty.
    if (!note.hasStatus) {
      if (note.hasSharedItems) {
        List metadata = note.sharedItems;
        if (metadata == null) {
          return null;
        }
        if (metadata.isEmpty()) {
          return null;
        }
      } else {
        return null;
      }
    }
    ColorKey color = NoteStatusInfo.SOURCE_TYPE;
    FbUserSession session = cache.session;
    List resolvedColorPalette = StatusColorResolver.resolveColorPalette(session, note);
    List<StatusElementModel> list = note.statusElements;
    StatusElementModel$StatusEmojiElementModel statusEmojiElementModel;
    StatusElementModel music = null;
    if (list != null) {
      if (!list.isEmpty()) {
        statusEmojiElementModel = null;
        // The first non-empty emoji, and the first non-empty photo or music element.
        for (StatusElementModel statusElementModel : list) {
          // Photo and music share one slot: whichever valid one appears first wins, and later ones
          // are skipped because the slot is already filled.
          if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
            if (music == null) {
              CharSequence text = ((StatusElementModel$StatusPhotoElementModel) statusElementModel).photoUri;
              if (text.length() > 0) {
                music = statusElementModel;
              }
            }
          } else if (statusElementModel instanceof StatusElementModel$StatusMusicElementModel) {
            if (music == null) {
              StatusElementModel$StatusMusicElementModel musicElement = (StatusElementModel$StatusMusicElementModel) statusElementModel;
              String str = musicElement.audioUri;
              if (str != null) {
                if (!(str.length() == 0)) {
                  music = statusElementModel;
                }
              }
            }
          } else if (statusElementModel instanceof StatusElementModel$StatusEmojiElementModel) {
            if (statusEmojiElementModel == null) {
              StatusElementModel$StatusEmojiElementModel statusElementModel2 = (StatusElementModel$StatusEmojiElementModel) statusElementModel;
              if (statusElementModel2.emoji.length() > 0) {
                statusEmojiElementModel = statusElementModel2;
              }
            }
          } else {
            // Gif, activity and location elements are accepted but ignored; any other element type
            // throws.
            if (!(statusElementModel instanceof StatusElementModel$StatusGifElementModel) && !(statusElementModel instanceof StatusElementModel$StatusActivityElementModel) && !(statusElementModel instanceof StatusElementModel$StatusLocationElementModel)) {
              throw CoroutineUtils.noWhenBranchMatched();
            }
          }
        }
        // Example: [emoji "", photo "p", emoji "x", music "m"] yields emoji "x" and photo "p"; the
        // empty emoji and the later music are skipped.
        StatusElementPair statusElementPair = new StatusElementPair(statusEmojiElementModel, music);
        // This first NoteStatusInfo is built with both flags false only to test for content; the
        // returned one is rebuilt with the real flags.
        NoteStatusInfo statusInfo = new NoteStatusInfo(statusElementPair, resolvedColorPalette, false, false);
        // Content means a resolved palette or at least one chosen element; with none, the thread
        // shows nothing and the policy is not consulted.
        if (statusInfo.colorPalette != null || statusInfo.elements.secondary != null || statusInfo.elements.primary != null) {
          Provider4 statusPolicyProvider = cache.lazyProvider.provider;
          // Both the notes status policy for this session and the mobile config flag must be on;
          // if either is off, the method returns null.
          if (!((StatusPolicy) statusPolicyProvider.get()).isNotesStatusEnabled(session) || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72342530769169449L)) {
            return null;
          }
          // The returned info carries the policy's reaction-fetch setting and a second mobile
          // config flag, both read through the same provider.
          boolean shouldFetchReactions = ((StatusPolicy) statusPolicyProvider.get()).shouldFetchReactions(session);
          boolean areUntrustVibesFullyEnabled = CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(statusPolicyProvider), 72342530771659837L);
          StatusElementPair statusElementPair2 = statusInfo.elements;
          Preconditions2.checkValueNotNull(statusElementPair2);
          return new NoteStatusInfo(statusElementPair2, statusInfo.colorPalette, shouldFetchReactions, areUntrustVibesFullyEnabled);
        }
        return null;
      }
    }
    // With no status elements, only StatusElementPair.EMPTY is used, so the same content test and
    // policy gate follow, driven by the palette and whatever EMPTY holds.
    StatusElementPair statusElementPair = StatusElementPair.EMPTY;
    NoteStatusInfo statusInfo = new NoteStatusInfo(statusElementPair, resolvedColorPalette, false, false);
    if (statusInfo.colorPalette != null || statusInfo.elements.secondary != null || statusInfo.elements.primary != null) {
      Provider4 statusPolicyProvider = cache.lazyProvider.provider;
      if (!((StatusPolicy) statusPolicyProvider.get()).isNotesStatusEnabled(session) || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72342530769169449L)) {
        return null;
      }
      boolean shouldFetchReactions = ((StatusPolicy) statusPolicyProvider.get()).shouldFetchReactions(session);
      boolean areUntrustVibesFullyEnabled = CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(statusPolicyProvider), 72342530771659837L);
      StatusElementPair statusElementPair2 = statusInfo.elements;
      Preconditions2.checkValueNotNull(statusElementPair2);
      return new NoteStatusInfo(statusElementPair2, statusInfo.colorPalette, shouldFetchReactions, areUntrustVibesFullyEnabled);
    }
    return null;
  }
}
