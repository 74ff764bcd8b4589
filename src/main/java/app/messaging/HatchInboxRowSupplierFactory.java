/*
 * Builds an inbox row item supplier for one session, item source and thread list context. Two
 * flags are taken from the context when it is built: whether the list shows the archived folder
 * and whether it shows only unread messages. Two session services are stored, two lazy gates are
 * created over callbacks that point back to the supplier, and two change listeners are attached.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier.HatchInboxRowItemSupplierImplementation;

import redex.$StoreFenceHelper;

public abstract class HatchInboxRowSupplierFactory {
    public static HatchInboxRowItemSupplierImplementation createHatchInboxRowSupplier(FbUserSession userSession, InboxConfig itemSource, ThreadListContext threadListContext) {
        // All three arguments must be non-null before any field is set.
        BooleanUtils2.requireNonNullArgs(userSession, itemSource, threadListContext);
        HatchInboxRowItemSupplierImplementation result = new HatchInboxRowItemSupplierImplementation();
        result.userSession = userSession;
        result.itemSource = itemSource;
        // True only when the context's folder equals ARCHIVED.
        result.isMuted = CollectionUtils2.isEqual(threadListContext.getFolder(), ThreadFolder.ARCHIVED);
        // True only when the context's message state is UNREAD; every other state leaves it false.
        result.isFiltered = threadListContext.getMessageState() == MarketplaceMessageState.UNREAD;
        result.repositoryRef = ServiceLocator.getService(userSession, 116164);
        result.jwmRef = ServiceLocator.getService(userSession, 116157);
        // Both gates wrap callbacks that hold the supplier itself; their values are produced
        // lazily, after this method has finished filling the fields.
        result.enabledGate = LazyFactory.create(new CallbackBinder(result, 17));
        result.repositoryGate = LazyFactory.create(new CallbackBinder(result, 16));
        // The listeners keep a reference to the supplier so they can react to later changes.
        result.repositoryListener = new HatchInboxRowMuseChangeListener(result);
        result.jwmListener = new HatchInboxRowMuteChangeListener(result);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
