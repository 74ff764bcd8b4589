/*
 * Shows a bottom-sheet upsell about deleting disappearing messages and counts, per user, how many
 * times it has been shown. The content is a link component wired with the session, color scheme
 * and two fragment arguments used as link click handlers. The header is a close button. When the
 * view is created, the stored count for the current user is incremented and saved. If the
 * fragment's arguments carry a banner string, that string is then shown as a banner on the sheet
 * dialog's content view.
 */
package com.facebook.messaging.msys.advancedcrypto.nux.disappearingmessage;

import app.messaging.BottomSheetContent;
import app.messaging.ComponentContext2;
import app.messaging.CoroutineErrors;
import app.messaging.PrefsEditor2;
import app.messaging.FragmentArgument;
import app.messaging.HeaderButtonType;
import app.messaging.LazyProvider2;
import app.messaging.LazyProvider4;
import app.messaging.NuxPrefKeys;
import app.messaging.PrefKey2;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator8;
import app.messaging.SharedHelpers;
import app.messaging.SheetComponent;
import app.messaging.SpannableLinkComponent;
import app.messaging.StringTable3;
import app.messaging.TaskDispatcher3;
import app.messaging.UiHelpers;
import app.messaging.UpsellStateHolder;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public final class DisappearingMessageDeleteUpsellNuxFragment extends MigBottomSheetDialogFragment {
    /**
     * Lazily resolves the UpsellStateHolder, whose preference provider stores the show count.
     */
    public final LazyProvider4 upsellState = ServiceLocator8.getLazyProvider(83577);

    public DisappearingMessageDeleteUpsellNuxFragment() {
        super(0);
    }

    /**
     * Fragment argument 4 becomes the first-link handler and argument 3 the second; the order is
     * crossed relative to the lookups.
     */
    @Override
    public SheetComponent createContentComponent(ComponentContext2 c) {
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme colorScheme = getColorScheme();
        FragmentArgument fragmentArgument = FragmentArgument.getFragmentArgument(this, 3);
        FragmentArgument fragmentArgument2 = FragmentArgument.getFragmentArgument(this, 4);
        // The checks run after both arguments are fetched but before any of them reach the
        // component.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullArg(colorScheme);
        SpannableLinkComponent spannableLinkComponent = new SpannableLinkComponent();
        spannableLinkComponent.session = fbUserSession;
        spannableLinkComponent.colorScheme = colorScheme;
        spannableLinkComponent.onSecondLinkClick = fragmentArgument;
        spannableLinkComponent.onFirstLinkClick = fragmentArgument2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spannableLinkComponent;
    }

    @Override
    public BottomSheetContent createHeader(ComponentContext2 c) {
        // Builds the header with a close button wrapped around this fragment.
        return TaskDispatcher3.createWrapped(HeaderButtonType.CLOSE, this, 97);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // The count is kept per user, so each account signed in on the device has its own total.
        UpsellStateHolder upsellStateHolder = (UpsellStateHolder) LazyProvider4.getValue(this.upsellState);
        FbUserSession fbUserSession = this.fbUserSession;
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        LazyProvider2 provider = upsellStateHolder.stateSource.provider;
        FbSharedPreferences preferences = CoroutineErrors.getPrefs(provider);
        String str = ((FbUserSessionImpl) fbUserSession).userId;
        PrefKey2 baseKey = NuxPrefKeys.DELETE_UPSELL_COUNT;
        // Count how many times this upsell has been shown to the user
        int count = preferences.getInt(PrefKey2.forUser(baseKey, str), 0) + 1;
        // The count is written back and committed before the banner logic, so it rises even when
        // no banner is shown: a stored 2 becomes 3.
        PrefsEditor2 editor = SharedHelpers.editPreferences(provider);
        editor.putInt(PrefKey2.forUser(baseKey, str), count);
        editor.commit();
        // The banner is optional; a missing bundle, a missing string, or any null in the activity,
        // dialog, window, decor view or content view chain skips it without error.
        BaseBundle mArguments = this.getArguments();
        if (mArguments != null) {
            String string = mArguments.getString(StringTable3.lookupString(1659));
            if (string != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Dialog dialog = getBottomSheetDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                View contentView = decorView.findViewById(android.R.id.content);
                                if (contentView != null) {
                                    // The banner is attached to the sheet dialog's own content
                                    // view, so it appears over the sheet rather than over the
                                    // activity.
                                    UiHelpers.getServiceForContext(activity).showBanner(contentView, getColorScheme(), string);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
