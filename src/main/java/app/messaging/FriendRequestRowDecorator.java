/*
 * Rewrites a content row of type 3010 that has exactly two items, an id text that parses to a
 * positive id, one item carrying each of two lookup labels, and a config flag turned on; any
 * failed check returns the input unchanged. The friendship status for the id is read from
 * FriendshipFetcher's statusCache, and on a miss a background query is started while this pass
 * treats the status as unknown. The status then picks up to two FriendAction buttons, which reuse
 * the matched items or get new bindings. statusCache and pendingIds are shared across calls and
 * guarded by the fetcher's monitor.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FriendRequestRowDecorator implements MessageDecorator {
    public final FbUserSession session;
    public final Context context;
    public final LazyProvider4 friendshipCacheLazy;

    public FriendRequestRowDecorator(FbUserSession session) {
        Preconditions2.requireNonNullParam(session, 0);

        this.session = session;
        Application application = AppContextProvider.appContext;
        // Prefers the application context already held by AppContextProvider and falls back to
        // AppContextProvider.get() when none is set.
        this.context = application == null ? AppContextProvider.get() : application;
        this.friendshipCacheLazy = ServiceLocator4.getLazy(session, 65593);
    }

    @Override
    public SendContext decorate(BidiWrapper params, Capabilities capabilities, SendContext input) {
        Preconditions2.requireNonNullParam(input, 0);
        if (!(input instanceof ContentSubtype)) {
            return input;
        }
        ContentSubtype subtype = (ContentSubtype) input;
        ContentTypeInfo contentTypeInfo = (ContentTypeInfo) subtype.findByKey(ContentTypeKey.KEY);
        // Only rows whose ContentTypeInfo type is 3010 are rewritten; rows with no type info pass
        // through untouched.
        if (contentTypeInfo == null || contentTypeInfo.type != 3010) {
            return input;
        }
        // A non-numeric id text yields null and zero or negative ids are rejected, so the fetch
        // below always gets a positive id.
        Long targetId = LongParser.parseLong(subtype.idText);
        if (targetId == null) {
            return input;
        }
        long targetIdValue = targetId.longValue();
        if (targetIdValue <= 0L) {
            return input;
        }
        List items = subtype.items;
        // Exactly two items are required; one or three items return the input unchanged.
        if (items.size() != 2) {
            return input;
        }

        // The single item labelled with the first lookup string, or null if none or several
        BindingHolder acceptButton = null;
        boolean found = false;
        Iterator iterator = items.iterator();
        // A first match is remembered and the loop goes on; a second match falls through to clear
        // acceptButton and stop, and running out of items keeps the match only if one was found.
        // For items labelled [x, 297] the result is the second item, while [297, 297] gives null.
        while (true) {
            if (iterator.hasNext()) {
                BindingHolder bindingHolder = (BindingHolder) iterator.next();
                Binding binding = bindingHolder.binding;
                String label = binding instanceof TemplateBinding ? ((TemplateBinding) binding).label : null;
                if (!StringTable.lookupString(297).equals(label)) {
                    continue;
                }
                if (!found) {
                    acceptButton = bindingHolder;
                    found = true;
                    continue;
                }
            } else if (found) {
                break;
            }
            acceptButton = null;
            break;
        }
        if (acceptButton == null) {
            return input;
        }

        // Same single-match search for the item labelled with lookup string 296.
        BindingHolder removeButton = null;
        boolean found2 = false;
        Iterator iterator2 = items.iterator();
        while (true) {
            if (iterator2.hasNext()) {
                BindingHolder bindingHolder2 = (BindingHolder) iterator2.next();
                Binding binding = bindingHolder2.binding;
                String label = binding instanceof TemplateBinding ? ((TemplateBinding) binding).label : null;
                if (!StringTable.lookupString(296).equals(label)) {
                    continue;
                }
                if (!found2) {
                    removeButton = bindingHolder2;
                    found2 = true;
                    continue;
                }
            } else if (found2) {
                break;
            }
            removeButton = null;
            break;
        }
        if (removeButton == null || !CoroutineUtils.isConfigEnabled(MobileConfigProvider.getContext(), 36322212004775414L)) {
            return input;
        }

        FriendshipFetcher fetcher = (FriendshipFetcher) LazyProvider4.get(friendshipCacheLazy);
        FriendshipStatus friendshipStatus;
        fetch:
        {
            boolean added;
            // Checking the cache and adding to pendingIds under one lock means that, while an id
            // is pending, a second caller's add returns false and no duplicate query is launched.
            synchronized (fetcher) {
                friendshipStatus = (FriendshipStatus) fetcher.statusCache.get(targetId);
                if (friendshipStatus != null) {
                    break fetch;
                }
                added = fetcher.pendingIds.add(targetId);
            }
            // Only the caller that added the id to pendingIds starts the query; its success and
            // failure callbacks both run on executors taken from the fetcher's executor scope.
            if (added) {
                // Start an asynchronous fetch; the status is unknown for this pass
                try {
                    FriendshipQueryRunner queryRunner = (FriendshipQueryRunner) LazyProvider4.get(fetcher.queryRunnerLazy);
                    QueryRequest request = CoroutineUtils.newRequest(queryRunner, 0);
                    QueryFuture future = QueryFuture.create(request);
                    RuntimeHelpers.launchQuery(future, request, new FriendshipQueryTask(0, targetIdValue, queryRunner, future), false);
                    ExecutorSupplier executorSupplier = fetcher.executorScope.supplier;
                    Executor executor = (Executor) executorSupplier.get();
                    future.addSuccessCallback(new FriendshipFetchCallback(fetcher, targetIdValue, 0), executor);
                    Executor executor2 = (Executor) executorSupplier.get();
                    future.addFailureCallback(new FriendshipFetchCallback(fetcher, targetIdValue, 1), executor2);
                } catch (Exception e) {
                    // A query that fails to start is reported through onFetchFailed with the same
                    // id, just as an asynchronous failure would be.
                    FriendshipFetcher.onFetchFailed(fetcher, null, targetIdValue);
                }
            }
            // Reached on every cache miss, whether this call started the query or one was already
            // pending, so the row is built as if the status were unknown.
            friendshipStatus = null;
        }

        // messageOnly can be true only when the status is ARE_FRIENDS and a second config flag is
        // on; it changes the outcome only for ordinal 2 below.
        boolean messageOnly = friendshipStatus == FriendshipStatus.ARE_FRIENDS
                && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getContext(), 36322212004840951L);

        FriendAction clickAction;
        // Unknown status and ordinals 0 and 1 give MESSAGE, ordinal 2 gives MESSAGE or PROFILE
        // depending on messageOnly, and ordinals 3, 4 and 5 give CONFIRM, CANCEL and ADD.
        if (friendshipStatus == null) {
            clickAction = FriendAction.MESSAGE;
        } else {
            switch (friendshipStatus.ordinal()) {
                case 0:
                case 1:
                    clickAction = FriendAction.MESSAGE;
                    break;
                case 2:
                    clickAction = messageOnly ? FriendAction.MESSAGE : FriendAction.PROFILE;
                    break;
                case 3:
                    clickAction = FriendAction.CONFIRM;
                    break;
                case 4:
                    clickAction = FriendAction.CANCEL;
                    break;
                case 5:
                    clickAction = FriendAction.ADD;
                    break;
                default:
                    throw CoroutineUtils.unreachable();
            }
        }

        FriendAction messageAction;
        // The second button uses -1 for an unknown status. Example: a null status gives
        // clickAction MESSAGE and messageAction null, while ordinal 3 gives CONFIRM followed by
        // MESSAGE.
        switch (friendshipStatus == null ? -1 : friendshipStatus.ordinal()) {
            case 2:
                messageAction = messageOnly ? null : FriendAction.MESSAGE;
                break;
            case -1:
            case 0:
            case 1:
                messageAction = null;
                break;
            case 3:
            case 4:
            case 5:
                messageAction = FriendAction.MESSAGE;
                break;
            default:
                throw CoroutineUtils.unreachable();
        }

        List actions = SetFactory2.of(new FriendAction[]{clickAction, messageAction});
        ArrayList holders = ListCopier.copyOf(actions);
        // The loop calls ordinal() on every element, so it relies on the list holding no null
        // action.
        for (FriendAction action : (List<FriendAction>) actions) {
            int ordinal = action.ordinal();
            BindingHolder holder;
            // Action ordinals 3 and 4 reuse the existing accept and remove items unchanged;
            // ordinals 0, 1 and 2 get a new item with a string resource label, a lookup action
            // name, a click target and the target id.
            if (ordinal == 3) {
                holder = acceptButton;
            } else if (ordinal == 4) {
                holder = removeButton;
            } else {
                int labelRes;
                String actionName;
                ClickTarget target;
                if (ordinal == 0) {
                    labelRes = 2132021600;
                    actionName = StringTable.lookupString(909);
                    target = ClickTarget.MESSAGE;
                } else if (ordinal == 1) {
                    labelRes = 2132023955;
                    actionName = StringTable.lookupString(911);
                    target = ClickTarget.PROFILE;
                } else if (ordinal == 2) {
                    labelRes = 2132021601;
                    actionName = StringTable.lookupString(910);
                    target = ClickTarget.ADD_FRIEND;
                } else {
                    throw CoroutineUtils.unreachable();
                }
                String label = context.getString(labelRes);
                TemplateBinding binding = new TemplateBinding(null, null, target, null, null, targetId, actionName);
                holder = new BindingHolder(null, binding, null, label, true);
            }
            holders.add(holder);
        }

        FriendAction defaultAction = CoroutineUtils.isConfigEnabled(MobileConfigProvider.getContext(), 36322212004906488L)
                ? FriendAction.MESSAGE
                : FriendAction.PROFILE;
        // Takes acceptButton's binding only when defaultAction has ordinal 3 and removeButton's
        // otherwise; both were checked non-null earlier, so the binding's holder is never null
        // here.
        Binding actionBinding = (defaultAction.ordinal() != 3 ? removeButton : acceptButton).binding;

        // The new subtype copies the original and replaces only its binding and its item list.
        SubtypeBuilder builder = new SubtypeBuilder(subtype);
        Preconditions2.requireNonNullParam(actionBinding, 0);
        builder.binding = actionBinding;
        builder.setItems(holders);
        return new ContentSubtype(builder);
    }
}
