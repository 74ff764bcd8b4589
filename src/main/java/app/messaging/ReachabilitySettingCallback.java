/*
 * Handles the result of changing the delivery option of a reachability setting, for the
 * presenter's fragment. Both outcomes first hide the onboarding callback when one is set. On
 * failure, and on a null result, the fragment shows a fixed error dialog and the change is logged
 * as unsuccessful. For a non-null result, the fragment may show a dialog that uses the setting's
 * title and message, or open a bottom sheet for some reachability types; in both cases it then
 * binds the setting and logs success.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.model.ReachabilitySetting;

import java.util.Locale;

public final class ReachabilitySettingCallback implements ResultCallback {
    /**
     * `deliveryOption`, `entryPoint` and `requestId` are passed to the delivery log on both
     * outcomes, and also feed the dialog buttons or the bottom-sheet parameters.
     */
    public final String deliveryOption;
    public final String entryPoint;
    public final ReachabilityPresenter presenter;
    public final String requestId;
    /**
     * Its own `deliveryOption` is logged as the first option argument, separately from the
     * `deliveryOption` string field.
     */
    public final ReachabilitySetting setting;
    public final boolean showWarningDialogIfNeeded;

    public ReachabilitySettingCallback(ReachabilityPresenter reachabilityPresenter, ReachabilitySetting reachabilitySetting, String entryPoint, String deliveryOption, String requestId, boolean showWarningDialogIfNeeded) {
        this.presenter = reachabilityPresenter;
        this.showWarningDialogIfNeeded = showWarningDialogIfNeeded;
        this.entryPoint = entryPoint;
        this.deliveryOption = deliveryOption;
        this.requestId = requestId;
        this.setting = reachabilitySetting;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ReachabilityPresenter reachabilityPresenter = this.presenter;
        ReachabilityFragment reachabilityFragment = reachabilityPresenter.fragment;
        OnboardingCallback onboardingCallback = reachabilityFragment.onboardingCallback;
        // A missing onboarding callback is skipped, not treated as an error.
        if (onboardingCallback != null) {
            onboardingCallback.hide();
        }
        // The fragment's provider must be set before any dialog is built; a null provider throws
        // an illegal-state exception and nothing is logged.
        if (reachabilityFragment.provider == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        reachabilityFragment.provider.get();

        // The dialog uses the fragment's context and color scheme, with a fixed icon, title and
        // message resource.
        DialogBuilder builder = new MigDialogBuilder(reachabilityFragment.requireContext(), ViewHelpers.getColorSchemeOf(reachabilityFragment));
        builder.setIcon(ReachabilityIcon.DEFAULT);
        builder.setTitle(2132039164);
        builder.setMessage(2132038939);
        ViewHelpers.showDialog(builder);
        ReachabilityLogger reachabilityLogger = (ReachabilityLogger) ServiceLocator7.get(reachabilityPresenter.loggerKey);
        FbUserSession fbUserSession = reachabilityPresenter.userSession;
        String settingOption = this.setting.deliveryOption;
        Preconditions2.checkNotNull(settingOption);
        // The last argument `false` records the update as unsuccessful.
        reachabilityLogger.logDelivery(fbUserSession, settingOption, this.entryPoint, this.deliveryOption, this.requestId, false);
    }

    @Override
    public void onSuccess(Object result) {
        ReachabilitySetting reachabilitySetting = (ReachabilitySetting) result;
        ReachabilityPresenter reachabilityPresenter = this.presenter;
        ReachabilityFragment reachabilityFragment = reachabilityPresenter.fragment;
        OnboardingCallback onboardingCallback = reachabilityFragment.onboardingCallback;
        if (onboardingCallback != null) {
            onboardingCallback.hide();
        }

        // A null result is routed to `onFailure`, so the user sees the error dialog and the update
        // is logged with `false` instead of being bound.
        if (reachabilitySetting == null) {
            onFailure(CollectionFactory.newThrowable("Update reachability setting delivery option failed"));
        } else {
            boolean dialogShown = false;
            // The dialog path runs only when `showWarningDialogIfNeeded` is false and the title is
            // non-empty. Once the dialog is shown, the bottom-sheet step is skipped, but binding
            // and success logging still follow.
            if (!this.showWarningDialogIfNeeded) {
                String title = reachabilitySetting.title;
                Preconditions2.checkNotNull(title);
                if (title.length() != 0) {
                    String entryPoint = this.entryPoint;
                    String deliveryOption = this.deliveryOption;
                    String message = reachabilitySetting.message;
                    Preconditions2.checkNotNull(message);
                    Preconditions2.checkNotNullValue(entryPoint);
                    if (reachabilityFragment.provider == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    reachabilityFragment.provider.get();

                    DialogBuilder builder = new MigDialogBuilder(reachabilityFragment.requireContext(), ViewHelpers.getColorSchemeOf(reachabilityFragment));
                    // The positive button carries the requested delivery option with kind 2; the
                    // negative button carries the entry point with kind 3.
                    builder.setPositiveButton(new DialogClickListener5(deliveryOption, reachabilityFragment, 2), 2132035240);
                    builder.setNegativeButton(new DialogClickListener5(entryPoint, reachabilityFragment, 3), 2132035237);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    ViewHelpers.showDialog(builder);
                    dialogShown = true;
                }
            }
            if (!dialogShown) {
                ServiceLocator7.ensureOpen(reachabilityPresenter.openable);
                ReachabilityType reachabilityType = reachabilitySetting.getReachabilityType();
                if (reachabilityType != null) {
                    int ordinal = reachabilityType.ordinal();
                    // Only enum ordinals 6 to 9 go on to the bottom sheet. Ordinals follow
                    // declaration order, so reordering `ReachabilityType` changes which types
                    // qualify.
                    if (ordinal == 6 || ordinal == 7 || ordinal == 8 || ordinal == 9) {
                        String deliveryOption = this.deliveryOption;
                        String requestId = this.requestId;
                        // The request id must be non-empty here, because it is sent as a
                        // bottom-sheet parameter.
                        Preconditions2.checkNotEmpty(requestId);
                        // A detached fragment gets no bottom sheet, but binding and logging still
                        // run below.
                        if (reachabilityFragment.isAdded()) {
                            String settingOption = reachabilitySetting.deliveryOption;
                            Preconditions2.checkNotNull(settingOption);
                            // 65535 marks "no match". The hash switch, confirmed by `equals`, maps
                            // three known option strings to 0, 1 and 2, so `"FB_OTHERS"` gives 2
                            // and then the `..._OTHERS_ON_FB` node id, while any other string
                            // leaves `nodeId` null.
                            char optionIndex = 65535;
                            switch (settingOption.hashCode()) {
                                case -622385630:
                                    if (settingOption.equals("FB_HAS_PHONE_NUMBER")) {
                                        optionIndex = 0;
                                        break;
                                    }
                                    break;
                                case 161374330:
                                    if (settingOption.equals("FB_FRIENDS_OF_FRIENDS")) {
                                        optionIndex = 1;
                                        break;
                                    }
                                    break;
                                case 2143567942:
                                    if (settingOption.equals("FB_OTHERS")) {
                                        optionIndex = 2;
                                        break;
                                    }
                                    break;
                            }
                            String nodeId = null;
                            switch (optionIndex) {
                                case 0:
                                    nodeId = "MESSAGE_REACHABILITY_POTENTIAL_CONNECTIONS_PHONE_NUMBER";
                                    break;
                                case 1:
                                    nodeId = "MESSAGE_REACHABILITY_POTENTIAL_CONNECTIONS_FRIENDS_OF_FRIENDS";
                                    break;
                                case 2:
                                    nodeId = "MESSAGE_REACHABILITY_POTENTIAL_CONNECTIONS_OTHERS_ON_FB";
                                    break;
                            }
                            // Only the known reachability options open the bottom sheet
                            if (nodeId != null) {
                                BottomSheetCoordinator bottomSheetCoordinator = (BottomSheetCoordinator) ServiceLocator7.get(reachabilityFragment.sheetTarget);
                                Context requireContext = reachabilityFragment.requireContext();
                                AppFragmentManager fragmentManager = reachabilityFragment.mFragmentManager;
                                Preconditions2.checkNotNull(fragmentManager);
                                ParamBuilder paramBuilder = new ParamBuilder(StringTable4.getString(369));
                                paramBuilder.put(StringTable4.getString(45), String.valueOf(reachabilityType));
                                // Lowercasing with `Locale.ROOT` keeps the node id and delivery
                                // option the same whatever the device locale is.
                                paramBuilder.put("usf_node_id", nodeId.toLowerCase(Locale.ROOT));
                                paramBuilder.put("delivery_option", deliveryOption.toLowerCase(Locale.ROOT));
                                paramBuilder.put("request_id", requestId);
                                WidgetEntry widgetEntry = paramBuilder.build();
                                BottomSheetCoordinator.show(requireContext, fragmentManager, reachabilityFragment.sheetHost, bottomSheetCoordinator, widgetEntry, 50, 80, 64);
                            }
                        }
                    }
                }
            }
            // Every non-null result is bound to the fragment, whether a dialog, a bottom sheet or
            // neither was shown.
            reachabilityFragment.bindSetting(reachabilitySetting);
            ReachabilityLogger reachabilityLogger = (ReachabilityLogger) ServiceLocator7.get(reachabilityPresenter.loggerKey);
            FbUserSession fbUserSession = reachabilityPresenter.userSession;
            String settingOption = this.setting.deliveryOption;
            Preconditions2.checkNotNull(settingOption);
            // The last argument `true` records the update as successful.
            reachabilityLogger.logDelivery(fbUserSession, settingOption, this.entryPoint, this.deliveryOption, this.requestId, true);
        }
    }
}
