/*
 * Decides whether the location-sharing notice sheet should appear, and builds its content.
 * shouldShowNotice returns true only when the stored responded preference is false and no instance
 * of this fragment under the tag has a showing dialog. buildContent reads two mobile config
 * booleans. The second chooses between the full notice component and the basic one, and the first
 * is passed to the full component as its enabled flag. Both components receive the same session,
 * color scheme, text builder and the NoticeHelper that belongs to this fragment instance.
 */
package com.facebook.messaging.livelocation.bindings.usernotice;

import app.messaging.ArgumentChecks;
import app.messaging.ClickableTextBuilder;
import messaging.DialogHostFragment;
import messaging.FragmentHost;
import messaging.LayoutComponent;
import app.messaging.ServiceLocator7;
import messaging.LocationNoticeBasicComponent;
import messaging.LocationNoticeComponent;
import app.messaging.MobileConfigProvider;
import messaging.NoticeDependencies;
import messaging.NoticeHelper;
import app.messaging.ConfigSource;
import app.messaging.RenderContext;
import app.messaging.RuntimeHelpers;
import messaging.ScopedServices;
import app.messaging.ServiceLocator;
import app.messaging.StringTable;
import messaging.UiComponent;
import app.messaging.UiHelpers;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public final class LocationSharingUserNoticeBottomSheetFragment extends MigBottomSheetDialogFragment {

    /**
     * Each fragment instance gets one helper, built with this fragment and handed to whichever
     * component buildContent creates.
     */
    public final NoticeHelper noticeHelper = new NoticeHelper(this);

    /**
     * A fragment under the tag that is of another type, or whose dialog is null, counts as not
     * showing. For example, with no response stored and no fragment found the result is true,
     * while a stored response gives false even when nothing is showing.
     */
    public static final boolean shouldShowNotice(FragmentHost fragmentManager) {
        NoticeDependencies deps = (NoticeDependencies) ServiceLocator.getService(83386);
        String tag = StringTable.lookupString(325); // 0x145
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        boolean isShowing = false;
        if (fragment instanceof LocationSharingUserNoticeBottomSheetFragment) {
            DialogHostFragment baseFragment = (DialogHostFragment) fragment;
            Dialog dialog = baseFragment.getDialog();
            if (dialog != null) {
                isShowing = dialog.isShowing();
            }
        }

        // The key is created by a scoped ConfigSource, and a missing value reads as false, so the
        // notice keeps qualifying until the preference is set to true.
        String keyName = "location_share_user_notice_responded";
        boolean hasResponded = ServiceLocator7.getStore(deps.primaryProvider)
                .getBoolean(((ConfigSource) ScopedServices.getService(ServiceLocator7.getValue(deps.secondaryProvider), 131131))
                        .createKey(keyName), false);

        return !hasResponded && !isShowing;
    }

    @Override
    public UiComponent buildContent(RenderContext componentContext) {
        ClickableTextBuilder builder = UiHelpers.getSecondaryService();
        MigColorScheme scheme = RuntimeHelpers.getDefaultColorScheme();

        // Both flags come from the same unsafe context: result2 selects the layout, and result1
        // matters only when result2 is true.
        MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();

        long id1 = 36316615662775043L;
        boolean result1 = unsafeContext.getBoolean(id1);

        long id2 = 36316615662643970L;
        boolean result2 = unsafeContext.getBoolean(id2);

        LayoutComponent component;
        if (result2) {
            FbUserSession session = this.fbUserSession;
            NoticeHelper helper = this.noticeHelper;
            // All four values must be non-null before the component is filled in, and the basic
            // branch repeats the same check.
            ArgumentChecks.checkFourNotNull(session, scheme, builder, helper);

            LocationNoticeComponent locationComp = new LocationNoticeComponent();
            component = locationComp;
            locationComp.userSession = session;
            locationComp.scheme = scheme;
            locationComp.builder = builder;
            locationComp.helper = helper;
            locationComp.enabled = result1;
        } else {
            FbUserSession session = this.fbUserSession;
            NoticeHelper helper = this.noticeHelper;
            ArgumentChecks.checkFourNotNull(session, scheme, builder, helper);

            // The basic component has no enabled field, so result1 is ignored on this path.
            LocationNoticeBasicComponent locationComp = new LocationNoticeBasicComponent();
            component = locationComp;
            locationComp.userSession = session;
            locationComp.scheme = scheme;
            locationComp.builder = builder;
            locationComp.helper = helper;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return component;
    }

    /**
     * The session that buildContent reads comes from the inherited fbUserSession field rather than
     * from a constructor argument.
     */
    public LocationSharingUserNoticeBottomSheetFragment() {
        super(0);
    }
}
