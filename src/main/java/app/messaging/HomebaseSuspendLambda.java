/*
 * Runs one of five coroutine bodies, chosen by kind when the object is built, each acting on the
 * object held in owner. A launch calls create, which makes a fresh instance bound to the caller's
 * continuation. invoke then starts invokeSuspend, and invokeSuspend is called again each time a
 * suspended call resumes. The state field records which step to resume at. savedId, savedResult
 * and scope are reused per kind to keep values across a suspension, because locals are lost when
 * the method returns COROUTINE_SUSPENDED. Kind 0 resolves names and keys for a list of entries,
 * kind 1 collects a channel state flow, kind 2 creates a one-to-one thread, kind 3 applies search
 * stages and kind 4 renders video.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;
import com.facebook.messaging.homebase.onboarding.HomebaseOneToOneCreationCoordinator;
import com.facebook.messaging.homebase.repository.HomebaseNuxConsentSync;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Implements Function2 so a coroutine builder can call invoke with a receiver and a continuation;
 * the arity 2 passed to SuspendLambda matches this.
 */
public final class HomebaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume point: 0 on first entry, then set to 1 or 2 just before a suspending call. In kinds 1,
   * 2 and 4 any value other than 0 or 1 raises an illegal state error, and kind 3 accepts only 0.
   * Kind 0 treats any value other than 0 or 1 as the step after the key lookups.
   */
  public int state;
  // Selects which of the merged suspend blocks this instance runs.
  public final int kind;
  /**
   * The object the body works on: the backend for kind 0, CommunityChannelFragment for 1,
   * ConfigProvider2 for 2, ElementHolder for 3 and SurfaceViewVideoViewController for 4.
   */
  public final Object owner;
  /**
   * Kind 0 overwrites this with the parsed user id so it survives suspension. In kind 1 a value of
   * -1 means there is no id, kind 2 passes it to createOneToOne, and kind 3 compares it with the
   * holder's generation.
   */
  public long savedId;
  /**
   * Holds the coroutine scope in kind 0 until the key tasks are launched, the optional completion
   * callback in kind 2, the RenderState in kind 3 and a BooleanRef in kind 4.
   */
  public Object savedResult;
  /**
   * The entry list in kind 0, the bundle handed to the emitter in kind 1, and in kind 2 the token
   * compared by identity with pendingToken. It is the iterable of stage and list pairs in kind 3
   * and the VideoRenderer in kind 4.
   */
  public final Object input;
  /**
   * Receiver scope for kinds 2 and 3, assigned in create. Kind 0 parks the name map here while
   * waiting for the keys, and kind 4 keeps its second BooleanRef here.
   */
  public Object scope;
  /**
   * Kind 0; the receiver scope is not passed in here but stored into savedResult by create.
   */
  public HomebaseSuspendLambda(
      MobiClawE2EESemanticSearchBackendImpl owner, List input, Continuation continuation) {
    super(2, continuation);
    this.kind = 0;
    this.owner = owner;
    this.input = input;
  }
  /**
   * Kind 1; the receiver is not kept, because this body never reads a scope.
   */
  public HomebaseSuspendLambda(
      Bundle input, CommunityChannelFragment owner, Continuation continuation, long id) {
    super(2, continuation);
    this.kind = 1;
    this.owner = owner;
    this.savedId = id;
    this.input = input;
  }
  /**
   * Used for kinds 2 and 3, with the kind passed as i. The first argument goes into savedResult,
   * not scope.
   */
  public HomebaseSuspendLambda(
      Object scope,
      Object owner,
      Object input,
      Continuation continuation,
      int i,
      long id) {
    super(2, continuation);
    this.kind = i;
    this.owner = owner;
    this.savedId = id;
    this.savedResult = scope;
    this.input = input;
  }
  /**
   * Kind 4. The parameter named scope is stored in savedResult and the one named savedResult in
   * scope; create passes them back in the same positions, so each copy keeps the same placement.
   */
  public HomebaseSuspendLambda(
      VideoRenderer input, SurfaceViewVideoViewController owner, Continuation continuation, BooleanRef scope, BooleanRef savedResult, long id) {
    super(2, continuation);
    this.kind = 4;
    this.owner = owner;
    this.savedResult = scope;
    this.savedId = id;
    this.input = input;
    this.scope = savedResult;
  }
  /**
   * Copies the captured values into a new instance so the template object's fields stay untouched
   * between launches. value is the receiver: kind 0 stores it in savedResult, kinds 2 and 3 in
   * scope, and kinds 1 and 4 drop it.
   */
  @Override
