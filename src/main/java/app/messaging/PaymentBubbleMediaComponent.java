/*
 * Litho view component that renders a payment bubble: a media area above an amount field and a
 * caption, filled from a PaymentBubbleMediaModel. onCreateMountContent inflates one layout. mount
 * picks which child of its ViewAnimator to show from the model, checking an image tree first, then
 * theme info, then a media type. It then fills the amount with the locale from localeProvider and
 * sets the caption. unmount calls A08 with null on the image view and the theme and media
 * children. onMeasure chooses an aspect ratio by the same order of model fields, so the measured
 * shape matches the content mount shows.
 */
package app.messaging;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.p2p.messenger.core.thread.PaymentBubbleMediaView;
import com.facebook.payments.p2p.messenger.core.thread.PaymentBubbleThemeView;
import com.facebook.payments.ui.DollarIconEditText;
import com.facebook.widget.CustomLinearLayout;

import java.util.Locale;

public final class PaymentBubbleMediaComponent extends BaseComponent2 {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(PaymentBubbleCaller.class);
    /**
     * Supplies the surface background color and the primary text color used in mount.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    /**
     * Gives the locale used to format the amount in mount.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public LocaleSource localeProvider;
    /**
     * Read directly by both mount and onMeasure, which dereference it without a null check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PaymentBubbleMediaModel paymentBubbleMediaModel;
    /**
     * Only compared in isEquivalentProps; mount and onMeasure do not read it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    @Override
    public void mount(ComponentContext componentContext, ComponentState componentState, Object obj) {
        View view = (View) obj;
        PaymentBubbleMediaModel model = this.paymentBubbleMediaModel;
        MigColorScheme migColorScheme = this.colorScheme;
        LocaleProvider provider = this.localeProvider;
        ViewAnimator viewAnimator = (ViewAnimator) ViewFinder.find(view, R.id.id_0x7f0b0dc2);
        int backgroundColor = migColorScheme.getSurfaceColor();
        // The background is the result of the scheme's Eps on a ThemedColor that pairs the surface
        // color with a fixed value.
        ViewUtils.setBackgroundColor(view, migColorScheme.Eps(new ThemedColor(backgroundColor, -14408668)));
        GraphQlTree graphQlTree = model.mediaTree;
        // Order of precedence: mediaTree wins over themeInfo, which wins over mediaType. onMeasure
        // checks the same fields in the same order.
        if (graphQlTree != null) {
            viewAnimator.setDisplayedChild(0);
            ImageView imageView = (ImageView) ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e29);
            imageView.setVisibility(0);
            // The image loads only when the tree has a MediaAttachment field with a non-null URL;
            // otherwise the image view is made visible with no new load.
            if (graphQlTree.getTreeField(MediaAttachment.class, 1485908799) != null && ((GraphQlTree) graphQlTree.getTreeField(MediaAttachment.class, 1485908799)).getUrlString() != null) {
                ImageLoaderHelper.loadImage(UriParser.parse(((GraphQlTree) graphQlTree.getTreeField(MediaAttachment.class, 1485908799)).getUrlString()), imageView, CallerContext.fromClass(PaymentBubbleCaller.class),
                        0.0f, 0.0f, 0, 0);
            }
        } else {
            ThemeInfo themeInfo = model.themeInfo;
            CustomLinearLayout layout;
            if (themeInfo != null) {
                viewAnimator.setDisplayedChild(1);
                PaymentBubbleThemeView themeView = (PaymentBubbleThemeView) ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e2c);
                layout = themeView;
                themeView.A0E(themeInfo);
                layout.setVisibility(0);
            } else {
                MediaContent mediaType = model.mediaType;
                // With none of the three set, the animator's displayed child is left unchanged and
                // only the image view is made visible.
                if (mediaType == null) {
                    ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e29).setVisibility(0);
                } else {
                    viewAnimator.setDisplayedChild(2);
                    PaymentBubbleMediaView mediaView = (PaymentBubbleMediaView) ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e2a);
                    layout = mediaView;
                    mediaView.A0E(mediaType);
                    layout.setVisibility(0);
                }
            }
        }
        DollarIconEditText dollarIconEditText = (DollarIconEditText) ViewFinder.find(view, R.id.id_0x7f0b13f2);
        MessengerUtils.applyPrimaryTextColor(dollarIconEditText, migColorScheme);
        // The amount is applied in two calls: A05 gets the amount's A00, and A04 gets the amount
        // formatted with LazyMode.DEFAULT and the provider's locale.
        CurrencyAmount amount = model.getAmount();
        dollarIconEditText.A05(amount.A00);
        Locale locale = provider.getLocale();
        dollarIconEditText.A04(amount.A03(LazyMode.DEFAULT, locale));
        TextView captionView = (TextView) ViewFinder.find(view, R.id.id_0x7f0b0b49);
        String caption = model.caption;
        // A null or empty caption sets the caption view to GONE (8); otherwise it is made VISIBLE
        // (0) with primary text color.
        if (!TextUtils.isEmpty(caption)) {
            captionView.setVisibility(0);
            MessengerUtils.applyPrimaryTextColor(captionView, migColorScheme);
            captionView.setText(caption);
        } else {
            captionView.setVisibility(8);
        }
        // Runs after amount and caption are filled and overrides the caption's visibility set
        // above; the media area stays as chosen.
        if (model.hideMedia) {
            dollarIconEditText.setVisibility(8);
            captionView.setVisibility(8);
        }
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    /**
     * Null-aware equality over color scheme, user session, locale source and model, in that order;
     * two nulls count as equal.
     */
    @Override
    public final boolean isEquivalentProps(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        PaymentBubbleMediaComponent paymentBubbleMediaComponent = (PaymentBubbleMediaComponent) component;
        MigColorScheme migColorScheme = this.colorScheme;
        MigColorScheme migColorScheme2 = paymentBubbleMediaComponent.colorScheme;
        if (migColorScheme != null) {
            if (!migColorScheme.equals(migColorScheme2)) {
                return false;
            }
        } else if (migColorScheme2 != null) {
            return false;
        }
        FbUserSession fbUserSession = this.userSession;
        FbUserSession fbUserSession2 = paymentBubbleMediaComponent.userSession;
        if (fbUserSession != null) {
            if (!fbUserSession.equals(fbUserSession2)) {
                return false;
            }
        } else if (fbUserSession2 != null) {
            return false;
        }
        LocaleSource localeSource = this.localeProvider;
        LocaleSource localeSource2 = paymentBubbleMediaComponent.localeProvider;
        if (localeSource != null) {
            if (!localeSource.equals(localeSource2)) {
                return false;
            }
        } else if (localeSource2 != null) {
            return false;
        }
        PaymentBubbleMediaModel paymentBubbleMediaModel = this.paymentBubbleMediaModel;
        PaymentBubbleMediaModel paymentBubbleMediaModel2 = paymentBubbleMediaComponent.paymentBubbleMediaModel;
        if (paymentBubbleMediaModel != null) {
            if (!paymentBubbleMediaModel.equals(paymentBubbleMediaModel2)) {
                return false;
            }
        } else if (paymentBubbleMediaModel2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        // Inflated with no parent; XmaMediaRendererComponent inflates the same layout resource.
        return LayoutInflater.from(context).inflate(2132804808, null);
    }

    /**
     * Calls A08 with null on the image view and on the inner views of the theme and media
     * children, whichever child mount displayed.
     */
    @Override
    public void unmount(ComponentContext componentContext, ComponentState componentState, Object obj) {
        View view = (View) obj;
        ((FbLegacyVitoView) ViewFinder.find(view, R.id.id_0x7f0b0e29)).A08(null, CALLER_CONTEXT);
        ((PaymentBubbleThemeView) ViewFinder.find(view, R.id.id_0x7f0b0e2c)).A00.A08(null, PaymentBubbleThemeView.A01);
        ((PaymentBubbleMediaView) ViewFinder.find(view, R.id.id_0x7f0b0e2a)).A00.A08(null, PaymentBubbleMediaView.A01);
    }

    public PaymentBubbleMediaComponent() {
        super("P2pPaymentBubbleV2MediaComponent");
    }

    /**
     * The ratio is 1.0 when there is a media tree, theme info or a media type. It is 1.7777778
     * only when all three are null. For example, a model with only a caption passes 1.7777778 to
     * applyAspectRatio.
     */
    @Override
    public void onMeasure(ComponentContext componentContext, MeasureContext measureContext, ComponentState componentState, Size2 measureResult, int widthSpec, int heightSpec) {
        PaymentBubbleMediaModel model = this.paymentBubbleMediaModel;
        float f;
        if (model.mediaTree == null && model.themeInfo == null) {
            MediaContent mediaType = model.mediaType;
            f = 1.7777778f;
            if (mediaType != null) {
                f = 1.0f;
            }
        } else {
            f = 1.0f;
        }
        AspectRatioHelper.applyAspectRatio(measureResult, f, widthSpec, heightSpec);
    }

    @Override
    public final boolean canMeasure() {
        // Lets the framework call onMeasure for this component.
        return true;
    }
}
