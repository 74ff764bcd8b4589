/*
 * Keeps an in-memory messaging cache for one cache type. It holds thread summaries, primary and
 * secondary message lists per thread, thread-list caches keyed by folder or by parent thread key,
 * and registered state caches. Nearly every entry point takes the write lock of the shared
 * CacheLock and closes the returned handle on both the normal and the throwing path. Many of these
 * calls nest a second acquisition inside the first, so the code relies on that lock being
 * reentrant. Incoming messages go through stitchInMessage, which merges them into the stored list,
 * rebuilds the summary and pushes it into matching list caches, or marks lists stale when history
 * looks incomplete. Summary writes funnel into updateThreadSummary, and the ThreadRepository reads
 * at the end answer from these structures.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MontageThreadPreview;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.pinnedmessages.model.PinnedMessageMetadata;
import com.facebook.messaging.service.model.MarkThreadFields;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ThreadCacheManager implements ThreadRepository {
   public Context context;
   /**
    * Thread-list caches keyed by ThreadKey; updateThreadSummary and stitchInMessage look them up
    * by a summary's parent thread key, and updateThreadList fills them when given a key.
    */
   public ClassRegistry threadListCachesByKey;
   /**
    * Thread-list caches keyed by ThreadFolder; markAllThreadListsStale, clearAll and
    * noteNewReadState walk every entry, and a null value met during such a walk throws.
    */
   public ClassRegistry folderListCaches;
   /**
    * State caches keyed by StateKey2, created by getOrCreateStateCache with the manager's lock;
    * walks over this registry throw on a null value.
    */
   public ClassRegistry stateCaches;
   public FbUserSession userSession;
   public LazyProvider2 montagePreviewHelper;
   public LazyProvider4 lazyCacheService;
   public LazyProvider4 lazyMessageService;
   public LazyProvider4 lazyThreadService;
   public LazyProvider4 lazyInitService;
   public LazyProvider4 secondaryMessagesMerger;
   public LazyProvider4 messagesMerger;
   /**
    * Its lock is asserted in invalidateStateCaches for group and optimistic-family keys, and on
    * every markAllThreadListsStale, removeThread and clearAll.
    */
   public StateCache groupStateCache;
   /**
    * Primary per-thread message lists; stitchInMessage merges into it, getMessage searches it by
    * id and isThreadInFolder counts its messages.
    */
   public MessagesCache2 messagesCache;
   /**
    * Secondary per-thread message lists; stitchInMessage merges into a thread here only when the
    * incoming message id is already present.
    */
   public MessagesCache2 secondaryMessagesCache;
   public ThreadSummaryCache threadSummaryCache;
   /**
    * Produces the updated summary for each stitched message in stitchInMessage, before any montage
    * preview refresh.
    */
   public SessionStateHolder summaryUpdater;
   /**
    * Handed to every FolderCache and StateCache created here, so one write lock guards the whole
    * structure.
    */
   public CacheLock cacheLock;
   public CacheLogger cacheLogger;
   /**
    * Compared against LazyMode.FACEBOOK by checkCacheType before key-based access.
    */
   public Integer cacheType;

   /**
    * Takes the write lock and then looks up through getThreadListCache, which acquires it again
    * inside; a missing cache is created with only the key set and stored, so repeated calls return
    * the same instance. On a throw the handle is passed with the exception to closeAndSuppress and
    * the exception is rethrown; on success a non-null handle is closed.
    */
   public static final FolderCache getOrCreateThreadListCache(ThreadCacheManager manager, ThreadKey key) {
      CacheLock lock = manager.cacheLock;
      lock.readWriteLock.writeLock().lock();
      CacheLockHandle handle = lock.handle;
      FolderCache cache;
      try {
         cache = getThreadListCache(manager, key);
         if (cache == null) {
            // The null third argument leaves the folder unset, which is how key-based list caches
            // differ from folder-based ones.
            cache = new FolderCache(lock, key, null);
            manager.threadListCachesByKey.put(key, cache);
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return cache;
   }

   /**
    * Pure lookup: returns null when no list cache exists for the key and never creates one.
    */
   public static final FolderCache getThreadListCache(ThreadCacheManager manager, ThreadKey key) {
      CacheLockHandle handle = acquireLock(manager);
      FolderCache cache;
      try {
         cache = (FolderCache) manager.threadListCachesByKey.get(key);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return cache;
   }

   /**
    * Same pattern as the key-based variant. A null folder still goes through the lookup first and
    * only throws when nothing is found, so no cache is ever stored under a null folder.
    */
   public static final FolderCache getOrCreateFolderListCache(ThreadCacheManager manager, ThreadFolder folder) {
      CacheLock lock = manager.cacheLock;
      lock.readWriteLock.writeLock().lock();
      CacheLockHandle handle = lock.handle;
      FolderCache cache;
      try {
         cache = getFolderListCache(manager, folder);
         if (cache == null) {
            if (folder == null) {
               throw CollectionFactory.missingValueException();
            }
            cache = new FolderCache(lock, null, folder);
            manager.folderListCaches.put(folder, cache);
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return cache;
   }

   /**
    * Returns null when the folder has no cache yet; callers such as getThreads and getFolderCounts
    * then fall back to empty results.
    */
   public static final FolderCache getFolderListCache(ThreadCacheManager manager, ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(manager);
      FolderCache cache;
      try {
         cache = (FolderCache) manager.folderListCaches.get(folder);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return cache;
   }

   /**
    * Unlike the list-cache variants, this reads the registry directly instead of through a getter,
    * and gives the new StateCache the manager's lock before storing it.
    */
   public static final StateCache getOrCreateStateCache(ThreadCacheManager manager, StateKey2 stateKey) {
      CacheLock lock = manager.cacheLock;
      lock.readWriteLock.writeLock().lock();
      CacheLockHandle handle = lock.handle;
      StateCache stateCache;
      try {
         ClassRegistry registry = manager.stateCaches;
         stateCache = (StateCache) registry.get(stateKey);
         if (stateCache == null) {
            stateCache = new StateCache();
            stateCache.lock = lock;
            // Publish the fully initialised entry before it becomes visible in the registry.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            registry.put(stateKey, stateCache);
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return stateCache;
   }

   /**
    * Takes the write lock even for pure reads, so all cache access is serialized. Callers close
    * the returned handle when it is non-null, on the success path, or pass it to closeAndSuppress
    * when a throw escapes.
    */
   public static CacheLockHandle acquireLock(ThreadCacheManager manager) {
      CacheLock lock = manager.cacheLock;
      lock.readWriteLock.writeLock().lock();
      return lock.handle;
   }

   /**
    * Builds a fresh collection instead of editing in place: the message array is copied, one slot
    * is overwritten, and the thread key and first/last flags carry over with modified set. For [a,
    * b, c] and index 1 the result is [a, message, c]; an index outside the list throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final MessagesCollection replaceMessageAt(Message message, MessagesCollection collection, int index) {
      Object[] messages = collection.messages.toArray(new Message[0]);
      messages[index] = message;
      MessagesCollectionBuilder builder = new MessagesCollectionBuilder();
      builder.threadKey = collection.threadKey;
      builder.messages = ImmutableList.copyOf(messages);
      builder.includesFirstMessage = collection.includesFirstMessage;
      builder.includesLastMessage = collection.includesLastMessage;
      builder.modified = true;
      return builder.build();
   }

   /**
    * Copies every field of the given preview into a new MontageThreadPreview on a copy of the
    * summary. It stores that summary under its own parent thread key and folder through
    * updateThreadSummary and returns it.
    */
   public static ThreadSummary applyMontagePreview(FbUserSession session, ThreadCacheManager manager, MontageThreadPreview preview, ThreadSummary summary) {
      ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
      String messageId = preview.messageId;
      MontageMessageType messageType = preview.messageType;
      long timestampMs = preview.timestampMs;
      Attachment attachment = preview.attachment;
      String text = preview.text;
      String secondaryText = preview.secondaryText;
      MediaResource mediaResource = preview.mediaResource;
      ParticipantInfo sender = preview.sender;
      MontageMetadata montageMetadata = preview.montageMetadata;
      builder.montageThreadPreview = new MontageThreadPreview(attachment, messageType, sender, montageMetadata, mediaResource, messageId, text, secondaryText, timestampMs);
      ThreadSummary updated = new ThreadSummary(builder);
      ThreadFolder folder = updated.folder;
      updateThreadSummary(session, manager, updated.parentThreadKey, updated, folder);
      return updated;
   }

   /**
    * Only MONTAGE-folder summaries change: the preview is recomputed from the collection's
    * messages and the result is stored. Any other folder returns the input untouched and stores
    * nothing.
    */
   private final ThreadSummary refreshMontagePreview(FbUserSession session, MessagesCollection collection, ThreadSummary summary) {
      if (summary.folder != ThreadFolder.MONTAGE) {
         return summary;
      }
      // The helper comes from a lazy provider, so it is resolved only on the first montage
      // refresh.
      MontageThreadPreview preview = ((MontagePreviewHelper) montagePreviewHelper.get()).createPreview(session, collection.messages);
      ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
      builder.montageThreadPreview = preview;
      ThreadSummary updated = new ThreadSummary(builder);
      ThreadFolder folder = updated.folder;
      updateThreadSummary(session, this, updated.parentThreadKey, updated, folder);
      return updated;
   }

   /**
    * Scans the INBOX folder list in iteration order and returns the first montage thread whose
    * linkedThreadKey equals the key. It returns null when the inbox has no cache or no thread
    * matches; key must be non-null because equals is called on it.
    */
   public static final ThreadSummary findMontageThreadInInbox(ThreadCacheManager manager, ThreadKey key) {
      CacheLockHandle handle = acquireLock(manager);
      ThreadSummary found = null;
      try {
         FolderCache inbox = getFolderListCache(manager, ThreadFolder.INBOX);
         if (inbox != null) {
            inbox.lock.assertHeld();
            Iterator iterator = CollectionFactory.iteratorOf(inbox.threads);
            while (iterator.hasNext()) {
               ThreadSummary summary = CoroutineUtils.nextThreadSummary(iterator);
               if (ThreadKey.isMontageKey(summary.threadKey) && key.equals(summary.linkedThreadKey)) {
                  found = summary;
                  break;
               }
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return found;
   }

   /**
    * Collects existing list caches only, folder first and then key. Either argument may be null
    * and nothing is created, so the result has zero, one or two entries.
    */
   private final ImmutableList getListCaches(ThreadKey key, ThreadFolder folder) {
      AbstractCollection caches = CollectionFactory.newArrayList();
      CacheLockHandle handle = acquireLock(this);
      ImmutableList list;
      try {
         if (folder != null) {
            FolderCache cache = getFolderListCache(this, folder);
            if (cache != null) {
               caches.add(cache);
            }
         }
         if (key != null) {
            FolderCache cache = getThreadListCache(this, key);
            if (cache != null) {
               caches.add(cache);
            }
         }
         list = ImmutableList.copyOf(caches);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return list;
   }

   /**
    * Clears upToDate on every folder and key list cache, so isFolderLoaded reports false until
    * updateThreadList refills them. State caches and the group state cache are only checked for
    * lock ownership here; none of their fields change.
    */
   private final void markAllThreadListsStale() {
      CacheLockHandle handle = acquireLock(this);
      try {
         ClassRegistry folderCaches = folderListCaches;
         int size = folderCaches.size();
         for (int i = 0; i < size; i++) {
            Object value = folderCaches.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            FolderCache cache = (FolderCache) value;
            cache.lock.assertHeld();
            cache.upToDate = false;
            CacheLogger logger = cacheLogger;
            ThreadFolder folder = cache.folder;
            synchronized (logger) {
               // Only the INBOX folder is logged, and only when logging is enabled.
               if (folder != null && FeatureFlags10.isLoggingEnabled() && folder == ThreadFolder.INBOX) {
                  CacheLogger.logFolderAction(logger, "markAllThreadListsStaleInCache", folder.toString());
               }
            }
         }
         ClassRegistry keyCaches = threadListCachesByKey;
         int keySize = keyCaches.size();
         for (int i = 0; i < keySize; i++) {
            Object value = keyCaches.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            FolderCache cache = (FolderCache) value;
            cache.lock.assertHeld();
            // Key-based caches are marked without any logging.
            cache.upToDate = false;
         }
         ClassRegistry states = stateCaches;
         int stateSize = states.size();
         for (int i = 0; i < stateSize; i++) {
            Object value = states.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            ((StateCache) value).lock.assertHeld();
         }
         groupStateCache.lock.assertHeld();
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Stores a fetched message list for its thread and clears that thread's stale flag. With no
    * cached summary for the thread, every list cache is marked stale instead; with a summary, a
    * MONTAGE thread gets its preview recomputed from the new list. A collection without a thread
    * key is ignored.
    */
   public static final void putMessagesCollection(FbUserSession session, MessagesCache2 cache, ThreadCacheManager manager, MessagesCollection collection) {
      CacheLockHandle handle = acquireLock(manager);
      try {
         ThreadKey key = collection.threadKey;
         if (key != null) {
            checkCacheType(manager, key);
            // The final argument is false here, while updateAfterDeletedMessages passes true for
            // its filtered list.
            cache.updateMessages(session, collection, MessagingUtils2.getLoggedInUser(), false);
            ThreadSummaryCache summaryCache = manager.threadSummaryCache;
            summaryCache.getThreadState(key).stale = false;
            ThreadSummary summary = summaryCache.getThreadSummary(key);
            if (summary == null) {
               manager.markAllThreadListsStale();
            } else {
               manager.refreshMontagePreview(session, collection, summary);
            }
            // At verbose level up to eight messages are formatted into a builder.
            if (Logger4.isLoggable(2)) {
               appendMessages(collection, CollectionFactory.newStringBuilder().append("  ").append("facebookMessages").append(" Messages:\n"), 8);
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Rebuilds the collection without any message whose id is in messageIds and writes it with the
    * final flag true. For messages a, b, c and ids {b} the stored list is a, c. This method takes
    * no lock itself, and a null collection only runs the type check.
    */
   public static final void updateAfterDeletedMessages(FbUserSession session, MessagesCache2 cache, ThreadCacheManager manager, MessagesCollection collection, ThreadKey key, Set messageIds) {
      checkCacheType(manager, key);
      if (collection != null) {
         User user = MessagingUtils2.getLoggedInUser();
         ImmutableList.Builder builder = ImmutableList.builder();
         Iterator iterator = collection.messages.iterator();
         while (iterator.hasNext()) {
            Message message = ThreadViewHelper.nextMessage(iterator);
            if (!messageIds.contains(message.messageId)) {
               builder.add(message);
            }
         }
         MessagesCollectionBuilder collectionBuilder = new MessagesCollectionBuilder(collection);
         collectionBuilder.messages = builder.build();
         collectionBuilder.modified = true;
         cache.updateMessages(session, collectionBuilder.build(), user, true);
         CacheLogger logger = manager.cacheLogger;
         // Built before the logging check, so the id set is formatted even when logging is off.
         String details = StringFormatter3.concat("messageIdsToRemove: ", messageIds);
         synchronized (logger) {
            if (FeatureFlags10.isLoggingEnabled() && CacheLogger.shouldLogThread(key)) {
               CacheLogger.logThreadAction(logger, key, "updateAfterDeletedMessages", details, false);
            }
         }
      }
   }

   /**
    * Finds the message by id in the cache, then locates it in the caller's collection by equality.
    * When either lookup fails nothing is written; otherwise the update is applied to a copy, which
    * replaces the original at the same index.
    */
   public static final void applyMessageUpdate(FbUserSession session, MessagesCache2 cache, ThreadCacheManager manager, MessagesCollection collection, MessageUpdate update, String messageId) {
      CacheLockHandle handle = acquireLock(manager);
      try {
         Message message = cache.findMessage(messageId);
         if (message != null && collection != null) {
            int index = collection.messages.indexOf(message);
            if (index >= 0) {
               MessageBuilder3 builder = new MessageBuilder3(message);
               builder.applyUpdate(update);
               cache.putMessages(session, replaceMessageAt(new Message(builder), collection, index), MessagingUtils2.getLoggedInUser());
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * For each message id in the map that the cache knows, a copy carrying that id's pinned
    * metadata replaces the original in the collection. Each replacement starts from the caller's
    * collection, and the cache write happens once, after the iterator is exhausted, and only if at
    * least one replacement was made.
    */
   public static final void updatePinnedMessages(FbUserSession session, MessagesCache2 cache, ThreadCacheManager manager, MessagesCollection collection, Map pinnedMetadata) {
      if (collection != null) {
         CacheLockHandle handle = acquireLock(manager);
         try {
            Iterator iterator = CollectionFactory.entryIterator(pinnedMetadata);
            MessagesCollection updated = null;
            while (true) {
               if (!iterator.hasNext()) {
                  if (updated != null) {
                     cache.putMessages(session, updated, (User) ServiceLocator5.getOptional(16696).orNull());
                  }
                  break;
               }
               String messageId = CollectionFactory.keyOf(CollectionFactory.nextEntry(iterator));
               Message message = cache.findMessage(messageId);
               // Ids the cache does not know are skipped.
               if (message == null) {
                  continue;
               }
               int index = collection.messages.indexOf(message);
               if (index == -1) {
                  break;
               }
               MessageBuilder3 builder = new MessageBuilder3(message);
               // The metadata is read again by the message's own id, which is the map key that led
               // here when the cache returns the message for that id.
               builder.pinnedMessageMetadata = (PinnedMessageMetadata) pinnedMetadata.get(message.messageId);
               updated = replaceMessageAt(new Message(builder), collection, index);
            }
         } catch (Throwable e) {
            CloseableHelper.closeAndSuppress(handle, e);
            throw e;
         }
         if (handle != null) {
            handle.close();
         }
      }
   }

   public static final void stitchInMessage(FbUserSession session, ThreadCacheManager manager, Message message, MessagesCollection collection, MergeSource source, Integer mode, long sequenceId) {
      ThreadKey key = message.threadKey;
      checkCacheType(manager, key);
      if (key != null) {
         ThreadSummaryCache summaryCache = manager.threadSummaryCache;
         ThreadCacheState state = summaryCache.getThreadState(key);
         ThreadSummary summary = summaryCache.getThreadSummary(key);
         if (summary != null) {
            // Makes sure the lazily created service is initialized before merging begins.
            LazyProvider4.ensureInitialized(manager.lazyInitService);
            ImmutableSet defaultTypes = MessageUtils.DEFAULT_TYPES;
            boolean isHidden = message.isHidden;
            MessagesCache2 cache = manager.messagesCache;
            MessagesCollection loaded = cache.getMessages(key);
            MessagesCollection recent = collection;
            // The labelled block lets a hidden non-authoritative message skip the gap check below.
            check: {
               // No stored list: start from an empty one with includesFirstMessage false, mark all
               // list caches and this thread stale, and still fall through to the gap check.
               if (loaded == null) {
                  MessagesCollectionBuilder builder = new MessagesCollectionBuilder();
                  builder.threadKey = key;
                  builder.messages = ImmutableList.of();
                  builder.includesFirstMessage = false;
                  builder.modified = true;
                  loaded = builder.build();
                  manager.markAllThreadListsStale();
                  state.stale = true;
                  manager.cacheLogger.logThreadInvalidated(session, message, key, "NoMessages");
               } else if (message.isNonAuthoritative) {
                  if (isHidden) {
                     break check;
                  }
                  manager.markAllThreadListsStale();
                  state.stale = true;
                  manager.cacheLogger.logThreadInvalidated(session, message, key, "NonAuthoritativeMessage");
               }
               // Gap check for visible authoritative messages. With a summary at sequence 41, an
               // incoming 42 is contiguous and passes. An incoming 44 marks stale unless the
               // experiment gate is on or the merger can join the caller's collection to the
               // stored list.
               if (!isHidden && !message.isNonAuthoritative && sequenceId != summary.sequenceId + 1L
                     && (!MessagingUtils2.getBooleanFromService(147547) || !CoroutineUtils.getBoolean((ExperimentParams) LazyProvider4.resolve(ProviderFactory2.create(131172)), 36318758857553675L))
                     && (collection == null || !((MediaPipelineConfig) LazyProvider4.resolve(manager.messagesMerger)).canMerge(collection, loaded))) {
                  manager.markAllThreadListsStale();
                  state.stale = true;
               }
            }
            // With no recent collection, the message alone is merged.
            if (collection == null) {
               recent = MessagesCollection.ofMessage(message);
            }
            MediaPipelineConfig merger = (MediaPipelineConfig) LazyProvider4.resolve(manager.messagesMerger);
            // The merged result is what gets stored and what the summary updater sees, so the
            // incoming message and the stored list end up in one collection.
            MessagesCollection merged = MediaPipelineConfig.merge(recent, loaded, merger);
            // Verbose output for internal users only, with up to one, five, five and eight
            // messages for the new message, recent, loaded and merged stages.
            if (Logger4.isLoggable(3)) {
               User user = (User) ProviderFactory.getService(16696);
               if (user != null && user.isInternalUser) {
                  StringBuilder builder = CollectionFactory.newStringBuilder();
                  builder.append("facebookMessages");
                  builder.append(" Merged messages:\n  New Message:\n");
                  appendMessages(MessagesCollection.ofMessage(message), builder, 1);
                  builder.append("  Recent Messages:\n");
                  appendMessages(collection, builder, 5);
                  builder.append("  Loaded Messages:\n");
                  appendMessages(loaded, builder, 5);
                  appendMessages(merged, builder.append("  Result:\n"), 8);
               }
            }
            // summaryUpdater runs first, then a MONTAGE thread's preview is rebuilt from the
            // merged list. refreshMontagePreview already stores its result through
            // updateThreadSummary before the direct put below.
            ThreadSummary updated = manager.refreshMontagePreview(session, merged,
                  manager.summaryUpdater.updateSummaryForMessage(message, merged, summary, source, mode, sequenceId));
            // Read only for the verbose description below.
            ThreadSummary cached = summaryCache.getThreadSummary(CoroutineUtils.threadKeyOf(summary));
            if (Logger4.isLoggable(2)) {
               ThreadSummaryUtils.describe(updated);
               if (cached != null) {
                  ThreadSummaryUtils.describe(cached);
               }
            }
            summaryCache.putThreadSummary(session, updated, "stitchInMessages");
            ThreadFolder folder = updated.folder;
            // List caches are looked up by parent thread key and folder; unlike
            // updateThreadSummary, missing ones are not created here.
            Iterator iterator = manager.getListCaches(updated.parentThreadKey, folder).iterator();
            while (iterator.hasNext()) {
               FolderCache listCache = (FolderCache) iterator.next();
               if (listCache == null) {
                  throw CollectionFactory.missingValueException();
               }
               listCache.updateThread(updated);
            }
            // The merged list replaces the thread's stored list only after the summary and list
            // caches are updated.
            cache.putMessages(session, merged, (User) ProviderFactory.getService(16696));
            String messageId = message.messageId;
            // The secondary cache is touched only for a non-empty id that it already holds, so it
            // never gains new threads from here.
            if (messageId != null && messageId.length() != 0) {
               MessagesCache2 secondaryCache = manager.secondaryMessagesCache;
               MessagesCollection secondaryMessages = secondaryCache.getMessages(key);
               User user = (User) ProviderFactory.getService(16696);
               if (secondaryMessages != null && secondaryCache.findMessage(messageId) != null) {
                  MediaPipelineConfig secondaryMerger = (MediaPipelineConfig) LazyProvider4.resolve(manager.secondaryMessagesMerger);
                  secondaryCache.putMessages(session, MediaPipelineConfig.merge(MessagesCollection.ofMessage(message), secondaryMessages, secondaryMerger), user);
               }
            }
            // Checks state cache lock ownership for this thread before returning.
            manager.invalidateStateCaches(key);
            return;
         }
         // Reached only when the thread has no cached summary.
         manager.markAllThreadListsStale();
         state.stale = true;
         manager.cacheLogger.logThreadInvalidated(session, message, key, "NullThreadSummary");
      }
   }

   /**
    * Asserts, rather than acquires, the summary cache's lock, so the caller must already hold it.
    * It drops the thread's LiveData entry, logs the removal and drops the thread from both message
    * caches. State caches are only checked for lock ownership.
    */
   public static final void removeThread(FbUserSession session, ThreadCacheManager manager, ThreadKey key) {
      ThreadSummaryCache summaryCache = manager.threadSummaryCache;
      summaryCache.lock.assertHeld();
      LiveData data = (LiveData) summaryCache.liveDataByThread.remove(key);
      CacheLogger logger = summaryCache.logger;
      synchronized (logger) {
         if (FeatureFlags10.isLoggingEnabled() && CacheLogger.shouldLogThread(key)) {
            CacheLogger.write(CacheLogger.createEntry(null, logger, key, Strings2.concatStrings("removeThreadFromCache-", "removeThread"), null, false),
                  logger);
         }
      }
      if (data != null) {
         data.getValue();
      }
      manager.groupStateCache.lock.assertHeld();
      manager.messagesCache.removeThread(key);
      manager.secondaryMessagesCache.removeThread(key);
      ClassRegistry states = manager.stateCaches;
      int size = states.size();
      for (int i = 0; i < size; i++) {
         Object value = states.valueAt(i);
         if (value == null) {
            throw CollectionFactory.missingValueException();
         }
         ((StateCache) value).lock.assertHeld();
      }
   }

   /**
    * Central summary write: stores the summary, clears its stale flag when a runtime config
    * allows, pushes it into the list caches for folder and key, and checks state cache locks. key
    * is the list key, usually the parent thread key, while the summary's own thread key drives the
    * type check and the store.
    */
   public static final void updateThreadSummary(FbUserSession session, ThreadCacheManager manager, ThreadKey key, ThreadSummary summary, ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(manager);
      try {
         ThreadKey threadKey = summary.threadKey;
         checkCacheType(manager, threadKey);
         ThreadSummaryCache summaryCache = manager.threadSummaryCache;
         ThreadSummary existing = summaryCache.getThreadSummary(threadKey);
         if (Logger4.isLoggable(2)) {
            ThreadSummaryUtils.describe(summary);
            if (existing != null) {
               ThreadSummaryUtils.describe(existing);
            }
         }
         summaryCache.putThreadSummary(session, summary, "updateThreadSummary");
         // Behind a runtime config check the thread's stale flag is cleared; otherwise the flag
         // keeps whatever value it had.
         if (CoroutineUtils.getBoolean(MobileConfigProvider.getInstance(), 36321091018310135L)) {
            summaryCache.getThreadState(threadKey).stale = false;
         }
         // A second, nested acquisition guards the lookup and creation of list caches.
         CacheLockHandle innerHandle = acquireLock(manager);
         ImmutableList caches;
         try {
            AbstractCollection collection = CollectionFactory.newArrayList();
            if (folder != null) {
               FolderCache cache = getFolderListCache(manager, folder);
               if (cache != null) {
                  collection.add(cache);
               }
            }
            if (key != null) {
               FolderCache cache = getThreadListCache(manager, key);
               if (cache != null) {
                  collection.add(cache);
               }
            }
            // Create the list caches on first use.
            if (collection.isEmpty()) {
               // Creation happens only when neither cache exists. If the folder cache exists but
               // the key cache does not, only the folder cache is updated and no key cache is
               // made.
               if (folder != null) {
                  collection.add(getOrCreateFolderListCache(manager, folder));
               }
               if (key != null) {
                  collection.add(getOrCreateThreadListCache(manager, key));
               }
            }
            caches = ImmutableList.copyOf(collection);
         } catch (Throwable e) {
            CloseableHelper.closeAndSuppress(innerHandle, e);
            throw e;
         }
         if (innerHandle != null) {
            innerHandle.close();
         }
         // Updates run after the inner handle is closed but still under the outer acquisition.
         Iterator iterator = caches.iterator();
         while (iterator.hasNext()) {
            FolderCache cache = (FolderCache) iterator.next();
            if (cache == null) {
               throw CollectionFactory.missingValueException();
            }
            cache.updateThread(summary);
         }
         // Runs after the list caches are updated, using the summary's own thread key.
         manager.invalidateStateCaches(threadKey);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Replaces one list cache's contents with a fetched page, then marks it loaded and up to date
    * and records lastUpdated.
    */
   public static final void updateThreadList(FbUserSession session, ThreadCacheManager manager, ThreadKey key, ThreadsCollection collection, ThreadFolder folder,
         long lastUpdated) {
      // Exactly one of key and folder must be given. Both or neither throws, with the folder
      // judged by CollectionFactory.isNull.
      if (CollectionFactory.isNull(folder) == (key == null)) {
         throw CollectionFactory.illegalArgument();
      }
      CacheLockHandle handle = acquireLock(manager);
      try {
         FolderCache cache;
         if (key != null) {
            // A key selects the key-based cache; otherwise the folder cache is used, creating it
            // when absent.
            cache = getOrCreateThreadListCache(manager, key);
         } else {
            cache = getOrCreateFolderListCache(manager, folder);
         }
         CacheLock lock = cache.lock;
         lock.assertHeld();
         // The list is emptied before refilling, so threads absent from the page drop out.
         cache.threads.clear();
         Iterator iterator = collection.threads.iterator();
         while (iterator.hasNext()) {
            ThreadSummary summary = CoroutineUtils.nextThreadSummary(iterator);
            ThreadKey threadKey = summary.threadKey;
            checkCacheType(manager, threadKey);
            ThreadSummary existing = manager.getThreadSummary(threadKey);
            if (existing != null) {
               long sequenceId = summary.sequenceId;
               // Keep the cached summary when the incoming one is older.
               if (sequenceId != -1L && sequenceId < existing.sequenceId) {
                  // For cached 10 and incoming 8 the cached summary stays in the list and the
                  // incoming one is not stored. An incoming -1 means unknown and always wins.
                  cache.addThread(existing);
                  continue;
               }
            }
            cache.addThread(summary);
            // Each accepted summary is also written through updateThreadSummary with this list's
            // key and folder, which calls updateThread on the same cache again.
            updateThreadSummary(session, manager, key, summary, folder);
         }
         lock.assertHeld();
         cache.loaded = true;
         lock.assertHeld();
         cache.upToDate = true;
         lock.assertHeld();
         cache.lastUpdated = lastUpdated;
         // Clears the stale flag of every tracked thread, not only the threads in this page.
         ThreadSummaryCache summaryCache = manager.threadSummaryCache;
         summaryCache.lock.assertHeld();
         ClassRegistry states = summaryCache.threadStates;
         int size = states.size();
         for (int i = 0; i < size; i++) {
            ((ThreadCacheState) states.valueAt(i)).stale = false;
         }
         boolean includesFirstThread = collection.includesFirstThread;
         lock.assertHeld();
         cache.includesFirstThread = includesFirstThread;
         CacheLogger logger = manager.cacheLogger;
         ThreadFolder cacheFolder = cache.folder;
         synchronized (logger) {
            // Only an INBOX folder cache is logged; key-based caches have no folder and are
            // skipped.
            if (FeatureFlags10.isLoggingEnabled() && cacheFolder != null && cacheFolder == ThreadFolder.INBOX) {
               CacheLogger.logFolderAction(logger, Strings2.concatStrings("updateFolderCacheData-", "updateThreadList"), cache.toString());
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   // Rejects thread keys when this cache is not the FACEBOOK cache.
   public static final void checkCacheType(ThreadCacheManager manager, ThreadKey key) {
      // A null key skips the check entirely, so callers passing null get no exception here.
      if (key != null) {
         Integer expected = LazyMode.FACEBOOK;
         Integer actual = manager.cacheType;
         if (actual != expected) {
            throw StringFormatter3.exceptionWithSuffix(" cache",
                  CollectionFactory.prefixedBuilder(key, "Tried to use ").append(" in ").append(actual != null ? "FACEBOOK" : "null"));
         }
      }
   }

   /**
    * Removes threadKey from the existing list caches of the parent key and folder. getListCaches
    * takes the lock for the lookup, while the removal only asserts it. Missing caches are skipped
    * and never created.
    */
   public static final void removeThreadFromFolderThreadList(ThreadCacheManager manager, ThreadKey parentKey, ThreadKey threadKey, ThreadFolder folder) {
      Iterator iterator = manager.getListCaches(parentKey, folder).iterator();
      while (iterator.hasNext()) {
         FolderCache cache = (FolderCache) iterator.next();
         if (cache == null) {
            throw CollectionFactory.missingValueException();
         }
         cache.lock.assertHeld();
         cache.threads.remove(threadKey);
      }
      CacheLogger logger = manager.cacheLogger;
      synchronized (logger) {
         // INBOX only; a null parent key or key string is logged as none.
         if (FeatureFlags10.isLoggingEnabled() && folder != null && folder == ThreadFolder.INBOX) {
            String folderName = folder.toString();
            String folderDetails = Strings2.concatStrings("folder: ", folderName == null ? "none" : folderName);
            String parentKeyString;
            if (parentKey == null || (parentKeyString = parentKey.buildKeyString()) == null) {
               parentKeyString = "none";
            }
            CacheLogger.logThreadAction(logger, threadKey, "removeThreadFromFolderThreadListInCache", Strings2.concatThreeStrings(folderDetails, ", parentThreadKey: ", parentKeyString),
                  false);
         }
      }
   }

   /**
    * Builds the summary and stores it with the manager's own session, parent key and folder.
    */
   public static void saveThreadSummary(ThreadCacheManager manager, ThreadSummaryBuilder builder) {
      ThreadSummary summary = new ThreadSummary(builder);
      FbUserSession session = manager.userSession;
      ThreadFolder folder = summary.folder;
      updateThreadSummary(session, manager, summary.parentThreadKey, summary, folder);
   }

   /**
    * Appends up to count formatted messages, each indented by three spaces; for count 8 and three
    * messages it writes three lines. A null or empty collection appends a single none line.
    */
   public static final void appendMessages(MessagesCollection collection, StringBuilder builder, int count) {
      if (collection != null) {
         ImmutableList list = collection.messages;
         if (!list.isEmpty()) {
            for (int i = 0; i < count && i < list.size(); i++) {
               Message message = (Message) list.get(i);
               builder.append("   ");
               CollectionFactory.appendLine(builder, MessageFormatter.format(message));
            }
            return;
         }
      }
      builder.append("    none\n");
   }

   /**
    * Checks lock ownership only: the group state cache for group or optimistic-family keys, then
    * every registered state cache. No state changes, a null entry throws, and key must be
    * non-null.
    */
   private final void invalidateStateCaches(ThreadKey key) {
      if (key.isGroup() || key.isOptimisticFamily()) {
         groupStateCache.lock.assertHeld();
      }
      ClassRegistry states = stateCaches;
      int size = states.size();
      for (int i = 0; i < size; i++) {
         Object value = states.valueAt(i);
         if (value == null) {
            throw CollectionFactory.missingValueException();
         }
         ((StateCache) value).lock.assertHeld();
      }
   }

   /**
    * Returns, in constructor order, the key's own montage thread and the inbox montage thread
    * linked to it. Each slot is filled only when the preview metadata was flagged for refresh and,
    * after applyMontagePreview rewrote and stored it, the rewritten metadata is absent or no
    * longer flagged. Otherwise that slot is null.
    */
   public final MontageRefreshKeys getMontageRefreshKeys(ThreadKey key) {
      CacheLockHandle handle = acquireLock(this);
      MontageRefreshKeys keys;
      try {
         FbUserSession session = userSession;
         // findMontageThreadInInbox and applyMontagePreview take the lock again, nested inside
         // this acquisition.
         ThreadSummary inboxSummary = findMontageThreadInInbox(this, key);
         ThreadKey inboxKey = null;
         if (inboxSummary != null) {
            MontageThreadPreview preview = inboxSummary.montageThreadPreview;
            if (preview != null) {
               MontageMetadata metadata = preview.montageMetadata;
               if (metadata != null && metadata.needsRefresh) {
                  MontageThreadPreview refreshed = applyMontagePreview(session, this, preview, inboxSummary).montageThreadPreview;
                  if (refreshed == null) {
                     throw CollectionFactory.missingValueException();
                  }
                  MontageMetadata refreshedMetadata = refreshed.montageMetadata;
                  if (refreshedMetadata == null || !refreshedMetadata.needsRefresh) {
                     inboxKey = inboxSummary.threadKey;
                  }
               }
            }
         }
         ThreadSummary summary = getThreadSummary(key);
         ThreadKey montageKey = null;
         // The key's own summary is handled only when it sits in the MONTAGE folder.
         if (summary != null && summary.folder == ThreadFolder.MONTAGE) {
            MontageThreadPreview preview = summary.montageThreadPreview;
            if (preview != null) {
               MontageMetadata metadata = preview.montageMetadata;
               if (metadata != null && metadata.needsRefresh) {
                  ThreadSummary updated = applyMontagePreview(session, this, preview, summary);
                  MontageThreadPreview refreshed = updated.montageThreadPreview;
                  if (refreshed == null) {
                     throw CollectionFactory.missingValueException();
                  }
                  MontageMetadata refreshedMetadata = refreshed.montageMetadata;
                  if (refreshedMetadata == null || !refreshedMetadata.needsRefresh) {
                     montageKey = updated.threadKey;
                  }
               }
            }
         }
         keys = new MontageRefreshKeys(montageKey, inboxKey);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return keys;
   }

   /**
    * Looks up by id in the primary message cache only; the secondary cache is not searched.
    */
   public final Message getMessage(String messageId) {
      CacheLockHandle handle = acquireLock(this);
      Message message;
      try {
         message = messagesCache.findMessage(messageId);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return message;
   }

   /**
    * Empties everything under one acquisition: the summary maps, both message caches, each list
    * cache and then its registry, and the state cache registry. The group state cache is only
    * checked for lock ownership; the cache type and lock fields stay in place.
    */
   public final void clearAll() {
      CacheLockHandle handle = acquireLock(this);
      try {
         ThreadSummaryCache summaryCache = threadSummaryCache;
         FbUserSession session = userSession;
         summaryCache.lock.assertHeld();
         summaryCache.liveDataByThread.clear();
         summaryCache.threadStates.clear();
         summaryCache.threadSummaries.clear();
         summaryCache.logger.logAction(session, null, "clearThreadSummariesFromCache", null);
         messagesCache.clear();
         secondaryMessagesCache.clear();
         ClassRegistry folderCaches = folderListCaches;
         int folderSize = folderCaches.size();
         for (int i = 0; i < folderSize; i++) {
            Object value = folderCaches.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            ((FolderCache) value).clear();
         }
         // Each list cache is cleared before its registry drops it.
         folderCaches.clear();
         ClassRegistry keyCaches = threadListCachesByKey;
         int keySize = keyCaches.size();
         for (int i = 0; i < keySize; i++) {
            Object value = keyCaches.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            ((FolderCache) value).clear();
         }
         keyCaches.clear();
         ClassRegistry states = stateCaches;
         int stateSize = states.size();
         for (int i = 0; i < stateSize; i++) {
            Object value = states.valueAt(i);
            if (value == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }
            ((StateCache) value).lock.assertHeld();
         }
         // State caches are not cleared one by one; only the registry is emptied.
         states.clear();
         groupStateCache.lock.assertHeld();
         CacheLogger logger = cacheLogger;
         synchronized (logger) {
            if (FeatureFlags10.isLoggingEnabled()) {
               CacheLogger.write(CacheLogger.createEntry(null, logger, null, "cacheClearAll", null, true), logger);
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Replaces every stored message whose offlineThreadingId matches the incoming one and writes
    * the list back. When none matched, the message is stitched in as a LOCAL_UPDATE with sequence
    * id -1. Afterwards the summary is flagged messageUpdated and snippetUpdated and stored. A
    * thread with no stored list is left alone.
    */
   public final void updateMessage(Message message) {
      CacheLockHandle handle = acquireLock(this);
      try {
         ThreadKey key = message.threadKey;
         checkCacheType(this, key);
         if (key != null) {
            MessagesCache2 cache = messagesCache;
            MessagesCollection collection = cache.getMessages(key);
            if (collection != null) {
               ImmutableList.Builder builder = ImmutableList.builder();
               Iterator iterator = collection.messages.iterator();
               boolean replaced = false;
               while (iterator.hasNext()) {
                  Message existing = ThreadViewHelper.nextMessage(iterator);
                  String offlineThreadingId = message.offlineThreadingId;
                  // The incoming id is checked on each pass, so a null id throws only when the
                  // stored list has at least one message.
                  if (offlineThreadingId == null) {
                     throw CollectionFactory.missingValueException();
                  }
                  if (offlineThreadingId.equals(existing.offlineThreadingId)) {
                     builder.add(message);
                     replaced = true;
                     continue;
                  }
                  builder.add(existing);
               }
               MessagesCollectionBuilder collectionBuilder = new MessagesCollectionBuilder(collection);
               collectionBuilder.messages = builder.build();
               collectionBuilder.modified = true;
               MessagesCollection updatedCollection = collectionBuilder.build();
               User user = MessagingUtils2.getLoggedInUser();
               FbUserSession session = userSession;
               cache.putMessages(session, updatedCollection, user);
               if (!replaced) {
                  Integer mode = LazyMode.FACEBOOK;
                  // stitchInMessage runs under this method's lock and starts from the list written
                  // just above.
                  stitchInMessage(session, this, message, null, MergeSource.LOCAL_UPDATE, mode, -1L);
               }
               // Read after the stitch, so it reflects any summary stitchInMessage stored.
               ThreadSummary summary = getThreadSummary(key);
               if (summary != null) {
                  ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(summary);
                  summaryBuilder.messageUpdated = true;
                  summaryBuilder.snippetUpdated = true;
                  ThreadSummary updated = new ThreadSummary(summaryBuilder);
                  ThreadFolder folder = updated.folder;
                  updateThreadSummary(session, this, updated.parentThreadKey, updated, folder);
               }
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Wraps stitchInMessage in the cache lock with the FACEBOOK mode and the manager's session.
    */
   public final void addMessage(Message message, MessagesCollection collection, MergeSource source, long sequenceId) {
      CacheLockHandle handle = acquireLock(this);
      try {
         stitchInMessage(userSession, this, message, collection, source, LazyMode.FACEBOOK, sequenceId);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Stores the summary under its own parent thread key and folder, creating list caches on first
    * use through updateThreadSummary.
    */
   public final void putThreadSummary(ThreadSummary summary) {
      FbUserSession session = userSession;
      ThreadFolder folder = summary.folder;
      updateThreadSummary(session, this, summary.parentThreadKey, summary, folder);
   }

   /**
    * Keeps the read timestamp from moving back: with cached 2000 and incoming 1500 the stored
    * summary carries 2000, while an incoming 2500 is stored as given. Every other field comes from
    * the incoming summary.
    */
   public final void putThreadSummaryKeepingReadState(ThreadSummary summary) {
      CacheLockHandle handle = acquireLock(this);
      try {
         ThreadSummary existing = getThreadSummary(CoroutineUtils.threadKeyOf(summary));
         if (existing != null) {
            long lastRead = summary.lastReadTimestampMs;
            long existingLastRead = existing.lastReadTimestampMs;
            if (lastRead < existingLastRead) {
               ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
               builder.lastReadTimestampMs = existingLastRead;
               summary = new ThreadSummary(builder);
            }
         }
         FbUserSession session = userSession;
         ThreadFolder folder = summary.folder;
         updateThreadSummary(session, this, summary.parentThreadKey, summary, folder);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Clears pendingState, copies pendingTimestamp into appliedTimestamp, then stores the result.
    */
   public final void applyPendingState(ThreadSummary summary) {
      ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
      builder.pendingState = null;
      builder.appliedTimestamp = summary.pendingTimestamp;
      saveThreadSummary(this, builder);
   }

   /**
    * Applies a read or unread mark to the cached summary and to every folder list copy of the
    * thread. Reading sets unread count 0 and last read to the read timestamp; unread sets count 1
    * and last read 0. A sequenceId of -1 keeps each copy's existing sequence id.
    */
   public final void noteNewReadState(MarkThreadFields fields, long sequenceId) {
      CacheLockHandle handle = acquireLock(this);
      try {
         ThreadKey key = fields.threadKey;
         checkCacheType(this, key);
         boolean markAsRead = fields.markAsRead;
         long lastRead = 0L;
         long unreadCount;
         if (markAsRead) {
            unreadCount = 0L;
            lastRead = fields.readTimestampMs;
         } else {
            unreadCount = 1L;
         }
         ThreadSummary summary = getThreadSummary(key);
         // Ignore read receipts older than the cached read state.
         if (summary == null || !markAsRead || lastRead >= summary.lastReadTimestampMs) {
            // An unread mark always applies. For cached last read 5000, a read mark at 4000
            // changes nothing anywhere, while 6000 updates the summary and the list copies. With
            // no cached summary, the folder lists are still patched.
            if (summary != null) {
               ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
               builder.unreadCount = unreadCount;
               builder.lastReadTimestampMs = lastRead;
               builder.sequenceId = sequenceId != -1L ? sequenceId : summary.sequenceId;
               saveThreadSummary(this, builder);
            }
            // Only folder-keyed list caches are patched, and key-keyed ones keep their copies;
            // each copy is removed and re-added rather than edited.
            ClassRegistry folderCaches = folderListCaches;
            int size = folderCaches.size();
            for (int i = 0; i < size; i++) {
               Object value = folderCaches.valueAt(i);
               if (value == null) {
                  throw CollectionFactory.missingValueException();
               }
               FolderCache cache = (FolderCache) value;
               cache.lock.assertHeld();
               ThreadSummary removed = (ThreadSummary) cache.threads.remove(key);
               if (removed != null) {
                  ThreadSummaryBuilder builder = new ThreadSummaryBuilder(removed);
                  builder.unreadCount = unreadCount;
                  builder.lastReadTimestampMs = lastRead;
                  builder.sequenceId = sequenceId != -1L ? sequenceId : removed.sequenceId;
                  ThreadSummary updated = new ThreadSummary(builder);
                  cache.addThread(updated);
                  CacheLogger logger = cacheLogger;
                  ThreadFolder folder = cache.folder;
                  synchronized (logger) {
                     if (FeatureFlags10.isLoggingEnabled() && folder != null && folder == ThreadFolder.INBOX) {
                        CacheLogger.logFolderAction(logger, Strings2.concatStrings("addThreadToFolderThreadListInCache-", "noteNewReadState"),
                              ThreadSummaryUtils.describe(updated));
                     }
                  }
               }
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
   }

   /**
    * Returns the folder cache's counts, or FolderCounts.EMPTY when the folder has no cache.
    */
   @Override
   public FolderCounts getFolderCounts(ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(this);
      FolderCounts counts;
      try {
         FolderCache cache = getFolderListCache(this, folder);
         if (cache != null) {
            cache.lock.assertHeld();
            counts = cache.folderCounts;
         } else {
            counts = FolderCounts.EMPTY;
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return counts;
   }

   /**
    * The key is ignored; the lookup is by id alone through getMessage.
    */
   @Override
   public Message getMessageById(ThreadKey key, String messageId) {
      return getMessage(messageId);
   }

   /**
    * Returns a snapshot copy of the folder's threads with its includesFirstThread flag, or an
    * empty collection with the flag false when no cache exists.
    */
   @Override
   public ThreadsCollection getThreads(ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(this);
      ThreadsCollection collection;
      try {
         FolderCache cache = getFolderListCache(this, folder);
         if (cache != null) {
            Parcelable.Creator creator = ThreadsCollection.CREATOR;
            CacheLock lock = cache.lock;
            lock.assertHeld();
            ImmutableList list = ImmutableList.copyOf(cache.threads.items);
            lock.assertHeld();
            boolean includesFirstThread = cache.includesFirstThread;
            collection = new ThreadsCollection(list, includesFirstThread);
         } else {
            Parcelable.Creator creator = ThreadsCollection.CREATOR;
            ImmutableList list = ImmutableList.of();
            collection = new ThreadsCollection(list, false);
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return collection;
   }

   /**
    * Returns the lastUpdated value that updateThreadList stored for the folder, not a count of
    * threads, or -1 when the folder has no cache.
    */
   @Override
   public long getThreadCount(ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(this);
      long value;
      try {
         FolderCache cache = getFolderListCache(this, folder);
         if (cache != null) {
            cache.lock.assertHeld();
            value = cache.lastUpdated;
         } else {
            value = -1L;
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return value;
   }

   /**
    * Runs the type check, then returns the primary cache's list for the thread.
    */
   @Override
   public MessagesCollection getMessages(ThreadKey key) {
      CacheLockHandle handle = acquireLock(this);
      MessagesCollection collection;
      try {
         checkCacheType(this, key);
         collection = messagesCache.getMessages(key);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return collection;
   }

   /**
    * Same as getMessages, but reads the secondary message cache.
    */
   @Override
   public MessagesCollection getSecondaryMessages(ThreadKey key) {
      CacheLockHandle handle = acquireLock(this);
      MessagesCollection collection;
      try {
         checkCacheType(this, key);
         collection = secondaryMessagesCache.getMessages(key);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return collection;
   }

   /**
    * Runs the type check, then returns the summary cache's entry for the key.
    */
   @Override
   public ThreadSummary getThreadSummary(ThreadKey key) {
      CacheLockHandle handle = acquireLock(this);
      ThreadSummary summary;
      try {
         checkCacheType(this, key);
         summary = threadSummaryCache.getThreadSummary(key);
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return summary;
   }

   /**
    * A message counts as read when the summary's last read time is at or after its timestamp: last
    * read 1000 makes a message at 1000 read and one at 1001 unread. A null key or missing summary
    * gives false.
    */
   @Override
   public boolean isMessageRead(Message message) {
      CacheLockHandle handle = acquireLock(this);
      boolean read;
      try {
         ThreadKey key = message.threadKey;
         checkCacheType(this, key);
         ThreadSummary summary = null;
         if (key != null) {
            summary = threadSummaryCache.getThreadSummary(key);
         }
         read = false;
         if (summary != null && summary.lastReadTimestampMs >= message.timestampMs) {
            read = true;
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return read;
   }

   /**
    * Returns the loaded flag, which updateThreadList sets to true; false when the folder has no
    * cache.
    */
   @Override
   public boolean hasMoreThreads(ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(this);
      boolean result;
      try {
         FolderCache cache = getFolderListCache(this, folder);
         if (cache != null) {
            cache.lock.assertHeld();
            result = cache.loaded;
         } else {
            result = false;
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return result;
   }

   /**
    * Returns upToDate, set by updateThreadList and cleared by markAllThreadListsStale; false when
    * the folder has no cache.
    */
   @Override
   public boolean isFolderLoaded(ThreadFolder folder) {
      CacheLockHandle handle = acquireLock(this);
      boolean result;
      try {
         FolderCache cache = getFolderListCache(this, folder);
         if (cache != null) {
            cache.lock.assertHeld();
            result = cache.upToDate;
         } else {
            result = false;
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return result;
   }

   /**
    * Answers whether the cache can serve the thread. A stale thread never can, and messageCount 0
    * needs only a summary. Otherwise it needs a stored list and a summary, rejects a MONTAGE
    * thread with no preview when the helper finds a preview message, and needs at least
    * messageCount messages when the list does not reach the first message. For 20 stored messages
    * without the first, 10 gives true and 25 false.
    */
   @Override
   public boolean isThreadInFolder(ThreadKey key, int messageCount) {
      CacheLockHandle handle = acquireLock(this);
      boolean result;
      try {
         checkCacheType(this, key);
         ThreadSummaryCache summaryCache = threadSummaryCache;
         ThreadSummary summary = summaryCache.getThreadSummary(key);
         boolean stale = summaryCache.getThreadState(key).stale;
         if (stale) {
            result = false;
         } else if (messageCount == 0) {
            result = summary != null;
         } else {
            MessagesCollection collection = messagesCache.getMessages(key);
            if (collection == null || summary == null || summary.folder == ThreadFolder.MONTAGE
                  && summary.montageThreadPreview == null && ((MontagePreviewHelper) montagePreviewHelper.get()).findPreviewMessage(userSession, collection.messages) != null) {
               result = false;
            } else if (!collection.includesFirstMessage) {
               int size = collection.messages.size();
               result = messageCount <= size;
            } else {
               result = true;
            }
         }
      } catch (Throwable e) {
         CloseableHelper.closeAndSuppress(handle, e);
         throw e;
      }
      if (handle != null) {
         handle.close();
      }
      return result;
   }

   /**
    * Marks read or unread with sequence id -1, so every copy keeps its existing sequence id.
    */
   @Override
   public void markThreadRead(MarkThreadFields fields) {
      noteNewReadState(fields, -1L);
   }
}