public final Continuation create(Object value, Continuation continuation) {
    switch (this.kind) {
        case 0:
            {
                HomebaseSuspendLambda gk = new HomebaseSuspendLambda((MobiClawE2EESemanticSearchBackendImpl) this.owner, (List) this.input, continuation);
                gk.savedResult = value;
                return gk;
            }
        case 1:
            return new HomebaseSuspendLambda((Bundle) this.input, (CommunityChannelFragment) this.owner, continuation, this.savedId);
        case 2:
            {
                HomebaseSuspendLambda lambda = new HomebaseSuspendLambda(this.savedResult, this.owner, this.input, continuation, 2, this.savedId);
                lambda.scope = value;
                return lambda;
            }
        case 3:
            {
                HomebaseSuspendLambda lambda = new HomebaseSuspendLambda(this.savedResult, this.owner, this.input, continuation, 3, this.savedId);
                lambda.scope = value;
                return lambda;
            }
        default:
            return new HomebaseSuspendLambda((VideoRenderer) this.input, (SurfaceViewVideoViewController) this.owner, continuation, (BooleanRef) this.savedResult, (BooleanRef) this.scope, this.savedId);
    }
}
  @Override
public Object invoke(Object value, Object continuation) {
    // Starts the body with Unit as its first result. The cast requires the helper to return an
    // instance of this class.
    return ((HomebaseSuspendLambda) CoroutineUtils.checkCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
}
  @Override
public final Object invokeSuspend(Object result) {
    // Kinds 1 to 4 are handled in this switch; kind 0 falls through to the code after it.
    if (this.kind != 0) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 1:
                {
                    // State 1 means the flow collection has finished, so the only work left is to
                    // rethrow a failure and return Unit.
                    if (this.state != 0) {
                        if (this.state != 1) {
                            throw CoroutineUtils.illegalStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    CommunityChannelFragment communityChannelFragment = (CommunityChannelFragment) this.owner;
                    int i2 = CommunityChannelFragment.DEFAULT_FLAG;
                    FbUserSession fbUserSession = communityChannelFragment.session;
                    // A missing session is treated as unreachable and ends the body with an
                    // exception.
                    if (fbUserSession == null) {
                        CoroutineUtils.markUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ChannelServices channelServices = (ChannelServices) ServiceLocator4.get(fbUserSession, 115251);
                    ThreadKey threadKey = communityChannelFragment.threadKey;
                    StateSource stateSource;
                    int sourceKey;
                    // With a thread key, the source uses type 2 with the channel id and the
                    // thread's canonical id, under key 45. Without one, it uses type 1 with the
                    // channel id and savedId, under key 44. For example, no thread key and savedId
                    // -1 returns Unit without collecting anything.
                    if (threadKey != null) {
                        Number number = communityChannelFragment.channelId;
                        if (number == null) {
                            throw CollectionFactory.illegalArgument("Required value was null.");
                        }
                        long longValue = number.longValue();
                        long canonicalId = threadKey.getCanonicalId();
                        UserSessionStateHolderT userSessionStateHolderT = (UserSessionStateHolderT) ServiceLocator4.get(channelServices.stateHolder, 115250);
                        stateSource = new StateSource(userSessionStateHolderT, 2, longValue, canonicalId);
                        sourceKey = 45;
                    } else {
                        long id = this.savedId;
                        if (id == -1L) {
                            break;
                        }
                        Number number = communityChannelFragment.channelId;
                        if (number == null) {
                            throw CollectionFactory.illegalArgument("Required value was null.");
                        }
                        long longValue = number.longValue();
                        UserSessionStateHolderT userSessionStateHolderT = (UserSessionStateHolderT) ServiceLocator4.get(channelServices.stateHolder, 115250);
                        stateSource = new StateSource(userSessionStateHolderT, 1, longValue, id);
                        sourceKey = 44;
                    }
                    FlowCollector4 create = FlowCollectorFactory.create(FlowUtils2.toFlow(stateSource, ConsentKeys.keyFor(sourceKey)));
                    // If the factory or the wrapper yields null, the body ends at once. When it
                    // does not, the wrapper's result replaces create.
                    if (create == null || (create = ThreadSettingsHelpers.wrapWithDefaults(create)) == null) {
                        return Unit.INSTANCE;
                    }
                    StatefulEmitter statefulEmitter = new StatefulEmitter(this.input, communityChannelFragment, 4);
                    // References are cleared before suspending, and state is set to 1 first, so a
                    // resumption goes straight to the finishing branch.
                    this.savedResult = null;
                    this.scope = null;
                    this.state = 1;
                    // If collect completes without suspending, the break leads to the Unit return.
                    if (create.collect(statefulEmitter, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                }
            case 2:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ConfigProvider2 configProvider2 = (ConfigProvider2) this.owner;
                    if (this.state != 0) {
                        if (this.state != 1) {
                            throw CoroutineUtils.illegalStateError();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    // The pending token is cleared on every way out except suspension.
                    try {
                        try {
                            // On first entry this is replaced by the creation call's value. On
                            // resumption at state 1 it is the creation result passed in, checked
                            // again for failure.
                            Object created = result;
                            if (this.state != 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                HomebaseOneToOneCreationCoordinator value = (HomebaseOneToOneCreationCoordinator) configProvider2.coordinatorLazy.getValue();
                                long j = this.savedId;
                                // Both the scope and the resume point are written before the call,
                                // because the call may suspend and return here later.
                                this.scope = coroutineScope2;
                                this.state = 1;
                                created = value.createOneToOne(this, j);
                                if (created == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // On success the steps run in this order: mark the creation text as
                            // consented, cancel the scope and clear lastResult. Then record
                            // eligibility, run the callback, mark the text accepted, release the
                            // pending token and apply the thread key built from the creation id.
                            OneToOneCreationResult creation = (OneToOneCreationResult) created;
                            HomebaseNuxConsentSync consentSync = (HomebaseNuxConsentSync) ServiceLocator4.get(configProvider2.userSession, 115352);
                            String text = creation.text;
                            consentSync.markConsented(text);
                            ContextRunner.cancel(coroutineScope2);
                            configProvider2.lastResult = null;
                            HomebaseEligibility.store.recordEligibility(configProvider2.userSession);
                            PendingCallback callback = (PendingCallback) this.savedResult;
                            if (callback != null) {
                                callback.onComplete();
                            }
                            ArgChecker.argCheckerFor(configProvider2.context).markAccepted(text);
                            // Identity comparison: pending state is cleared only while it still
                            // belongs to this run, so a newer request that replaced the token is
                            // left intact.
                            if (configProvider2.pendingToken == this.input) {
                                configProvider2.pendingToken = null;
                                configProvider2.pendingCallback = null;
                            }
                            ConfigProvider2.applyThreadKey(configProvider2, ThreadKey.fromAdvancedCryptoOneToOneId(creation.id));
                        } catch (CancellationException e) {
                            PendingCallback callback = (PendingCallback) this.savedResult;
                            if (callback != null) {
                                callback.onComplete();
                            }
                            if (configProvider2.pendingToken == this.input) {
                                configProvider2.pendingToken = null;
                                configProvider2.pendingCallback = null;
                                configProvider2.pendingRequest = null;
                                configProvider2.onCancelled.invoke();
                            }
                        } catch (Exception e) {
                            PendingCallback callback = (PendingCallback) this.savedResult;
                            if (callback != null) {
                                callback.onComplete();
                            }
                            Logger4.logError("HomebaseOnboardingCoordinator", "Homebase 1:1 creation or authorization failed", e);
                            ConfigProvider2.reportFailure(configProvider2, null);
                        }
                    } catch (Throwable th) {
                        if (configProvider2.pendingToken == this.input) {
                            configProvider2.pendingToken = null;
                            configProvider2.pendingCallback = null;
                        }
                        throw th;
                    }
                    // Normal completion and handled exceptions both release the token here.
                    if (configProvider2.pendingToken == this.input) {
                        configProvider2.pendingToken = null;
                        configProvider2.pendingCallback = null;
                    }
                    break;
                }
            case 3:
                {
                    // This body never suspends, so only state 0 is valid.
                    CoroutineScope coroutineScope22 = (CoroutineScope) this.scope;
                    if (this.state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        ElementInfo info = ((RenderState) this.savedResult).info;
                        ElementHolder elementHolder = (ElementHolder) this.owner;
                        // Proceeds only if the render state still refers to the holder's active
                        // element and savedId matches the current generation. For example,
                        // launched with 5 while the generation has moved to 6, nothing is applied.
                        if (info == elementHolder.activeElement && this.savedId == elementHolder.generation.get()) {
                            Iterator it = ResultWrapper.iteratorOf(this.input);
                            while (it.hasNext()) {
                                Pair2 nextPair = CoroutineUtils.nextPair(it);
                                SearchStage searchStage = (SearchStage) nextPair.first;
                                ImmutableList immutableList = (ImmutableList) nextPair.second;
                                // Checked before each stage, so a cancelled scope stops partway
                                // and only the stages before that point are applied.
                                if (!ContextRunner.isActive(coroutineScope22)) {
                                    return Unit.INSTANCE;
                                }
                                searchStage.apply(((RenderState) this.savedResult).params, immutableList);
                            }
                            // flagSet limits the notifyChanged(true) call to one per holder for as
                            // long as the flag stays set.
                            if (ContextRunner.isActive(coroutineScope22) && ((RenderState) this.savedResult).ready && !elementHolder.flagSet) {
                                elementHolder.flagSet = true;
                                elementHolder.listener.notifyChanged(true);
                            }
                        }
                    } else {
                        throw CoroutineUtils.illegalStateError();
                    }
                    break;
                }
            default:
                {
                    // State 1 means render has finished; only a failure is rethrown.
                    if (this.state != 0) {
                        if (this.state != 1) {
                            throw CoroutineUtils.illegalStateError();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    SurfaceViewVideoViewController surfaceViewVideoViewController = (SurfaceViewVideoViewController) this.owner;
                    // The runnable receives tag 3, the id, both BooleanRefs, the controller and
                    // the renderer.
                    TaggedUpdateRunnable taggedUpdateRunnable = new TaggedUpdateRunnable(3, this.savedId, this.scope, surfaceViewVideoViewController, this.input, this.savedResult);
                    this.state = 1;
                    if (SurfaceViewVideoViewController.render(surfaceViewVideoViewController, this, taggedUpdateRunnable) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
    // Resolves the distinct names, then the distinct keys, concurrently and rebuilds the entries with the results.
    CoroutineScope coroutineScope = (CoroutineScope) this.savedResult;
    Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object outcome = result;
    Map nameMap;
    awaitKeys: {
        long userId;
        // Resume points: state 0 starts the work, and state 1 resumes after the name lookups with
        // the user id restored from savedId. Any other state resumes after the key lookups, with
        // the name map restored from scope.
        if (this.state != 0) {
            if (this.state != 1) {
                nameMap = (Map) this.scope;
                ResultUnwrapper2.throwOnFailure(result);
                break awaitKeys;
            }
            userId = this.savedId;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MobiClawE2EESemanticSearchBackendImpl backend = (MobiClawE2EESemanticSearchBackendImpl) this.owner;
            // The user id comes from parsing the session's string user id.
            userId = TraceUtils.longOrZero(LongParser.parseLong(((FbUserSessionImpl) backend.session).userId));
            List list = (List) this.input;
            ArrayList names = ListCopier2.copy(list);
            for (ParticipantEntry entry : (List<ParticipantEntry>) list) {
                names.add(entry.name);
            }
            ArrayList collectedNames = CollectionFactory.newArrayList();
            Iterator it = names.iterator();
            while (it.hasNext()) {
                IteratorHelpers.addNext(collectedNames, it);
            }
            List distinctNames = ListUtils.copyOf(collectedNames);
            ArrayList nameTasks = ListCopier2.copy(distinctNames);
            for (String name : (List<String>) distinctNames) {
                // One task per distinct name, with mode 0 and the same user id, launched in the
                // receiver scope. The key lookups below use mode 1.
                SpacingFactory.addTask(nameTasks, new SuspendTask3(backend, name, null, 0, userId), coroutineScope);
            }
            // The scope and user id are moved into fields before the await, because locals do not
            // survive a suspension.
            this.savedResult = coroutineScope;
            this.savedId = userId;
            this.state = 1;
            outcome = ListCollector.awaitAllCollection(nameTasks, this);
            if (outcome == coroutine_suspended2) {
                return coroutine_suspended2;
            }
        }
        // Whether it comes from this call or a resumption, the awaited collection of name results
        // becomes the name map, and the key lookups start from here.
        nameMap = MapFactory2.toMap((Iterable) outcome);
        List list = (List) this.input;
        AbstractCollection keys = ListCopier2.copy(list);
        for (ParticipantEntry entry : (List<ParticipantEntry>) list) {
            keys.add(entry.key);
        }
        List distinctKeys = ListUtils.copyOf(keys);
        Object backend = this.owner;
        ArrayList keyTasks = ListCopier2.copy(distinctKeys);
        for (String key : (List<String>) distinctKeys) {
            SpacingFactory.addTask(keyTasks, new SuspendTask3(backend, key, null, 1, userId), coroutineScope);
        }
        // The scope is no longer needed once the key tasks are launched, so the field is cleared
        // and the name map is parked in scope for the next resumption.
        this.savedResult = null;
        this.scope = nameMap;
        this.savedId = userId;
        this.state = 2;
        outcome = ListCollector.awaitAllCollection(keyTasks, this);
        if (outcome == coroutine_suspended2) {
            return coroutine_suspended2;
        }
    }
    // Each entry is rebuilt using the key results and the name map restored above.
    Map keyMap = MapFactory2.toMap((Iterable) outcome);
    List list2 = (List) this.input;
    ArrayList copy = ListCopier2.copy(list2);
    for (ParticipantEntry next : (List<ParticipantEntry>) list2) {
        // A key that is missing or maps to an empty string gives a null displayName. A name that
        // is missing gives an empty fallbackName. For example, key "k1" mapping to "" and name
        // "n1" absent give null and "".
        String displayName = CollectionFactory.lookupString(next.key, keyMap);
        if (displayName == null || displayName.length() <= 0) {
            displayName = null;
        }
        String fallbackName = CollectionFactory.lookupString(next.name, nameMap);
        if (fallbackName == null) {
            fallbackName = "";
        }
        String key = next.key;
        String label = next.label;
        String name = next.name;
        long timestamp = next.timestamp;
        String token = next.token;
        double score = next.score;
        boolean flag = next.flag;
        java.util.Set tags = next.tags;
        // These checks run on each entry's original fields before the copy is built, so a failing
        // entry stops the rebuild of the whole list.
        MessagingHelpers2.requireMixed(key, label, name);
        Preconditions2.checkNotEmpty(token);
        Preconditions2.checkNotNull(tags);
        // The new entry copies every field of the original except displayName and fallbackName,
        // which come from the lookups; the input entries themselves are not changed.
        ParticipantEntry participantEntry = new ParticipantEntry();
        participantEntry.key = key;
        participantEntry.label = label;
        participantEntry.displayName = displayName;
        participantEntry.name = name;
        participantEntry.fallbackName = fallbackName;
        participantEntry.timestamp = timestamp;
        participantEntry.token = token;
        participantEntry.score = score;
        participantEntry.flag = flag;
        participantEntry.tags = tags;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        copy.add(participantEntry);
    }
    // The rebuilt list is the coroutine's final value, delivered to whoever awaits it.
    return copy;
}
}
