/*
 * Shows a sliding-sheet dialog for sharing from a game: a consent title and image, an optional
 * share link row, and two share buttons. onAttach must run first, since it loads menuData from
 * shareInfoProvider and the Optional componentDataProvider that onViewCreated depends on.
 * onViewCreated fills the views from menuData.consentRequest and hides rows and buttons whose data
 * or permission is missing. Cancelling the dialog or A1L notifies dismissListener, and a view
 * created with no listener set calls A1L and is left unpopulated.
 */
package com.facebook.quicksilver.views.common;

import X.AttachmentMode;
import X.ClickBinder2;
import app.messaging.CollectionFactory;
import X.ComponentDataProvider;
import X.ComponentDataProviderImpl;
import X.ConsentRequest;
import app.messaging.ContextualProviderFactory;
import app.messaging.DismissListener4;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.GraphQlUtil;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import X.ShareClickListener;
import X.ShareFeatureConfig;
import X.ShareMenuData;
import X.ShareMenuState;
import X.TouchListenerImpl;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.UriParser;
import app.messaging.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.messaging.widget.dialog.SlidingSheetDialogFragment;
import com.facebook.orca.sheul.R;
import com.google.common.base.Optional;

public final class QuicksilverShareMenuDialogFragment extends SlidingSheetDialogFragment implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(QuicksilverShareMenuDialogFragment.class);
    /**
     * One shared listener instance, set on both share buttons.
     */
    public static final View.OnTouchListener touchConsumer = new TouchListenerImpl(1);
    /**
     * Notified on cancel and in A1L; if it is still null when the view is created, onViewCreated
     * stops early.
     */
    public DismissListener4 dismissListener;
    /**
     * Set in onAttach; onViewCreated treats null as uninitialized and an absent value as an error
     * whenever a consent request exists.
     */
    public Optional componentDataProvider;
    /**
     * Resolved in onAttach and may be null; every read in onViewCreated checks for null first.
     */
    public ShareMenuData menuData;
    public final ServiceLocator7 shareInfoProvider = ContextualProviderFactory.create(this, 196703);
    public final ServiceLocator7 dataProvider = ContextualProviderFactory.create(this, 197481);
    /**
     * Resolved only when the feature config is disabled, letting the first share button show in
     * SHARE_ALLOWED mode.
     */
    public final ServiceLocator7 modeProvider = GraphQlUtil.createModeProvider();

    @Override
    public void A1L() {
        super.A1L();
        DismissListener4 dismissListener4 = this.dismissListener;
        if (dismissListener4 != null) {
            dismissListener4.onDismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        this.componentDataProvider = ContextualProviderFactory.createOptional(context, 479);
        this.menuData = ((ShareMenuState) ServiceLocator7.resolve(this.shareInfoProvider)).shareMenuData;
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Preconditions2.checkNotNull(dialogInterface);
        DismissListener4 dismissListener4 = this.dismissListener;
        if (dismissListener4 != null) {
            dismissListener4.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Trace markers bracket the superclass onCreate.
        int traceId = TraceLogger2.markerStart(2113996113);
        super.onCreate(bundle);
        TraceLogger2.markerEnd(829763695, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.markerStart(-789265123);
        Preconditions2.checkNotNullParameter(layoutInflater, 0);
        // Inflated with attachToRoot false, as fragments return their view for the framework to
        // add.
        View inflate = layoutInflater.inflate(2132804998, viewGroup, false);
        TraceLogger2.markerEnd(-1255737498, traceId);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view, 0);
        super.onViewCreated(view, bundle);
        // With no listener set, A1L is called and no view is populated.
        if (this.dismissListener == null) {
            A1L();
            return;
        }
        // The window background is replaced only when A18 returns a dialog and that dialog has a
        // window.
        Dialog dialog = A18();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(DrawableFactory.colorDrawable(0));
            }
        }
        TextView titleView = (TextView) ViewFinder.requireView(view, R.id.id_0x7f0b1167);
        FbLegacyVitoView iconView = (FbLegacyVitoView) ViewFinder.requireView(view, R.id.id_0x7f0b1163);
        TextView linkView = (TextView) ViewFinder.requireView(view, R.id.id_0x7f0b1164);
        View linkButton = ViewFinder.requireView(view, R.id.id_0x7f0b1165);
        ClickBinder2.bindClick(ViewFinder.requireView(view, R.id.id_0x7f0b0835), this, 60);
        ShareMenuData data = this.menuData;
        // Title, icon and link are set only when menuData has a consentRequest; otherwise those
        // views keep their layout defaults.
        if (data != null) {
            ConsentRequest consentRequest = data.consentRequest;
            if (consentRequest != null) {
                String title = consentRequest.title;
                int visibility = 0;
                titleView.setText(UiFactory.formatFragmentString(this, title, 2132035071));
                String imageUri = consentRequest.imageUri;
                // The icon is loaded only for a non-null image URI, using this class's
                // callerContext.
                if (imageUri != null) {
                    iconView.A08(UriParser.parse(imageUri), callerContext);
                }
                ShareMenuData currentData = this.menuData;
                View linkContainer;
                if (currentData != null) {
                    String link = currentData.shareLink;
                    // shareLink takes priority; fallbackShareLink is used only when shareLink is
                    // null, e.g. null and "x" gives "x". Both null, or an empty link, hides the
                    // row.
                    if (link == null && (link = currentData.fallbackShareLink) == null) {
                        linkContainer = ViewFinder.requireView(view, R.id.id_0x7f0b1166);
                        // 8 is View.GONE and 0 is View.VISIBLE; the chosen value is applied to all
                        // three link views below.
                        visibility = 8;
                    } else if (link.length() != 0) {
                        linkView.setText(link);
                        // Tapping the link text triggers a ShareClickListener built with the
                        // button, this fragment and the link.
                        linkView.setOnClickListener(new ShareClickListener(linkButton, this, link, 4));
                        linkContainer = ViewFinder.requireView(view, R.id.id_0x7f0b1166);
                    } else {
                        linkContainer = ViewFinder.requireView(view, R.id.id_0x7f0b1166);
                        visibility = 8;
                    }
                } else {
                    linkContainer = ViewFinder.requireView(view, R.id.id_0x7f0b1166);
                    visibility = 8;
                }
                // All three link views share one visibility, so the row is shown or hidden as a
                // unit.
                linkContainer.setVisibility(visibility);
                linkView.setVisibility(visibility);
                linkButton.setVisibility(visibility);
            }
        }
        View shareButton = ViewFinder.requireView(view, R.id.id_0x7f0b0f91);
        ShareMenuData shareData = this.menuData;
        // The first share button needs a consentRequest, an initialized and present
        // componentDataProvider, and either an enabled ShareFeatureConfig or SHARE_ALLOWED mode;
        // otherwise it is hidden.
        if (shareData != null && shareData.consentRequest != null) {
            Optional optional = this.componentDataProvider;
            if (optional == null) {
                // Null means the field was never set, which onAttach does.
                Preconditions2.throwUninitialized("componentDataProvider");
                throw ExceptionFactory.createAndThrow();
            }
            Object provider = optional.orNull();
            // An absent Optional here is an error, not a reason to hide the button.
            if (provider == null) {
                throw CollectionFactory.newException();
            }
            // Short-circuit: modeProvider is resolved only when the feature config reports
            // disabled.
            if (((ShareFeatureConfig) ServiceLocator7.resolve(((ComponentDataProviderImpl) (ComponentDataProvider) provider).featureConfigProvider)).isEnabled() || ServiceLocator7.resolve(this.modeProvider) == AttachmentMode.SHARE_ALLOWED) {
                ClickBinder2.bindClick(shareButton, this, 59);
                // The shared touchConsumer is attached alongside the click binding.
                shareButton.setOnTouchListener(touchConsumer);
            } else {
                shareButton.setVisibility(8);
            }
        } else {
            shareButton.setVisibility(8);
        }
        View secondShareButton = ViewFinder.requireView(view, R.id.id_0x7f0b0f92);
        ShareMenuData secondData = this.menuData;
        // The second button has the same consent and provider checks but no feature or mode check.
        if (secondData != null && secondData.consentRequest != null) {
            Optional optional = this.componentDataProvider;
            if (optional == null) {
                Preconditions2.throwUninitialized("componentDataProvider");
                throw ExceptionFactory.createAndThrow();
            }
            if (optional.orNull() == null) {
                throw CollectionFactory.newException();
            }
            ClickBinder2.bindClick(secondShareButton, this, 61);
            secondShareButton.setOnTouchListener(touchConsumer);
            return;
        }
        // Reached when menuData or its consentRequest is missing.
        secondShareButton.setVisibility(8);
    }
}
