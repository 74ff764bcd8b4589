/*
 * In-memory cache of notes with user info, keyed by a NoteKey built from each note's owner id,
 * with a refresh time used to decide freshness. All reads take the read lock; writes drop the
 * current thread's read holds, take the write lock, and restore the holds before releasing it,
 * since the read lock cannot be upgraded. replaceNotes is the only method that updates the refresh
 * time, and getSnapshot uses that time to return either the current notes or the shared empty
 * snapshot.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NoteWithUserInfoCache {
  public final FbUserSession session;
  public final ServiceLocator7 clockProvider;
  public final Map<NoteKey, NoteWithUserInfo> notesByKey;
  public final ReentrantReadWriteLock lock;
  /**
   * Holds the TimeUnits.toDuration value of the clock reading at the last replaceNotes, and is
   * compared in that form against maxAge.
   */
  public long lastRefreshTimeMs;

  public NoteWithUserInfoCache(FbUserSession session) {
    Preconditions2.checkNotNullParameter(session, 0);
    this.session = session;
    this.notesByKey = new LinkedHashMap<>();
    this.lock = new ReentrantReadWriteLock();
    this.clockProvider = ProviderFactory2.create(65595);
    this.lastRefreshTimeMs = 0;
  }

  public static final boolean isFresh(NoteWithUserInfoCache noteWithUserInfoCache, long maxAge) {
    long nowMs = ((Clock) noteWithUserInfoCache.clockProvider.provider.get()).now();
    // Age is the current clock reading, as a duration, minus the last refresh; fresh means the age
    // is at most maxAge, so an age equal to maxAge still counts.
    long ageMs = TimeSpan.minus(TimeUnits.toDuration(DurationUnit.MILLISECONDS, nowMs), noteWithUserInfoCache.lastRefreshTimeMs);
    return TimeSpan.compare(ageMs, maxAge) <= 0;
  }

  public final Note getNote(long userKey) {
    NoteKey noteKey = new NoteKey(userKey);
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    read.lock();
    try {
      // Returns only the inner Note, or null when no entry exists for that owner.
      NoteWithUserInfo info = (NoteWithUserInfo) notesByKey.get(noteKey);
      return info != null ? info.note : null;
    } finally {
      read.unlock();
    }
  }

  public final NoteWithUserInfo removeNote(long userKey) {
    NoteKey key = new NoteKey(userKey);
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    int readHolds = 0;
    if (!lock.isWriteLockedByCurrentThread()) {
      readHolds = lock.getReadHoldCount();
      for (int i = 0; i < readHolds; i++) {
        read.unlock();
      }
    }
    ReentrantReadWriteLock.WriteLock write = lock.writeLock();
    write.lock();
    try {
      NoteWithUserInfo removed = (NoteWithUserInfo) notesByKey.remove(key);
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
      return removed;
    } catch (Throwable t) {
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
      throw t;
    }
  }

  public final NoteSnapshotState getSnapshot(long maxAge) {
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    read.lock();
    try {
      // The freshness check and the list copy happen under one read hold, so no writer can refresh
      // or replace between them.
      if (isFresh(this, maxAge)) {
        List notes = ListUtils.toList(notesByKey.values());
        return new NoteSnapshot(notes);
      }
      return EmptyNoteSnapshot.EMPTY;
    } finally {
      read.unlock();
    }
  }

  public final List<NoteWithUserInfo> getAllNotes() {
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    read.lock();
    try {
      return ListUtils.toList(notesByKey.values());
    } finally {
      read.unlock();
    }
  }

  public final void putNote(NoteWithUserInfo note) {
    Preconditions2.checkParameterNotNull(note);
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    int readHolds = 0;
    if (!lock.isWriteLockedByCurrentThread()) {
      readHolds = lock.getReadHoldCount();
      for (int i = 0; i < readHolds; i++) {
        read.unlock();
      }
    }
    ReentrantReadWriteLock.WriteLock write = lock.writeLock();
    write.lock();
    try {
      // Keyed by the note's owner id, so a later note from the same owner replaces the earlier
      // one.
      NoteKey key = new NoteKey(note.note.ownerId);
      notesByKey.put(key, note);
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
    } catch (Throwable t) {
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
      throw t;
    }
  }

  public final boolean replaceNotes(List<? extends NoteWithUserInfo> freshNotes) {
    Preconditions2.checkNotNullParameter(freshNotes, 0);
    boolean changed;
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    read.lock();
    try {
      // Change detection runs under the read lock first: a size mismatch, or any incoming note
      // that differs from the stored entry for its owner, marks the cache changed.
      int size = freshNotes.size();
      Map m = notesByKey;
      if (size != m.size()) {
        changed = true;
      } else {
        changed = false;
        if (!(freshNotes instanceof Collection) || !freshNotes.isEmpty()) {
          Iterator iterator = freshNotes.iterator();
          NoteWithUserInfo note;
          NoteKey key;
          while (iterator.hasNext()) {
            note = (NoteWithUserInfo) iterator.next();
            key = new NoteKey(note.note.ownerId);
            // Example: stored {1: a, 2: b} and incoming [a, b2] have equal size, but b2 differs
            // from b, so changed becomes true and the scan stops.
            if (!Preconditions2.areEqual(m.get(key), note)) {
              changed = true;
              break;
            }
          }
        }
      }
    } finally {
      read.unlock();
    }

    ReentrantReadWriteLock.ReadLock read2 = lock.readLock();
    int readHolds = 0;
    if (!lock.isWriteLockedByCurrentThread()) {
      readHolds = lock.getReadHoldCount();
      for (int i = 0; i < readHolds; i++) {
        read2.unlock();
      }
    }
    ReentrantReadWriteLock.WriteLock write = lock.writeLock();
    write.lock();
    try {
      // The refresh time is updated even when nothing changed, so an identical fetch still renews
      // freshness for getSnapshot.
      long nowMs = ((Clock) clockProvider.provider.get()).now();
      lastRefreshTimeMs = TimeUnits.toDuration(DurationUnit.MILLISECONDS, nowMs);
      if (changed) {
        // A change rebuilds the map in list order; if two incoming notes share an owner id, the
        // later one is kept.
        notesByKey.clear();
        for (NoteWithUserInfo note : freshNotes) {
          NoteKey key = new NoteKey(note.note.ownerId);
          notesByKey.put(key, note);
        }
      }
      for (int i = 0; i < readHolds; i++) {
        read2.lock();
      }
      write.unlock();
      return changed;
    } catch (Throwable t) {
      for (int i = 0; i < readHolds; i++) {
        read2.lock();
      }
      write.unlock();
      throw t;
    }
  }
}
