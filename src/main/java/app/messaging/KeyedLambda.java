/*
 * Function1 callbacks that act only while they are still current. Each instance captures an owner,
 * a generation number and a token, and invoke compares the generation against live state before
 * doing anything. Cases 0 and 4 gate a delivery on the owner's generation. Cases 1 to 3 act as
 * reducers: they take a SyncState5 and return a SyncResult2 of next state, payload and effect
 * list, or null when their generation check fails. The default case caches a response under the
 * generation and then forwards it. Callers of the reducer cases must treat null as a stale no-op.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyedLambda extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object owner;
   /**
    * Generation or version stamped at creation. Any mismatch with the live value makes invoke skip
    * its work.
    */
   public final long generation;
   /**
    * Case-specific payload: the expected Token, a list of items, a RangeSpec or the callback to
    * forward to.
    */
   public final Object token;

   public KeyedLambda(int caseIndex, long generation, Object token, Object owner) {
      super(1);
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.generation = generation;
      this.token = token;
   }

   /**
    * Constructor for the list-carrying cases. updater becomes the owner and items the token in
    * both branches, so caseIndex does not change where they are stored.
    */
   public KeyedLambda(RangeUpdater updater, List items, int caseIndex, long generation) {
      super(1);
      this.caseIndex = caseIndex;
      this.generation = generation;
      if (1 - caseIndex != 0) {
         this.token = items;
         this.owner = updater;
      } else {
         this.owner = updater;
         this.token = items;
      }
   }

   @Override
   public Object invoke(Object obj) {
      SyncState5 nextState;
      List effects;
      Object payload;
      switch (this.caseIndex) {
      case 0: {
         int result = CommonUtils.toInt(obj);
         TokenHolder holder = (TokenHolder) this.owner;
         Object lock = holder.lock;
         long expected = this.generation;
         Object expectedToken = this.token;
         boolean isCurrent;
         // Only deliver the result if this request is still the current one
         synchronized (lock) {
            if (holder.generation.get() == expected) {
               Token current = holder.current;
               // This is an identity comparison, so an equal but distinct Token object counts as
               // stale.
               isCurrent = current == expectedToken;
            } else {
               isCurrent = false;
            }
         }
         if (isCurrent) {
            holder.notifyResult(result);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         SyncState5 state = (SyncState5) obj;
         Checks.checkNotNull(state);
         long version = state.version;
         // Example: a lambda created with generation 7 and applied to a state of version 8 returns
         // null and changes nothing.
         if (this.generation == version) {
            List items = (List) this.token;
            EmptyList pending = EmptyList.INSTANCE;
            RangeState range = state.flags;
            List extraItems = state.extraItems;
            boolean isFinal = state.isFinal;
            // The captured items replace the current list wholesale and pending is reset to empty.
            // Range, extra items, version and the final flag carry over unchanged.
            nextState = new SyncState5(range, items, pending, extraItems, version, isFinal);
            effects = Collections.singletonList(TwoArgLambda.create(this.owner, items, 40));
            payload = CommonUtils.falseValue();
            break;
         }
         return null;
      }
      case 2: {
         SyncState5 state = (SyncState5) obj;
         Checks.checkNotNull(state);
         long version = state.version;
         if (this.generation == version) {
            List items = state.items;
            List added = (List) this.token;
            Checks.requireNotNull(added);
            // Example: items [a, b] plus added [b, c] merge to [a, b, c] in first-seen order,
            // because the LinkedHashSet drops the duplicate b. The payload is the tail after the
            // old size 2, which is [c].
            int capacity = items.size() + added.size();
            AbstractCollection merged = new LinkedHashSet<>(capacity);
            merged.addAll(items);
            merged.addAll(added);
            List mergedList = CollectionUtils.toList(merged);
            RangeState range = state.flags;
            List extraItems = state.extraItems;
            boolean isFinal = state.isFinal;
            // The next state keeps the old items and records added as the pending list. The merged
            // list goes only to the effect.
            nextState = new SyncState5(range, items, added, extraItems, version, isFinal);
            effects = Collections.singletonList(TwoArgLambda.create(this.owner, mergedList, 41));
            payload = ListUtils.tailFrom(mergedList, items.size());
            break;
         }
         return null;
      }
      case 3: {
         SyncState5 state = (SyncState5) obj;
         Checks.checkNotNull(state);
         RangeState range = state.flags;
         if (range != null) {
            long expected = this.generation;
            // Proceeds only when a range exists, carries this generation and has no pending
            // change; otherwise invoke returns null.
            if (range.generation == expected && range.pending == null) {
               RangeSpec spec = (RangeSpec) this.token;
               // The new range takes the spec and keeps the old sizes, offset and mode. The effect
               // built below receives the previous range together with the spec.
               RangeState updated = RangeUpdater.update(range, spec, range.sizeX, range.sizeY, range.offset, range.mode);
               long version = state.version;
               List items = state.items;
               List pendingItems = state.pendingItems;
               List extraItems = state.extraItems;
               boolean isFinal = state.isFinal;
               SyncState5 updatedState = new SyncState5(updated, items, pendingItems, extraItems, version, isFinal);
               Object target = this.owner;
               List updateEffects = Collections.singletonList(new MultiTaskFunction3(11, range, spec, target));
               Boolean changed = CommonUtils.falseValue();
               return new SyncResult2(updatedState, changed, updateEffects);
            }
         }
         return null;
      }
      case 4:
         // The owner is a shared counter. If it no longer equals this generation, the argument is
         // dropped and no callback runs.
         if (((AtomicLong) this.owner).get() == this.generation) {
            CallbackUtils.invokeCallback(this.token, obj);
         }
         return Unit.INSTANCE;
      default:
         // Only non-null results are cached, keyed by the generation. The callback still runs when
         // the result is null.
         if (obj != null) {
            ((ResponseCache) this.owner).cache.put(this.generation, obj);
         }
         CallbackUtils.invokeCallback(this.token, obj);
         return Unit.INSTANCE;
      }
      // Reached only from cases 1 and 2, after they have set all three locals.
      return new SyncResult2(nextState, payload, effects);
   }
}
