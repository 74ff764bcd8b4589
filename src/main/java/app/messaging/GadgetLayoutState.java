/*
 * Holds one mutable bundle of values for a gadget layout. It carries service objects such as the
 * user session, repositories, senders and trackers, four millisecond timing values, three floats,
 * an index and twenty-nine boolean flags. The rest are callback slots typed as raw Kotlin function
 * objects or as SuspendFn, Function4 and ActionFlow. Callers fill the public fields directly
 * after construction, because the constructor assigns none of them. equals and hashCode both cover
 * every field and visit them in the same order, so two instances that compare equal also hash
 * alike. No method reads a field for any other purpose, so the class stores state but applies no
 * behaviour of its own.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every field is public and non-final, so any code holding a reference can change it, and every
 * field feeds both equals and hashCode. An instance must therefore not be changed while it is a
 * key in a HashMap or an element of a HashSet; otherwise its stored hash goes stale and later
 * lookups for it miss.
 */
public final class GadgetLayoutState extends DataClassSuper {
   /**
    * The eleven ActionFlow slots differ only by their number. equals and hashCode compare each
    * slot on its own, so two states holding the same two flows in swapped slots are unequal.
    */
   public MutableStateFlow actionFlow1;
   public MutableStateFlow actionFlow10;
   public MutableStateFlow actionFlow11;
   public MutableStateFlow actionFlow2;
   public MutableStateFlow actionFlow3;
   public MutableStateFlow actionFlow4;
   public MutableStateFlow actionFlow5;
   public MutableStateFlow actionFlow6;
   public MutableStateFlow actionFlow7;
   public MutableStateFlow actionFlow8;
   public MutableStateFlow actionFlow9;
   public ActionSpec actionSpec;
   /**
    * alpha, elevation and scale are compared with Float.compare rather than ==. As a result NaN
    * equals NaN, and 0.0f differs from -0.0f. For example, states with alpha 0.0f and alpha -0.0f
    * are unequal even though 0.0f == -0.0f is true in Java.
    */
   public float alpha;
   public CloseFriendsState closeFriendsState;
   public ColorResolver colorResolver;
   public GadgetComponent component;
   public DateFormatter dateFormatter;
   /**
    * delayMs, durationMs, endMs and startMs are plain longs with no range or ordering check in
    * this class. Nothing here requires startMs to be at most endMs. equals compares all 64 bits of
    * each one.
    */
   public long delayMs;
   public long durationMs;
   public float elevation;
   public long endMs;
   public EventData eventData;
   /**
    * The flags are compared one by one with != and folded into the hash through
    * OpenId.addBooleanHash. Each starts false because the constructor assigns nothing.
    */
   public boolean flag1;
   public boolean flag10;
   public boolean flag11;
   public boolean flag12;
   public boolean flag13;
   public boolean flag14;
   public boolean flag15;
   public boolean flag16;
   public boolean flag17;
   public boolean flag18;
   public boolean flag19;
   public boolean flag2;
   public boolean flag20;
   public boolean flag21;
   public boolean flag22;
   public boolean flag23;
   public boolean flag24;
   public boolean flag25;
   public boolean flag26;
   public boolean flag27;
   public boolean flag28;
   public boolean flag29;
   public boolean flag3;
   public boolean flag4;
   public boolean flag5;
   public boolean flag6;
   public boolean flag7;
   public boolean flag8;
   public boolean flag9;
   public FrameRateTracer frameRateTracer;
   /**
    * handler1 to handler3, like the Function0 suppliers and Function1 transforms below, are raw
    * types with no declared type parameters. Nothing here limits what they accept or return, and
    * this class never invokes them.
    */
   public Function3 handler1;
   public Function3 handler2;
   public Function3 handler3;
   /**
    * index is the only int field and enters the hash at the very start. It is added to the scaled
    * hash of closeFriendsState before the first multiply by 31.
    */
   public int index;
   public PresenceManager presenceManager;
   public Function4 quadFunction;
   public ReactionSender reactionSender;
   public ReplySender replySender;
   public ResettableFlag resettableFlag;
   public float scale;
   public SessionState sessionState;
   public long startMs;
   public StoreHolder storeHolder;
   public StoriesTrayProps storiesTrayProps;
   public Function0 supplier1;
   public Function0 supplier10;
   public Function0 supplier11;
   public Function0 supplier12;
   public Function0 supplier13;
   public Function0 supplier14;
   public Function0 supplier2;
   public Function0 supplier3;
   public Function0 supplier4;
   public Function0 supplier5;
   public Function0 supplier6;
   public Function0 supplier7;
   public Function0 supplier8;
   public Function0 supplier9;
   /**
    * suspendFn1 to suspendFn16 are never called in this class. They may stay null, and equals and
    * hashCode hand them to Preconditions.areEqual and HashCodes.addHash without a null check of
    * their own.
    */
   public SuspendFn suspendFn1;
   public SuspendFn suspendFn10;
   public SuspendFn suspendFn11;
   public SuspendFn suspendFn12;
   public SuspendFn suspendFn13;
   public SuspendFn suspendFn14;
   public SuspendFn suspendFn15;
   public SuspendFn suspendFn16;
   public SuspendFn suspendFn2;
   public SuspendFn suspendFn3;
   public SuspendFn suspendFn4;
   public SuspendFn suspendFn5;
   public SuspendFn suspendFn6;
   public SuspendFn suspendFn7;
   public SuspendFn suspendFn8;
   public SuspendFn suspendFn9;
   public ThreadActions threadActions;
   public ThreadCallbacks threadCallbacks;
   public ThreadRepository threadRepository;
   public Function1 transform1;
   public Function1 transform10;
   public Function1 transform11;
   public Function1 transform12;
   public Function1 transform13;
   public Function1 transform14;
   public Function1 transform15;
   public Function1 transform16;
   public Function1 transform17;
   public Function1 transform18;
   public Function1 transform19;
   public Function1 transform2;
   public Function1 transform20;
   public Function1 transform21;
   public Function1 transform22;
   public Function1 transform23;
   public Function1 transform24;
   public Function1 transform25;
   public Function1 transform26;
   public Function1 transform27;
   public Function1 transform3;
   public Function1 transform4;
   public Function1 transform5;
   public Function1 transform6;
   public Function1 transform7;
   public Function1 transform8;
   public Function1 transform9;
   public StateTracker tracker;
   public FbUserSession userSession;
   public ValueMapStore valueMapStore;

