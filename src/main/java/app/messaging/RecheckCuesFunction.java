/*
 * Rechecks visible social cues for live activity. Under the store's read lock it walks every
 * thread bucket and builds a request for each cue entry that meets three conditions: its thread is
 * not hidden, its cue is in the cue index, and that cue has a screen type and a non-null id. It
 * then keeps the first request per thread key. After the lock is released, and only if the access
 * checks pass, each request that shouldCheckActivity approves is sent to the ActivityChecker with
 * a timeout value of 500 and a CueActivityCallback.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecheckCuesFunction extends FunctionReferenceImpl implements Function0 {
	/**
	 * A bound reference to the store's recheckVisibleCuesForLiveActivity, with the store as
	 * receiver.
	 */
	public RecheckCuesFunction(Object obj) {
		super(0, obj, SocialCueThreadListStore.class, "recheckVisibleCuesForLiveActivity", "recheckVisibleCuesForLiveActivity()V", 0);
	}

	@Override // kotlin.jvm.functions.Function0
	public Object invoke() {
		SocialCueThreadListStore threadListStore = (SocialCueThreadListStore) this.receiver;
		ReentrantReadWriteLock.ReadLock readLock = threadListStore.cueLock.readLock();
		// The read lock covers only the gathering of requests; the checks are dispatched after
		// unlock, so dispatch and callbacks happen outside the lock.
		readLock.lock();
		AbstractCollection requests;
		try {
			Collection values = threadListStore.threadCues.values();
			List candidates = CollectionFactory.newArrayList();
			for (ThreadCueBucket threadCueBucket : (Collection<ThreadCueBucket>) values) {
				Map map = threadCueBucket.cuesByKey;
				AbstractCollection bucketRequests = CollectionFactory.newArrayList();
				Iterator iterator = CollectionFactory.entryIterator(map);
				while (iterator.hasNext()) {
					Map.Entry entry = CollectionFactory.nextEntry(iterator);
					// The entry key, read as a long, looks the cue up in the store's cue index and
					// goes into the request.
					long entryKeyAsLong = MessagingUtils2.getEntryKeyAsLong(entry);
					CueEntry cueEntry = (CueEntry) entry.getValue();
					if (!SocialCueThreadListStore.isThreadHidden(cueEntry.threadKey, threadListStore)) {
						Cue dataCue = SocialCueThreadListStore.getCueIndex(threadListStore).getCue(entryKeyAsLong);
						if (dataCue != null && ScreenType.resolveScreenType(dataCue) != null) {
							String cueId = dataCue.id;
							if (cueId != null) {
								bucketRequests.add(SocialCueThreadListStore.createCue(cueEntry, cueId, entryKeyAsLong));
							}
						}
					}
				}
				EnumSubList.addAllInto(bucketRequests, candidates);
			}
			// Keep one request per thread key
			AbstractCollection seenThreadKeys = CollectionFactory.newHashSet();
			requests = CollectionFactory.newArrayList();
			for (Object candidate : candidates) {
				// add returns false for a thread key already seen, so later requests for that
				// thread are dropped. Candidates keep bucket order, so the first request per
				// thread is the one kept.
				if (seenThreadKeys.add(((ActivityCheckRequest) candidate).threadKey)) {
					requests.add(candidate);
				}
			}
		} finally {
			readLock.unlock();
		}
		if (!requests.isEmpty()) {
			// Nothing is dispatched unless both the store-level and the session-level access
			// checks pass.
			if (AccessChecker2.isEnabled(threadListStore) && AccessChecker2.isAllowed(SocialCueThreadListStore.getSession(threadListStore))) {
				Iterator it = requests.iterator();
				while (it.hasNext()) {
					ActivityCheckRequest activityCheckRequest = (ActivityCheckRequest) it.next();
					if (SocialCueThreadListStore.shouldCheckActivity(activityCheckRequest, threadListStore, true)) {
						try {
							ListenableFuture future = FutureCallbacks.withTimeout(((ActivityChecker) ServiceLocator7.getService(threadListStore.serviceLocator)).check(activityCheckRequest.threadKey, activityCheckRequest.type, activityCheckRequest.source),
									ServiceLocator7.getScheduler(threadListStore.executor), 500L);
							FutureCallbacks.addCallback(new CueActivityCallback(activityCheckRequest, threadListStore, 1), future);
						} catch (RuntimeException e) {
							Logger4.logError("SocialCueThreadListStore", "activity check dispatch failed", e);
							SocialCueThreadListStore.setCueActive(activityCheckRequest, threadListStore, false, true);
						}
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
