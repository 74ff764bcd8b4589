/*
 * Shows the shipment-details input screen for marking a marketplace order as shipped, inside a
 * full-screen sliding sheet dialog. onCreate stores the user session and a provider for the system
 * bar helper, and onCreateView needs both. onCreateView validates the arguments bundle, builds
 * thread ids, reports the start of the flow to the mark-as-shipped controller and returns a Litho
 * view built from those values. It also colors the dialog window's system bars and creates and
 * enables an orientation lock, which onDestroy reads back and resets. Each of the three callbacks
 * wraps its work in a start and a stop call on the trace logger.
 */
package com.facebook.messaging.marketplace.banner.messagingcommerce;

import app.messaging.BannerViewFactory;
import app.messaging.BaseStyle;
import app.messaging.BundleReader;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ExceptionFactory;
import app.messaging.FlowStep;
import app.messaging.FlowType;
import app.messaging.MarkAsShippedController;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.Provider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ServiceProviders;
import app.messaging.ShipmentDetailsListener;
import app.messaging.ShipmentDetailsProps;
import app.messaging.SystemBarUiHelper;
import app.messaging.ThrowHelper;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;
import app.messaging.ViewOrientationLockHelper;
import app.messaging.ViewOrientationLockHelperFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.logging.McomThreadIds;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MarkAsShippedShipmentDetailsFragment extends SlidingSheetFullScreenDialogFragment {
    /**
     * Set in onCreate; onCreateView treats a null here as a missing value and throws instead of
     * building the view.
     */
    public FbUserSession userSession;
    /**
     * Assigned only near the end of a successful onCreateView and read in onDestroy, which throws
     * if it is still null.
     */
    public ViewOrientationLockHelper viewOrientationLockHelper;
    /**
     * Filled in onCreate; onCreateView resolves it to a SystemBarUiHelper only when a dialog
     * window exists, and throws if it was never set.
     */
    public Provider4 migSystemBarUiHelper;

    /**
     * Lazy holder for the color scheme; onCreateView reads its value three times, for the props,
     * the view background and the system bars.
     */
    public final ServiceLocator7 colorSchemeProvider = ViewHelpers.getServiceHolderB();
    /**
     * Both this holder and the next are resolved through ServiceLocator7.getService in
     * onCreateView, one giving the controller and the other the orientation lock helper factory.
     */
    public final ServiceLocator7 markAsShippedController = ServiceProviders.create(116138);
    public final ServiceLocator7 viewOrientationLockHelperFactory = ServiceLocator8.create(32889);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The token returned here must be passed to the matching stop call so both ends of the
        // trace pair up.
        int tokenXXX = TraceLogger2.start2(1706212732);
        super.onCreate(savedInstanceState);
        FbUserSession userSession = ViewHelpers2.getUserSession(this);
        this.userSession = userSession;

        // Only the provider is stored here; the helper itself is fetched from it later, in
        // onCreateView.
        Provider4 helper = ServiceLocator8.create(131770);
        this.migSystemBarUiHelper = helper;
        TraceLogger2.stop(-2022832030, tokenXXX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        int tokenXXXX;
        // The trace opened here is closed on both exits: with a fixed marker just before the view
        // is returned, or with the marker of the failed check just before the error is thrown.
        int traceToken = BundleReader.startInflateTrace(inflater, 1474946152);

        // Validate the fragment arguments
        RuntimeException error;
        // A fragment with no arguments fails at once with the "Required value was null."
        // exception.
        if (getArguments() != null) {
            // The keys that must be present are carriers, thread id, attached invoice id, session
            // id and the label flag; a missing key gives the "Failed requirement." exception.
            if (!getArguments().containsKey("BUNDLE_KEY_CARRIERS")) {
                error = ExceptionFactory.failedRequirement("Failed requirement.");
                tokenXXXX = 1482695124;
            } else {
                ArrayList<ShippingCarrier> carriers = getArguments().getParcelableArrayList("BUNDLE_KEY_CARRIERS");
                // The key alone is not enough: a bundle holding the carriers key with a null list
                // fails with the missing-value exception instead of the failed-requirement one.
                if (carriers != null) {
                    if (!getArguments().containsKey("BUNDLE_KEY_MESSAGE_THREAD_ID")) {
                        error = ExceptionFactory.failedRequirement("Failed requirement.");
                        tokenXXXX = 856736437;
                    } else {
                        if (!getArguments().containsKey("BUNDLE_KEY_ATTACHED_INVOICE_ID")) {
                            error = ExceptionFactory.failedRequirement("Failed requirement.");
                            tokenXXXX = -506892118;
                        } else {
                            if (!getArguments().containsKey("BUNDLE_KEY_MESSAGE_THREAD_ID")) {
                                error = ExceptionFactory.failedRequirement("Failed requirement.");
                                tokenXXXX = -930042558;
                            } else {
                                if (!getArguments().containsKey("BUNDLE_KEY_SESSION_ID")) {
                                    error = ExceptionFactory.failedRequirement("Failed requirement.");
                                    tokenXXXX = -2098008410;
                                } else {
                                    if (!getArguments().containsKey("BUNDLE_KEY_SHOULD_UPDATE_THREAD_LABEL")) {
                                        error = ExceptionFactory.failedRequirement("Failed requirement.");
                                        tokenXXXX = 299225664;
                                    } else {
                                        // Past the key checks, these four strings must also be
                                        // non-null; buyer first name and listing inventory type
                                        // are never checked with containsKey, so an absent key
                                        // shows up here as a null value.
                                        String threadId = getArguments().getString("BUNDLE_KEY_MESSAGE_THREAD_ID");
                                        if (threadId != null) {
                                            String sessionId = getArguments().getString("BUNDLE_KEY_SESSION_ID");
                                            if (sessionId != null) {
                                                String buyerFirstName = getArguments().getString("BUNDLE_KEY_BUYER_FIRST_NAME");
                                                if (buyerFirstName != null) {
                                                    String listingInventoryType = getArguments().getString("BUNDLE_KEY_LISTING_INVENTORY_TYPE");
                                                    if (listingInventoryType != null) {
                                                        // The buyer id key is not checked first, so a bundle
                                                        // without it yields Bundle's default of 0; the label
                                                        // flag key was required above, so its value is read
                                                        // as stored.
                                                        int buyerId = getArguments().getInt("BUNDLE_KEY_BUYER_ID");
                                                        boolean shouldUpdateThreadLabel = getArguments().getBoolean("BUNDLE_KEY_SHOULD_UPDATE_THREAD_LABEL");
                                                        // The invoice id key is required but its value may
                                                        // be null; it is passed on without a check.
                                                        String attachedInvoiceId = getArguments().getString("BUNDLE_KEY_ATTACHED_INVOICE_ID");
                                                        // The thread ids combine invoice id, inventory type,
                                                        // buyer id, thread id and session id, with an empty
                                                        // string and a null filling the other two slots.
                                                        McomThreadIds mcomThreadIds = new McomThreadIds(attachedInvoiceId, listingInventoryType, "", buyerId, threadId, null, sessionId);
                                                        MarkAsShippedController markAsShippedController = (MarkAsShippedController) ServiceLocator7.getService(this.markAsShippedController);
                                                        FbUserSession fbUserSession = this.userSession;
                                                        // A null session, for example when onCreate has not
                                                        // stored one, takes the missing-value path and the
                                                        // controller is never called.
                                                        if (fbUserSession != null) {
                                                            // The controller hears of the INIT step of the
                                                            // MARK_AS_SHIPPED flow before the view is built, so
                                                            // this call has already happened if a later step
                                                            // throws.
                                                            markAsShippedController.openShipmentDetails(fbUserSession, FlowStep.INIT, FlowType.MARK_AS_SHIPPED, mcomThreadIds, null, "mas_open_shipment_details_input_screen");
                                                            Context context = requireContext();
                                                            new ComponentContext(context, null, null);
                                                            Context context2 = requireContext();
                                                            FbUserSession userSession = this.userSession;
                                                            // The carriers read from the bundle are copied into
                                                            // an immutable list for the props.
                                                            ImmutableList carrierImmutableList = MessagingHelpers.buildImmutableList(ImmutableList.builder(), carriers);
                                                            Provider4 colorSchemeHelper3 = this.colorSchemeProvider.value;
                                                            MigColorScheme colorScheme = ViewHelpers.getColorSchemeFromLazy(colorSchemeHelper3);
                                                            ShipmentDetailsListener shipmentDetailsListener = new ShipmentDetailsListener(this);
                                                            BaseStyle style = ComponentBox.defaultStyle;
                                                            // A null scheme from the holder stops the build
                                                            // here, before any props are set.
                                                            Preconditions2.checkColorSchemeNotNull(colorScheme);

                                                            ShipmentDetailsProps props = new ShipmentDetailsProps();
                                                            props.session = userSession;
                                                            props.carriers = carrierImmutableList;
                                                            props.listener = shipmentDetailsListener;
                                                            props.threadIds = mcomThreadIds;
                                                            props.buyerFirstName = buyerFirstName;
                                                            props.shouldUpdateThreadLabel = shouldUpdateThreadLabel;
                                                            props.colorScheme = colorScheme;
                                                            props.style = style;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                                            // This view is what onCreateView returns; its
                                                            // background is then set from the scheme read again
                                                            // from the same holder.
                                                            LithoView lithoView = BannerViewFactory.createView(context2, props);
                                                            MigColorScheme colorSchemeForBackground = ViewHelpers.getColorSchemeFromLazy(colorSchemeHelper3);
                                                            MessagingUtils2.setBackgroundFromScheme(lithoView, colorSchemeForBackground);

                                                            Dialog dialog = getDialog();
                                                            // System bars are colored only when the fragment has
                                                            // a dialog with a window; without one this block is
                                                            // skipped and the view is still returned, while a
                                                            // never-set helper provider inside it throws.
                                                            if (dialog != null && dialog.getWindow() != null) {
                                                                if (this.migSystemBarUiHelper == null) {
                                                                    Preconditions2.requireNonNullNamed("migSystemBarUiHelper");
                                                                    throw ThrowHelper.createAndThrow();
                                                                }
                                                                SystemBarUiHelper systemBarUiHelper = (SystemBarUiHelper) this.migSystemBarUiHelper.get();
                                                                Dialog dialog2 = getDialog();
                                                                Preconditions2.checkNotNull(dialog2);
                                                                Window window = dialog2.getWindow();
                                                                Preconditions2.checkNotNull(window);
                                                                MigColorScheme colorScheme2 = ViewHelpers.getColorSchemeFromLazy(colorSchemeHelper3);
                                                                systemBarUiHelper.applySystemBarColors(window, colorScheme2);
                                                            }

                                                            // A new orientation lock helper is created for the
                                                            // current context and enabled on every view
                                                            // creation, replacing any earlier one in the field,
                                                            // so onDestroy resets only the last one.
                                                            this.viewOrientationLockHelper = ((ViewOrientationLockHelperFactory) ServiceLocator7.getService(this.viewOrientationLockHelperFactory)).create(requireContext());
                                                            this.viewOrientationLockHelper.enable();
                                                            int type = -1466861756;
                                                            TraceLogger2.stop(type, traceToken);
                                                            return lithoView;
                                                        } else {
                                                            error = ExceptionFactory.missingValue("Required value was null.");
                                                            tokenXXXX = 851254270;
                                                        }
                                                    } else {
                                                        error = ExceptionFactory.missingValue("Required value was null.");
                                                        tokenXXXX = 711376586;
                                                    }
                                                } else {
                                                    error = ExceptionFactory.missingValue("Required value was null.");
                                                    tokenXXXX = 1255040620;
                                                }
                                            } else {
                                                error = ExceptionFactory.missingValue("Required value was null.");
                                                tokenXXXX = 1545004223;
                                            }
                                        } else {
                                            error = ExceptionFactory.missingValue("Required value was null.");
                                            tokenXXXX = -36270429;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    error = ExceptionFactory.missingValue("Required value was null.");
                    tokenXXXX = -68675140;
                }
            }
        } else {
            error = ExceptionFactory.missingValue("Required value was null.");
            tokenXXXX = -1782307342;
        }
        // Reached only from a failed check: closes the trace with that check's marker, then throws
        // the recorded exception.
        TraceLogger2.stop(tokenXXXX, traceToken);
        throw error;
    }

    @Override
    public void onDestroy() {
        int tokenXXX = TraceLogger2.start2(813236);
        super.onDestroy();
        ViewOrientationLockHelper viewOrientationLockHelper = this.viewOrientationLockHelper;
        // The superclass has already run by now; destroying a fragment whose onCreateView never
        // reached the orientation lock throws here instead of resetting it.
        if (viewOrientationLockHelper == null) {
            Preconditions2.requireNonNullNamed("viewOrientationLockHelper");
            throw ThrowHelper.createAndThrow();
        }
        viewOrientationLockHelper.setOrientation(-1);
        TraceLogger2.stop(-1083659657, tokenXXX);
    }
}
