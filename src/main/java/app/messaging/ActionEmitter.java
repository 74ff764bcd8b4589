/*
 * Reacts to values emitted by flows for several messaging screens, choosing its behaviour by the
 * tag given at construction and returning Unit when done. Tag 0 shows a popup over the activity's
 * content view. Tag 1 brings the instants fab pile in line with the fragment's visibility
 * decision, and tag 2 refreshes the action options when HOMEBASE membership disagrees with the
 * emitted flag. Tag 3 suspends while forwarding Unit to another emitter. The default sorts the
 * emitted thread summaries into education notices for the controller. Every branch except tag 3
 * finishes without suspending.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ActionEmitter implements FlowEmitter2 {

	public final Object target;

	// Selects which emit behaviour this instance implements.
	public final int tag;

	public ActionEmitter(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}

	@Override
	public Object emit(Object value, SuspendCallback continuation) {
		switch (tag) {
			case 0: {
				InfiniteBackupsStatusBanner banner = (InfiniteBackupsStatusBanner) target;
				Context context = AppContextProvider.get();
				HostServices services = ServiceLocator7.fromSession(banner.sessionSource);
				Activity activity = services.getActivity();
				// Each link from activity to content view is null-checked; if any link is missing,
				// the popup is skipped and Unit is still returned.
				if (activity != null) {
					Window window = activity.getWindow();
					if (window != null) {
						View decorView = window.getDecorView();
						if (decorView != null) {
							View rootView = decorView.findViewById(android.R.id.content);
							if (rootView != null) {
								MentionsPopup popup = (MentionsPopup) ServiceLocator7.resolve(banner.dataProvider);
								String message = context.getString(2132026626);
								popup.show(rootView, banner.colorScheme, message);
							}
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 1: {
				MessagingFragment fragment = (MessagingFragment) target;
				// pendingVisible is read and then cleared, so the stored value is compared only
				// once against the fresh decision.
				Boolean prev = fragment.pendingVisible;
				fragment.pendingVisible = null;
				boolean shouldShow = MessagingFragment.shouldShowPile(fragment);
				MsgrInstantsFabPileHost host = fragment.pileHost;
				// Separately from any visibility change, an existing pile is reset unless the
				// hidden matcher is truthy for the current anchor tag, and a missing pile starts a
				// lifecycle-scoped collector only when it is enabled, anchored and not already
				// launched.
				if (host != null) {
					if (host.pileView != null) {
						if (!CollectionFactory.isTruthy(host.hiddenStateMatcher.invoke(host.anchorTagProvider.invoke()))) {
							MsgrInstantsFabPileHost.resetPile(host);
						}
					} else if (host.lifecycleJob == null && host.isEnabled && host.anchorView != null) {
						LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(host.lifecycleOwner);
						ColdStartCollector collector = new ColdStartCollector(host, null, 8);
						host.lifecycleJob = CoroutineLauncher2.launch(collector, scope);
					}
				}
				// The work below runs only when the decision differs from the consumed value; a
				// null previous value always counts as different.
				if (!RuntimeHelpers.areEqual(prev, Boolean.valueOf(shouldShow))) {
					if (shouldShow) {
						View rootView = fragment.rootView;
						if (rootView != null) {
							// 8 is View.GONE.
							rootView.setVisibility(8);
						}

						MsgrInstantsFabPileHost fabHost = fragment.pileHost;
						if (fabHost != null) {
							MsgrInstantsFabPileHost.resetPile(fabHost);
							// Clearing the anchor and removing all handler callbacks stops queued
							// pile work before the host is dropped.
							fabHost.anchorView = null;
							fabHost.mainHandler.removeCallbacksAndMessages(null);
						}
						fragment.pileHost = null;
						MessagingFragment.teardownPile(fragment);
						return Unit.INSTANCE;
					} else if (fragment.pileShown) {
						FabPileSession session = fragment.pileSession;
						if (session != null) {
							session.close();
						}
						fragment.pileSession = null;
						fragment.pileShown = false;
						fragment.pileReady = false;
					}
					MessagingFragment.updatePile(fragment, false);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				boolean shouldShow = CollectionFactory.isTruthy(value);
				ActionOptions2 options = (ActionOptions2) target;
				ThreadFilter4 filter = options.tabState;
				// Refresh happens only when a tab state exists and HOMEBASE presence disagrees
				// with the flag, for example tabs containing HOMEBASE while the value is false.
				if (filter != null && filter.tabs.contains(TabType.HOMEBASE) != shouldShow) {
					ActionOptions2.refresh(options);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				// Suspending forward of Unit to the delegate; label 1 is the resume point.
				ContinuationImpl3 continuationImpl;
				if (continuation instanceof ContinuationImpl3) {
					ContinuationImpl3 candidate = (ContinuationImpl3) continuation;
					// A continuation is reused only if it has tag 0 and the high bit of its label
					// set; the bit is stripped so it resumes at its label, and otherwise a fresh
					// frame wraps the caller.
					if (candidate.tag == 0 && (candidate.label & Integer.MIN_VALUE) != 0) {
						candidate.label = candidate.label - Integer.MIN_VALUE;
						continuationImpl = candidate;
					} else {
						continuationImpl = new ContinuationImpl3(this, continuation, 0);
					}
				} else {
					continuationImpl = new ContinuationImpl3(this, continuation, 0);
				}
				Object result = continuationImpl.result;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch (continuationImpl.label) {
					case 0: {
						ProviderFactory.throwOnFailure(result);
						FlowEmitter2 delegate = (FlowEmitter2) target;
						Object unit = Unit.INSTANCE;
						// label is set to 1 before the delegate is called, so a resume after
						// suspension enters case 1 and only checks the result.
						continuationImpl.label = 1;
						Object emitResult = delegate.emit(unit, continuationImpl);
						if (emitResult == suspended) {
							return suspended;
						}
						break;
					}
					case 1: {
						ResultUnwrapper2.throwIfFailed(result);
						break;
					}
					default: {
						throw CoroutineUtils.newCoroutineError();
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				EducationNoticeController controller = (EducationNoticeController) target;
				List threadList = (List) value;
				boolean hasCmNotices = false;
				// The first pass only detects whether any CM education notice is present; that
				// decides between the batched path and the single-notice path.
				for (Object obj : threadList) {
					if (((ThreadSummary6) obj).type == ThreadType4.EDUCATION_NOTICE_CM) {
						hasCmNotices = true;
						break;
					}
				}

				if (hasCmNotices) {
					ArrayList batched = CollectionFactory.newArrayList();
					for (Object obj : threadList) {
						ThreadSummary6 summary = (ThreadSummary6) obj;
						// The batched path enqueues every summary except unbatched CM notices,
						// which are handled separately below.
						if (summary.type != ThreadType4.EDUCATION_NOTICE_CM_UNBATCHED) {
							batched.add(summary);
						}
					}
					ThreadSummary6[] batchedArray = (ThreadSummary6[]) batched.toArray(new ThreadSummary6[0]);
					EducationNoticeController.enqueue(controller, Arrays.copyOf(batchedArray, batchedArray.length));
				} else {
					ArrayList educationNotices = CollectionFactory.newArrayList();
					for (Object obj : threadList) {
						ThreadSummary6 summary = (ThreadSummary6) obj;
						if (summary.type == ThreadType4.EDUCATION_NOTICE) {
							educationNotices.add(summary);
						}
					}
					// Pick the notice with the highest sort key.
					ThreadSummary6 latest;
					Iterator it = educationNotices.iterator();
					// Ties keep the earliest notice, so keys 5, 9, 9 pick the first 9; with no
					// EDUCATION_NOTICE, latest stays null and nothing is saved.
					if (!it.hasNext()) {
						latest = null;
					} else {
						latest = (ThreadSummary6) it.next();
						if (it.hasNext()) {
							ThreadSummary6 maxItem = latest;
							long maxKey = maxItem.sortKey;
							do {
								Object next = it.next();
								ThreadSummary6 item = (ThreadSummary6) next;
								long key = item.sortKey;
								if (maxKey < key) {
									maxItem = item;
									maxKey = key;
								}
							} while (it.hasNext());
							latest = maxItem;
						}
					}

					if (latest != null) {
						List noticeList = EducationNoticeController.notices;
						NoticeModel stateModel = (NoticeModel) controller.noticeState.getValue();
						// The chosen notice's id goes into the current state model, and the notice
						// is saved for the user session.
						stateModel.setNoticeId(latest.id);

						EducationNoticeStore store = (EducationNoticeStore) ServiceLocator7.resolve(controller.storeProvider);
						store.save(controller.userSession, latest);
					}
				}

				List notices2 = EducationNoticeController.notices;
				ExperimentReader experimentReader = (ExperimentReader) ServiceLocator7.resolve(controller.readerProvider);
				// Behind an experiment check, each unbatched CM notice is enqueued on its own,
				// after the batched or single-notice handling above.
				if (CoroutineUtils.isEnabled(ExperimentReader.readSnapshot(experimentReader), 36314876203049828L)) {
					ArrayList unbatchedNotices = CollectionFactory.newArrayList();
					Iterator it2 = threadList.iterator();
					while (it2.hasNext()) {
						ThreadSummary6 summary = (ThreadSummary6) it2.next();
						if (summary.type == ThreadType4.EDUCATION_NOTICE_CM_UNBATCHED) {
							unbatchedNotices.add(summary);
						}
					}
					Iterator it3 = unbatchedNotices.iterator();
					while (it3.hasNext()) {
						ThreadSummary6 next = (ThreadSummary6) it3.next();
						EducationNoticeController.enqueue(controller, next);
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
