/*
 * Routes the results of futures to the consumers of several inbox features, with the behaviour
 * picked by tag and with target and extra cast to whatever that tag expects. Tag 1 loads moments
 * into a holder, and tag 2 stores prefetched close-connection items and logs prefetch markers. Tag
 * 3 fans a batched map result out to per-key futures, and tag 4 merges closeness scores. The
 * default extracts quick promotions and passes them to a sink. Where a path clears a loading flag
 * or a coordinator's pending slot, it does so on both success and failure, so the next load can
 * start.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Result;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionError;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionFetchRankingScoreEnd;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionStart;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Companion;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class MultiTypeResultCallback implements FutureCallback2 {

	// Selects which callback behaviour this instance implements.
	public final int tag;

	/**
	 * Second receiver whose type depends on tag; under tag 0 target handles failure and extra
	 * handles success.
	 */
	public final Object extra;

	public final Object target;

	public MultiTypeResultCallback(Object target, Object extra, int tag) {
		this.tag = tag;
		this.extra = extra;
		this.target = target;
	}

	@Override
	public void onFailure(Throwable t) {
		switch (tag) {
			case 0: {
				Preconditions2.checkFailure(t);
				((Function1) target).invoke(t);
				return;
			}
			case 1: {
				Preconditions2.validate(t, 0);
				UserSessionLogger.create((FbUserSession) target)
						.log(CloseConnectionError.fromException(new Exception("startLoadForCloseConnectionsCallback failure")));
				ValueHolder11 holder = (ValueHolder11) extra;
				EventCallback2 callback = holder.callback;
				if (callback != null) {
					callback.onError(null, t);
				}
				// isLoading is cleared last, so a new load can begin only after the callback has
				// seen the error.
				holder.isLoading.set(false);
				return;
			}
			case 2: {
				return;
			}
			case 3: {
				Preconditions2.checkFailure(t);
				// target maps each requested key to its own future; on failure every one of them
				// receives the same exception.
				ImmutableMap perItem = (ImmutableMap) target;
				Iterator iterator = ((Map) perItem).entrySet().iterator();
				while (iterator.hasNext()) {
					((SettableFuture) RuntimeHelpers.nextValue(iterator)).setException(t);
				}
				PrefetchCoordinator2 coordinator = (PrefetchCoordinator2) extra;
				Object lock = coordinator.lock;
				// Under the coordinator's lock, pending is cleared and dispatch is handed an empty
				// list, freeing the coordinator for its next batch.
				synchronized (lock) {
					coordinator.pending = null;
					PrefetchCoordinator2.dispatch(coordinator, EmptyList.INSTANCE);
					return;
				}
			}
			case 4: {
				SettableFuture resultFuture = (SettableFuture) target;
				// A failed fetch still completes target, with the value from
				// CollectionFactory.newSentinel() rather than an exception, so waiters are not
				// left hanging.
				resultFuture.set(CollectionFactory.newSentinel());
				return;
			}
			default: {
				Preconditions2.validate(t, 0);
				((ResultSink) target).fail(t);
				return;
			}
		}
	}

	@Override
	public void onSuccess(Object result) {
		switch (tag) {
			case 0: {
				((Function1) extra).invoke(result);
				return;
			}
			case 1: {
				MomentsResult data = (MomentsResult) result;
				ValueHolder11 holder = (ValueHolder11) extra;
				// A null result is replaced by MomentsResult.EMPTY, so the holder never stores
				// null here.
				if (data == null) {
					data = MomentsResult.EMPTY;
				}
				holder.result = data;
				EventCallback2 callback = holder.callback;
				// Without a callback the result is only stored, and isLoading is left as it was.
				if (callback == null) {
					return;
				}
				if (data == null) {
					throw CollectionFactory.newIllegalState("Required value was null.");
				}
				// onResult and then onAllResults both receive the stored result, and isLoading is
				// cleared only after both have run.
				callback.onResult(null, data);

				MomentsResult r = holder.result;
				if (r == null) {
					throw CollectionFactory.newIllegalState("Required value was null.");
				}
				callback.onAllResults(null, r);
				holder.isLoading.set(false);
				return;
			}
			case 2: {
				List itemList = (List) result;
				PrefetchRequest request = (PrefetchRequest) extra;
				// A null list is treated as empty; the request keeps the list itself while the
				// pager gets an immutable copy.
				if (itemList == null) {
					itemList = EmptyList.INSTANCE;
				}
				Preconditions2.validate(itemList, 0);
				request.items = itemList;
				Ref.ObjectRef pagerRef = (Ref.ObjectRef) target;
				ValueHolder11 pager = (ValueHolder11) pagerRef.element;
				ImmutableList immutableItems = ImmutableList.copyOf(itemList);
				pager.setItems(immutableItems);
				FbUserSession session = request.session;
				UserSessionLogger.create(session).log(new PrefetchCloseConnectionStart());
				ValueHolder11 pagerObj = (ValueHolder11) pagerRef.element;
				pagerObj.refresh(session);
				EventSubscriber subscriber = (EventSubscriber) request.subscriberProvider.provider.get();
				// The marker name ends in the item count, so three items give
				// inbox_tray/fetch_cc_start/fetch_rs_end/3.
				StringBuilder markerBuilder = new StringBuilder("inbox_tray/fetch_cc_start/fetch_rs_end/");
				int itemCount = request.items.size();
				markerBuilder.append(itemCount);
				String markerName = markerBuilder.toString();
				subscriber.addMarkerPoint(session, markerName);
				UserSessionLogger.create(session).log(new PrefetchCloseConnectionFetchRankingScoreEnd());
				return;
			}
			case 3: {
				ImmutableMap resultMap = (ImmutableMap) result;
				ImmutableMap resultFutures = (ImmutableMap) target;

				Iterator iterator = ((Map) resultFutures).entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					// Each key's future is set to that key's value in the result, or to null when
					// the map is null or lacks the key.
					Object value = resultMap != null ? resultMap.get(entry.getKey()) : null;
					SettableFuture resultFuture = (SettableFuture) entry.getValue();
					resultFuture.set(value);
				}

				PrefetchCoordinator2 coordinator = (PrefetchCoordinator2) extra;
				Object lock = coordinator.lock;
				synchronized (lock) {
					coordinator.pending = null;
					PrefetchCoordinator2.dispatch(coordinator, EmptyList.INSTANCE);
					return;
				}
			}
			case 4: {
				Map closenessMap = (Map) result;
				// A null or empty map skips the merge, but target is still completed with TRUE.
				if (closenessMap != null && !closenessMap.isEmpty()) {
					InboxFollowupHelper helper = (InboxFollowupHelper) extra;
					ImageOptions2 prefetchOptions = InboxFollowupHelper.prefetchImageOptions;
					Map scores = helper.closenessScoreMap;
					Preconditions2.validate(scores, 1);
					int size = closenessMap.size();
					AbstractCollection units = new ArrayList(size);
					// Only non-negative scores are kept.
					for (Object o : closenessMap.entrySet()) {
						Map.Entry item = (Map.Entry) o;
						// For example {a=0.4, b=-1.0} adds only a; a key already in the score map
						// is overwritten.
						if (((Number) item.getValue()).floatValue() >= 0.0F) {
							scores.put(item.getKey(), item.getValue());
						}
						units.add(Unit.INSTANCE);
					}
				}
				((SettableFuture) target).set(Boolean.TRUE);
				return;
			}
			default: {
				// Collects the quick promotions from the GraphQL result and hands them on.
				ArchiveGridResult graphqlResult = (ArchiveGridResult) result;
				ResultSink fetcher = (ResultSink) target;
				Object terminal;
				// Walks the nullable chain from response data through edges, nodes and promotion
				// results; any null link ends that branch, and a null at the top yields an empty
				// batch.
				try {
					Builder promotionsBuilder = ImmutableList.builder();
					if (graphqlResult != null) {
						FeedResponseData responseData = (FeedResponseData) graphqlResult.getResponseData();
						if (responseData != null) {
							FeedEdgeContainer edgeContainer = responseData.getEdgeContainer();
							if (edgeContainer != null) {
								FeedEdgeList edgesList = edgeContainer.getEdgeList();
								if (edgesList != null) {
									AbstractCollection edges = edgesList.getEdges();
									if (edges != null) {
										for (FeedEdge edge : (AbstractCollection<FeedEdge>) edges) {
											FeedNode2 node = edge.getNode();
											if (node != null) {
												GraphQlPromotionResult promotionResult = node.getPromotionResult();
												if (promotionResult != null) {
													GraphQlTree typedNode = (GraphQlTreeType) ((GraphQlTree) promotionResult)
															.getCachedNullableTree(994220080, GraphQlTreeType.class, 783863446);
													if (typedNode != null) {
														Iterator iterator = typedNode.getCachedTreeList(96356950,
																GraphQlPromotionNode.class, 627135294).iterator();
														while (iterator.hasNext()) {
															// Nodes that fromGraphQlNode turns into null are
															// dropped without failing the batch.
															QuickPromotionDefinition definition = QuickPromotionDefinition$Companion
																	.fromGraphQlNode((GraphQlPromotionNode) iterator.next());
															if (definition != null) {
																promotionsBuilder.add(new QuickPromotionState2(definition));
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}

					ImmutableList promotionsList = promotionsBuilder.build();
					PromotionBatch updateEvent = new PromotionBatch(promotionsList, null);
					BooleanSettingAwaiter manager = (BooleanSettingAwaiter) fetcher;
					// Any throwable raised while parsing or in execute is captured as a
					// FailureMarker, so the error reaches the sink through fail instead of
					// escaping the callback.
					terminal = manager.execute(updateEvent);
				} catch (Throwable e) {
					terminal = new Result.Failure(e);
				}

				// fail is called only when an error can be extracted from the terminal value; a
				// successful result is not forwarded any further here.
				Throwable error = ResultUnwrapper.extractError(terminal);
				if (error != null) {
					fetcher.fail(error);
				}
				return;
			}
		}
	}
}
