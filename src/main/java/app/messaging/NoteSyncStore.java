/*
 * Session-scoped store of notes keyed by user id and of the thread keys that can show a note, both
 * guarded by one ReentrantReadWriteLock. The two update methods swap in new data under the write
 * lock, pick the listener while still locked and invoke it only after the lock state is restored,
 * passing the thread keys whose display may have changed. ThreadNoteStatusProvider, created here
 * with this store, reads notesByUserId under the same lock's read side.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.presence.api.model.Note;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteSyncStore {
  public final FbUserSession session;
  public final ServiceLocator7 lazyProvider;
  public final ServiceLocator7 userSessionProvider;
  public final ReentrantReadWriteLock lock;
  public final Map<Long, Note> notesByUserId;
  public final Set<ThreadKey> threadKeys;
  /**
   * Not assigned in this class; while it is null, updates change state but notify nobody.
   */
  public Function1<List<ThreadKey>, Unit> listener;

  public final ThreadNoteStatusProvider statusProvider;

  public NoteSyncStore(FbUserSession session) {
    Preconditions2.checkNotNullParameter(session, 0);
    this.session = session;
    this.lazyProvider = ServiceLocator8.create(82393);
    this.userSessionProvider = ServiceLocator4.forSession(session, 147544);
    this.lock = new ReentrantReadWriteLock();
    this.notesByUserId = new LinkedHashMap<>();
    this.threadKeys = new LinkedHashSet<>();
    this.statusProvider = new ThreadNoteStatusProvider(this);
  }

  public final void updateThreadKeys(List<ThreadKey> list) {
    ArrayList changed = new ArrayList();
    ReentrantReadWriteLock.ReadLock read = lock.readLock();
    int readHolds = 0;
    // A read lock cannot be upgraded to the write lock, so the current thread's read holds are
    // released first and reacquired before the write lock is dropped; if the thread already holds
    // the write lock, nothing is released.
    if (!lock.isWriteLockedByCurrentThread()) {
      readHolds = lock.getReadHoldCount();
      for (int i = 0; i < readHolds; i++) {
        read.unlock();
      }
    }
    ReentrantReadWriteLock.WriteLock write = lock.writeLock();
    write.lock();
    Function1<List<ThreadKey>, Unit> callback;
    try {
      // Keep only one-to-one, advanced crypto one-to-one and interop threads, in their order.
      Set<ThreadKey> eligibleKeys = new LinkedHashSet<>();
      for (ThreadKey key : list) {
        if (ThreadKey.isOneToOneKey(key) || key.isAdvancedCryptoOneToOneType() || key.isInteropThread()) {
          eligibleKeys.add(key);
        }
      }
      // Example: stored {A, B} and list [B, C, group G] keep {B, C} and report only [C]; keys that
      // drop out, like A, are never reported.
      for (ThreadKey key : eligibleKeys) {
        if (!threadKeys.contains(key)) {
          changed.add(key);
        }
      }
      threadKeys.clear();
      threadKeys.addAll(eligibleKeys);
      // Newly eligible threads are reported only when there are notes to show for them.
      if (!notesByUserId.isEmpty()) {
        callback = listener;
      } else {
        callback = null;
      }
    } catch (Throwable t) {
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
      throw t;
    }

    for (int i = 0; i < readHolds; i++) {
      read.lock();
    }
    write.unlock();

    if (!changed.isEmpty() && callback != null) {
      callback.invoke(changed);
    }
  }

  public final void updateNotes(Map<Long, Note> notes) {
    List<ThreadKey> affected;
    Function1<List<ThreadKey>, Unit> callback;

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
      // An equal map means nothing visible changed, so no callback; otherwise every stored thread
      // key is reported, in insertion order.
      if (notesByUserId.equals(notes)) {
        affected = EmptyLists.INSTANCE;
        callback = null;
      } else {
        notesByUserId.clear();
        notesByUserId.putAll(notes);
        affected = ListUtils.toList(threadKeys);
        callback = listener;
      }
    } catch (Throwable t) {
      for (int i = 0; i < readHolds; i++) {
        read.lock();
      }
      write.unlock();
      throw t;
    }
    for (int i = 0; i < readHolds; i++) {
      read.lock();
    }
    write.unlock();
    if (!affected.isEmpty() && callback != null) {
      callback.invoke(affected);
    }
  }
}
