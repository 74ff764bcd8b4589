/*
 * Builds the action menu for a bottom sheet that offers to block or report a user. The fragment's
 * argument bundle must carry two strings, read under keys taken from the string tables. A23 fails
 * with the same message if either is missing, then turns them into two menu entries whose click
 * listeners receive both values.
 */
package com.facebook.messaging.friending.bottomsheet;

import app.messaging.CollectionFactory;
import androidx.fragment.app.FragmentManager;
import app.messaging.IconType;
import app.messaging.ListUtils;
import app.messaging.MenuItem2;
import app.messaging.Preconditions2;
import app.messaging.ReportBlockClickListener;
import app.messaging.ReportWarningClickListener;
import app.messaging.ServiceLocator5;
import app.messaging.StringTable10;
import app.messaging.StringTable11;
import app.messaging.StringTable12;
import app.messaging.UiFactory;
import app.messaging.ViewHider;

import android.os.BaseBundle;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import java.util.AbstractCollection;
import java.util.List;

public final class FriendRequestReportBlockBottomSheetFragment extends MigActionMenuDialogFragment {

    public final ViewHider reportLogger;
    public FragmentManager viewBinder;

    public FriendRequestReportBlockBottomSheetFragment() {
        this.reportLogger = (ViewHider) ServiceLocator5.get(115500);
    }

    @Override
    public List A23() {
        BaseBundle args = this.mArguments;
        String str = null;
        // A null argument bundle and an absent key both give null here, and the next check rejects
        // that, so the fragment must be created with its arguments set.
        Object obj = args != null ? args.get(StringTable10.get(58)) : null;
        String str2 = StringTable11.getString(0);
        Preconditions2.checkNotNullWithMessage(obj, str2);
        String userName = (String) obj;
        BaseBundle args2 = this.mArguments;
        if (args2 != null) {
            str = (String) args2.get(StringTable12.lookupString(359));
        }
        Preconditions2.checkNotNullWithMessage(str, str2);
        String userId = str;
        AbstractCollection options = CollectionFactory.newArrayList();
        IconType iconType = IconType.BLOCK_CIRCLE;
        // The block entry's title is a resource string formatted with the second argument value,
        // and its subtitle is a plain resource string.
        String formatFragmentString = UiFactory.formatFragmentString(this, userId, 2132023925);
        Preconditions2.checkResultNotNull(formatFragmentString);
        options.add(new MenuItem2(iconType, null, new ReportBlockClickListener(this, userName, userId), formatFragmentString, getString(2132023926), false));
        iconType = IconType.CAUTION_TRIANGLE;
        formatFragmentString = UiFactory.formatFragmentString(this, userId, 2132023927);
        Preconditions2.checkResultNotNull(formatFragmentString);
        // Unlike the block entry, the report entry's subtitle is also formatted with that value;
        // its listener gets this fragment and the constant 2.
        options.add(new MenuItem2(iconType, null, new ReportWarningClickListener(userName, this, 2), formatFragmentString, UiFactory.formatFragmentString(this, userId, 2132023928), false));
        return ListUtils.toImmutableList(options);
    }
}
