/*
 * One Function1 type that serves five unrelated callbacks, chosen by the caseIndex fixed at
 * construction. The meaning of owner depends on the case: the owning object for a boolean
 * evaluation, a MessagingFragment for catch-up entry and dismissal, a map from thread id to pair
 * for building cue configs, and a UserSessionHolder for filtering user keys. The catch-up cases
 * take the user session from the fragment each time it is needed and throw if it has not been set.
 * Callers must pass an argument of the type their case expects, because each case casts it without
 * a check.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.catchup.queue.CatchUpQueueBuilder;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InboxSyncLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own branches, and every other value
     * uses the default user-key comparison.
     */
    public final int caseIndex;
    /**
     * Captured context whose runtime type must match the case: any object in case 0,
     * MessagingFragment in cases 1 and 2, a Map in case 3, and UserSessionHolder by default.
     */
    public final Object owner;

    @NeverInline
    public InboxSyncLambda(Object owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                {
                    BooleanSource source = (BooleanSource) o;
                    Preconditions2.checkNotNull(source);
                    // Hands the captured owner to the source and returns its result unchanged.
                    return source.evaluate(owner);
                }
            case 1:
                {
                    Function0 function = (Function0) o;
                    Preconditions2.checkNotNull(function);
                    MessagingFragment fragment = (MessagingFragment) owner;
                    CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                    ViewGroup container = fragment.rootContainer;
                    // If either the root container or the pending thread-summary event is missing,
                    // nothing is queued, logged or shown, and Unit is still returned.
                    if (container != null) {
                        ThreadSummaryEvent threadSummaryEvent = fragment.threadSummaryEvent;
                        if (threadSummaryEvent != null) {
                            ContentViewManager2 manager = ControllerFactory2.findHost(container);
                            FbUserSession session = fragment.userSession;
                            // The session is read again from the fragment before each service
                            // lookup. A null at any point stops the flow with an exception, so
                            // later steps do not run.
                            if (session == null) {
                                Preconditions2.throwUninitialized("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            CatchUpQueueBuilder builder = (CatchUpQueueBuilder) ServiceLocator4.getService(session, 148334);
                            AbstractCollection collection = threadSummaryEvent.getThreads();
                            ArrayList list = CollectionFactory.newArrayList();
                            // Keeps only the threads that the catch-up builder accepts. Each
                            // element is cast to ThreadSummary and checked for null, so a null
                            // entry throws instead of being skipped.
                            for (Object element : collection) {
                                Object summaryObject;
                                Object elementCopy = summaryObject = element;
                                ThreadSummary summary = (ThreadSummary) summaryObject;
                                Preconditions2.checkNotNullObject(summary);
                                if (builder.shouldCatchUp(summary)) {
                                    list.add(elementCopy);
                                }
                            }
                            // The filtered list is copied, and addThreadSummaryKey is then called
                            // once for each element of the filtered list, with the copy as the
                            // target. The result is wrapped into list2, which is the single list
                            // both enqueued and handed to the modal.
                            ArrayList list1 = ListCopier2.copyList(list);
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                MessagingUtils2.addThreadSummaryKey(list1, iterator);
                            }
                            ArrayList list2 = CollectionFactory.newArrayListFrom(list1);
                            FbUserSession cleanupSession = fragment.userSession;
                            if (cleanupSession == null) {
                                Preconditions2.throwUninitialized("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            ((CatchUpQueue) ServiceLocator4.getService(cleanupSession, 83736)).enqueue(list2);
                            FbUserSession eventSession = fragment.userSession;
                            if (eventSession == null) {
                                Preconditions2.throwUninitialized("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            ((BadgeManager) ServiceLocator4.getService(eventSession, 83706)).updateBadge();
                            // The title comes from the supplied function, and it is evaluated only
                            // after the queue and badge updates. The same string is used for the
                            // entry log and for the modal.
                            String title = (String) function.invoke();
                            CatchUpLogger catchUpLogger = (CatchUpLogger) ServiceLocator6.getServiceFromLocator(ServiceLocatorKeys.currentScope(), 83735);
                            FbUserSession logSession = fragment.userSession;
                            if (logSession == null) {
                                Preconditions2.throwUninitialized("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            CatchUpEntryVariant variant = CatchUpEntryVariant.PILL;
                            catchUpLogger.logEntry(logSession, variant, title);
                            // Any modal the fragment already holds is dismissed before the
                            // catch-up modal is shown, so at most one of them is open from this
                            // path.
                            ModalController modalController = fragment.modalController;
                            if (modalController != null) {
                                modalController.dismiss();
                            }
                            // Shown through the host found from the root container, under the tag
                            // "catch_up_modal".
                            manager.showModal(CatchUpModalFragment.newInstance(variant, title, list2), LazyMode.MODAL, "catch_up_modal");
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) o;
                    Preconditions2.checkNotNull(title);
                    // Dismissal logs the PILL variant with the given title, then clears the badge
                    // that the entry path updated.
                    CatchUpLogger catchUpLogger = (CatchUpLogger) ServiceLocator6.getServiceFromLocator(ServiceLocatorKeys.currentScope(), 83735);
                    MessagingFragment fragment = (MessagingFragment) owner;
                    CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                    FbUserSession session = fragment.userSession;
                    if (session == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    catchUpLogger.logDismiss(session, CatchUpEntryVariant.PILL, title);
                    FbUserSession session1 = fragment.userSession;
                    if (session1 == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ((BadgeManager) ServiceLocator4.getService(session1, 83706)).clearBadge();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Cue cue = (Cue) o;
                    String threadId = cue.threadId;
                    // A cue without a thread id, a thread id missing from the owner map, and a
                    // mode with no ScreenType each make this case return null instead of a pair.
                    if (threadId != null) {
                        Pair2 pair = (Pair2) ((Map) owner).get(threadId);
                        if (pair != null) {
                            // The second element of the looked-up pair becomes the count that is
                            // paired with the thread id in the returned key.
                            int count = CollectionFactory.asInt(pair.second);
                            ModeEnum mode = cue.mode;
                            ScreenType screenType = ScreenType.fromMode(mode);
                            if (screenType != null) {
                                StateEnum state = cue.state;
                                int ordinal = screenType.ordinal();
                                int titleRes;
                                // Picks the title string from the screen type and, for types 1 and 3, the cue state.
                                l1: {
                                    // Ordinals 0, 2 and 4 map to fixed titles, and any other
                                    // ordinal besides 1 and 3 hits the unreachable-branch
                                    // exception.
                                    if (ordinal != 3 && ordinal != 1) {
                                        if (ordinal != 0) {
                                            if (ordinal != 2) {
                                                if (ordinal != 4) {
                                                    throw CoroutineUtils.unreachableBranch();
                                                }
                                                titleRes = 2132038931;
                                            } else {
                                                titleRes = 2132038923;
                                            }
                                        } else {
                                            titleRes = 2132038918;
                                        }
                                    } else {
                                        // A null state or an unlisted state ordinal falls through
                                        // to the default title. For example, screen ordinal 1 with
                                        // state ordinal 2 reaches the fallback, and because 1 is
                                        // not 3 it ends with 2132038932, while screen ordinal 3
                                        // keeps 2132038927.
                                        if (state != null) {
                                            int stateOrdinal = state.ordinal();
                                            if (stateOrdinal == 0) {
                                                titleRes = 2132038925;
                                                break l1;
                                            }
                                            if (stateOrdinal == 5) {
                                                titleRes = 2132038926;
                                                break l1;
                                            }
                                            if (stateOrdinal == 1) {
                                                titleRes = 2132038928;
                                                break l1;
                                            }
                                            if (stateOrdinal == 4) {
                                                titleRes = 2132038929;
                                                break l1;
                                            }
                                            if (stateOrdinal == 3) {
                                                titleRes = 2132038930;
                                                break l1;
                                            }
                                        }
                                        titleRes = 2132038927;
                                        if (ordinal != 3) {
                                            titleRes = 2132038932;
                                        }
                                    }
                                }
                                TextResource textResource = new TextResource();
                                textResource.resId = titleRes;
                                // In Java, this volatile write orders the preceding field stores
                                // before any later publication of the object. The same barrier
                                // follows the ListenerConfig setup.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String subtitle = cue.subtitle;
                                ListenerConfig listenerConfig = new ListenerConfig();
                                listenerConfig.text = textResource;
                                listenerConfig.screenType = screenType;
                                listenerConfig.subtitle = subtitle;
                                listenerConfig.state = state;
                                listenerConfig.mode = mode;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The result pairs a key built from the thread id and count with
                                // the config that holds the title, screen type, subtitle, state
                                // and mode.
                                return Pair2.of(RuntimeHelpers.makeKey(threadId, count), listenerConfig);
                            }
                        }
                    }
                    return null;
                }
            default:
                {
                    UserKey key = (UserKey) o;
                    Preconditions2.checkNotNull(key);
                    String id = key.id;
                    UserSessionHolder holder = (UserSessionHolder) owner;
                    StaticUnitConfig config = UserSessionHolder.UNIT_CONFIG;
                    FbUserSession session = holder.userSession;
                    // A holder without a session reports the missing session and then throws, so
                    // the comparison never runs against a null session.
                    if (session == null) {
                        CoroutineUtils.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Returns true for any key whose id differs from the signed-in user's id, so
                    // the current user's own key yields false.
                    return !Preconditions2.areEqual(id, ((FbUserSessionImpl) session).userId);
                }
        }
    }
}
