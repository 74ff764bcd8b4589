/*
 * Runs one of three coroutine bodies, chosen by caseIndex. Cases 0 and 1 start or stop a looping
 * ValueAnimator held in a shared ObjectRef. The default case loads a page through
 * CoroutineLauncher2 and emits a merged ScreenState0 to the refresher's state flow. The second
 * constructor builds the animator jobs and the first builds the page job. create copies a job for
 * a new continuation and passes on the same owner and state references, so every copy drives the
 * same ObjectRef and MutableState. The page job suspends at most once, with label moving from 0 to
 * 1, and on resume reads the Pair result.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

// Cases 0 and 1 run an endless animator while the flag is set; the default case merges a loaded page into the screen state.
public final class AnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * In cases 0 and 1 this tells whether the animator should run, and create sets it from the
    * boxed value. In the default case it marks a reset load, which discards the current entries,
    * groups and tokens.
    */
   public boolean flag;
   /**
    * Holds the shared ObjectRef with the current animator in cases 0 and 1, or the
    * CatalogRefresher whose generation, seen-token collections and state flow the default case
    * uses.
    */
   public final Object owner;
   /**
    * Holds the MutableState that the animator updates and resets, or the ScreenState0 snapshot
    * that the loaded page is merged into.
    */
   public final Object state;
   /**
    * For cases 0 and 1 this is the animator duration passed to ValueAnimator.setDuration, in
    * milliseconds. In the default case it holds the refresher generation captured when the job was
    * built, and it is compared after the load.
    */
   public final long duration;
   /**
    * Resume point, 0 before the first run. The default case sets it to 1 before it may suspend,
    * and cases 0 and 1 reject any other value.
    */
   public int label;
   /**
    * Selects the body in create and invokeSuspend. The page-load constructor always uses 2, and
    * any value other than 0 or 1 takes the default branch.
    */
   public final int caseIndex;

   /**
    * Builds the page-load job. The generation is stored in duration, so if refresher.generation
    * changes before the load completes, this job's result is not emitted.
    */
   public AnimationJob(ScreenState0 screenState, CatalogRefresher refresher, Continuation continuation, long generation, boolean reset) {
      super(2, continuation);
      this.caseIndex = 2;
      this.duration = generation;
      this.owner = refresher;
      this.flag = reset;
      this.state = screenState;
   }

   /**
    * Builds an animator job; flag stays false until create copies the job with a boxed boolean.
    */
   public AnimationJob(MutableState mutableState, Continuation continuation, ObjectRef animatorRef, int caseIndex, long duration) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.owner = animatorRef;
      this.duration = duration;
      this.state = mutableState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AnimationJob job;
      switch (this.caseIndex) {
         case 0:
            job = new AnimationJob((MutableState) this.state, continuation, (ObjectRef) this.owner, 0, this.duration);
            job.flag = BasicHelpers.unboxBoolean(value);
            return job;
         case 1:
            job = new AnimationJob((MutableState) this.state, continuation, (ObjectRef) this.owner, 1, this.duration);
            job.flag = BasicHelpers.unboxBoolean(value);
            return job;
         default:
            return new AnimationJob((ScreenState0) this.state, (CatalogRefresher) this.owner, continuation, this.duration, this.flag);
      }
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((AnimationJob) SharedHelpers.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0: {
            boolean running = this.flag;
            // The animator bodies never suspend, so only a first run with label 0 is allowed.
            if (this.label != 0) {
               throw CommonHelpers.illegalResumeState();
            }

            ResultUnwrapper.checkResult(result);
            ObjectRef animatorRef = (ObjectRef) this.owner;
            if (running) {
               // An animator already held in the ref is left running, so a true flag arriving
               // twice starts only one animator.
               if (animatorRef.element == null) {
                  ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                  animatorRef.element = animator;
                  if (animator != null) {
                     // A repeat count of -1 is ValueAnimator.INFINITE, so the 0-to-1 sweep loops
                     // until end is called.
                     animator.setRepeatCount(-1);
                  }

                  Animator interpolated = (Animator) animatorRef.element;
                  if (interpolated != null) {
                     interpolated.setInterpolator(new LinearInterpolator());
                  }

                  ValueAnimator timed = (ValueAnimator) animatorRef.element;
                  if (timed != null) {
                     timed.setDuration(this.duration);
                  }

                  ValueAnimator listened = (ValueAnimator) animatorRef.element;
                  if (listened != null) {
                     // Each frame is forwarded through AnimationUpdateListener to the shared
                     // state. Case 1 differs from case 0 only in the second argument passed here.
                     listened.addUpdateListener(new AnimationUpdateListener(this.state, 7));
                  }

                  Animator started = (Animator) animatorRef.element;
                  if (started != null) {
                     AnimatorStarter.start(started);
                  }
               }

               return Unit.INSTANCE;
            }

            // A false flag ends any animator and clears the ref, so the next true value builds a
            // new one. It also puts the state back to StateDefaults.initial(), and this happens
            // even when no animator exists.
            Animator runningAnimator = (Animator) animatorRef.element;
            if (runningAnimator != null) {
               runningAnimator.end();
            }

            animatorRef.element = null;
            ((MutableState) this.state).setValue(StateDefaults.initial());
            return Unit.INSTANCE;
         }
         // Same start and stop sequence as case 0, run against this job's ObjectRef and
         // MutableState.
         case 1: {
            boolean running = this.flag;
            if (this.label != 0) {
               throw CommonHelpers.illegalResumeState();
            }

            ResultUnwrapper.checkResult(result);
            ObjectRef animatorRef = (ObjectRef) this.owner;
            if (running) {
               if (animatorRef.element == null) {
                  ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                  animatorRef.element = animator;
                  if (animator != null) {
                     animator.setRepeatCount(-1);
                  }

                  Animator interpolated = (Animator) animatorRef.element;
                  if (interpolated != null) {
                     interpolated.setInterpolator(new LinearInterpolator());
                  }

                  ValueAnimator timed = (ValueAnimator) animatorRef.element;
                  if (timed != null) {
                     timed.setDuration(this.duration);
                  }

                  ValueAnimator listened = (ValueAnimator) animatorRef.element;
                  if (listened != null) {
                     listened.addUpdateListener(new AnimationUpdateListener(this.state, 8));
                  }

                  Animator started = (Animator) animatorRef.element;
                  if (started != null) {
                     AnimatorStarter.start(started);
                  }
               }

               return Unit.INSTANCE;
            }

            Animator runningAnimator = (Animator) animatorRef.element;
            if (runningAnimator != null) {
               runningAnimator.end();
            }

            animatorRef.element = null;
            ((MutableState) this.state).setValue(StateDefaults.initial());
            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object outcome = result;
            // On resume, label is 1 and result is itself the Pair produced by the load. On the
            // first run the load is started, and if it does not finish at once the job returns
            // COROUTINE_SUSPENDED.
            if (this.label != 0) {
               ResultUnwrapper.checkResult(result);
            } else {
               ResultUnwrapper.checkResult(result);
               LoadRequest0 request = new LoadRequest0((ScreenState0) this.state, (CatalogRefresher) this.owner, null, this.flag);
               // The label is set before the call, so a resumption after suspending skips starting
               // the load again.
               this.label = 1;
               outcome = CoroutineLauncher2.run(this, request);
               if (outcome == suspended) {
                  return suspended;
               }
            }

            // The first element carries the groups part and the second the entries part. Either
            // may be null, and a non-null one holds either a Result.Failure or the delta.
            Pair pair = (Pair) outcome;
            ErrorExtractor first = (ErrorExtractor) pair.getFirst();
            ErrorExtractor second = (ErrorExtractor) pair.getSecond();
            CatalogRefresher refresher = (CatalogRefresher) this.owner;
            // Results of an outdated request are dropped.
            if (this.duration == refresher.generation) {
               ItemDelta groupDelta = null;
               if (first != null) {
                  Object value = first.value;
                  groupDelta = value instanceof Result.Failure ? null : (ItemDelta) value;
               }

               EntryDelta entryDelta = null;
               if (second != null) {
                  Object value = second.value;
                  entryDelta = value instanceof Result.Failure ? null : (EntryDelta) value;
               }

               // A part counts as failed only when it was present and holds a Result.Failure; an
               // absent part is neither loaded nor failed.
               boolean groupsFailed = first != null && first.value instanceof Result.Failure;
               boolean entriesFailed = second != null && second.value instanceof Result.Failure;

               UiStateFlow stateFlow;
               ScreenState0 newState;
               // Neither part produced a delta. A reset load yields an empty state, and otherwise
               // the current lists and tokens are kept. In both cases the argument that the merge
               // path fills with finished is true, and the ninth argument is cleared.
               if (groupDelta == null && entryDelta == null) {
                  stateFlow = refresher.stateFlow;
                  if (this.flag) {
                     newState = new ScreenState0(null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, false, true, false, false, false);
                  } else {
                     ScreenState0 current = (ScreenState0) this.state;
                     newState = new ScreenState0(current.meta, current.entriesToken, current.groupsToken, current.extra, current.entries, current.groups, current.hasGroups, current.loaded, false, current.refreshing, true, current.expanded, current.endReached, current.highlighted);
                  }
               } else {
                  // A page token that was seen before means there is nothing more to load.
                  boolean tokenRepeated = false;
                  String entriesToken = null;
                  if (entryDelta != null) {
                     entriesToken = entryDelta.token;
                     // add returning false marks a token as already seen, and the token is then
                     // nulled so the new state does not store it.
                     if (entriesToken != null && !refresher.seenEntryTokens.add(entriesToken)) {
                        tokenRepeated = true;
                        entriesToken = null;
                     }
                  }

                  String groupsToken = null;
                  if (groupDelta != null) {
                     groupsToken = groupDelta.token;
                     if (groupsToken != null && !refresher.seenGroupTokens.add(groupsToken)) {
                        tokenRepeated = true;
                        groupsToken = null;
                     }
                  }

                  List groups;
                  // A reset load takes the incoming groups as they are, or an empty list.
                  if (this.flag) {
                     groups = groupDelta != null ? groupDelta.groups : null;
                     if (groups == null) {
                        groups = EmptyList.INSTANCE;
                     }
                  } else {
                     List currentGroups = ((ScreenState0) this.state).groups;
                     List incomingGroups;
                     if (groupDelta == null || (incomingGroups = groupDelta.groups) == null) {
                        incomingGroups = EmptyList.INSTANCE;
                     }

                     int capacity = ListCopier2.mapCapacity(currentGroups);
                     // Current groups are indexed by their (id, section) pair, in a map with a
                     // capacity of at least 16.
                     AbstractMap groupsByKey = SharedHelpers.newMap(capacity < 16 ? 16 : capacity);
                     for (Object group : currentGroups) {
                        ItemKey2 key = ((ItemGroup) group).key;
                        groupsByKey.put(TuplesKt.to(key.id, key.section), group);
                     }

                     // Incoming groups are merged into existing ones with the same key, entries deduplicated by id.
                     AbstractMap merged = new LinkedHashMap<>(groupsByKey);
                     // The LinkedHashMap keeps the iteration order of groupsByKey. A merged group
                     // replaces the value under its key without moving it, and a new key is
                     // appended at the end. Two incoming groups with the same key merge in turn,
                     // the second one with the first one's result.
                     for (ItemGroup incoming : (List<ItemGroup>) incomingGroups) {
                        ItemKey2 key = incoming.key;
                        Pair mapKey = TuplesKt.to(key.id, key.section);
                        ItemGroup existing = (ItemGroup) merged.get(mapKey);
                        Collection existingEntries;
                        if (existing == null || (existingEntries = existing.entries) == null) {
                           existingEntries = EmptyList.INSTANCE;
                        }

                        // Incoming entries come first and existing ones after, so when ids collide
                        // the later put wins and the existing entry is kept. For example, incoming
                        // [a', b] with existing [a] leaves a and b.
                        AbstractCollection combined = ListUtils.plus(incoming.entries, existingEntries);
                        int entryCapacity = ListCopier2.mapCapacity(combined);
                        if (entryCapacity < 16) {
                           entryCapacity = 16;
                        }

                        AbstractMap entriesById = SharedHelpers.newMap(entryCapacity);
                        for (Object entry : combined) {
                           entriesById.put(((ItemEntry) entry).id, entry);
                        }

                        // The surviving values become an immutable list for the new group, which
                        // takes the incoming key.
                        FrozenList mergedEntries = ExtensionsKt.toImmutableList(entriesById.values());
                        ItemGroup mergedGroup = new ItemGroup();
                        mergedGroup.key = incoming.key;
                        mergedGroup.entries = mergedEntries;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        merged.put(mapKey, mergedGroup);
                     }

                     groups = ListUtils.toList(merged.values());
                  }

                  // Top-level entries follow the same rule. On reset only the incoming entries are
                  // used. Otherwise the list is incoming then current, deduplicated by id, with
                  // the current entry winning a collision.
                  List baseEntries = this.flag ? EmptyList.INSTANCE : ((ScreenState0) this.state).entries;
                  Iterable incomingEntries;
                  if (entryDelta == null || (incomingEntries = entryDelta.entries) == null) {
                     incomingEntries = EmptyList.INSTANCE;
                  }

                  AbstractCollection combined = ListUtils.plus(incomingEntries, baseEntries);
                  AbstractMap entriesById = SharedHelpers.newMap(MapSizing.capacityFor(combined));
                  for (Object entry : combined) {
                     entriesById.put(((ItemEntry) entry).id, entry);
                  }

                  List entries = ListUtils.toList(entriesById.values());
                  stateFlow = refresher.stateFlow;
                  boolean reset = this.flag;
                  // On reset hasGroups is true only if a groups delta arrived; otherwise the
                  // current value is kept.
                  boolean hasGroups = reset ? BasicHelpers.isNotNull(groupDelta) : ((ScreenState0) this.state).hasGroups;
                  // A failed part keeps the previous token unless the state is being reset.
                  if (entriesFailed && !reset) {
                     entriesToken = ((ScreenState0) this.state).entriesToken;
                  }

                  if (groupsFailed && !reset) {
                     groupsToken = ((ScreenState0) this.state).groupsToken;
                  }

                  // On reset, a failed groups part alone does not count as failure. Traced: reset
                  // with groups loaded and entries failed makes failed, finished and noMorePages
                  // all true. A non-reset load where only groups failed makes finished true, and
                  // noMorePages is true only if a token repeated.
                  boolean failed = reset ? groupDelta != null && entriesFailed : entriesFailed || groupsFailed;
                  boolean finished = tokenRepeated || failed;
                  boolean noMorePages = tokenRepeated || reset && entriesFailed;
                  // The merged state drops meta and extra, marks loaded true, and clears
                  // refreshing, expanded and highlighted.
                  newState = new ScreenState0(null, entriesToken, groupsToken, null, entries, groups, hasGroups, true, false, false, finished, false, noMorePages, false);
               }

               // Both branches emit through the same StateUpdates call, using the refresher's
               // flow.
               StateUpdates.emit(stateFlow, newState);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
