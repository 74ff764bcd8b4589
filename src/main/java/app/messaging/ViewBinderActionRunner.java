/*
 * Runs one of nine UI actions on invoke, with switchId selecting the branch. Each branch casts
 * target and payload to the types it needs, so a mismatched pair fails with ClassCastException.
 * The branches open a menu fragment, bind an item, log inbox row clicks and impressions, toggle a
 * listing id in a filter, open a business inbox, launch a conversation task, and apply a bulk
 * leave to selected threads. Case 0 returns the result of CollectionUtils2.containsItem; every
 * other case ends at the shared Unit return.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.suggestedcommunitychats.suggestedcommunitychatsheaderviewbinder.SuggestedCommunityChatsHeaderViewBinderImplementation;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemviewbinder.HatchInboxRowItemViewBinderImplementation;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.sellerlistinggroupviewbinder.MarketplaceInboxSellerListingGroupViewBinderImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msplit.plugins.conversationstarters.viewbinders.itemviewbinder.MSplitConversationStartersThreadItemViewBinderImplementation;
import com.facebook.messaging.threadlist.multiselect.handler.InboxMultiSelectEventHandler;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewBinderActionRunner extends LambdaBase implements Function0 {
    public final Object target;
    public final Object payload;
    // Selects which merged lambda body runs.
    public final int switchId;

    @NeverInline
    public ViewBinderActionRunner(Object target, Object payload, int switchId) {
        super(0);
        this.switchId = switchId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                // The handle reference is read at invoke time, so the check sees its value then
                // rather than one captured at construction.
                return CollectionUtils2.containsItem(((TraceController) target).handleRef.get(), payload);
            case 1:
                SuggestedCommunityChatsHeaderViewBinderImplementation implementation = (SuggestedCommunityChatsHeaderViewBinderImplementation) target;
                ActionsMenuConfig menuConfig = implementation.menuConfig;
                ThreadRowContext listType = ((ListHolder) payload).wrapper.listType;
                ThreadListEnv env = implementation.env;
                BooleanUtils2.checkAll(menuConfig, listType, env);
                ComposerHolder2 composer = new ComposerHolder2();
                Bundle bundle = CollectionUtils2.newBundle();
                // Only the list type with ordinal 0 is accepted, and it maps to the inbox surface
                // value; any other ordinal throws before a fragment is added.
                if (listType.ordinal() != 0) {
                    throw CollectionUtils2.illegalArgument("Unknown thread list type");
                }
                bundle.putSerializable("thread_list_surface_type_key", "inbox");
                // The arguments and the list environment are set on the fragment before
                // addFragment hands it over under its tag.
                composer.setArguments(bundle);
                composer.threadListEnv = env;
                menuConfig.addFragment(composer, "suggested_community_chat_fragment_tag");
                break;
            case 2:
                ItemBinder binder = (ItemBinder) payload;
                BindItem item = (BindItem) target;
                binder.bind(item.first, item.second);
                break;
            case 3:
                HatchInboxRowItemViewBinderImplementation implementation2 = (HatchInboxRowItemViewBinderImplementation) target;
                RowModel row = (RowModel) payload;
                // An archived row takes ARCHIVE_FLAG and other rows take INBOX_FLAG; a nonzero
                // flag value labels the source archive, and a zero value gives the inbox label.
                Number number = row.archived ? IntConstants.ARCHIVE_FLAG : IntConstants.INBOX_FLAG;
                Number count = row.count;
                RowLogger logger = implementation2.logger;
                String source = number.intValue() != 0 ? "archive" : "messenger_inbox";
                Map<String, String> map = null;
                // The count metadata is built only when a count exists, as decimal text, so 12
                // becomes "12"; without a count the map passed to logClick is null.
                if (count != null) {
                    int intValue = count.intValue();
                    map = MapFactory.singletonMap(AnalyticsKeys.ROW_COUNT.value, String.valueOf(intValue));
                }
                RowLogger.logClick(logger, "click", "muse_inbox_row", source, null, map);
                // With the menu config enabled, an available RowBinder binds the row and the break
                // skips the fallback; with no RowBinder, logTap records the tap instead. With the
                // config disabled, only the click is logged.
                if (implementation2.menuConfig.isEnabled()) {
                    RowBinder rowBinder = (RowBinder) InternalHelpers.getOptionalValue(553);
                    if (rowBinder != null) {
                        Context context = implementation2.context;
                        LifecycleOwner owner = implementation2.owner;
                        FbUserSession session = implementation2.session;
                        ThreadingCallbackReference reference = MessagingUtils.wrapWithIndex(implementation2, 27);
                        rowBinder.bindRow(context, owner, session, null, MessagingUtils.wrapWithCount(implementation2, 44), reference);
                        break;
                    } else {
                        InboxRowNamer.logTap(implementation2.context, implementation2.session, implementation2.menuConfig, "msgr_inbox_row", "tap_conversation_thread");
                    }
                }
                break;
            case 4:
                HatchInboxRowItemViewBinderImplementation implementation3 = (HatchInboxRowItemViewBinderImplementation) target;
                RowModel row2 = (RowModel) payload;
                Number number2 = row2.archived ? IntConstants.ARCHIVE_FLAG : IntConstants.INBOX_FLAG;
                // Impressions use the same archive or inbox choice as the click branch and pass
                // the count as is, null included.
                RowLogger.logImpression(implementation3.logger, row2.count, number2.intValue() != 0 ? "archive" : "messenger_inbox", null, "muse_inbox_row");
                break;
            case 5:
                FilterSource filterSource = (FilterSource) ((MarketplaceInboxSellerListingGroupViewBinderImplementation) target).filterState.getValue();
                long id = ((ListingGroup) payload).id;
                java.util.Set<Long> ids = filterSource.config.ids;
                Long l = id;
                // Toggle the listing's id in the selected set.
                java.util.Set<Long> updated = ids.contains(l) ? SetHelpers.remove(l, ids) : SetHelpers.plus(l, ids);
                // A new InboxSearchConfig carrying the toggled set replaces filterSource.config
                // instead of the old config being changed in place.
                InboxSearchConfig config = new InboxSearchConfig();
                config.ids = updated;

                // Keep this fence write between filling the new config and assigning it, so the
                // stores stay ordered as written.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                filterSource.config = config;
                // After the swap, each registered callback's logger gets one filter-changed entry;
                // with no callbacks, nothing is logged.
                Iterator<FilterCallbackB> iterator = ListUtils2.iterate(filterSource.callbacks);
                while (iterator.hasNext()) {
                    ((FilterCallbackB) iterator.next()).holder.logger.log(StringResources.getString(474), "filter changed");
                }
                break;
            case 6:
                MarketplaceInboxSellerListingGroupViewBinderImplementation implementation4 = (MarketplaceInboxSellerListingGroupViewBinderImplementation) target;
                FbUserSession session6 = implementation4.session;
                ThreadData thread = ((ListingItem) payload).data;
                BusinessInboxNavigator.openBusinessInbox(session6, implementation4.navigator, thread);
                break;
            case 7:
                // The start_conversation event is logged before the task for the payload's user is
                // launched in a scope built from the session.
                EventLogger.logEvent(((LoggerHolder6) ServiceLocator2.getService(116331)).logger, 3L, "start_conversation");
                MSplitConversationStartersThreadItemViewBinderImplementation implementation5 = (MSplitConversationStartersThreadItemViewBinderImplementation) target;
                User user = ((ParticipantHolder) payload).user;
                CoroutineScope scope = UiFactory.createLifecycleScope(implementation5.session);
                CoroutineLauncher2.launch(MessagingSuspendTask3.newInstance(user, implementation5, null, 11), scope);
                break;
            default: {
                // Logs the LEAVE action once with the collection size, then checks each thread key
                // and applies LEAVE to it in iteration order; an empty collection logs size 0 and
                // handles no key.
                MultiSelectTracker tracker = MultiSelectTracker.DEFAULT;
                InboxMultiSelectEventHandler handler = (InboxMultiSelectEventHandler) target;
                long defaultId = InboxMultiSelectEventHandler.DEFAULT_ID;
                FbUserSession session = handler.session;
                MultiSelectAction action = MultiSelectAction.LEAVE;
                AbstractCollection collection = (AbstractCollection) payload;
                tracker.logBulk(session, action, collection.size());
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    ThreadKey key = CoroutineErrors.nextThreadKey(iterator);
                    Preconditions2.checkKey(key);
                    InboxMultiSelectEventHandler.handleAction(action, key, handler);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
