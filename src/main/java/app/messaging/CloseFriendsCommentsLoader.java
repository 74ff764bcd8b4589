/*
 * Runs one of two suspend lambdas, picked by variant, with label as the resume point of its state
 * machine. Variant 0 wraps the fragment and strings in a UgcSelectionCoroutine and collects the
 * bot creation view model's flow with it. Variant 1 fetches a page of replies, drops locally
 * removed comments and merges the page into the view model's UI state with compare-and-set
 * retries. It then reports the load and clears isLoading only while its generation still matches
 * the view model's.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Variant 0 collects the bot creation action flow for the selection fragment;
 * variant 1 loads a page of close friends feed comments into the sheet's UI state.
 */
public final class CloseFriendsCommentsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Resume point: 0 before the first suspension, 1 after the fetch in variant 1 or after
	 * collection starts in variant 0.
	 */
	public int label;
	/**
	 * Scope received by create; variant 1 reads it as the CoroutineScopeRef that is checked before
	 * any state write.
	 */
	public Object scope;
	/**
	 * Fixed by the constructor used, and selects the branch in both create and invokeSuspend.
	 */
	public final int variant;
	public final Object receiver;
	public final boolean loadMore;
	public final String targetId;
	public final String cursor;
	/**
	 * Reply anchor for variant 1; null means the page never expands replies. Variant 0 clears it
	 * before suspending.
	 */
	public Object anchor;
	/**
	 * Load generation captured at launch, compared with the view model's loadGeneration so that a
	 * stale load never clears the flag of a newer one.
	 */
	public int generation;

	public CloseFriendsCommentsLoader(UgcConversationSelectionFragment fragment, String value1, String value2, Continuation delegate, boolean value3)
	{
		super(2, delegate);
		this.variant = 0;
		this.receiver = fragment;
		this.loadMore = value3;
		this.targetId = value1;
		this.cursor = value2;
	}

	/**
	 * Note the argument order: value3 becomes generation and value4 becomes loadMore.
	 */
	public CloseFriendsCommentsLoader(ReplyAnchor handle, CloseFriendsFeedCommentsSheetViewModel model,
			String value1, String value2, Continuation delegate, int value3, boolean value4)
	{
		super(2, delegate);
		this.variant = 1;
		this.receiver = model;
		this.targetId = value1;
		this.cursor = value2;
		this.anchor = handle;
		this.loadMore = value4;
		this.generation = value3;
	}

	@Override
	public final Continuation create(Object p0, Continuation p1)
	{
		int kind = variant;
		Object target = receiver;
		if (kind != 0) {
			CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel) target;
			String first = targetId;
			String second = cursor;
			ReplyAnchor handle = (ReplyAnchor) anchor;
			boolean more = loadMore;
			int loadGeneration = generation;
			CloseFriendsCommentsLoader coroutine = new CloseFriendsCommentsLoader(handle, model, first, second, p1, loadGeneration, more);
			coroutine.scope = p0;
			return coroutine;
		}
		UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) target;
		boolean more = loadMore;
		String first = targetId;
		String second = cursor;
		return new CloseFriendsCommentsLoader(fragment, first, second, p1, more);
	}

	@Override
	public Object invoke(Object p1, Object p2)
	{
		return ((CloseFriendsCommentsLoader) CommonHelpers.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object p1)
	{
		try {
			if (variant != 0) {
				Object result = p1;
				CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scope;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				CloseFriendsFeedCommentsSheetViewModel model;
				if (label == 0) {
					ResultUnwrapper2.unwrap(p1);
				}
				try {
					if (label != 0) {
						ResultUnwrapper2.unwrap(p1);
					} else {
						CloseFriendsFeedCommentsSheetViewModel loadingModel = (CloseFriendsFeedCommentsSheetViewModel) receiver;
						CloseFriendsFeedCommentsDataSource dataSource = loadingModel.dataSource;
						FbUserSession userSession = loadingModel.userSession;
						String first = targetId;
						String second = cursor;
						scope = coroutineScope;
						label = 1;
						// Label is set to 1 first, so a suspended fetch resumes below with the
						// fetch result in p1; 20 is passed as the last argument.
						result = dataSource.loadReplies(userSession, first, second, this, 20);
						if (result == suspended) {
							return suspended;
						}
					}
					ReplyFetchResult fetchResult = (ReplyFetchResult) result;
					// Only success and failure results are handled; any other subtype reaches the
					// no-when-branch error.
					if (!(fetchResult instanceof ReplyFetchSuccess)) {
						if (!(fetchResult instanceof ReplyFetchFailure)) {
							throw CommonHelpers.noWhenBranchMatched();
						}
						// Confirms the scope is still active before view-model state is touched
						// after the fetch.
						CoroutineLauncher2.ensureActive(coroutineScope);
						// A failed fetch leaves the comments untouched and only resets flags;
						// isRefreshing is reset only when this is not a load-more.
						if (!loadMore) {
							((CloseFriendsFeedCommentsSheetViewModel) receiver).isRefreshing = false;
						}
						model = (CloseFriendsFeedCommentsSheetViewModel) receiver;
						model.isSubmitting = false;
						UiStateFlow uiState = model.uiState;
						Object value;
						// Repeats until no other writer changed the value between the read and the
						// write, rebuilding the copy from the latest state each time.
						while (!uiState.compareAndSet(value = uiState.getValue(), CommentsState.copyDefaults((CommentsState) value, null, null, 130975))) {}
					} else {
						CoroutineLauncher2.ensureActive(coroutineScope);
						CommentsPage page = ((ReplyFetchSuccess) fetchResult).page;
						List pageComments = page.comments;
						model = (CloseFriendsFeedCommentsSheetViewModel) receiver;
						Set removedIds = model.removedCommentIds;
						Preconditions2.checkNotNullAt(pageComments, 0);
						// Comments with an id in removedCommentIds are skipped, and comments with
						// a null id are always kept: page [a, b, c] with b removed gives [a, c].
						ArrayList visibleComments = CoroutineSupport.newFilterList(removedIds, 1);
						// drop comments that were removed locally
						for (Object item : pageComments) {
							String id = ((Comment) item).id;
							if (id != null && removedIds.contains(id)) {
								continue;
							}
							visibleComments.add(item);
						}
						ReplyAnchor replyAnchor = (ReplyAnchor) anchor;
						int expanded;
						if (replyAnchor != null) {
							ReplyExpansionTracker tracker = model.expansionTracker;
							Integer pageReplyCount = page.replyCount;
							boolean hasReplyCount = CollectionFactory.isNonNull(pageReplyCount);
							// Replies expand only when an anchor exists and the tracker allows it,
							// given whether the page carries a reply count; expanded is 1 or 0.
							expanded = tracker.canExpand(replyAnchor, hasReplyCount) ? 1 : 0;
						} else {
							expanded = 0;
						}
						model.feedCursor = page.nextCursor;
						// hasMore goes to the model's isSubmitting field and also into the new
						// state.
						boolean hasMore = model.isSubmitting = page.hasMore;
						Set localIds = CollectionsHelper.toSet(model.localCommentIds);
						UiStateFlow uiState = model.uiState;
						boolean append = loadMore;
						Object current;
						CommentsState state;
						ArrayList mergedComments;
						List topComments;
						Integer replyCount;
						boolean hasLatest;
						Integer totalCount;
						// Every merged value is recomputed from the freshly read state, so a retry
						// after a lost compare-and-set merges against the newest comments.
						do {
							current = uiState.getValue();
							state = (CommentsState) current;
							if (append) {
								mergedComments = CommentMerger.mergeComments(state.comments, visibleComments);
							} else {
								List existing = state.comments;
								// keepOptimistic is 1 when replies are not expanded, which keeps
								// existing comments that carry an optimisticId.
								int keepOptimistic = expanded ^ 1;
								Preconditions2.checkNotNullAt(existing, 0);
								Preconditions2.checkNotNullArgument(localIds);
								AbstractCollection newIds = CommonHelpers.newArrayList();
								Iterator iterator = visibleComments.iterator();
								while (iterator.hasNext()) {
									String id = Comment.nextId(iterator);
									if (id != null) {
										newIds.add(id);
									}
								}
								AbstractCollection kept = CollectionFactory.newList();
								// keep local comments that are not part of the fetched page
								for (Object item : existing) {
									Comment comment = (Comment) item;
									String id = comment.id;
									// An existing comment is dropped when the page already has its
									// id, or when it has a non-local id and is not a kept
									// optimistic comment. Comments with a null id always survive.
									// Example: existing [A local, B, C optimistic] and page [B, D]
									// give kept [A, C] when not expanded and [A] when expanded.
									if (id != null && !CollectionsHelper.contains(localIds, id) && (keepOptimistic == 0 || comment.optimisticId == null)
											|| id != null && CollectionsHelper.contains(newIds, id)) {
										continue;
									}
									kept.add(item);
								}
								// The page list is joined with the kept existing comments, page
								// first.
								mergedComments = CollectionsHelper.plus(visibleComments, kept);
							}
							// A refresh takes the page's top comments; a load-more keeps the
							// current ones.
							topComments = append ? state.topComments : page.topComments;
							replyCount = state.replyCount;
							Integer newReplyCount;
							Integer pageReplyCount = newReplyCount = page.replyCount;
							// The stored replyCount is replaced only on a refresh that expanded
							// replies and whose page reports a count.
							if (expanded == 0) {
								newReplyCount = null;
							}
							if (!append && newReplyCount != null) {
								replyCount = newReplyCount;
							}
							// Once hasLatest is true it stays true; it also turns true when an
							// expanded page reports a reply count.
							hasLatest = state.hasLatest || expanded != 0 && pageReplyCount != null;
							totalCount = page.totalCount;
							// A page without a total count keeps the previous total.
							if (totalCount == null) {
								totalCount = state.totalCount;
							}
						} while (!uiState.compareAndSet(current,
								CommentsState.copyFull(null, state, replyCount, totalCount, mergedComments, topComments, null, null, null, null, null,
								null, null, 0, 0, 130944, hasLatest, hasMore, false)));
						// Local comment ids are cleared only after an expanded refresh, and only
						// after the state update that read them.
						if (!append && expanded != 0) {
							model.localCommentIds.clear();
						}
						CloseFriendsFeedCommentsSheetViewModel.onCommentsLoaded(model, targetId);
					}
				} catch (Throwable error) {
					// On any error, including one from the active check, isLoading is cleared only
					// when no newer load has started, and then the error is rethrown.
					int loadGeneration = generation;
					CloseFriendsFeedCommentsSheetViewModel failedModel = (CloseFriendsFeedCommentsSheetViewModel) receiver;
					if (loadGeneration == failedModel.loadGeneration) {
						failedModel.isLoading = false;
					}
					throw error;
				}
				// The same generation guard applies on normal completion: with generation 3 and
				// loadGeneration 4, a newer load owns the flag, so it stays set.
				if (generation == model.loadGeneration) {
					model.isLoading = false;
				}
				return Unit.INSTANCE;
			}
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			if (label != 0) {
				ResultUnwrapper2.unwrap(p1);
			} else {
				ResultUnwrapper2.unwrap(p1);
				UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) receiver;
				MutableStateFlow actionFlow = ((AiBotCreationViewModel) fragment.viewModelHandle.getValue()).lifecycleFlagA;
				boolean more = loadMore;
				String first = targetId;
				String second = cursor;
				UgcSelectionCoroutine selection = new UgcSelectionCoroutine(fragment, first, second, null, 0, more);
				Preconditions2.checkNotNullWithMessage(actionFlow, StringTable2.lookupString(3));
				// Fields that variant 0 never uses are reset before label moves to 1 and
				// collection suspends.
				anchor = null;
				scope = null;
				generation = 0;
				label = 1;
				if (Collectors2.collectWith(this, selection, actionFlow) == suspended) {
					return suspended;
				}
			}
			// Reached when collection returns without suspending or when the coroutine resumes at
			// label 1; either way the lambda ends with an illegal-state error, not Unit.
			throw CoroutineUtils.illegalState(StringTable2.lookupString(1));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves
	 * invokeSuspend unchanged and unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
	throws T
	{
		throw (T) exception;
	}
}