   /**
    * Compares the fields in one fixed sequence and returns false at the first mismatch. The
    * sequence matches the order hashCode folds them in. A new field must go into both methods. If
    * it is left out of equals, states differing only in it compare equal. If it is left out of
    * hashCode only, equal states still hash alike, but the field no longer spreads the hash.
    */
   @Override
   public boolean equals(Object other) {
      // When both sides are the same reference, all field comparisons are skipped and control
      // falls through to the final return true.
      if (this != other) {
         // instanceof is false for null, so equals(null) takes the else branch and returns false.
         // Because the class is final, no subclass can make the comparison asymmetric.
         if (other instanceof GadgetLayoutState) {
            GadgetLayoutState that = (GadgetLayoutState)other;
            // Any one differing field makes the whole disjunction true. The terms are evaluated
            // left to right, so two states that differ only in frameRateTracer, the last term, are
            // first compared on every other field.
            if (!Preconditions.areEqual(this.closeFriendsState, that.closeFriendsState)
               || this.index != that.index
               || !Preconditions.areEqual(this.threadCallbacks, that.threadCallbacks)
               || !Preconditions.areEqual(this.threadRepository, that.threadRepository)
               || !Preconditions.areEqual(this.userSession, that.userSession)
               || !Preconditions.areEqual(this.storeHolder, that.storeHolder)
               || this.endMs != that.endMs
               || this.startMs != that.startMs
               || this.flag22 != that.flag22
               || this.flag7 != that.flag7
               || this.flag8 != that.flag8
               || this.flag27 != that.flag27
               || !Preconditions.areEqual(this.actionSpec, that.actionSpec)
               || !Preconditions.areEqual(this.transform5, that.transform5)
               || !Preconditions.areEqual(this.actionFlow2, that.actionFlow2)
               || !Preconditions.areEqual(this.transform4, that.transform4)
               || !Preconditions.areEqual(this.actionFlow1, that.actionFlow1)
               || !Preconditions.areEqual(this.supplier13, that.supplier13)
               || !Preconditions.areEqual(this.component, that.component)
               || !Preconditions.areEqual(this.actionFlow11, that.actionFlow11)
               || this.flag19 != that.flag19
               || !Preconditions.areEqual(this.supplier14, that.supplier14)
               || !Preconditions.areEqual(this.supplier6, that.supplier6)
               || !Preconditions.areEqual(this.supplier5, that.supplier5)
               || !Preconditions.areEqual(this.dateFormatter, that.dateFormatter)
               || !Preconditions.areEqual(this.supplier4, that.supplier4)
               || !Preconditions.areEqual(this.presenceManager, that.presenceManager)
               || this.flag24 != that.flag24
               || this.flag25 != that.flag25
               || this.flag23 != that.flag23
               || this.flag10 != that.flag10
               || this.flag1 != that.flag1
               || this.flag11 != that.flag11
               || this.flag18 != that.flag18
               || !Preconditions.areEqual(this.replySender, that.replySender)
               || !Preconditions.areEqual(this.reactionSender, that.reactionSender)
               || !Preconditions.areEqual(this.colorResolver, that.colorResolver)
               || this.flag15 != that.flag15
               || this.flag9 != that.flag9
               || this.flag20 != that.flag20
               || this.flag16 != that.flag16
               || this.flag28 != that.flag28
               || this.flag29 != that.flag29
               || !Preconditions.areEqual(this.actionFlow4, that.actionFlow4)
               || !Preconditions.areEqual(this.threadActions, that.threadActions)
               || !Preconditions.areEqual(this.actionFlow6, that.actionFlow6)
               || !Preconditions.areEqual(this.actionFlow5, that.actionFlow5)
               || !Preconditions.areEqual(this.actionFlow10, that.actionFlow10)
               || !Preconditions.areEqual(this.sessionState, that.sessionState)
               || this.delayMs != that.delayMs
               || Float.compare(this.scale, that.scale) != 0
               || this.durationMs != that.durationMs
               || Float.compare(this.alpha, that.alpha) != 0
               || !Preconditions.areEqual(this.suspendFn6, that.suspendFn6)
               || !Preconditions.areEqual(this.transform14, that.transform14)
               || !Preconditions.areEqual(this.transform2, that.transform2)
               || !Preconditions.areEqual(this.transform1, that.transform1)
               || !Preconditions.areEqual(this.suspendFn14, that.suspendFn14)
               || this.flag26 != that.flag26
               || !Preconditions.areEqual(this.resettableFlag, that.resettableFlag)
               || !Preconditions.areEqual(this.tracker, that.tracker)
               || !Preconditions.areEqual(this.valueMapStore, that.valueMapStore)
               || !Preconditions.areEqual(this.actionFlow3, that.actionFlow3)
               || !Preconditions.areEqual(this.supplier1, that.supplier1)
               || !Preconditions.areEqual(this.transform3, that.transform3)
               || this.flag5 != that.flag5
               || this.flag14 != that.flag14
               || this.flag17 != that.flag17
               || !Preconditions.areEqual(this.actionFlow7, that.actionFlow7)
               || !Preconditions.areEqual(this.supplier3, that.supplier3)
               || !Preconditions.areEqual(this.supplier2, that.supplier2)
               || Float.compare(this.elevation, that.elevation) != 0
               || !Preconditions.areEqual(this.transform15, that.transform15)
               || !Preconditions.areEqual(this.transform24, that.transform24)
               || !Preconditions.areEqual(this.transform16, that.transform16)
               || !Preconditions.areEqual(this.transform23, that.transform23)
               || !Preconditions.areEqual(this.supplier12, that.supplier12)
               || !Preconditions.areEqual(this.transform6, that.transform6)
               || !Preconditions.areEqual(this.transform7, that.transform7)
               || !Preconditions.areEqual(this.transform27, that.transform27)
               || !Preconditions.areEqual(this.quadFunction, that.quadFunction)
               || !Preconditions.areEqual(this.suspendFn12, that.suspendFn12)
               || !Preconditions.areEqual(this.suspendFn11, that.suspendFn11)
               || !Preconditions.areEqual(this.transform25, that.transform25)
               || !Preconditions.areEqual(this.transform26, that.transform26)
               || !Preconditions.areEqual(this.transform12, that.transform12)
               || !Preconditions.areEqual(this.transform9, that.transform9)
               || !Preconditions.areEqual(this.transform10, that.transform10)
               || !Preconditions.areEqual(this.transform8, that.transform8)
               || !Preconditions.areEqual(this.transform11, that.transform11)
               || !Preconditions.areEqual(this.transform21, that.transform21)
               || !Preconditions.areEqual(this.transform19, that.transform19)
               || !Preconditions.areEqual(this.transform18, that.transform18)
               || !Preconditions.areEqual(this.transform17, that.transform17)
               || !Preconditions.areEqual(this.transform20, that.transform20)
               || !Preconditions.areEqual(this.supplier7, that.supplier7)
               || !Preconditions.areEqual(this.supplier8, that.supplier8)
               || !Preconditions.areEqual(this.supplier10, that.supplier10)
               || !Preconditions.areEqual(this.supplier9, that.supplier9)
               || !Preconditions.areEqual(this.supplier11, that.supplier11)
               || !Preconditions.areEqual(this.suspendFn3, that.suspendFn3)
               || !Preconditions.areEqual(this.suspendFn2, that.suspendFn2)
               || !Preconditions.areEqual(this.suspendFn7, that.suspendFn7)
               || !Preconditions.areEqual(this.suspendFn1, that.suspendFn1)
               || !Preconditions.areEqual(this.suspendFn9, that.suspendFn9)
               || !Preconditions.areEqual(this.handler3, that.handler3)
               || !Preconditions.areEqual(this.suspendFn10, that.suspendFn10)
               || !Preconditions.areEqual(this.suspendFn15, that.suspendFn15)
               || !Preconditions.areEqual(this.suspendFn16, that.suspendFn16)
               || !Preconditions.areEqual(this.suspendFn4, that.suspendFn4)
               || !Preconditions.areEqual(this.suspendFn13, that.suspendFn13)
               || !Preconditions.areEqual(this.handler2, that.handler2)
               || !Preconditions.areEqual(this.suspendFn8, that.suspendFn8)
               || !Preconditions.areEqual(this.handler1, that.handler1)
               || !Preconditions.areEqual(this.suspendFn5, that.suspendFn5)
               || !Preconditions.areEqual(this.transform13, that.transform13)
               || !Preconditions.areEqual(this.transform22, that.transform22)
               || this.flag13 != that.flag13
               || this.flag12 != that.flag12
               || this.flag21 != that.flag21
               || this.flag4 != that.flag4
               || this.flag3 != that.flag3
               || this.flag2 != that.flag2
               || this.flag6 != that.flag6
               || !Preconditions.areEqual(this.actionFlow9, that.actionFlow9)
               || !Preconditions.areEqual(this.eventData, that.eventData)
               || !Preconditions.areEqual(this.storiesTrayProps, that.storiesTrayProps)
               || !Preconditions.areEqual(this.actionFlow8, that.actionFlow8)
               || !Preconditions.areEqual(this.frameRateTracer, that.frameRateTracer)) {
               return false;
            }
         } else {
            return false;
         }
      }

      // Reached either through the identity check or when every field matched.
      return true;
   }

