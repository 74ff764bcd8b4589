/*
 * Suspend body that applies a picked per-story audience while holding the applier's mutex. It
 * locks, checks through isCurrent that the pick is still current, writes any staged hidden-friends
 * set with recordHiddenFriends, resolves the selection with resolveAudience, checks isCurrent
 * again, then installs the resolved option as the privacy manager's snapshot, requests a write id
 * and calls onConfirmed. A stale pick ends quietly, while a failed write or an unresolved option
 * shows an error. Every exit after locking unlocks the mutex, and thrown errors are rethrown after
 * the unlock. The label field chooses the resume point, and the L$, Z$ and I$ fields carry locals
 * across suspensions.
 */
package com.facebook.messaging.montage.audience.sharewith.impl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.AudienceSnapshot;
import app.messaging.AudienceStoreAccessor;
import app.messaging.BooleanUtils2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.InboxActionLambda;
import app.messaging.ItemSelectionState;
import app.messaging.ListItem4;
import app.RealStoryShareAudienceApplier;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StoryPrivacyFetcher;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1 extends SuspendLambda
      implements Function2<Object, Object, Object> {
   public int I$0;
   public int I$1;
   /**
    * Slot layout depends on the state: while locking, L$0 to L$8 hold mutex, isCurrent, staged,
    * audiences, applier, context, selection, privacyManager and onConfirmed; before the write
    * staged is dropped and the rest move down one; before resolving selection is dropped as well.
    */
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public boolean Z$0;
   /**
    * Resume point: 0 before locking, 1 after the lock, 2 after recordHiddenFriends, 3 after
    * resolveAudience.
    */
   public int label;
   public final RealStoryShareAudienceApplier this$0;
   /**
    * Asked twice, before the write and before the snapshot is applied, because each suspension can
    * let another pick take over.
    */
   public final Function0 $isCurrent;
   /**
    * When null, the hidden-friends write is skipped and the pick goes straight to resolving the
    * audience.
    */
   public final Set $stagedHiddenFromFriends;
   public final PerStoryGlobalAudiences $perStoryGlobalAudiences;
   public final Context $context;
   public final AudienceSelection $selection;
   public final boolean $settlesNux;
   public final ItemSelectionState $privacyManager;
   public final Function0 $onConfirmed;

   /**
    * Captures the pick's inputs; super(2, completion) gives the lambda two arguments.
    */
   public RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1(Context context,
         PerStoryGlobalAudiences audiences, RealStoryShareAudienceApplier applier, ItemSelectionState privacyManager,
         AudienceSelection selection, Set stagedHiddenFromFriends, Continuation completion, Function0 isCurrent,
         Function0 onConfirmed, boolean settlesNux) {
      super(2, completion);
      this.this$0 = applier;
      this.$isCurrent = isCurrent;
      this.$stagedHiddenFromFriends = stagedHiddenFromFriends;
      this.$perStoryGlobalAudiences = audiences;
      this.$context = context;
      this.$selection = selection;
      this.$settlesNux = settlesNux;
      this.$privacyManager = privacyManager;
      this.$onConfirmed = onConfirmed;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1(this.$context,
            this.$perStoryGlobalAudiences, this.this$0, this.$privacyManager, this.$selection,
            this.$stagedHiddenFromFriends, completion, this.$isCurrent, this.$onConfirmed, this.$settlesNux);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1) CoroutineUtils
            .recreate(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object outcome = result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         int writeMarker = 0;
         Mutex mutex;
         Throwable error;
         failed: {
            boolean settlesNux;
            Function0 onConfirmed;
            ItemSelectionState privacyManager;
            Context context;
            RealStoryShareAudienceApplier applier;
            PerStoryGlobalAudiences audiences;
            Function0 isCurrent;
            resolved: {
               int lockMarker;
               AudienceSelection selection;
               resolve: {
                  written: {
                     Set staged;
                     if (label != 0) {
                        if (label != 1) {
                           if (label != 2) {
                              if (label != 3) {
                                 throw CoroutineUtils.unknownState();
                              }
                              // State 3 restores its slots after resolveAudience; a failure result
                              // is caught and goes to failed, which unlocks before rethrowing.
                              settlesNux = Z$0;
                              onConfirmed = (Function0) L$6;
                              privacyManager = (ItemSelectionState) L$5;
                              context = (Context) L$4;
                              applier = (RealStoryShareAudienceApplier) L$3;
                              audiences = (PerStoryGlobalAudiences) L$2;
                              isCurrent = (Function0) L$1;
                              mutex = (Mutex) L$0;
                              try {
                                 ResultUnwrapper2.throwIfFailure(result);
                                 break resolved;
                              } catch (Throwable e) {
                                 error = e;
                                 break failed;
                              }
                           }
                           // State 2 restores its slots after recordHiddenFriends, with the same
                           // unlock-on-failure handling.
                           writeMarker = I$1;
                           lockMarker = I$0;
                           settlesNux = Z$0;
                           onConfirmed = (Function0) L$7;
                           privacyManager = (ItemSelectionState) L$6;
                           selection = (AudienceSelection) L$5;
                           context = (Context) L$4;
                           applier = (RealStoryShareAudienceApplier) L$3;
                           audiences = (PerStoryGlobalAudiences) L$2;
                           isCurrent = (Function0) L$1;
                           mutex = (Mutex) L$0;
                           try {
                              ResultUnwrapper2.throwIfFailure(result);
                              break written;
                           } catch (Throwable e) {
                              error = e;
                              break failed;
                           }
                        }
                        lockMarker = I$0;
                        settlesNux = Z$0;
                        onConfirmed = (Function0) L$8;
                        privacyManager = (ItemSelectionState) L$7;
                        selection = (AudienceSelection) L$6;
                        context = (Context) L$5;
                        applier = (RealStoryShareAudienceApplier) L$4;
                        audiences = (PerStoryGlobalAudiences) L$3;
                        staged = (Set) L$2;
                        isCurrent = (Function0) L$1;
                        mutex = (Mutex) L$0;
                        // Resuming from the lock: this check sits outside any inner try, so a
                        // failure here is rethrown without calling unlock.
                        ResultUnwrapper2.throwIfFailure(result);
                     } else {
                        ResultUnwrapper2.throwIfFailure(result);
                        applier = this$0;
                        // Picks sharing this applier lock the same mutex, so they run one after
                        // another instead of interleaving.
                        mutex = applier.mutex;
                        isCurrent = $isCurrent;
                        staged = $stagedHiddenFromFriends;
                        audiences = $perStoryGlobalAudiences;
                        context = $context;
                        selection = $selection;
                        settlesNux = $settlesNux;
                        privacyManager = $privacyManager;
                        onConfirmed = $onConfirmed;
                        // Everything is spilled before locking because lock can suspend.
                        L$0 = mutex;
                        L$1 = isCurrent;
                        L$2 = staged;
                        L$3 = audiences;
                        L$4 = applier;
                        L$5 = context;
                        L$6 = selection;
                        L$7 = privacyManager;
                        L$8 = onConfirmed;
                        Z$0 = settlesNux;
                        I$0 = 0;
                        this.label = 1;
                        if (mutex.lock(null, this) == suspended) {
                           return suspended;
                        }
                        lockMarker = 0;
                     }
                     Unit unit;
                     try {
                        // A pick that is no longer current unlocks and ends without writing
                        // anything.
                        if (BooleanUtils2.isCurrentNow(isCurrent)) {
                           if (staged != null) {
                              L$0 = mutex;
                              L$1 = isCurrent;
                              L$2 = audiences;
                              L$3 = applier;
                              L$4 = context;
                              L$5 = selection;
                              L$6 = privacyManager;
                              L$7 = onConfirmed;
                              L$8 = null;
                              Z$0 = settlesNux;
                              I$0 = lockMarker;
                              I$1 = 0;
                              this.label = 2;
                              // A synchronous outcome goes straight to the success check after the
                              // written block; a null staged set skips that check and resolves
                              // directly.
                              outcome = audiences.recordHiddenFriends(staged, this);
                              if (outcome != suspended) {
                                 writeMarker = 0;
                                 break written;
                              }
                              return suspended;
                           }
                           break resolve;
                        }
                        unit = Unit.INSTANCE;
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     mutex.unlock(null);
                     return unit;
                  }
                  Unit unit;
                  try {
                     // A failed write logs per_story_hidden_list_write_failed, shows an error and
                     // stops before resolving, leaving the snapshot as it was.
                     if (CollectionFactory.isSuccess(outcome)) {
                        break resolve;
                     }
                     AudienceStoreAccessor.logEvent(AudienceStoreAccessor.getStore(applier.userSession),
                           "per_story_hidden_list_write_failed", "RealStoryShareAudienceApplier");
                     RealStoryShareAudienceApplier.showError(context);
                     unit = Unit.INSTANCE;
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
                  mutex.unlock(null);
                  return unit;
               }
               try {
                  // selection is read here and not kept, which is why the state 3 slots leave it
                  // out.
                  AudienceType type = selection.type;
                  List list = selection.list;
                  L$0 = mutex;
                  L$1 = isCurrent;
                  L$2 = audiences;
                  L$3 = applier;
                  L$4 = context;
                  L$5 = privacyManager;
                  L$6 = onConfirmed;
                  L$7 = null;
                  L$8 = null;
                  Z$0 = settlesNux;
                  I$0 = lockMarker;
                  I$1 = writeMarker;
                  this.label = 3;
                  outcome = audiences.resolveAudience(type, list, this);
                  if (outcome == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            Unit unit;
            stale: {
               Unit missingUnit;
               missing: {
                  Unit doneUnit;
                  try {
                     ListItem4 option = (ListItem4) outcome;
                     // Checked again because resolveAudience may have suspended; a stale pick
                     // stops here without touching the snapshot, though a hidden list already
                     // written stays written.
                     if (!BooleanUtils2.isCurrentNow(isCurrent)) {
                        unit = Unit.INSTANCE;
                        break stale;
                     }
                     // No matching option for the selection shows an error and leaves the current
                     // snapshot in place.
                     if (option == null) {
                        RealStoryShareAudienceApplier.showError(context);
                        missingUnit = Unit.INSTANCE;
                        break missing;
                     }
                     if (settlesNux) {
                        audiences.settlesNux = true;
                     }
                     // pendingSnapshot is cleared and the snapshot is rebuilt from the resolved
                     // option's key, summary, display name, friendIds and excludedIds before the
                     // write id is requested.
                     applier.pendingSnapshot = null;
                     privacyManager.snapshot = new AudienceSnapshot(option.key, option.summary, option.displayName,
                           option.friendIds, option.excludedIds);
                     ((StoryPrivacyFetcher) ServiceLocator7.get(audiences.serviceLocator)).getWriteId(
                           audiences.userSession, option, InboxActionLambda.create(audiences, 86));
                     // onConfirmed runs last, after the snapshot and settlesNux are updated and
                     // still under the lock.
                     onConfirmed.invoke();
                     doneUnit = Unit.INSTANCE;
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
                  mutex.unlock(null);
                  return doneUnit;
               }
               mutex.unlock(null);
               return missingUnit;
            }
            mutex.unlock(null);
            return unit;
         }
         // Any throwable caught after the lock was taken ends here, so the mutex is released
         // before it propagates.
         mutex.unlock(null);
         throw error;
      } catch (Throwable thrown) {
         // The outer catch passes every throwable on unchanged, including those already rethrown
         // after unlocking.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
