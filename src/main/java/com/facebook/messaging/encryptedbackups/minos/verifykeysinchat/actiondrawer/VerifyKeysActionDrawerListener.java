/*
 * Builds a list of UserAction entries for a message: one for its author's edit or top-level
 * action, then one per reaction. collectUserActions is a suspending function written as a
 * resumable state machine. It records the author entry, then walks the reactors one at a time,
 * fetching each non-self reactor's first name with an awaited request. Reaction entries go into a
 * separate list that is appended after the author entry once every reactor is done. bindAction
 * launches a MultiActionSuspendLambda on the computation dispatcher when the drawer state has a
 * host, and bindActionView forwards view binding to ContextDispatcher.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer;

import app.messaging.ActionBinder;
import app.messaging.ActionDrawerItem;
import app.messaging.AppContextProvider;
import app.messaging.BidiWrapper;
import app.messaging.BusinessDisclosureManager;
import app.messaging.CallController2;
import app.messaging.CollectUserActionsContinuation;
import app.messaging.CollectionFactory;
import app.messaging.ComponentContext;
import app.messaging.ComponentContextRef;
import app.messaging.ComposerMessage;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.ContextDispatcher;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Dispatchers;
import app.messaging.DrawerHost;
import app.messaging.EditWindowInfo;
import app.messaging.EditWindowKey;
import app.messaging.EditableKey;
import app.messaging.FilterItemInput;
import app.messaging.ListCopier2;
import app.messaging.Logger4;
import app.messaging.MessageThreadInfo;
import app.messaging.MultiActionSuspendLambda;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ReactionMap;
import app.messaging.ReactorsInfo;
import app.messaging.ReactorsInfoKey;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UserFetchResult;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$Action;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$Action$Edit;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$Action$Reaction;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$Action$TopLevelMessage;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$User;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$User$Other;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction$User$Self;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class VerifyKeysActionDrawerListener implements ActionBinder {
    /**
     * Must be non-null before bindAction runs, because bindAction calls getHost on it without a
     * check.
     */
    public CallController2 actionDrawerState;
    /**
     * Passed to fetchUser for every non-self reactor lookup in collectUserActions.
     */
    public FbUserSession userSession;

    /**
     * Returns the finished list, or COROUTINE_SUSPENDED while a user lookup is pending; the
     * continuation then re-enters with label 1 and the saved locals. self acts as the user
     * fetcher, and dispatch must be a FilterItemInput because its message is read through a cast.
     */
    public static final Object collectUserActions(BusinessDisclosureManager self,
                                                  VerifyKeysActionDrawerListener dispatchItem,
                                                  ComponentContextRef dispatch,
                                                  Continuation completion) {
        BusinessDisclosureManager userFetcher = self;
        CollectUserActionsContinuation kotlin;
        // Reuses the caller's continuation only when it belongs to this function and is flagged
        // for re-entry; otherwise a new one wraps completion so the final result can be delivered
        // to it.
        resolveContinuation: {
            if (completion instanceof CollectUserActionsContinuation) {
                kotlin = (CollectUserActionsContinuation) completion;
                int label = kotlin.label;
                // The sign bit marks a re-entry from the continuation; subtracting it restores the
                // plain label, e.g. 0x80000001 becomes 1.
                if ((label & 0x80000000) != 0) {
                    kotlin.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            kotlin = new CollectUserActionsContinuation(dispatchItem, completion);
        }
        Object result = kotlin.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = kotlin.label;
        int nestedIndex;
        int index;
        int hasEditable;
        int editWindowOpen;
        Collection targetActions;
        Reactor reactor = null;
        Iterator iteratorVar;
        Collection reactorActions;
        AbstractCollection actions;
        Exception error = null;
        int step;
        if (label != 0) {
            // Only labels 0 and 1 exist, so any other value is a resume in an invalid state.
            if (label != 1) {
                throw CoroutineUtils.resumeStateError();
            }
            // Resumed after a suspended user lookup
            nestedIndex = kotlin.I$3;
            index = kotlin.I$2;
            hasEditable = kotlin.I$1;
            editWindowOpen = kotlin.I$0;
            // targetActions and reactorActions are restored from two slots that hold the same
            // list.
            targetActions = (Collection) kotlin.L$15;
            reactor = (Reactor) kotlin.L$13;
            iteratorVar = (Iterator) kotlin.L$11;
            reactorActions = (Collection) kotlin.L$10;
            actions = (AbstractCollection) kotlin.L$2;
            userFetcher = (BusinessDisclosureManager) kotlin.L$1;
            // If the awaited fetch failed, throwOnFailure raises and step 2 is chosen, so that
            // reactor gets a fallback name instead of the whole list being aborted.
            try {
                ResultUnwrapper2.throwOnFailure(result);
                step = 1;
            } catch (Exception e1) {
                error = e1;
                step = 2;
            }
        } else {
            // A fresh call has no pending lookup, so a failure here propagates instead of falling
            // back.
            ResultUnwrapper2.throwOnFailure(result);
            actions = CollectionFactory.newArrayList();
            MessageThreadInfo messageInfo
                    = ((FilterItemInput)dispatch).message;
            EditWindowInfo editWindowInfo
                    = (EditWindowInfo)messageInfo.findByKey(EditWindowKey.KEY);
            Object attachmentData
                    = editWindowInfo != null ? editWindowInfo.payload : null;
            // The edit window counts as open only with both a payload and a positive count; a
            // missing EditWindowInfo, a null payload or a count of 0 all give 0. The payload check
            // runs first and is non-null only when editWindowInfo exists, so count is never read
            // from null.
            if(attachmentData == null || editWindowInfo.count <= 0) {
                editWindowOpen = 0;
            } else {
                editWindowOpen = 1;
            }
            Object editableInfo
                    = messageInfo.findByKey(EditableKey.KEY);
            // Any non-null value stored under EditableKey counts, whatever its content.
            hasEditable = CollectionFactory.isNotNull(editableInfo) ? 1 : 0;
            boolean isArchived
                    = messageInfo.isArchived();
            ComposerMessage composerMessage
                    = messageInfo.getMessageSource();
            DataClassSuper user;
            // When isArchived is true the author is a Self user; otherwise the author is an Other
            // user with the display name, or an empty string if that is null. userId must be
            // non-null in both branches.
            if(isArchived) {
                String threadId = composerMessage.userId;
                Preconditions2.requireNonNullValue(threadId);
                UserAction$User$Self selfUser
                        = new UserAction$User$Self();
                user = selfUser;
                selfUser.userId = threadId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                String sender
                        = composerMessage.displayName;
                String senderName
                        = sender != null ? sender : "";
                String threadId = composerMessage.userId;
                Preconditions2.requireNonNullValue(threadId);
                user = new UserAction$User$Other(threadId, senderName);
            }
            ReactionMap reactionMap = null;
            UserAction$Action action;
            // An open edit window wins and gives an Edit with no messageId. Otherwise editable
            // info gives an Edit carrying the updated time. Both need isArchived; anything else is
            // a top-level message. E.g. isArchived with count 0 but editable info present gives an
            // Edit whose messageId is the updated time.
            if(isArchived && editWindowOpen != 0) {
                UserAction$Action$Edit edit = new UserAction$Action$Edit();
                action = edit;
                edit.messageId = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if(isArchived && hasEditable != 0) {
                long val
                        = messageInfo.getUpdatedTime();
                Long messageId
                        = new Long(val);
                UserAction$Action$Edit edit = new UserAction$Action$Edit();
                action = edit;
                edit.messageId = messageId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                action = UserAction$Action$TopLevelMessage.INSTANCE;
            }
            // The author entry is always the first element of the returned list.
            actions.add(new UserAction(action, (UserAction$User) user));
            ReactorsInfo reactorsInfo
                    = (ReactorsInfo)messageInfo.findByKey(ReactorsInfoKey.KEY);
            if(reactorsInfo != null) {
                reactionMap = reactorsInfo.reactions;
            }
            // With no ReactorsInfo or no reaction map, the result is just the author entry. An
            // empty map goes through the loop instead and adds nothing.
            if(reactionMap == null) {
                return actions;
            }
            Collection reactors
                    = reactionMap.values();
            // Reaction entries are gathered in this separate list and appended to actions only
            // after all reactors are processed.
            reactorActions = ListCopier2.newListFor(reactors);
            iteratorVar = reactors.iterator();
            index = 0;
            targetActions = reactorActions;
            nestedIndex = 0;
            step = 0;
        }
        // step 0: next reactor, 1: user lookup finished, 2: user lookup failed
        while (true) {
            UserAction userAction;
            buildAction: {
                String firstName;
                switch (step) {
                    case 0: {
                        // Reactors are handled one at a time in the map's value order, so at most
                        // one fetch is pending.
                        if (iteratorVar.hasNext()) {
                            reactor = (Reactor) iteratorVar.next();
                            // Self reactors need no lookup; their entry is built directly from the
                            // reactor's userId, which must be non-null.
                            if (reactor.isSelf) {
                                UserAction$Action$Reaction reaction = UserAction$Action$Reaction.INSTANCE;
                                String reactorId = reactor.userId;
                                Preconditions2.requireNonNull(reactorId);
                                UserAction$User$Self selfUser = new UserAction$User$Self();
                                selfUser.userId = reactorId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                userAction = new UserAction(reaction, selfUser);
                                break buildAction;
                            }
                            UserKey userKey
                                    = ProviderFactory.userKeyFromId(reactor.userId);
                            try {
                                FbUserSession userSession = dispatchItem.userSession;
                                UserFetchResult lt = userFetcher.fetchUser(AppContextProvider.get(), userSession, userKey);
                                // Every local needed after resumption is stored on the
                                // continuation before awaiting, the other slots are set to null,
                                // and label 1 selects the resume branch on re-entry.
                                kotlin.L$0 = null;
                                kotlin.L$1 = userFetcher;
                                kotlin.L$2 = actions;
                                kotlin.L$3 = null;
                                kotlin.L$4 = null;
                                kotlin.L$5 = null;
                                kotlin.L$6 = null;
                                kotlin.L$7 = null;
                                kotlin.L$8 = null;
                                kotlin.L$9 = null;
                                kotlin.L$10 = reactorActions;
                                kotlin.L$11 = iteratorVar;
                                kotlin.L$12 = null;
                                kotlin.L$13 = reactor;
                                kotlin.L$14 = null;
                                kotlin.L$15 = reactorActions;
                                kotlin.I$0 = editWindowOpen;
                                kotlin.I$1 = hasEditable;
                                kotlin.I$2 = index;
                                kotlin.I$3 = nestedIndex;
                                kotlin.I$4 = 0;
                                kotlin.label = 1;
                                // If the request is not complete, the function returns
                                // COROUTINE_SUSPENDED and later restarts from the top with label
                                // 1; otherwise it continues at once with the user in result.
                                result = RequestExecutor.await(lt.request(), kotlin);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                step = 1;
                                continue;
                            } catch (Exception e1) {
                                error = e1;
                                step = 2;
                                continue;
                            }
                        }
                        // Once all reactors are handled, the reaction entries are appended after
                        // the author entry, e.g. the author plus reactors A (self) and B gives
                        // [author, A, B].
                        Iterator iterator = ResultWrapper.iteratorOf(reactorActions);
                        while (iterator.hasNext()) {
                            ProviderFactory.addNext(actions, iterator);
                        }
                        return actions;
                    }
                    case 1:
                        try {
                            // A non-User result, a null name or any other exception here goes to
                            // the error path, so the reactor still gets an entry.
                            firstName = ((User) result).name.firstName;
                            break;
                        } catch (Exception e1) {
                            error = e1;
                            step = 2;
                            continue;
                        }
                    default:
                        // The failure is only logged; the loop goes on, and an entry is still
                        // added for this reactor.
                        Logger4.logError("VerifyKeysActionDrawerListener", "Failed to fetch user for reaction", error);
                        firstName = null;
                        break;
                }
                UserAction$Action$Reaction reaction = UserAction$Action$Reaction.INSTANCE;
                // A null fetched first name and a failed lookup both fall back to the reactor's
                // own name.
                if (firstName == null) {
                    firstName = reactor.name;
                }
                String reactorId = reactor.userId;
                // Every non-self reactor produces an entry; only the shown name depends on the
                // lookup.
                UserAction$User$Other other = new UserAction$User$Other(reactorId, firstName);
                userAction = new UserAction(reaction, other);
            }
            // targetActions is always reactorActions at this point, and step 0 moves on to the
            // next reactor.
            targetActions.add(userAction);
            targetActions = reactorActions;
            step = 0;
        }
    }

    @Override
    public void bindAction(ComponentContext context,
                           BidiWrapper wrapper,
                           ActionDrawerItem actionDrawerItem,
                           ComponentContextRef componentContextRef) {
        Preconditions2.requireNonNullParameter(componentContextRef);
        DrawerHost host
                = actionDrawerState.getHost();
        // Without a host, nothing is launched and the bind has no effect.
        if(host != null) {
            ServiceLocator7 deferredServiceLocator
                    = ServiceLocator8.provide(82518);
            CoroutineDispatcher dispatcher
                    = Dispatchers.computation();
            MultiActionSuspendLambda task
                    = new MultiActionSuspendLambda(host, deferredServiceLocator, this, componentContextRef, null, 1);
            CoroutineLauncher2.launch(task, dispatcher);
        }
    }

    @Override
    public void bindActionView(View view,
                               ComponentContext componentContext,
                               BidiWrapper bidiWrapper,
                               ActionDrawerItem actionDrawerItem,
                               ComponentContextRef componentContextRef) {
        // View binding is forwarded unchanged, with this listener passed as the handler.
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }

    @Override
    public void onActionSelected(FbUserSession session,
                                 ComponentContext componentContext,
                                 ComponentContextRef componentContextRef) {
    }
}