   /**
    * Folds the fields into a running int in the same order equals checks them. Where the
    * arithmetic is written out, the running value is multiplied by 31 and the next contribution is
    * added. int overflow wraps silently, as Java defines, so large intermediate values are
    * expected and harmless.
    */
   @Override
   public int hashCode() {
      // Seeds the hash from closeFriendsState and index. The value ObjectHashes.scaledHash returns
      // for closeFriendsState is added to index, and the sum is multiplied by 31. For example, a
      // scaled hash of 10 and index 3 give (10 + 3) * 31 = 403.
      int hash = (ObjectHashes.scaledHash(this.closeFriendsState) + this.index) * 31;
      hash = HashCodes.addHash(this.threadCallbacks, hash);
      hash = HashCodes.addHash(this.threadRepository, hash);
      hash = HashCodes.addHash(this.userSession, hash);
      hash = HashCodes.addHash(this.storeHolder, hash);
      hash = HashCodes.combineLong(this.endMs, hash);
      hash = HashCodes.combineLong(this.startMs, hash);
      hash = OpenId.addBooleanHash(this.flag22, hash);
      hash = OpenId.addBooleanHash(this.flag7, hash);
      hash = OpenId.addBooleanHash(this.flag8, hash);
      // The step is written out inline here. The running value after flag27 is added to
      // HashCodes.hashOrZero(actionSpec) and multiplied by 31, which keeps actionSpec's
      // position distinct in the result.
      hash = (OpenId.addBooleanHash(this.flag27, hash) + HashCodes.hashOrZero(this.actionSpec)) * 31;
      hash = (HashCodes.addHash(this.transform5, hash) + HashCodes.hashOrZero(this.actionFlow2)) * 31;
      // The same inline step is applied four times, to actionFlow1, supplier13, component and
      // actionFlow11 in turn, each followed by a multiply by 31. Their order therefore shapes the
      // result, and rearranging these terms changes every hash produced.
      hash = ((((HashCodes.addHash(this.transform4, hash) + HashCodes.hashOrZero(this.actionFlow1)) * 31
                     + HashCodes.hashOrZero(this.supplier13)) * 31
                  + HashCodes.hashOrZero(this.component)) * 31
               + HashCodes.hashOrZero(this.actionFlow11)) * 31;
      hash = OpenId.addBooleanHash(this.flag19, hash);
      hash = HashCodes.addHash(this.supplier14, hash);
      hash = HashCodes.addHash(this.supplier6, hash);
      hash = HashCodes.addHash(this.supplier5, hash);
      hash = HashCodes.addHash(this.dateFormatter, hash);
      hash = HashCodes.addHash(this.supplier4, hash);
      hash = HashCodes.addHash(this.presenceManager, hash);
      hash = OpenId.addBooleanHash(this.flag24, hash);
      hash = OpenId.addBooleanHash(this.flag25, hash);
      hash = OpenId.addBooleanHash(this.flag23, hash);
      hash = OpenId.addBooleanHash(this.flag10, hash);
      hash = OpenId.addBooleanHash(this.flag1, hash);
      hash = OpenId.addBooleanHash(this.flag11, hash);
      hash = OpenId.addBooleanHash(this.flag18, hash);
      hash = HashCodes.addHash(this.replySender, hash);
      hash = HashCodes.addHash(this.reactionSender, hash);
      hash = HashCodes.addHash(this.colorResolver, hash);
      hash = OpenId.addBooleanHash(this.flag15, hash);
      hash = OpenId.addBooleanHash(this.flag9, hash);
      hash = OpenId.addBooleanHash(this.flag20, hash);
      hash = OpenId.addBooleanHash(this.flag16, hash);
      hash = OpenId.addBooleanHash(this.flag28, hash);
      hash = OpenId.addBooleanHash(this.flag29, hash);
      hash = HashCodes.addHash(this.actionFlow4, hash);
      hash = HashCodes.addHash(this.threadActions, hash);
      hash = HashCodes.addHash(this.actionFlow6, hash);
      hash = HashCodes.addHash(this.actionFlow5, hash);
      hash = HashCodes.addHash(this.actionFlow10, hash);
      hash = HashCodes.addHash(this.sessionState, hash);
      // Folds delayMs, scale, durationMs and alpha in that order. durationMs enters through an int
      // cast, so only its low 32 bits count. For example, durationMs 4294967296 (2^32) and 0 both
      // contribute 0 here, though equals tells them apart. That is allowed, since unequal objects
      // may share a hash.
      hash = BooleanHelper.addFloatHash(
         (BooleanHelper.addFloatHash(HashCodes.combineLong(this.delayMs, hash), this.scale) + (int)this.durationMs) * 31, this.alpha
      );
      hash = HashCodes.addHash(this.suspendFn6, hash);
      hash = HashCodes.addHash(this.transform14, hash);
      hash = HashCodes.addHash(this.transform2, hash);
      hash = HashCodes.addHash(this.transform1, hash);
      hash = HashCodes.addHash(this.suspendFn14, hash);
      hash = OpenId.addBooleanHash(this.flag26, hash);
      hash = HashCodes.addHash(this.resettableFlag, hash);
      hash = HashCodes.addHash(this.tracker, hash);
      hash = HashCodes.addHash(this.valueMapStore, hash);
      hash = HashCodes.addHash(this.actionFlow3, hash);
      hash = HashCodes.addHash(this.supplier1, hash);
      hash = HashCodes.addHash(this.transform3, hash);
      hash = OpenId.addBooleanHash(this.flag5, hash);
      hash = OpenId.addBooleanHash(this.flag14, hash);
      hash = OpenId.addBooleanHash(this.flag17, hash);
      hash = HashCodes.addHash(this.actionFlow7, hash);
      hash = HashCodes.addHash(this.supplier3, hash);
      // elevation is folded immediately after supplier2, matching its position in equals.
      hash = BooleanHelper.addFloatHash(HashCodes.addHash(this.supplier2, hash), this.elevation);
      hash = HashCodes.addHash(this.transform15, hash);
      hash = HashCodes.addHash(this.transform24, hash);
      hash = HashCodes.addHash(this.transform16, hash);
      // supplier12 is written out inline after transform23, followed by a multiply by 31, in the
      // same way as actionSpec above.
      hash = (HashCodes.addHash(this.transform23, hash) + HashCodes.hashOrZero(this.supplier12)) * 31;
      hash = HashCodes.addHash(this.transform6, hash);
      hash = HashCodes.addHash(this.transform7, hash);
      hash = HashCodes.addHash(this.transform27, hash);
      hash = HashCodes.addHash(this.quadFunction, hash);
      hash = HashCodes.addHash(this.suspendFn12, hash);
      hash = HashCodes.addHash(this.suspendFn11, hash);
      hash = HashCodes.addHash(this.transform25, hash);
      hash = HashCodes.addHash(this.transform26, hash);
      hash = HashCodes.addHash(this.transform12, hash);
      hash = HashCodes.addHash(this.transform9, hash);
      hash = HashCodes.addHash(this.transform10, hash);
      hash = HashCodes.addHash(this.transform8, hash);
      hash = HashCodes.addHash(this.transform11, hash);
      hash = HashCodes.addHash(this.transform21, hash);
      hash = HashCodes.addHash(this.transform19, hash);
      hash = HashCodes.addHash(this.transform18, hash);
      hash = HashCodes.addHash(this.transform17, hash);
      hash = HashCodes.addHash(this.transform20, hash);
      hash = HashCodes.addHash(this.supplier7, hash);
      hash = HashCodes.addHash(this.supplier8, hash);
      hash = HashCodes.addHash(this.supplier10, hash);
      hash = HashCodes.addHash(this.supplier9, hash);
      hash = HashCodes.addHash(this.supplier11, hash);
      hash = HashCodes.addHash(this.suspendFn3, hash);
      hash = HashCodes.addHash(this.suspendFn2, hash);
      hash = HashCodes.addHash(this.suspendFn7, hash);
      hash = HashCodes.addHash(this.suspendFn1, hash);
      hash = HashCodes.addHash(this.suspendFn9, hash);
      hash = HashCodes.addHash(this.handler3, hash);
      hash = HashCodes.addHash(this.suspendFn10, hash);
      hash = HashCodes.addHash(this.suspendFn15, hash);
      hash = HashCodes.addHash(this.suspendFn16, hash);
      // Adds OpenId.constantHash() between suspendFn4 and suspendFn13. It takes no argument, so it
      // brings in no information from this instance. Two states that differ only outside the
      // fields still produce the same hash.
      hash = (HashCodes.addHash(this.suspendFn4, hash) + OpenId.constantHash()) * 31;
      hash = HashCodes.addHash(this.suspendFn13, hash);
      hash = HashCodes.addHash(this.handler2, hash);
      hash = HashCodes.addHash(this.suspendFn8, hash);
      hash = HashCodes.addHash(this.handler1, hash);
      hash = HashCodes.addHash(this.suspendFn5, hash);
      hash = HashCodes.addHash(this.transform13, hash);
      hash = HashCodes.addHash(this.transform22, hash);
      hash = OpenId.addBooleanHash(this.flag13, hash);
      hash = OpenId.addBooleanHash(this.flag12, hash);
      hash = OpenId.addBooleanHash(this.flag21, hash);
      hash = OpenId.addBooleanHash(this.flag4, hash);
      hash = OpenId.addBooleanHash(this.flag3, hash);
      hash = OpenId.addBooleanHash(this.flag2, hash);
      hash = OpenId.addBooleanHash(this.flag6, hash);
      // eventData and storiesTrayProps are combined inline after actionFlow9. Each is followed by
      // a multiply by 31, preserving the equals order.
      hash = ((HashCodes.addHash(this.actionFlow9, hash) + HashCodes.hashOrZero(this.eventData)) * 31
            + HashCodes.hashOrZero(this.storiesTrayProps)) * 31;
      // The final term for frameRateTracer is added with no multiply after it, so it shifts the
      // result least. It goes through CoroutineUtils.nullableHash instead of the HashCodes helpers
      // used elsewhere.
      return HashCodes.addHash(this.actionFlow8, hash) + CoroutineUtils.nullableHash(this.frameRateTracer);
   }

   /**
    * Sets no field, so every reference starts null, every number at 0 and every flag at false
    * until callers assign them.
    */
   public GadgetLayoutState() {
      super(0);
   }
}
