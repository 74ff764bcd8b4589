/*
 * A MIG NUX bottom sheet for the username revocation notice. Its footer is a single CLOSE action,
 * and both that footer and closeClickListener dispatch back to this sheet through wrapped
 * handlers.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.nux;

import app.messaging.BottomSheetContent;
import app.messaging.ClickDispatcher;
import app.messaging.ComponentContext2;
import app.messaging.NuxAction;
import app.messaging.TaskDispatcher3;

import android.view.View;

import com.facebook.mig.nux.MigNuxBottomSheet;

public final class ThirdPartyChatsUsernameRevocationNuxBottomSheet extends MigNuxBottomSheet {
    public final View.OnClickListener closeClickListener = ClickDispatcher.wrap(this, 0x2b);

    public ThirdPartyChatsUsernameRevocationNuxBottomSheet() {
        super(0);
    }

    @Override
    public BottomSheetContent createFooter(ComponentContext2 c2) {
        return TaskDispatcher3.createWrapped(NuxAction.CLOSE, this, 0x26);
    }
}
