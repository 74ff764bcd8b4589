/*
 * Implements four suspending three-argument functions in one class. invoke stores the first two
 * arguments and runs invokeSuspend on a new instance bound to the given continuation. Type 0 emits
 * the first meaningful state value, type 1 fetches and parses an id for a thread, type 2 pairs two
 * friend request models into a set, and type 3 returns the first argument unless it is null. The
 * state field records whether a suspension has already happened.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SuspendCallFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 before the first step and 1 after a suspending call. Resuming at 1 only checks the result
     * for failure.
     */
    public int state;
    public Object firstArg;
    public Object secondArg;
    public final int type;

    public SuspendCallFunction(int i, TaskContinuation continuation) {
        super(3, continuation);
        this.type = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ProviderFactory.throwOnFailure(obj);
                    FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.firstArg;
                    StateValue[] values = (StateValue[]) this.secondArg;
                    int length = values.length;
                    int i = 0;
                    StateValue value;
                    // Picks the first value that is neither the default nor null.
                    while (true) {
                        if (i < length) {
                            value = values[i];
                            // Example: [NONE, null, X] skips NONE, then stops at null and emits
                            // NONE, so X is never reached. [NONE, X] emits X.
                            if (Preconditions2.areEqual(value, StateDefaults.NONE)) {
                                i++;
                                continue;
                            }
                            if (value != null) {
                                break;
                            }
                        }
                        value = StateDefaults.NONE;
                        break;
                    }
                    // state is set before emit so that a resumed call takes the else branch and
                    // just returns Unit.
                    this.state = 1;
                    if (flowEmitter2.emit(value, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TitleProvider titleProvider = (TitleProvider) this.firstArg;
                ThreadKey threadKey = (ThreadKey) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HomebaseRepository homebaseRepository = (HomebaseRepository) ServiceLocator4.get(titleProvider, 115348);
                    // The arguments are cleared before suspending, so this instance no longer
                    // holds them while fetchIdForThread is pending.
                    this.firstArg = null;
                    this.secondArg = null;
                    this.state = 1;
                    obj = homebaseRepository.fetchIdForThread(threadKey, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                String str = (String) obj;
                if (str != null) {
                    // Only a base-10 string above zero yields an id: "42" gives 42, while "0",
                    // "-5" or text that does not parse gives null.
                    Number id = LongParser.parseLong(str, 10);
                    if (id != null && id.longValue() > 0) {
                        return id;
                    }
                }
                return null;
            }
            case 2: {
                FriendRequestModel friendRequestModel = (FriendRequestModel) this.firstArg;
                FriendRequestModel friendRequestModel2 = (FriendRequestModel) this.secondArg;
                if (this.state == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return SetFactory2.of(new FriendRequestModel[]{friendRequestModel, friendRequestModel2});
                }
                // Type 2 never suspends, so a call with state other than 0 is treated as an
                // illegal resume.
                throw CoroutineUtils.illegalStateResume();
            }
            default: {
                Object first = this.firstArg;
                Object fallback = this.secondArg;
                if (this.state == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    if (first != null) {
                        return first;
                    }
                    return fallback;
                }
                throw CoroutineUtils.illegalStateResume();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendCallFunction suspendCallFunction;
        int i = this.type;
        TaskContinuation continuation = (TaskContinuation) obj3;
        // Type 0 keeps its value, 1 and 2 map to themselves, and any other value becomes 3, which
        // matches the default branch of invokeSuspend.
        if (i != 0) {
            int i2 = 1;
            if (i != 1) {
                i2 = 2;
                if (i != 2) {
                    i2 = 3;
                }
            }
            suspendCallFunction = new SuspendCallFunction(i2, continuation);
        } else {
            suspendCallFunction = new SuspendCallFunction(i, continuation);
        }
        suspendCallFunction.firstArg = obj;
        suspendCallFunction.secondArg = obj2;
        // Passing Unit starts the body as a fresh call. The value returned is either the result or
        // the suspension marker.
        return suspendCallFunction.invokeSuspend(Unit.INSTANCE);
    }
}
