/*
 * Runs thirteen unrelated suspend blocks through one SuspendLambda: stateId selects the block in
 * invokeSuspend (0 to 11, anything else reaching the default retry block), and stateLabel records
 * where a suspended block resumes. create and invoke copy the captured owner, argument and extra
 * into a fresh instance with the same stateId and start it with Unit. owner is the object each
 * block acts on. argument and extra carry the block's inputs, and several blocks overwrite them
 * before suspending so a value survives into the resumed call. The blocks cover reaction requests,
 * send commits, comment posting, audience saving and loading, lyrics, audience counts, note prompt
 * creation, feedback emojis, a bottom sheet, status loading and a backoff retry.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.montage.prefs.StoryPrivacyPeoplePickerActivity;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.loader.NotePromptsLoader;
import com.facebook.presence.note.music.lyrics.LyricSuggestionsFetcher;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.music.snippeteditor.MusicNotesSnippetEditorFragment;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.facebook.presence.note.ui.consumption.common.NotesFeedbackFetcher;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.presence.status.viewer.closefriends.CloseFriendsConsumptionBottomSheetFragment;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.quicksilver.v2.loading.SuspendRetryKt;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

// One class for several suspend blocks; stateId picks the block, stateLabel is its resume point.
public final class StatusViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Starts at 0 on first entry. A block sets it just before a suspending call, so that when
    * invokeSuspend is called again with the result, the block skips to the code after that call. A
    * label a block does not expect ends in CoroutineUtils.invalidStateException.
    */
   public int stateLabel;
   /**
    * Fixed for the life of the instance. create and invoke pass it on, so a copy runs the same
    * block.
    */
   public final int stateId;
   /**
    * Its runtime type depends on stateId. For example, block 0 casts it to
    * MsgrQuicksnapConsumptionRepositoryImpl, block 1 to FbUserSession, blocks 4 and 5 to
    * ShareWithAudienceFragment, blocks 9 and 10 to FriendStatusViewerDelegate, and block 11 to
    * StatusViewerViewModel.
    */
   public final Object owner;
   /**
    * Not final: blocks 6 and 7 clear it before suspending, block 9 stores its first invoke
    * parameter here, and create for id 9 fills it from create's value.
    */
   public Object argument;
   /**
    * Not final because blocks 6, 7 and 11 reuse it to hold a local across suspension (the editor
    * fragment, the chosen list type, the in-flight set), which the resumed call reads back.
    */
   public Object extra;

   /**
    * Constructor for blocks that capture two values besides owner. super(2, cont) declares two
    * parameters to match Function2, and cont is the continuation that receives the block's result.
    */
   @NeverInline
   public StatusViewerCoroutine(Object argument, Object extra, Object owner, Continuation cont, int id) {
      super(2, cont);
      this.stateId = id;
      this.extra = extra;
      this.owner = owner;
      this.argument = argument;
   }

   /**
    * Constructor for blocks that capture only owner (ids 6, 7 and 9). argument and extra start
    * null until the block or create sets them.
    */
   public StatusViewerCoroutine(Object owner, Continuation cont, int id) {
      super(2, cont);
      this.stateId = id;
      this.owner = owner;
   }

   /**
    * Typed constructor that always yields block 11: owner is the view model, and argument is the
    * list of status ids to load.
    */
   public StatusViewerCoroutine(StatusViewerViewModel owner, List argument, Continuation cont) {
      super(2, cont);
      this.stateId = 11;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Continuation create(Object value, Continuation cont) {
      switch (this.stateId) {
         case 0:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 0);
         case 1:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 1);
         case 2:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 2);
         case 3:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 3);
         case 4:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 4);
         case 5:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 5);
         case 6:
            return new StatusViewerCoroutine(this.owner, cont, 6);
         case 7:
            return new StatusViewerCoroutine(this.owner, cont, 7);
         case 8:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 8);
         case 9:
            StatusViewerCoroutine coroutine = new StatusViewerCoroutine(this.owner, cont, 9);
            coroutine.argument = value;
            return coroutine;
         case 10:
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 10);
         case 11:
            // Id 11 rebuilds through its typed constructor, which casts owner and argument back to
            // StatusViewerViewModel and List.
            return new StatusViewerCoroutine((StatusViewerViewModel)this.owner, (List)this.argument, cont);
         default:
            // Any id outside 0 to 11 is rebuilt as 12, which invokeSuspend also routes to the
            // default block.
            return new StatusViewerCoroutine(this.argument, this.extra, this.owner, cont, 12);
      }
   }

   @Override
   public Object invoke(Object value, Object cont) {
      if (this.stateId != 6) {
         if (this.stateId != 7) {
            Object coro = CoroutineUtils.createContinuation(cont, value, this);
            return ((StatusViewerCoroutine)coro).invokeSuspend(Unit.INSTANCE);
         }
         StatusViewerCoroutine coroutine = new StatusViewerCoroutine(this.owner, (Continuation)cont, 7);
         return coroutine.invokeSuspend(Unit.INSTANCE);
      }

      StatusViewerCoroutine coroutine = new StatusViewerCoroutine(this.owner, (Continuation)cont, 6);
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspendedValue;
      switch (this.stateId) {
         // Block 0 never suspends, so only label 0 is valid. It reads the signed-in user id from
         // owner's session and the map keys from argument, and returns the request built by
         // ReactionRequestFactory.
         case 0: {
            if (this.stateLabel != 0) {
               throw CoroutineUtils.invalidStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
            WorkManagerProvider wmProvider = (WorkManagerProvider)this.extra;
            String userId = ((FbUserSessionImpl)((MsgrQuicksnapConsumptionRepositoryImpl)this.owner).sessionImpl).userId;
            // Only the map's keys are used; its values never reach the request.
            List keys = ListUtils.toList(((Map)this.argument).keySet());
            Preconditions2.checkNotNull(wmProvider);
            // The provider in extra and the key list both pass precondition checks before any
            // request is built.
            Preconditions2.checkNotEmpty(keys);
            return ReactionRequestFactory.createRequest(wmProvider, "reaction", keys, new StringFormatter2(userId, 39));
         }
         // Warms up the session in owner on first entry and completes with Unit without
         // suspending.
         case 1: {
            int label = this.stateLabel;
            if (label != 0) {
               if (label != 1) {
                  throw CoroutineUtils.invalidStateException();
               }

               ResultUnwrapper2.throwOnFailure(result);
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               UserSessionPrefetcher.warmUpUserSession((FbUserSession)this.owner);
            }

            return Unit.INSTANCE;
         }
         // Block 2 has three steps in order: await the optional cancellable fetch (label 1),
         // commit the send (label 2), then hand the prepared operation to handleOperation. A
         // resumed label skips the steps already done.
         case 2: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label == 0) {
               ResultUnwrapper2.throwOnFailure(result);
            }

            try {
               if (label != 0) {
                  ResultUnwrapper2.throwOnFailure(result);
               } else {
                  // A null cancellable skips the await, and control goes straight to the commit
                  // with stateLabel still 0.
                  CancellableFetch cancellable = ((SendState)this.extra).cancellable;
                  if (cancellable != null) {
                     this.stateLabel = 1;
                     if (cancellable.awaitResult(this) == suspendedValue) {
                        return suspendedValue;
                     }
                  }
               }

               // Labels above 1 resume after the commit step.
               if (label == 0 || label == 1) {
                  SendCommitter committer = ((SendState)this.extra).committer;
                  // Set before commit, so a resume after the commit passes both earlier steps and
                  // goes straight to handleOperation.
                  this.stateLabel = 2;
                  if (committer.commit(this) == suspendedValue) {
                     return suspendedValue;
                  }
               }

               MsgrQuicksnapSendOperationOwner sendOwner = (MsgrQuicksnapSendOperationOwner)this.owner;
               SendState state = (SendState)this.extra;
               // argument is an ObjectRef, a mutable holder. Its element is read only here, after
               // both waits, so whatever the ref holds at this point is the operation handled.
               MsgrQuicksnapSendOperationOwner.handleOperation((PreparedOperation)((ObjectRef)this.argument).element, state, sendOwner);
               return Unit.INSTANCE;
            } catch (Exception e) {
               MsgrQuicksnapSendOperationOwner sendOwner = (MsgrQuicksnapSendOperationOwner)this.owner;
               MsgrQuicksnapSendOperationOwner.logPreparationFailure(sendOwner, "await_preparation", e);
               CleanupQuarantine cq = MsgrQuicksnapSendOperationOwner.getCleanupQuarantine(sendOwner);
               // The cleanup lambda wraps the send state from extra (id 6) and has no continuation
               // of its own; runCleanup gets it along with an action context built from argument,
               // extra and the owner.
               SuspendLambdaCreator func = new SuspendLambdaCreator(this.extra, (Continuation)null, 6);
               cq.runCleanup(ActionContextFactory.createActionContext(this.argument, this.extra, sendOwner, 152), func);
               return Unit.INSTANCE;
            }
         }
         // Block 3 posts one comment and turns the outcome into a list update. Success gives
         // ItemInserted, a retry result gives ItemBatchUpdate, and any non-cancellation failure is
         // logged and also gives ItemBatchUpdate.
         case 3: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label == 0) {
               ResultUnwrapper2.throwOnFailure(result);
            } else if (label != 1) {
               throw CoroutineUtils.invalidStateException();
            }

            boolean sessionMissing = false;
            try {
               if (label == 0) {
                  ClickHandlerHost host = (ClickHandlerHost)this.owner;
                  CloseFriendsFeedCommentsDataSource dataSource = host.dataSource;
                  FbUserSession userSession = host.session;
                  // With no session, posting is skipped and sessionMissing routes past result
                  // handling to the final throw.
                  if (userSession == null) {
                     CoroutineUtils.warnUnreachable();
                     sessionMissing = true;
                  } else {
                     ItemReplaced pending = (ItemReplaced)this.argument;
                     String threadKey = pending.threadId;
                     String sourceId = pending.comment.targetId;
                     String parentCommentId = pending.parentId;
                     ReactionSource source = (ReactionSource)this.extra;
                     this.stateLabel = 1;
                     // The value of postComment is written into result, so the direct path and the
                     // resumed path (label 1) both continue with the same variable.
                     result = CloseFriendsFeedCommentsDataSource.postComment(userSession, dataSource, source, threadKey, sourceId, parentCommentId, null, this);
                     if (result == suspendedValue) {
                        return suspendedValue;
                     }
                  }
               } else {
                  ResultUnwrapper2.throwOnFailure(result);
               }

               if (!sessionMissing) {
                  CommentResult commentResult = (CommentResult)result;
                  if (commentResult instanceof CommentSuccess) {
                     ItemReplaced pending = (ItemReplaced)this.argument;
                     String threadKey = pending.threadId;
                     String parentCommentId = pending.parentId;
                     CommentSuccess success = (CommentSuccess)commentResult;
                     CloseFriendsFeedComment posted = success.comment;
                     CloseFriendsFeedComment original = pending.comment;
                     Preconditions2.checkNotNull(posted);
                     Preconditions2.requireNonNullAt(original, 1);
                     // Empty fields of the posted comment fall back to the pending one.
                     String authorName = posted.authorName;
                     // A null or empty server author name is replaced by the pending comment's.
                     // For example, posted "" and pending "X" gives "X".
                     if (authorName == null || authorName.length() <= 0) {
                        authorName = original.authorName;
                     }
                     String text = posted.text;
                     // text gets only a length check. A null text would throw here, and the
                     // Throwable handler below would turn that into an ItemBatchUpdate.
                     if (text.length() == 0) {
                        text = original.text;
                     }
                     String postedPicUrl = posted.authorPicUrl;
                     String authorPicUrl = postedPicUrl == null || postedPicUrl.length() <= 0 ? original.authorPicUrl : postedPicUrl;
                     // clientId is always taken from the pending comment. The remaining fields,
                     // apart from the three fallbacks above, come from the server's copy.
                     String clientId = original.clientId;
                     String commentId = posted.commentId;
                     Long createdTime = posted.createdTime;
                     String targetId = posted.targetId;
                     List mentions = posted.mentions;
                     CommentAuthor author = posted.author;
                     String subtitle = posted.subtitle;
                     int likeCount = posted.likeCount;
                     boolean isLiked = posted.isLiked;
                     boolean isEdited = posted.isEdited;
                     String statusText = posted.statusText;
                     NullChecks.checkNotNulls(text, targetId, mentions);
                     // The same fixed true is passed in that argument position for every merged
                     // comment.
                     CloseFriendsFeedComment merged = new CloseFriendsFeedComment(author, createdTime, commentId, authorName, text, authorPicUrl, targetId, clientId, subtitle, statusText, mentions, likeCount, true, isLiked, isEdited);
                     // The inserted item keeps the thread and parent ids of the pending comment
                     // and the index returned in the success result.
                     return new ItemInserted(merged, success.index, threadKey, parentCommentId);
                  }
                  if (commentResult instanceof CommentRetry) {
                     ItemReplaced pending = (ItemReplaced)this.argument;
                     return new ItemBatchUpdate(pending.threadId, pending.parentId);
                  }
                  // Any other result type throws inside the try, so the Throwable handler below
                  // also maps it to an ItemBatchUpdate.
                  throw CoroutineUtils.invalidBranchException();
               }
            } catch (CancellationException e) {
               // Cancellation is rethrown so the coroutine actually stops instead of reporting a
               // retryable failure.
               throw e;
            } catch (Throwable thr) {
               Logger4.logException("SocialCuePostViewerScreenFragment", "Comment post failed unexpectedly", thr);
               ItemReplaced pending = (ItemReplaced)this.argument;
               String threadKey = pending.threadId;
               String parentCommentId = pending.parentId;
               return new ItemBatchUpdate(threadKey, parentCommentId);
            }

            // Reached only when the session was missing, since every other path returns or throws
            // earlier; the block ends by throwing.
            throw ExceptionFactory.createAndThrow();
         }
         // Block 4 saves the member list in argument as the custom audience. It calls the optional
         // OnboardingCallback in extra once on every exit, then updates the fragment only if it is
         // still added.
         case 4: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label == 0) {
               ResultUnwrapper2.throwOnFailure(result);
            } else if (label != 1) {
               throw CoroutineUtils.invalidStateException();
            }

            AudienceSelection applied;
            try {
               try {
                  if (label != 0) {
                     ResultUnwrapper2.throwOnFailure(result);
                  } else {
                     ShareWithAudienceViewModel vm = ViewModelAccessor.getShareAudienceViewModel((ShareWithAudienceFragment)this.owner);
                     List members = (List)this.argument;
                     this.stateLabel = 1;
                     result = vm.saveCustomAudience(members, this);
                     if (result == suspendedValue) {
                        return suspendedValue;
                     }
                  }

                  applied = (AudienceSelection)result;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  Logger4.logException("ShareWithAudienceFragment", e, "Failed to apply the Custom audience");
                  ShareWithAudienceFragment failed = (ShareWithAudienceFragment)this.owner;
                  ExceptionReporter.reportException(AudienceStoreAccessor.getAudienceStore(failed.eventLogger), "custom_audience_apply_unexpected_exception", "ShareWithAudienceFragment", e);
                  applied = null;
               }
            } catch (Throwable t) {
               OnboardingCallback callback = (OnboardingCallback)this.extra;
               if (callback != null) {
                  callback.onDismiss();
               }
               throw t;
            }

            OnboardingCallback callback = (OnboardingCallback)this.extra;
            if (callback != null) {
               callback.onDismiss();
            }

            ShareWithAudienceFragment fragment = (ShareWithAudienceFragment)this.owner;
            // After the suspension the fragment may have been removed; in that case the result is
            // dropped without touching the UI.
            if (!fragment.isAdded()) {
               return Unit.INSTANCE;
            } else {
               if (applied != null) {
                  // A saved audience is selected with the flag true.
                  fragment.selectAudience(applied, true);
               } else {
                  ShareWithAudienceFragment.showFailureBanner(fragment);
                  // Only when the current mode equals defaultMode is the view model's state
                  // rebuilt from its current flow value after a failure.
                  if (((ModeSource)ServiceLocator7.resolveProvider(fragment.mediaProvider)).currentMode() == ShareWithAudienceFragment.defaultMode) {
                     ShareWithAudienceViewModel vm = ViewModelAccessor.getShareAudienceViewModel(fragment);
                     vm.setState(ShareWithAudienceViewModel.buildState(MutableStateFlow.getValue(vm.stateFlow)));
                  }
               }

               return Unit.INSTANCE;
            }
         }
         // Block 5 reads the custom audience and opens the people picker with it. Unlike block 4,
         // it calls onStart and onDismiss on extra without a null check, so extra must be
         // non-null. onDismiss runs on every exit, as in block 4.
         case 5: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label == 0) {
               ResultUnwrapper2.throwOnFailure(result);
            } else if (label != 1) {
               throw CoroutineUtils.invalidStateException();
            }

            List members;
            try {
               try {
                  if (label != 0) {
                     ResultUnwrapper2.throwOnFailure(result);
                  } else {
                     ((OnboardingCallback)this.extra).onStart();
                     ShareWithAudienceViewModel vm = ViewModelAccessor.getShareAudienceViewModel((ShareWithAudienceFragment)this.owner);
                     this.stateLabel = 1;
                     result = vm.loadCustomAudience(this);
                     if (result == suspendedValue) {
                        return suspendedValue;
                     }
                  }

                  members = (List)result;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  Logger4.logException("ShareWithAudienceFragment", e, "Failed to read the Custom audience members to edit");
                  ShareWithAudienceFragment failed = (ShareWithAudienceFragment)this.owner;
                  ExceptionReporter.reportException(AudienceStoreAccessor.getAudienceStore(failed.eventLogger), "custom_audience_editor_read_unexpected_exception", "ShareWithAudienceFragment", e);
                  members = null;
               }
            } catch (Throwable t) {
               ((OnboardingCallback)this.extra).onDismiss();
               throw t;
            }

            ((OnboardingCallback)this.extra).onDismiss();

            ShareWithAudienceFragment fragment = (ShareWithAudienceFragment)this.owner;
            if (members == null) {
               ShareWithAudienceFragment.showFailureBanner(fragment);
            } else {
               // argument must be a Context for building the intent. The picker gets the loaded
               // members, an empty second list and the string resource title, and its result comes
               // back to the fragment under request code 9202.
               ContinuationHelper.getActivityLauncher(fragment.sessionProvider).startForResult(StoryPrivacyPeoplePickerActivity.createIntent((Context)this.argument, fragment.getString(2132030804), members, EmptyList.INSTANCE), fragment, 9202);
            }

            return Unit.INSTANCE;
         }
         // Block 6 fetches lyrics for the editor's track, stores them on the editor and applies
         // them.
         case 6: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            MusicNotesSnippetEditorFragment editor;
            if (this.stateLabel != 0) {
               if (this.stateLabel != 1) {
                  throw CoroutineUtils.invalidStateException();
               }

               editor = (MusicNotesSnippetEditorFragment)this.extra;
               ResultUnwrapper2.throwOnFailure(result);
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               editor = (MusicNotesSnippetEditorFragment)this.owner;
               LyricSuggestionsFetcher lyricsFetcher = (LyricSuggestionsFetcher)ServiceLocator4.getService(editor.fbUserSession, 115436);
               MusicData data = editor.musicData;
               // A missing musicData is reported by field name and then throws, before any fetch
               // starts.
               if (data == null) {
                  Preconditions2.requireNotNullField("musicData");
                  throw ExceptionFactory.createAndThrow();
               }

               long trackId = data.trackId;
               this.argument = null;
               // The editor is kept in extra so the resumed call (label 1) can read it back;
               // argument is cleared because it is not needed.
               this.extra = editor;
               this.stateLabel = 1;
               result = lyricsFetcher.fetchLyrics(this, trackId);
               if (result == suspendedValue) {
                  return suspendedValue;
               }
            }

            // Both the direct path and the resumed path arrive here with editor set.
            editor.lyrics = (List)result;
            MusicNotesSnippetEditorFragment.applyLyrics((MusicNotesSnippetEditorFragment)this.owner);
            return Unit.INSTANCE;
         }
         // Block 7 refreshes the audience count shown by the notes audience controller.
         case 7: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            NotesAudienceListType listType;
            if (this.stateLabel != 0) {
               if (this.stateLabel != 1) {
                  throw CoroutineUtils.invalidStateException();
               }

               listType = (NotesAudienceListType)this.extra;
               ResultUnwrapper2.throwOnFailure(result);
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               NotesAudienceController audiencePickerController = (NotesAudienceController)this.owner;
               FbUserSession fbSession = audiencePickerController.session;
               if (fbSession == null) {
                  CoroutineUtils.warnUnreachable();
                  throw ExceptionFactory.createAndThrow();
               }

               AudienceListFetcher audienceListFetcher = (AudienceListFetcher)ServiceLocator4.getService(fbSession, 115753);
               NotesAudienceControlType type = audiencePickerController.selectedAudienceTag;
               if (type == null) {
                  Preconditions2.requireNotNullField("selectedAudienceOptionTag");
                  throw ExceptionFactory.createAndThrow();
               }

               // CUSTOM fetches the ALLOWLIST; every other control type fetches the BLOCKLIST.
               if (type == NotesAudienceControlType.CUSTOM) {
                  listType = NotesAudienceListType.ALLOWLIST;
               } else {
                  listType = NotesAudienceListType.BLOCKLIST;
               }

               this.argument = null;
               // listType is saved in extra because the resumed call needs it to store the count
               // under the same list.
               this.extra = listType;
               this.stateLabel = 1;
               result = audienceListFetcher.fetchAudienceList(listType, this);
               if (result == suspendedValue) {
                  return suspendedValue;
               }
            }

            List audienceMembers = (List)result;
            NotesAudienceController controller = (NotesAudienceController)this.owner;
            // A non-null list sets the displayed count and persists it under the fetched list
            // type. For example, CUSTOM with 3 members stores 3 for ALLOWLIST. A null list only
            // shows 0 and saves nothing.
            if (audienceMembers != null) {
               NotesAudienceController.updateCount(controller, audienceMembers.size());
               NotesPreferences notesSharedPreferences = controller.notesSharedPreferences;
               if (notesSharedPreferences == null) {
                  Preconditions2.requireNotNullField("notesSharedPreferences");
                  throw ExceptionFactory.createAndThrow();
               }

               notesSharedPreferences.saveCount(listType, audienceMembers.size());
               return Unit.INSTANCE;
            } else {
               NotesAudienceController.updateCount(controller, 0);
               return Unit.INSTANCE;
            }
         }
         // Block 8 runs in phases: collect the audience selection (label 1), submit the
         // prompt-creation mutation (label 2), then refresh the prompts and show a toast. A resume
         // at label 2 runs only the last phase.
         case 8: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label != 0 && label != 1) {
               // Resumed after the mutation: only the prompts refresh is left.
               ResultUnwrapper2.throwOnFailure(result);
            } else {
               if (label != 0) {
                  ResultUnwrapper2.throwOnFailure(result);
               } else {
                  ResultUnwrapper2.throwOnFailure(result);
                  this.stateLabel = 1;
                  result = NotesCreationFragment.collectAudienceSelection((NotesCreationFragment)this.owner, null, this);
                  if (result == suspendedValue) {
                     return suspendedValue;
                  }
               }

               // A failed audience update shows an alert on the Activity in argument and ends the
               // block without sending the mutation.
               if (result instanceof AudienceUpdateFailure) {
                  AlertPresenter.instance.show((Activity)this.argument, ExceptionFactory.create("Failed to set the custom audience for the chosen list"));
                  return Unit.INSTANCE;
               }

               NotesCreationFragment fragment = (NotesCreationFragment)this.owner;
               fragment.audienceLazy.getValue();
               // context and session are both checked before the request is built; a null in
               // either throws.
               if (fragment.context == null) {
                  Preconditions2.requireNotNullField("context");
                  throw ExceptionFactory.createAndThrow();
               }

               FbUserSession fbSession = fragment.session;
               if (fbSession == null) {
                  CoroutineUtils.warnUnreachable();
                  throw ExceptionFactory.createAndThrow();
               }

               AudienceShareRequest shareRequest = (AudienceShareRequest)this.extra;
               // Set before the request is built, so resuming after the await skips rebuilding it
               // and goes to the refresh.
               this.stateLabel = 2;
               String audienceIds = AudienceMapper.mapAudience(shareRequest.audienceList);
               NotesAudienceListType requestType = shareRequest.listType;
               String listTypeName;
               // Ordinal 0 maps to "ALLOWLIST" and 1 to "BLOCKLIST"; any other ordinal throws. A
               // null list type sends null for the "audience_list_type" parameter.
               if (requestType != null) {
                  int ordinal = requestType.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw CoroutineUtils.invalidBranchException();
                     }
                     listTypeName = "BLOCKLIST";
                  } else {
                     listTypeName = "ALLOWLIST";
                  }
               } else {
                  listTypeName = null;
               }

               // Milliseconds are truncated to whole seconds and cast to int. For example, 90500
               // ms becomes 90.
               int durationInSeconds = (int)TimeUnit.MILLISECONDS.toSeconds(shareRequest.durationMillis);
               GraphQlCallBuilder callInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, listTypeName, "audience_list_type");
               GraphQlCallBuilder.putParam(callInput, durationInSeconds, "duration_in_seconds");
               GraphQlCallBuilder.putParam(callInput, audienceIds, StringTable4.getString(75));
               String audienceName = shareRequest.audienceName;
               Preconditions2.requireNonNullAt(audienceName, 0);
               GraphQlCallBuilder.putParam(callInput, audienceName, StringTable2.lookupString(11));
               // A fresh idempotence token is taken on each run of this phase, and the parameter
               // set holding it is nested under "data".
               GraphQlQueryParamSet qpSet = GraphQlUtil.newQueryParamSetFor(callInput, ProviderFactory.nextIdempotenceToken(), "idempotence_token");
               GraphQlQueryParamSet.putParamSet(callInput, qpSet, "data");
               GraphQlRequestFactory mutation = new GraphQlRequestFactory(
                  NotesPromptsCreationMutation.class, "MessengerNotesPromptsCreationMutation", null, null, "fbandroid", -715462794, 0, 3895664819L, 3895664819L, false, true
               );
               mutation.params = qpSet;
               // Only the await's suspension matters; the mutation's response value is not used.
               if (RequestExecutor.await(ContinuationHelper.submitRequest(mutation, fbSession), this) == suspendedValue) {
                  return suspendedValue;
               }
            }

            NotesCreationFragment fragment = (NotesCreationFragment)this.owner;
            NotePromptsLoader promptsLoader = (NotePromptsLoader)fragment.promptsLoaderLazy.getValue();
            // fragment.context is null-checked on each of its three reads below, and each check
            // throws if it is null.
            if (fragment.context == null) {
               Preconditions2.requireNotNullField("context");
               throw ExceptionFactory.createAndThrow();
            }

            // The prompts are refreshed before the confirmation toast is shown.
            NotePromptsLoader.refreshPrompts(promptsLoader.promptsState, promptsLoader);
            Context context = fragment.context;
            if (context == null) {
               Preconditions2.requireNotNullField("context");
               throw ExceptionFactory.createAndThrow();
            }

            String message = context.getString(2132034792);
            ServiceLocator5.recordEvent(180863);
            Context toastContext = fragment.context;
            if (toastContext == null) {
               Preconditions2.requireNotNullField("context");
               throw ExceptionFactory.createAndThrow();
            }

            ToastPresenter.showToast(toastContext, message);
            return Unit.INSTANCE;
         }
         // Block 9 fetches feedback on the current note, keeps the non-null messages, groups them
         // and animates them into the header once the views allow it.
         case 9: {
            // argument is read before the label check because the block writes this value back
            // into argument before suspending.
            Object coroutineScope = this.argument;
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            if (label == 0) {
               ResultUnwrapper2.throwOnFailure(result);
            } else if (label != 1) {
               throw CoroutineUtils.invalidStateException();
            }

            try {
               if (label == 0) {
                  FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate)this.owner;
                  FbUserSession fbSession = delegate.userSession;
                  // A missing session or note throws inside the try, so an Exception thrown here
                  // ends in the report below instead of escaping.
                  if (fbSession == null) {
                     SessionErrors.throwUserSessionMissing();
                     throw ExceptionFactory.createAndThrow();
                  }

                  NotesFeedbackFetcher feedbackFetcher = (NotesFeedbackFetcher)ServiceLocator4.getService(fbSession, 115646);
                  Note currentNote = delegate.note;
                  if (currentNote == null) {
                     SessionErrors.throwNoteMissing();
                     throw ExceptionFactory.createAndThrow();
                  }

                  long creationTime = currentNote.creationTime;
                  this.argument = coroutineScope;
                  this.extra = null;
                  this.stateLabel = 1;
                  // The note's creationTime is the only input passed to the feedback fetch besides
                  // the continuation.
                  result = feedbackFetcher.fetchFeedback(this, creationTime);
                  if (result == suspendedValue) {
                     return suspendedValue;
                  }
               } else {
                  ResultUnwrapper2.throwOnFailure(result);
               }

               List feedbackList = (List)result;
               Collection messages = CollectionFactory.newCollection();
               for (FeedbackItem item : (List<FeedbackItem>)feedbackList) {
                  String message = item.message;
                  if (message != null) {
                     messages.add(message);
                  }
               }

               // The non-null messages are grouped by ListUtils.chunkedList with size 20. An empty
               // result skips all UI work.
               List emojis = ListUtils.chunkedList(messages, 20);
               if (!emojis.isEmpty()) {
                  FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate)this.owner;
                  if (!emojis.isEmpty()) {
                     View hostView = delegate.headerLithoView;
                     if (hostView != null) {
                        View contentView = delegate.contentLayout;
                        // Animation needs the header view and a content layout that is attached to
                        // a parent. If either is missing, the emojis are silently dropped.
                        if (contentView != null && contentView.getParent() != null) {
                           // If the header is not laid out yet, a DispatchingLayoutListener
                           // holding the chunks and the delegate is attached, and the animation is
                           // left to it.
                           if (!hostView.isLaidOut()) {
                              if (!hostView.isLaidOut() || hostView.isLayoutRequested()) {
                                 hostView.addOnLayoutChangeListener(new DispatchingLayoutListener(emojis, delegate, 7));
                                 return Unit.INSTANCE;
                              }

                              if (delegate.headerLithoView == null) {
                                 return Unit.INSTANCE;
                              }

                              View content = delegate.contentLayout;
                              if (content == null || content.getParent() == null) {
                                 return Unit.INSTANCE;
                              }
                           }

                           // A header that is already laid out animates right away.
                           FriendStatusViewerDelegate.animateReactionEmojis(delegate, emojis);
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            } catch (Exception e) {
               // Cancellation is rethrown; every other exception is only reported, and the block
               // completes with Unit.
               if (e instanceof CancellationException) {
                  throw e;
               }

               FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate)this.owner;
               // Reporting is guarded too, so a failure while reporting goes to logFailure instead
               // of replacing the original error.
               try {
                  ExceptionReporter.reportException(AudienceStoreAccessor.getAudienceStore(delegate.errorLogger), "status_anonymous_feedback_fetch_failed", "FriendStatusViewerDelegate", e);
               } catch (Throwable t) {
                  ResultUnwrapper2.logFailure(t);
               }

               return Unit.INSTANCE;
            }
         }
         // Block 10 resolves the close friends audience for the creator in extra and shows a
         // bottom sheet configured by which of three state types came back.
         case 10: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.stateLabel != 0) {
               if (this.stateLabel != 1) {
                  throw CoroutineUtils.invalidStateException();
               }

               ResultUnwrapper2.throwOnFailure(result);
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate)this.owner;
               User creator = (User)this.extra;
               this.stateLabel = 1;
               result = delegate.resolveCloseFriendsAudience(creator, this);
               if (result == suspendedValue) {
                  return suspendedValue;
               }
            }

            CloseFriendsAudienceResult audienceResult = (CloseFriendsAudienceResult)result;
            CloseFriendsAudienceState audience = audienceResult.state;
            boolean enabled = audienceResult.enabled;
            Preconditions2.requireNonNullAt(audience, 0);
            CloseFriendsConsumptionBottomSheetFragment fragment = new CloseFriendsConsumptionBottomSheetFragment(0);
            Bundle args = CollectionFactory.newBundle();
            boolean isDefaultState = audience instanceof DefaultStateContent;
            // Every variant ends with one putString below. This defaults to the profile picture
            // key, and the audience list variant switches it to the emoji key after putting the
            // picture URL itself.
            String lastKey = "creator_profile_pic_url";
            String lastValue;
            if (isDefaultState) {
               // state_type is 0 for the default content, 1 for an audience list and 2 for the
               // alternate content; any other type throws.
               args.putInt("state_type", 0);
               DefaultStateContent stateContent = (DefaultStateContent)audience;
               args.putString("creator_name", stateContent.creatorName);
               args.putString("creator_first_name", stateContent.creatorFirstName);
               lastValue = stateContent.profilePicUrl;
            } else if (audience instanceof AudienceListStateContent) {
               args.putInt("state_type", 1);
               AudienceListStateContent stateContent = (AudienceListStateContent)audience;
               args.putString("creator_name", stateContent.first);
               args.putString("creator_first_name", stateContent.second);
               args.putString("creator_profile_pic_url", stateContent.third);
               args.putString("audience_list_id", stateContent.fourth);
               args.putString("audience_list_name", stateContent.fifth);
               lastKey = "audience_list_emoji";
               lastValue = stateContent.sixth;
            } else {
               if (!(audience instanceof AltStateContent)) {
                  throw CoroutineUtils.invalidBranchException();
               }

               args.putInt("state_type", 2);
               AltStateContent stateContent = (AltStateContent)audience;
               args.putString("creator_name", stateContent.creatorName);
               args.putString("creator_first_name", stateContent.creatorFirstName);
               lastValue = stateContent.profilePicUrl;
            }

            // Writes the variant-specific last entry chosen above, for example the emoji for an
            // audience list.
            args.putString(lastKey, lastValue);
            fragment.setArguments(args);
            FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate)this.owner;
            FbUserSession fbSession = delegate.userSession;
            if (fbSession == null) {
               SessionErrors.throwUserSessionMissing();
               throw ExceptionFactory.createAndThrow();
            }

            User creator = (User)this.extra;
            UserKey creatorKey = creator.userKey;
            // Session and creator key are set on the fragment directly, beside the bundled
            // arguments.
            fragment.userSession = fbSession;
            fragment.creatorKey = creatorKey;
            if (isDefaultState) {
               // The default and alternate states get one ActionCallback each. The audience list
               // state gets a NoteDeleteFunction as its primary action and an ActionCallback as
               // its secondary one.
               fragment.primaryAction = new ActionCallback(42, delegate, enabled);
            } else if (audience instanceof AudienceListStateContent) {
               fragment.primaryAction = new NoteDeleteFunction(1, audience, creator, delegate);
               fragment.secondaryAction = new ActionCallback(43, delegate, enabled);
            } else {
               if (!(audience instanceof AltStateContent)) {
                  throw CoroutineUtils.invalidBranchException();
               }

               fragment.primaryAction = new ActionCallback(44, delegate, enabled);
            }

            // argument must be a Fragment, and the sheet is shown on that fragment's parent
            // fragment manager.
            FragmentManager childFm = ((Fragment)this.argument).getParentFragmentManager();
            // Showing after the manager has saved state would make the fragment commit fail.
            // Skipping when it is destroyed or a sheet with this tag already exists keeps the
            // sheet from being shown twice.
            if (!childFm.isStateSaved() && !childFm.isDestroyed() && childFm.findFragmentByTag("CloseFriendsConsumptionBottomSheetFragment") == null) {
               fragment.show(childFm, "CloseFriendsConsumptionBottomSheetFragment");
            }

            return Unit.INSTANCE;
         }
         // Block 11 loads statuses for the ids in argument and adds them to the view model's
         // pendingAudienceIds. On every exit, success or throw, it removes those ids from
         // pendingKeys.
         case 11: {
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stateLabel;
            Set inFlight;
            if (label != 0) {
               if (label != 1) {
                  throw CoroutineUtils.invalidStateException();
               }

               // On resume the target set comes back from extra, where it was stored before
               // suspending.
               inFlight = (Set)this.extra;

               try {
                  ResultUnwrapper2.throwOnFailure(result);
               } catch (Throwable t) {
                  ((StatusViewerViewModel)this.owner).pendingKeys.removeAll(ListUtils.copyOf((Iterable)this.argument));
                  throw t;
               }
            } else {
               ResultUnwrapper2.throwOnFailure(result);

               try {
                  StatusViewerViewModel model = (StatusViewerViewModel)this.owner;
                  // inFlight is stored in extra before the load, since the resumed call cannot see
                  // this local.
                  inFlight = model.pendingAudienceIds;
                  SelfStatusesRepositoryImpl repository = model.selfStatusesRepository;
                  // A missing repository throws inside the try, so the pending ids are still
                  // cleared.
                  if (repository == null) {
                     Preconditions2.requireNotNullField("selfStatusesRepository");
                     throw ExceptionFactory.createAndThrow();
                  }

                  List statusIds = (List)this.argument;
                  this.extra = inFlight;
                  this.stateLabel = 1;
                  result = repository.loadStatuses(statusIds, this);
                  if (result == suspendedValue) {
                     return suspendedValue;
                  }
               } catch (Throwable t) {
                  ((StatusViewerViewModel)this.owner).pendingKeys.removeAll(ListUtils.copyOf((Iterable)this.argument));
                  throw t;
               }
            }

            try {
               // The loaded collection is added to the set; a failure while adding clears
               // pendingKeys as well.
               inFlight.addAll((Collection)result);
            } catch (Throwable t) {
               ((StatusViewerViewModel)this.owner).pendingKeys.removeAll(ListUtils.copyOf((Iterable)this.argument));
               throw t;
            }

            ((StatusViewerViewModel)this.owner).pendingKeys.removeAll(ListUtils.copyOf((Iterable)this.argument));
            return Unit.INSTANCE;
         }
         default: {
            // The default block runs a RetryableSuspendLambda over owner and argument (id 1)
            // through retryWithExponentialBackoff with the values 2.0, 3 and 300L.
            suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.stateLabel) {
               case 0:
                  ResultUnwrapper2.throwOnFailure(result);
                  this.stateLabel = 1;
                  Object retried = SuspendRetryKt.retryWithExponentialBackoff(this, new RetryableSuspendLambda(this.owner, this.argument, (Continuation)null, 1), 2.0, 3, 300L);
                  // Either passes the suspension marker up or returns the retry's value at once
                  // when it finished without suspending.
                  return retried == suspendedValue ? suspendedValue : retried;
               case 1:
                  ResultUnwrapper2.throwOnFailure(result);
                  // On resume, the value the retry delivered is the block's result unchanged.
                  return result;
            }

            // Any label other than 0 or 1 throws.
            throw CoroutineUtils.invalidStateException();
         }
      }
   }
}
