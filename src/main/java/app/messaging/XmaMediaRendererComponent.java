/*
 * Litho view component that shows an image or a colored placeholder above an amount field and a
 * title. It uses the same inflated layout as PaymentBubbleMediaComponent. Its props are plain
 * values: an image URI, title, amount text, amount hint and a color scheme. mount fills the views
 * from these and unmount releases the image and the theme and media children. onMeasure picks the
 * aspect ratio only from whether imageUri is set.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.payments.p2p.messenger.core.thread.PaymentBubbleMediaView;
import com.facebook.payments.p2p.messenger.core.thread.PaymentBubbleThemeView;
import com.facebook.payments.ui.DollarIconEditText;
import com.google.common.base.Strings;

public final class XmaMediaRendererComponent extends BaseComponent2 {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(XmaMediaCaller.class);
    /**
     * Stored in the amount field's A03 when not null or empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String amountHint;
    /**
     * Shown in the amount field when not null or empty; if the hint is also empty, the field is
     * hidden.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String amountText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    /**
     * Non-null selects the image path in mount and a ratio of 1.0 in onMeasure.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Uri imageUri;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String titleText;

    @Override
    public void mount(ComponentContext componentContext, ComponentState componentState, Object obj) {
        View view = (View) obj;
        Uri uri = this.imageUri;
        String title = this.titleText;
        String amount = this.amountText;
        String hint = this.amountHint;
        MigColorScheme migColorScheme = this.colorScheme;
        ViewAnimator viewAnimator = (ViewAnimator) ViewFinder.find(view, R.id.id_0x7f0b0dc2);
        int backgroundColor = migColorScheme.getSurfaceColor();
        ViewUtils.setBackgroundColor(view, migColorScheme.Eps(new ThemedColor(backgroundColor, -14408668)));
        // The animator is switched to child 0 only when there is an image; the placeholder path
        // leaves the displayed child as it was.
        if (uri != null) {
            viewAnimator.setDisplayedChild(0);
            ImageView imageView = (ImageView) ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e29);
            imageView.setVisibility(0);
            // Loads with a caller context built from PaymentBubbleCaller, while the placeholder
            // load below uses CALLER_CONTEXT.
            ImageLoaderHelper.loadImage(uri, imageView, CallerContext.fromClass(PaymentBubbleCaller.class), 0.0f, 0.0f, 0, 0);
        } else {
            ImageView placeholderView = (ImageView) ViewFinder.find(viewAnimator, R.id.id_0x7f0b0e29);
            placeholderView.setVisibility(0);
            // Both ThemedColor values come from getMessageBubbleColor(), so the light and dark entries are the same.
            int lightColor = migColorScheme.getMessageBubbleColor();
            int darkColor = migColorScheme.getMessageBubbleColor();
            int placeholderColor = migColorScheme.Eps(new ThemedColor(lightColor, darkColor));
            // Loads a null URI into the image view, with the bubble color as both color arguments.
            ImageLoaderHelper.loadImage((Uri) null, placeholderView, CALLER_CONTEXT, 1.0f, 2.0f, placeholderColor, placeholderColor);
        }
        DollarIconEditText dollarIconEditText = (DollarIconEditText) ViewFinder.find(view, R.id.id_0x7f0b13f2);
        MessengerUtils.applyPrimaryTextColor(dollarIconEditText, migColorScheme);
        boolean isNullOrEmpty = Strings.isNullOrEmpty(hint);
        // Hides the amount field only when hint and amount are both null or empty; otherwise its
        // visibility is not changed here.
        if (isNullOrEmpty && Strings.isNullOrEmpty(amount)) {
            dollarIconEditText.setVisibility(8);
        }
        // The hint is applied before the amount, so a field can carry both.
        if (!isNullOrEmpty) {
            dollarIconEditText.A03 = hint;
            DollarIconEditText.A02(dollarIconEditText);
        }
        if (!Strings.isNullOrEmpty(amount)) {
            dollarIconEditText.A04(amount);
        }
        TextView titleView = (TextView) ViewFinder.find(view, R.id.id_0x7f0b0b49);
        // A non-empty title is shown with primary text color and returns early; otherwise the
        // title view is set to GONE.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(0);
            MessengerUtils.applyPrimaryTextColor(titleView, migColorScheme);
            titleView.setText(title);
            return;
        }
        titleView.setVisibility(8);
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    /**
     * Null-aware equality over amount, scheme, hint, title and URI, in that order; the first
     * difference returns false.
     */
    @Override
    public final boolean isEquivalentProps(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        XmaMediaRendererComponent xmaMediaRendererComponent = (XmaMediaRendererComponent) component;
        String str = this.amountText;
        String str2 = xmaMediaRendererComponent.amountText;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        MigColorScheme migColorScheme = this.colorScheme;
        MigColorScheme migColorScheme2 = xmaMediaRendererComponent.colorScheme;
        if (migColorScheme != null) {
            if (!migColorScheme.equals(migColorScheme2)) {
                return false;
            }
        } else if (migColorScheme2 != null) {
            return false;
        }
        String str3 = this.amountHint;
        String str4 = xmaMediaRendererComponent.amountHint;
        if (str3 != null) {
            if (!str3.equals(str4)) {
                return false;
            }
        } else if (str4 != null) {
            return false;
        }
        String str5 = this.titleText;
        String str6 = xmaMediaRendererComponent.titleText;
        if (str5 != null) {
            if (!str5.equals(str6)) {
                return false;
            }
        } else if (str6 != null) {
            return false;
        }
        Uri uri = this.imageUri;
        Uri uri2 = xmaMediaRendererComponent.imageUri;
        if (uri != null) {
            if (!uri.equals(uri2)) {
                return false;
            }
        } else if (uri2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        return LayoutInflater.from(context).inflate(2132804808, null);
    }

    /**
     * Also calls A08 with null on the theme and media children, although mount here only ever
     * selects child 0.
     */
    @Override
    public void unmount(ComponentContext componentContext, ComponentState componentState, Object obj) {
        View view = (View) obj;
        VitoViewHelper.releaseImage(ViewFinder.find(view, R.id.id_0x7f0b0e29));
        ((PaymentBubbleThemeView) ViewFinder.find(view, R.id.id_0x7f0b0e2c)).A00.A08(null, PaymentBubbleThemeView.A01);
        ((PaymentBubbleMediaView) ViewFinder.find(view, R.id.id_0x7f0b0e2a)).A00.A08(null, PaymentBubbleMediaView.A01);
    }

    public XmaMediaRendererComponent() {
        super("P2pPaymentXmaMediaRendererPlugin");
    }

    @Override
    public void onMeasure(ComponentContext componentContext, MeasureContext measureContext, ComponentState componentState, Size2 measureResult, int widthSpec, int heightSpec) {
        // Example: with an image the ratio is 1.0; without one it is 1.7777778, the same value
        // PaymentBubbleMediaComponent uses when its model has no media.
        AspectRatioHelper.applyAspectRatio(measureResult, this.imageUri != null ? 1.0f : 1.7777778f, widthSpec, heightSpec);
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }
}
