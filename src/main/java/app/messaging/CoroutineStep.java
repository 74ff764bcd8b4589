/*
 * Runs eight different coroutine bodies from one suspend-lambda class. They are: a block run in a
 * database-bound context whose result resumes a waiting continuation, a config fetch that persists
 * its result, a backup-state flow observer, a delayed pill dismissal, a listener registration
 * followed by flow collection, a lock-guarded read loop, a parallel check over a set's items, and
 * a purchase-event handler. invoke obtains a fresh copy through create, which copies the captured
 * fields and stores the receiver in a body-specific field; invokeSuspend then picks the body by
 * caseIndex. Each body is a state machine in which state 0 means first entry and a nonzero state
 * tells a resumed call where it last suspended. The fields first to fourth hold both captured
 * values and values that must survive a suspension, so a body may overwrite or null them before
 * suspending.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.plog.sync.core.PLogConfigFetcherCore;
import com.facebook.messaging.encryptedbackups.visibility.TmvRestoringChatsToastController;
import com.facebook.payments.dcp.xapp.billingclient.impl.auto.AutoConnectionManager;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code caseIndex} selects the body run by
 * {@link #invokeSuspend(Object)}, and {@code state} holds the resume point.
 */
public final class CoroutineStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label read by every body. It is 0 on first entry and 1 after the first suspension
     * point. It is 2 only in runLockedLoop, where it marks a suspension inside processItem. Any
     * other value reaching a state check makes the body throw an illegal-resume error.
     */
    public int state;
    /**
     * Fixed at construction. create uses it to choose how to copy the step and which field
     * receives the receiver, and invokeSuspend uses it to choose the body. Values 0 to 6 have
     * their own cases; every other value takes the purchase-event body, and create normalizes such
     * copies to 7.
     */
    public final int caseIndex;
    /**
     * Mutable because bodies reuse it across suspensions. runLockedLoop keeps its FrameReader here
     * between reads, and body 4 nulls it before suspending after copying the listener into a
     * local.
     */
    public Object first;
    /**
     * The only final payload slot, and every constructor sets it. Examples: the waiting
     * CancellableContinuation for body 0, a Function0 yielding the config fetcher for body 1, the
     * delay source for body 3, the ListenerRegistry for body 4, and the LockedState for body 5.
     */
    public final Object fourth;
    /**
     * Left null by two constructors. It carries the suspend function for body 0, the
     * UpdateCallback for body 3, the receiver scope for body 6 and the PaymentCallback for body 7.
     * runLockedLoop also parks the current holder here during processItem.
     */
    public Object second;
    /**
     * Carries the receiver scope for body 0, which later replaces it with the continuation, the
     * toast controller for body 2, the UpdateState for body 3, the listener target for body 4, the
     * AutoConnectionManager for body 5 and the PurchaseContext for body 7.
     */
    public Object third;

    /**
     * Used by create for bodies 2 and 6. It leaves second null, and body 6 fills that with the
     * receiver right after construction. The arity 2 given to super matches the
     * receiver-plus-continuation shape of Function2.
     */
    @NeverInline
    public CoroutineStep(Object fourthArg, Object firstArg, Object thirdArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.first = firstArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }

    /**
     * Used by create for bodies 1, 3 and 7, copying all four slots. The argument order starts with
     * second, then fourth, first and third. Every parameter is Object, so a swapped argument
     * compiles and silently moves a value into the wrong slot.
     */
    @NeverInline
    public CoroutineStep(Object secondArg, Object fourthArg, Object firstArg, Object thirdArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.fourth = fourthArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.first = firstArg;
    }

    /**
     * Used for bodies 4 and 5. first and second stay null here; create then sets first to the
     * receiver for body 4 only.
     */
    public CoroutineStep(Object thirdArg, Object fourthArg, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.fourth = fourthArg;
        this.third = thirdArg;
    }

    /**
     * Constructor for body 0 only, with caseIndex fixed at 0. third stays empty so that create can
     * store the receiver scope there.
     */
    public CoroutineStep(Database database, Continuation completion, SuspendFunction2 function, CancellableContinuation continuation3) {
        super(2, completion);
        this.caseIndex = 0;
        this.first = database;
        this.fourth = continuation3;
        this.second = function;
    }

    /**
     * Body 3. On first entry it waits for the delay derived from fourth, then clears the shared
     * UpdateState if this step's batch is still its current thread key. If the batch is still
     * pending, visible and known to the controller, it also logs a pill dismissal, clears the
     * pill, stamps a preference and notifies the dispatcher.
     */
    public static Object handleUpdateCallback(Object arg, Object result) {
        CoroutineStep step = (CoroutineStep) arg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = step.state;
        if (index != 0) {
            if (index != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.checkResult(result);
        } else {
            ResultUnwrapper2.checkResult(result);
            long delay = CollectionFactory.toLong(step.fourth);
            // The state is set before calling delay. If delay suspends, the resumed call then
            // takes the state-1 branch, which only checks the result and falls through to the
            // dismissal code instead of waiting a second time.
            step.state = 1;
            if (DelayHelper.delay(step, delay) == suspended) {
                return suspended;
            }
        }
        // If threadKey no longer equals the batch held in first, the UpdateState is left untouched
        // and the body returns Unit without logging anything.
        if (Preconditions2.areEqual(((UpdateState) step.third).threadKey, step.first)) {
            UpdateState updateState = (UpdateState) step.third;
            // Both keys are cleared before the checks below, so they are reset even when no
            // dismissal ends up being logged.
            updateState.currentKey = null;
            updateState.threadKey = null;
            // The dismissal needs three things. The pending key must still equal this batch,
            // isVisible must compare equal to true, and the controller lookup must return a
            // non-null entry for the batch. Failing any one ends the body with only the keys
            // cleared.
            if (Preconditions2.areEqual(updateState.pendingKey, step.first) && BooleanUtils2.isEqual(((UpdateCallback) step.second).isVisible(), true)
                    && ((UpdateState) step.third).controller.lookup((UpdateBatch) step.first) != null) {
                UpdateCallback callback = (UpdateCallback) step.second;
                UpdateBatch batch = (UpdateBatch) step.first;
                // The callback is cast to ToastHost to reach its owning fragment, so a callback of
                // another UpdateCallback type fails here with ClassCastException.
                ToastHost host = (ToastHost) callback;
                Preconditions2.checkNotNull(batch);
                MessagingFragment fragment = host.owner;
                CallerContext context = MessagingFragment.CALLER_CONTEXT;
                InboxController inboxController = fragment.inboxController;
                // When the fragment has no inbox controller, the dismissal logging and pill
                // clearing are skipped, but the preference timestamp and dispatcher notification
                // below still run.
                if (inboxController != null) {
                    PillState pillState = InboxController.buildPillState(batch);
                    List primary = pillState.primary;
                    List secondary = pillState.secondary;
                    boolean isMessage = pillState.isMessage;
                    boolean isUpdates = pillState.isUpdates;
                    ActionLogger2 logger = inboxController.logger;
                    if (logger != null) {
                        FbUserSession session = inboxController.userSession;
                        int size = batch.items.size();
                        MessagingHelpers2.requireAsymmetric(session, primary, secondary);
                        // The button kind comes from the two pill flags. A message-only pill gives
                        // MESSAGE_UPDATE, an updates-only pill gives POG_UPDATE, and both flags
                        // set or neither set give UPDATES_PILL_DISMISS. For example,
                        // isMessage=true with isUpdates=false logs
                        // INBOX_TRAY_MESSAGE_UPDATE_PILL_DISMISS.
                        ButtonKind buttonKind;
                        if (isMessage) {
                            if (!isUpdates) {
                                buttonKind = ButtonKind.INBOX_TRAY_MESSAGE_UPDATE_PILL_DISMISS;
                            } else {
                                buttonKind = ButtonKind.INBOX_TRAY_UPDATES_PILL_DISMISS;
                            }
                        } else if (isUpdates) {
                            buttonKind = ButtonKind.INBOX_TRAY_POG_UPDATE_PILL_DISMISS;
                        } else {
                            buttonKind = ButtonKind.INBOX_TRAY_UPDATES_PILL_DISMISS;
                        }
                        PillEvent pillEvent = ActionLogger2.buildEvent(buttonKind, primary, secondary, size);
                        // The dismiss impression is logged only when a logger exists; clearPill
                        // below runs whether or not logging happened.
                        ActionLogger2.log(ImpressionType.DISMISS, null, pillEvent, session, null, logger, null);
                    }
                    InboxController.clearPill(inboxController);
                }
                // The controller's enabled flag gates writing the current time under a preference
                // key built from a string-table entry. The dispatcher is then told about the
                // batch's items in either case.
                ToastController toastController = ((UpdateState) step.third).controller;
                if (BooleanUtils2.isTrue(toastController.enabled)) {
                    PrefsEditor2 editor = LazyProvider4.getEditor(toastController.editorProvider);
                    String key = StringTable13.getStringByIndex(1358);
                    PrefKey prefKey = ((PrefKeyFactory) LazyProvider4.getConfig(toastController.configProvider)).create(key);
                    MessagingUtils2.putCurrentTimeAndCommit(toastController.stateHolder.prefs, editor, prefKey);
                }
                ((UpdateState) step.third).dispatcher.notifyDismissed(((UpdateBatch) step.first).items);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body 5. It opens a FrameReader from the LockedState's source factory and reads items one by
     * one, handing each holder's flag to AutoConnectionManager.processItem. After each item it
     * calls holder.first with the shared value under the LockedState's lock, or stops once the
     * state is closed.
     */
    public static Object runLockedLoop(Object arg, Object result) {
        CoroutineStep step = (CoroutineStep) arg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = step.state;
        Function1PairHolder holder;
        FrameReader reader;
        LockedState lockedState;
        CancellationException error;
        l1: {
            // A resumed call enters in one of two ways. State 1 goes straight to the loop with the
            // saved reader and the boolean read result. State 2 restores the holder and reader
            // saved before processItem and finishes that item first.
            if (index != 0) {
                if (index == 1) {
                    reader = (FrameReader) step.first;
                    ResultUnwrapper2.checkResult(result);
                    break l1;
                }
                holder = (Function1PairHolder) step.second;
                reader = (FrameReader) step.first;
                try {
                    ResultUnwrapper2.checkResult(result);
                    ThreadViewHelper.applyContext(step);
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    holder.second.invoke(Unit.INSTANCE);
                    throw error;
                }
                lockedState = (LockedState) step.fourth;
                Preconditions2.checkNotNull(holder);
                int flag;
                // Synchronizing on the LockedState makes the closed check and the holder.first
                // call atomic with respect to other code locking the same object, so a holder
                // never sees the value after a close done under that lock.
                synchronized (lockedState) {
                    if (lockedState.closed) {
                        flag = 0;
                    } else {
                        holder.first.invoke(lockedState.value);
                        flag = 1;
                    }
                }
                // A closed state ends the body: the holder gets its second callback instead of the
                // value, and no further items are read.
                if (flag == 0) {
                    holder.second.invoke(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            } else {
                ResultUnwrapper2.checkResult(result);
                // First entry opens a new reader from the source factory; the reader lives only in
                // first from here on.
                reader = ((LockedState) step.fourth).sourceFactory.open();
            }
            step.first = reader;
            // second is cleared before readNext can suspend, so the finished holder is not kept by
            // the step while waiting for the next item.
            step.second = null;
            step.state = 1;
            result = reader.readNext(step);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            // readNext's result is converted with toBoolean. False means no more items, and the
            // body returns Unit.
            if (!CollectionFactory.toBoolean(result)) {
                return Unit.INSTANCE;
            }
            holder = (Function1PairHolder) reader.next();
            try {
                AutoConnectionManager manager = (AutoConnectionManager) step.third;
                LockedState lockedState1 = (LockedState) step.fourth;
                boolean flag = holder.flag;
                // Reader and holder are stored and the state is set to 2 before processItem,
                // because a suspension there resumes through the state-2 branch, which reads both
                // fields back.
                step.first = reader;
                step.second = holder;
                step.state = 2;
                if (AutoConnectionManager.processItem(lockedState1, manager, step, flag) == suspended) {
                    return suspended;
                }
                ThreadViewHelper.applyContext(step);
            } catch (CancellationException cancellation) {
                error = cancellation;
                break;
            }
            lockedState = (LockedState) step.fourth;
            Preconditions2.checkNotNull(holder);
            int flag;
            synchronized (lockedState) {
                if (lockedState.closed) {
                    flag = 0;
                } else {
                    holder.first.invoke(lockedState.value);
                    flag = 1;
                }
            }
            if (flag == 0) {
                holder.second.invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            step.first = reader;
            step.second = null;
            step.state = 1;
            result = reader.readNext(step);
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached only through the break in the cancellation catch: the current holder is notified
        // with Unit and the cancellation is rethrown.
        holder.second.invoke(Unit.INSTANCE);
        throw error;
    }

    /**
     * Body 6. It starts one async task per item of the UpdateSet in first, waits for all of them,
     * and returns true as soon as one result converts to true. An empty result, or all results
     * false, gives false.
     */
    public static Object hasPendingItem(Object arg, Object result) {
        CoroutineStep step = (CoroutineStep) arg;
        // The scope is read before the state check because second is nulled before suspending.
        // Only the first-entry path uses it, so the null it holds on resume is never read.
        CoroutineScope scope = (CoroutineScope) step.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = step.state;
        boolean anyTrue = true;
        if (index != 0) {
            if (index != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.checkResult(result);
        } else {
            ResultUnwrapper2.checkResult(result);
            UpdateSet set = (UpdateSet) step.first;
            List list = set.items;
            Object thirdValue = step.third;
            Object fourthValue = step.fourth;
            // Each item's task is built from the same fourth, third and set plus that item, then
            // started with startAsync on the DEFAULT dispatcher in the receiver scope. The
            // resulting handles are added to the collection returned by ListCopier2.copy.
            AbstractCollection collection = ListCopier2.copy(list);
            for (Object item : list) {
                Integer integer = IntConstants.DEFAULT_KEY;
                SuspendTaskContinuation task = new SuspendTaskContinuation(fourthValue, item, set, thirdValue, null, 17);
                collection.add(CoroutineLauncher2.startAsync(integer, DispatcherHolder2.DEFAULT, task, scope));
            }
            step.second = null;
            step.state = 1;
            // awaitAllCollection suspends until every started task finishes. On resume, the
            // state-1 branch checks the result and reuses it as the iterable of answers.
            result = AwaitAllKt.awaitAllCollection(collection, step);
            if (result == suspended) {
                return suspended;
            }
        }
        Iterable iterable = (Iterable) result;
        // An empty collection skips straight to false. Otherwise the do-while scans until the
        // first element whose toBoolean is true. For example, answers [false, true, false] return
        // true at the second element, and [false, false] run out and return false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            do {
                if (!iterator.hasNext()) {
                    boolean noneTrue = false;
                    return noneTrue;
                }
            } while (!CollectionFactory.toBoolean(iterator.next()));
            return anyTrue;
        }
        anyTrue = false;
        return anyTrue;
    }

    /**
     * Body 1. It obtains a config fetcher from the Function0 in fourth and fetches the config,
     * possibly suspending. On success it persists the returned list, feeds the supplier's value to
     * the Function1 in third and logs a message. Any throwable in the result is logged as an
     * error.
     */
    public static Object fetchPLogConfig(Object arg, Object result) {
        CoroutineStep step = (CoroutineStep) arg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = step.state;
        Object value;
        if (index != 0) {
            if (index != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.checkResult(result);
            // On resume, the incoming result object is cast to ErrorExtractor and its value field
            // is taken. This gives the later Failure check the same value that fetchConfig returns
            // directly when it does not suspend.
            value = ((ErrorExtractor) result).value;
        } else {
            ResultUnwrapper2.checkResult(result);
            // fourth is invoked through invokeFunction0 on each first entry, so the fetcher is
            // obtained at run time rather than captured when the step was created.
            PLogConfigFetcherCore core = (PLogConfigFetcherCore) LayoutHelpers.invokeFunction0(step.fourth);
            step.state = 1;
            value = core.fetchConfig(step);
            if (value == suspended) {
                return suspended;
            }
        }
        Logger6 logger = (Logger6) step.second;
        Function1 function = (Function1) step.third;
        Function0 supplier = (Function0) step.first;
        // The success block runs only when the value is not a Result.Failure, and it casts the
        // value to List, so a successful fetch must yield a list of configs.
        if (!(value instanceof Result.Failure)) {
            LogConfigPersister.persistLogConfigs(logger, (List) value);
            function.invoke(supplier.invoke());
            logger.log(StringLookup.get(9));
        }
        Logger6 logger1 = (Logger6) step.second;
        // The error check is independent of the success block. Whatever throwable
        // ErrorExtractor.extract returns is wrapped and logged through the same logger from
        // second.
        Throwable error = ErrorExtractor.extract(value);
        if (error != null) {
            logger1.logError(ClickHandlerFactory3.wrap(error, 20));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object nextThird;
        Object nextSecond;
        Object nextFourth;
        Object nextFirst;
        int index;
        switch (this.caseIndex) {
            case 0:
                {
                    Database database = (Database) this.first;
                    CancellableContinuation continuation3 = (CancellableContinuation) this.fourth;
                    SuspendFunction2 function = (SuspendFunction2) this.second;
                    // The receiver is the CoroutineScope that body 0 reads the connection key
                    // element from.
                    CoroutineStep step = new CoroutineStep(database, completion, function, continuation3);
                    step.third = value;
                    return step;
                }

            case 1:
                nextFourth = this.fourth;
                nextSecond = this.second;
                nextThird = this.third;
                nextFirst = this.first;
                index = 1;
                break;

            case 2:
                {
                    Object firstValue = this.first;
                    Object thirdValue = this.third;
                    Object fourthValue = this.fourth;
                    // Body 2 carries only first, third and fourth; the receiver is not used.
                    return new CoroutineStep(fourthValue, firstValue, thirdValue, completion, 2);
                }

            case 3:
                nextFourth = this.fourth;
                nextThird = this.third;
                nextFirst = this.first;
                nextSecond = this.second;
                index = 3;
                break;

            case 4:
                {
                    Object fourthValue = this.fourth;
                    Object thirdValue = this.third;
                    CoroutineStep step = new CoroutineStep(thirdValue, fourthValue, completion, 4);
                    // The receiver becomes the CombinedListener that body 4 registers and collects
                    // with.
                    step.first = value;
                    return step;
                }

            case 5:
                {
                    Object fourthValue = this.fourth;
                    Object thirdValue = this.third;
                    // Body 5 needs only the AutoConnectionManager and LockedState, so the receiver
                    // is dropped.
                    return new CoroutineStep(thirdValue, fourthValue, completion, 5);
                }

            case 6:
                {
                    Object firstValue = this.first;
                    Object thirdValue = this.third;
                    Object fourthValue = this.fourth;
                    CoroutineStep step = new CoroutineStep(fourthValue, firstValue, thirdValue, completion, 6);
                    // The receiver becomes the scope in which body 6 launches its per-item tasks.
                    step.second = value;
                    return step;
                }

            default:
                nextThird = this.third;
                nextSecond = this.second;
                nextFourth = this.fourth;
                nextFirst = this.first;
                index = 7;
                break;
        }
        // Shared tail for bodies 1, 3 and every other index. It always builds with the
        // six-argument constructor, and index is 7 for any caseIndex outside 0 to 6.
        return new CoroutineStep(nextSecond, nextFourth, nextFirst, nextThird, completion, index);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CoroutineStep) CoroutineUtils.createContinuation(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object current = input;
        l1: {
            CoroutineSingletons suspended;
            Object stepResult;
            switch (this.caseIndex) {
                case 0:
                    {
                        // Body 0. It runs the suspend function in second inside a context tied to
                        // the Database's thread-local, then resumes the CancellableContinuation in
                        // fourth with whatever that run produced.
                        CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int index = this.state;
                        Continuation continuation;
                        if (index != 0) {
                            if (index != 1) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            continuation = (Continuation) this.third;
                            ResultUnwrapper2.checkResult(input);
                        } else {
                            ProviderFactory.throwOnFailure(input);
                            // The receiver scope's context must contain the element for
                            // ContextKeyProvider.KEY. If it is absent, a not-null check runs and
                            // an exception is thrown, so the function never starts.
                            ContextElement element = ((CoroutineScope) this.third).getCoroutineContext().get(ContextKeyProvider.KEY);
                            if (element == null) {
                                Preconditions2.checkElementNotNull(element);
                                throw ExceptionFactory.createAndThrow();
                            }
                            ContextKeyProvider keyProvider = (ContextKeyProvider) element;
                            Database database = (Database) this.first;
                            // The run context is built by adding, in order, a connection element
                            // wrapping the key provider and a thread-local element bound to the
                            // database's threadLocal. The latter is built from the
                            // already-extended context.
                            CoroutineContext context2 = keyProvider.plus(new ConnectionContextElement(keyProvider));
                            ThreadLocal local = database.threadLocal;
                            CoroutineContext context3 = context2.plus(new ThreadLocalContext(context2, local));
                            continuation = (Continuation) this.fourth;
                            SuspendFunction2 function = (SuspendFunction2) this.second;
                            // The continuation is moved into third before suspending. The resume
                            // path reads it from there, and the receiver scope is not needed
                            // again.
                            this.third = continuation;
                            this.state = 1;
                            current = CoroutineLauncher2.runWithContext(this, context3, function);
                            if (current == suspended1) {
                                return suspended1;
                            }
                        }
                        // Both the direct and the resumed path end here: the waiting continuation
                        // receives runWithContext's result as is, and this body itself completes
                        // with Unit.
                        continuation.resumeWith(current);
                        return Unit.INSTANCE;
                    }

                case 1:
                    return fetchPLogConfig(this, input);

                case 2:
                    {
                        // Body 2. It collects a stream derived from the lazily provided
                        // controller's state flow with a BackupStateCollector. Cancellation is
                        // rethrown; any other exception is logged under the toast controller's tag
                        // and swallowed, so the body still completes with Unit.
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int index = this.state;
                        Exception failure;
                        CancellationException cancellation;
                        if (index != 0) {
                            if (index != 1) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            try {
                                ProviderFactory.throwOnFailure(input);
                                // On resume, throwOnFailure rethrows a failure from collect so it
                                // reaches the same catch rules. A normal completion breaks out to
                                // return Unit.
                                break l1;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        } else {
                            ProviderFactory.throwOnFailure(input);
                            // A fresh ObjectRef is shared with the collector, so state the
                            // collector keeps between emissions lives there rather than in this
                            // step.
                            ObjectRef ref = DrawableFactory.newObjectRef();
                            try {
                                Flow flow = FlowFactory.create(((ControllerHolder) LazyProvider4.getController(this.first)).stateFlow(), 1);
                                TmvRestoringChatsToastController controller = (TmvRestoringChatsToastController) this.third;
                                FbUserSession session = (FbUserSession) this.fourth;
                                BackupStateCollector collector = new BackupStateCollector(0, session, controller, ref);
                                // second is cleared before collecting; this body never reads it
                                // again.
                                this.second = null;
                                this.state = 1;
                                stepResult = flow.collect(collector, this);
                                // This break leaves the switch to the shared check after it, which
                                // returns the suspended marker if collect suspended.
                                break;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        Logger4.error("TmvRestoringChatsToastController",
                                "Error observing backup state for restoring-chats toast", failure);
                        break l1;
                    }

                case 3:
                    return handleUpdateCallback(this, input);

                case 4:
                    {
                        // Body 4. The listener is copied from first before the state check because
                        // first is nulled before suspending.
                        CombinedListener listener = (CombinedListener) this.first;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int index = this.state;
                        if (index != 0) {
                            if (index != 1) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            ResultUnwrapper2.checkResult(input);
                            break l1;
                        }
                        ProviderFactory.throwOnFailure(input);
                        Object target = this.third;
                        // The binding between the target in third and the listener is added to the
                        // registry before collection starts. The SwitchedTask built from the same
                        // binding and registry is what collectWith runs with the listener.
                        ListenerBinding binding = new ListenerBinding(target, listener, 1);
                        ListenerRegistry registry = (ListenerRegistry) this.fourth;
                        registry.onAdd(binding);
                        SwitchedTask task = SwitchedTask.create(binding, registry, 22);
                        // first and second are cleared before collecting; resume only checks the
                        // result and returns Unit.
                        this.first = null;
                        this.second = null;
                        this.state = 1;
                        stepResult = FlowCollectors.collectWith(this, task, listener);
                        break;
                    }

                case 5:
                    return runLockedLoop(this, input);

                case 6:
                    return hasPendingItem(this, input);

                default:
                    {
                        // Body 7. It handles a purchase event according to its concrete type,
                        // logging through the context's connection. Only the purchased-state
                        // branch can suspend, in processPurchaseEvent. Cancellation and
                        // failed-native-error branches end in completePurchaseFlow, and an unknown
                        // event type throws.
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int index = this.state;
                        if (index != 0) {
                            if (index != 1) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            ResultUnwrapper2.checkResult(input);
                            break l1;
                        }
                        ResultUnwrapper2.checkResult(input);
                        PurchaseContext context = (PurchaseContext) this.third;
                        PaymentCallback paymentCallback = (PaymentCallback) this.second;
                        List list = (List) this.fourth;
                        PurchaseEvent event = (PurchaseEvent) this.first;
                        // The state is set to 1 before branching, so whichever call suspends
                        // resumes into the branch that only checks the result. Non-suspending
                        // branches finish in this call and return Unit.
                        this.state = 1;
                        PurchaseInfo purchase;
                        IapPurchaseController controller;
                        PurchaseOutcome outcome;
                        // Product reference events are treated as cancellations: cancellation logs
                        // are written and the flow completes with CancelledOutcome.
                        if (event instanceof ProductRefHolder) {
                            purchase = ((ProductRefHolder) event).productRef;
                            boolean empty = list.isEmpty();
                            SessionMeta meta = null;
                            // With an empty list, exactly one cancellation log is written.
                            if (empty) {
                                ConnectionHolder2 connection = context.connection;
                                PurchaseDetails details;
                                Price price;
                                QuoteInfo quote;
                                // Details come from the purchase, and the price only when it has a
                                // wrapper. Quote and meta come from the purchase whenever it is
                                // non-null. For example, a purchase without a wrapper logs a null
                                // price but still logs its quote and meta; a null purchase logs
                                // nulls for all four.
                                l3: {
                                    if (purchase != null) {
                                        details = purchase.details;
                                        PurchaseWrapper wrapper = purchase.wrapper;
                                        if (wrapper != null) {
                                            price = wrapper.price();
                                            quote = purchase.quote;
                                            meta = purchase.meta;
                                            break l3;
                                        }
                                    } else {
                                        details = null;
                                    }
                                    price = null;
                                    if (purchase == null) {
                                        quote = null;
                                    } else {
                                        quote = purchase.quote;
                                        meta = purchase.meta;
                                    }
                                }
                                connection.logPurchaseCancelled(price, meta, details, quote, null);
                            } else {
                                // With a non-empty list, one cancellation log is written per
                                // external purchase. Each carries a PurchaseResult built from that
                                // purchase and a null price.
                                for (ExternalPurchase external : (List<ExternalPurchase>) list) {
                                    ConnectionHolder2 connection = context.connection;
                                    PurchaseDetails details;
                                    PurchaseWrapper wrapper;
                                    QuoteInfo quote;
                                    if (purchase != null) {
                                        details = purchase.details;
                                        wrapper = purchase.wrapper;
                                        quote = purchase.quote;
                                    } else {
                                        details = null;
                                        wrapper = null;
                                        quote = null;
                                    }
                                    PurchaseResult result = PurchaseContext.buildPurchase(external, wrapper, context, quote);
                                    QuoteInfo quote1;
                                    SessionMeta meta1;
                                    if (purchase != null) {
                                        quote1 = purchase.quote;
                                        meta1 = purchase.meta;
                                    } else {
                                        quote1 = null;
                                        meta1 = null;
                                    }
                                    connection.logPurchaseCancelled(null, meta1, details, quote1, result);
                                }
                            }
                            controller = context.controller;
                            outcome = CancelledOutcome.INSTANCE;
                        } else {
                            if (!(event instanceof PurchaseRefHolder2)) {
                                // Purchase reference events only record the empty-purchase-list
                                // event through a scoped callback. No outcome is reported, and the
                                // body ends without calling completePurchaseFlow.
                                if (event instanceof PurchaseRefHolder) {
                                    PurchaseInfo purchase1 = ((PurchaseRefHolder) event).purchaseRef;
                                    ConnectionHolder2 connection = context.connection;
                                    SessionMeta meta = null;
                                    PurchaseDetails details;
                                    String sku;
                                    QuoteInfo quote;
                                    l4: {
                                        if (purchase1 != null) {
                                            details = purchase1.details;
                                            PurchaseWrapper wrapper = purchase1.wrapper;
                                            if (wrapper != null) {
                                                // The sku comes from the wrapper's product details;
                                                // without a wrapper it stays null while quote and
                                                // meta are still taken from a non-null purchase.
                                                sku = wrapper.productDetails.getProductInfo().sku;
                                                quote = purchase1.quote;
                                                meta = purchase1.meta;
                                                break l4;
                                            }
                                        } else {
                                            details = null;
                                        }
                                        sku = null;
                                        if (purchase1 == null) {
                                            quote = null;
                                        } else {
                                            quote = purchase1.quote;
                                            meta = purchase1.meta;
                                        }
                                    }
                                    EmptyListCallback emptyCallback = new EmptyListCallback(details, connection, quote, meta, sku, 0);
                                    ScopedCallbackRunner.runScoped(EventName.CLIENT_RECEIVE_EMPTY_PURCHASE_LIST_FROM_GOOGLE, connection, emptyCallback);
                                    break l1;
                                }
                                // Any event type not handled by the four branches makes the body
                                // throw a no-matching-branch error.
                                if (!(event instanceof PurchaseStateHolder)) {
                                    throw CoroutineUtils.noMatchingBranch();
                                }
                                PurchaseStateHolder stateHolder = (PurchaseStateHolder) event;
                                PurchaseListHolder listHolder = stateHolder.purchases;
                                PurchaseWrapper wrapper = stateHolder.purchaseWrapper;
                                List purchaseItems = listHolder.items;
                                // Keeps only items whose purchaseState equals STATE_PURCHASED; the
                                // rest of this block runs only if at least one item was kept.
                                ArrayList purchasedItems = CollectionFactory.newArrayList();
                                for (Object item : purchaseItems) {
                                    Object candidate;
                                    Object kept = candidate = item;
                                    if (((StorePurchase) (ExternalPurchase) candidate).purchaseState == IntConstants.STATE_PURCHASED) {
                                        purchasedItems.add(kept);
                                    }
                                }
                                if (!purchasedItems.isEmpty()) {
                                    // results starts from ListCopier2.copy of the purchased items,
                                    // and one PurchaseResult built without wrapper or quote is
                                    // appended per purchased item.
                                    ArrayList results = ListCopier2.copy(purchasedItems);
                                    Iterator iterator = purchasedItems.iterator();
                                    while (iterator.hasNext()) {
                                        results.add(PurchaseContext.buildPurchase((ExternalPurchase) iterator.next(), null, context, null));
                                    }
                                    ArrayList unacknowledged = CollectionFactory.newArrayList();
                                    Iterator resultIterator = results.iterator();
                                    while (resultIterator.hasNext()) {
                                        Object entry;
                                        Object kept = entry = resultIterator.next();
                                        // For each result whose store purchase is not
                                        // acknowledged, its product id must be non-null. The
                                        // CatalogSkuDetails entry found for it in the log sink is
                                        // removed.
                                        if (!((StorePurchase) ((PurchaseResult) entry).storePurchase).acknowledged) {
                                            unacknowledged.add(kept);
                                        }
                                    }
                                    for (PurchaseResult result : (ArrayList<PurchaseResult>) unacknowledged) {
                                        LogSink2 logSink = context.logSink;
                                        String sku = ((StorePurchase) result.storePurchase).productId;
                                        Preconditions2.checkValueNotNull(sku);
                                        ItemWrapper3 item = logSink.find(sku);
                                        if (item instanceof CatalogSkuDetails && item != null) {
                                            logSink.remove(item);
                                        }
                                    }
                                    MetricsHolder metrics = context.metrics;
                                    LinkageEvent linkage = LinkageEvent.create(results, context, null, 82);
                                    // The linkage event for all results is recorded under
                                    // DEFAULT_KEY; when record returns null, a LimitLogger logs a
                                    // null entry.
                                    if (MetricsHolder.record(metrics, IntConstants.DEFAULT_KEY, linkage) == null) {
                                        new LimitLogger(null).log(null);
                                    }
                                }
                                // The quote holder is optional. Without it this branch ends after
                                // the bulk handling above, with no outcome reported.
                                QuoteHolder quoteHolder = listHolder.holder;
                                if (quoteHolder != null) {
                                    ExternalPurchase external = quoteHolder.externalPurchase;
                                    PurchaseInfo purchase2 = quoteHolder.purchaseInfo;
                                    PurchaseDetails details = purchase2.details;
                                    int intValue = ((StorePurchase) external).purchaseState.intValue();
                                    // A purchase state of 1 takes the suspending path into
                                    // processPurchaseEvent. State 0 and any other value report an
                                    // outcome directly below.
                                    if (intValue == 1) {
                                        PurchaseResult result = PurchaseContext.buildPurchase(external, wrapper, context, purchase2.quote);
                                        if (wrapper != null) {
                                            CatalogSkuDetails catalog = wrapper.catalog;
                                            if (catalog != null) {
                                                LogSink2 logSink = context.logSink;
                                                // The wrapper's catalog entry is removed. A second
                                                // entry found by the same sku is removed as well,
                                                // but only if it is a CatalogSkuDetails holding the
                                                // very same productInfo object.
                                                logSink.remove(catalog);
                                                ProductInfo productInfo = catalog.productInfo;
                                                String sku = productInfo.sku;
                                                ItemWrapper3 found;
                                                if (sku != null) {
                                                    found = logSink.find(sku);
                                                } else {
                                                    found = null;
                                                }
                                                if (found instanceof CatalogSkuDetails && ((CatalogSkuDetails) found).productInfo == productInfo) {
                                                    logSink.remove(found);
                                                }
                                            }
                                        }
                                        ConnectionHolder2 connection = context.connection;
                                        QuoteInfo quote = purchase2.quote;
                                        SessionMeta meta = purchase2.meta;
                                        String sku;
                                        // The controller_sku value prefers the quote's id, then
                                        // the details' product id, then null. For example, a null
                                        // quote with details carrying productId "p1" logs "p1".
                                        if (quote == null || (sku = quote.quoteId) == null) {
                                            if (details != null) {
                                                sku = details.productId;
                                            } else {
                                                sku = null;
                                            }
                                        }
                                        EventBuilder3 builder = connection.newEventBuilder(MapFactory.of("controller_sku", sku));
                                        EventBuilder3.fillFields(builder, meta, details, quote, null, null);
                                        builder.setProduct(result.storePurchase);
                                        builder.setSessionId(connection.context);
                                        Map map = builder.params;
                                        CheckoutParams checkout = ConnectionHolder2.createCheckoutParams(connection, null, details, quote, null, result, "payment", null, false);
                                        Scheduler.schedule(ThreadViewHelper.createViewHolderBinding(connection.apiGateway.getConfigValue(StringTable11.getString(1433)), 37), new AccountRowClick(8, map, details, connection, checkout));
                                        PaymentLogger.logCreate(purchase2, "CREATE_DCPPAYMENT");
                                        IapPurchaseController controller1 = context.controller;
                                        List singleResult = Collections.singletonList(result);
                                        PurchaseUpdate update = new PurchaseUpdate();
                                        update.purchase = purchase2;
                                        // A write to a volatile field after filling the update.
                                        // Under the Java memory model it keeps the write to
                                        // update.purchase from moving past it before the update is
                                        // handed to the controller.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The only suspension in this body. On resume the state-1
                                        // branch checks the result and the body returns Unit.
                                        stepResult = controller1.processPurchaseEvent(update, singleResult, this);
                                        break;
                                    }
                                    IapPurchaseController controller1;
                                    Object purchaseOutcome;
                                    // A nonzero state other than 1 logs a purchase update and
                                    // reports a FailedNativeError built from the payment callback.
                                    // State 0 schedules a logged event and reports DefaultOutcome.
                                    if (intValue != 0) {
                                        GraphQlInputBuilder inputBuilder = CallbackFactory.create(paymentCallback, "CREATE_DCPPAYMENT");
                                        ConnectionHolder2 connection = context.connection;
                                        PurchaseResult result = PurchaseContext.buildPurchase(external, wrapper, context, purchase2.quote);
                                        QuoteInfo quote = purchase2.quote;
                                        SessionMeta meta = purchase2.meta;
                                        ConnectionHolder2.logPurchaseUpdate(inputBuilder, connection, paymentCallback.getPaymentInfo(), null, meta, details, quote, result, "purchases_updated_callback");
                                        controller1 = context.controller;
                                        purchaseOutcome = new FailedNativeError(inputBuilder);
                                    } else {
                                        ConnectionHolder2 connection = context.connection;
                                        PurchaseResult result = PurchaseContext.buildPurchase(external, wrapper, context, purchase2.quote);
                                        QuoteInfo quote = purchase2.quote;
                                        SessionMeta meta = purchase2.meta;
                                        CheckoutParams checkout = ConnectionHolder2.createCheckoutParams(connection, null, details, quote, null, result, "payment", null, false);
                                        EventBuilder3 builder = connection.newEventBuilder(null);
                                        EventBuilder3.fillFields(builder, meta, details, quote, null, null);
                                        Map map = builder.params;
                                        Scheduler.schedule(ThreadViewHelper.createViewHolderBinding(connection.apiGateway.getConfigValue(StringTable11.getString(1432)), 36), new AccountRowClick(7, map, details, connection, checkout));
                                        controller1 = context.controller;
                                        purchaseOutcome = DefaultOutcome.INSTANCE;
                                    }
                                    // Here the outcome goes through reportPurchaseResult directly
                                    // rather than through completePurchaseFlow.
                                    controller1.reportPurchaseResult(purchase2, (PurchaseOutcome) purchaseOutcome);
                                }
                                break l1;
                            }
                            // Order reference events need a non-null payment callback, which is
                            // checked before building the input for the failure outcome.
                            purchase = ((PurchaseRefHolder2) event).orderRef;
                            Preconditions2.checkNotNull(paymentCallback);
                            SessionMeta meta = null;
                            PurchaseDetails details;
                            if (purchase != null) {
                                details = purchase.details;
                            } else {
                                details = null;
                            }
                            GraphQlInputBuilder inputBuilder = CallbackFactory.create(paymentCallback, "CREATE_DCPPAYMENT");
                            // A null or empty list gives one update log carrying the wrapper
                            // price. Otherwise one log per external purchase is written with a
                            // null price and that purchase's built result.
                            if (list != null && !list.isEmpty()) {
                                for (ExternalPurchase external : (List<ExternalPurchase>) list) {
                                    ConnectionHolder2 connection = context.connection;
                                    PurchaseWrapper wrapper;
                                    QuoteInfo quote;
                                    if (purchase != null) {
                                        wrapper = purchase.wrapper;
                                        quote = purchase.quote;
                                    } else {
                                        wrapper = null;
                                        quote = null;
                                    }
                                    PurchaseResult result = PurchaseContext.buildPurchase(external, wrapper, context, quote);
                                    QuoteInfo quote1;
                                    SessionMeta meta1;
                                    if (purchase != null) {
                                        quote1 = purchase.quote;
                                        meta1 = purchase.meta;
                                    } else {
                                        quote1 = null;
                                        meta1 = null;
                                    }
                                    ConnectionHolder2.logPurchaseUpdate(inputBuilder, connection, paymentCallback.getPaymentInfo(), null, meta1, details, quote1, result, "purchases_updated_callback");
                                }
                            } else {
                                ConnectionHolder2 connection = context.connection;
                                PurchaseWrapper wrapper;
                                Price price;
                                QuoteInfo quote;
                                if (purchase != null && (wrapper = purchase.wrapper) != null) {
                                    price = wrapper.price();
                                    quote = purchase.quote;
                                    meta = purchase.meta;
                                } else {
                                    price = null;
                                    if (purchase == null) {
                                        quote = null;
                                    } else {
                                        quote = purchase.quote;
                                        meta = purchase.meta;
                                    }
                                }
                                ConnectionHolder2.logPurchaseUpdate(inputBuilder, connection, paymentCallback.getPaymentInfo(), price, meta, details, quote, null, "purchases_updated_callback");
                            }
                            controller = context.controller;
                            outcome = new FailedNativeError(inputBuilder);
                        }
                        // Shared completion for the product and order reference branches: the
                        // chosen outcome is passed both as is and wrapped by OutcomeWrapper.
                        IapPurchaseController.completePurchaseFlow(purchase, controller, OutcomeWrapper.INSTANCE.wrap(outcome), outcome);
                        break l1;
                    }
            }
            // Shared exit for the bodies that break out of the switch with a step result: the
            // suspended marker is returned unchanged, anything else ends in Unit.
            if (stepResult == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
