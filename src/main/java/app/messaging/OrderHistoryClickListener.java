/*
 * Opens a business's order history from a thread settings row. It first notifies the shared
 * order-history state, then pushes one of two fragments onto the actions menu. A page-context
 * session gets a fragment carrying the full order list. Any other session gets an
 * OrderHistoryFragment that receives only the page and consumer ids, with the type set to thread.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.orders.threadsettings.model.BusinessInboxPlacedOrder;
import com.google.common.collect.ImmutableList;

public final class OrderHistoryClickListener implements View.OnClickListener {

    /**
     * Despite its name, this is the provider that is resolved on click into the OrderHistoryState.
     */
    public final Provider4 session;
    /**
     * Despite its name, this is the user session passed to the state and used to decide the page
     * context.
     */
    public final FbUserSession pageId2;
    public final long pageId;
    public final long consumerId;
    public final ImmutableList orders;

    public OrderHistoryClickListener(FbUserSession pageId2, Provider4 session, ImmutableList orders, long pageId, long consumerId) {
        this.session = session;
        this.pageId2 = pageId2;
        this.pageId = pageId;
        this.consumerId = consumerId;
        this.orders = orders;
    }

    @Override
    public final void onClick(View view) {
        int level = TraceLogger2.begin(1994521122);

        ActionsMenuConfig menuConfig = ControllerFactory2.findActionsMenu(view);
        OrderHistoryState orderHistoryState = (OrderHistoryState) LazyProvider4.fetch(session);

        FbUserSession pageId2 = this.pageId2;

        long pageId = this.pageId;
        long consumerId = this.consumerId;

        // The state is updated before the fragment is chosen, on both paths.
        orderHistoryState.onOrdersClicked(pageId2, pageId, consumerId);

        String tag;
        Fragment fragment;

        if (ServiceLocator7.get(pageId2).mIsPageContext) {
            // The immutable list is copied into a typed array because the bundle stores it as a
            // parcelable array.
            BusinessInboxPlacedOrder[] orders = (BusinessInboxPlacedOrder[]) this.orders.toArray(new BusinessInboxPlacedOrder[0]);

            Preconditions2.checkNotNull(orders);
            Bundle bundle = CollectionFactory.newBundle();
            bundle.putParcelableArray("orders_list", orders);
            bundle.putLong("page_id", pageId);
            bundle.putLong("consumer_id", consumerId);

            fragment = new ContentHolderB(0);
            fragment.setArguments(bundle);
            tag = StringTable2.get(422);
        } else {
            Bundle bundle = CollectionFactory.newBundle();
            bundle.putLong("page_id", pageId);
            bundle.putLong("consumer_id", consumerId);
            bundle.putString("order_history_type", "thread");

            fragment = new OrderHistoryFragment(0);
            fragment.setArguments(bundle);
            tag = "order_history_fragment_tag";
        }

        // Only one fragment is pushed per click, under the tag chosen by the branch.
        menuConfig.pushFragment(fragment, tag);
        TraceLogger2.end(697829985, level);
    }
}
