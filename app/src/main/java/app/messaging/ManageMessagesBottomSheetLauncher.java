/*
 * Shows the marketing messages status sheet and waits on its load: completed once the load is in,
 * pendingTimeout the one timeout still awaited, bottomSheetFragment the sheet it tells.
 */
package app.messaging;

import com.facebook.messaging.business.marketingmessaging.optinbottomsheet.MarketingMessagesStatusManagerBottomSheetFragment;

public final class ManageMessagesBottomSheetLauncher {
    public boolean completed;
    public Runnable pendingTimeout;
    public MarketingMessagesStatusManagerBottomSheetFragment bottomSheetFragment;
}
