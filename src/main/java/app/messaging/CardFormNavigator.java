/*
 * Handles CardFormActivity events: a result finishes the activity, and a loading change restyles
 * its title bar button. Every result is reported as -1 (RESULT_OK), with the intent attached when
 * there is one. Loading updates take one of three paths: the legacy navigation bar when present,
 * the PAYMENTS_WHITE toolbar style, or any other state-based title bar, where only the button's
 * visibility follows loading. Back presses are ignored.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.Toolbar;

import com.facebook.navigation.navbar.legacy.LegacyNavigationBar;
import com.facebook.orca.sheul.R;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class CardFormNavigator implements ActivityCallback {
    public final CardFormActivity activity;

    @Override
    public void onBack() {
    }

    public CardFormNavigator(CardFormActivity cardFormActivity) {
        this.activity = cardFormActivity;
    }

    @Override
    public void onResultIntent(Intent intent) {
        CardFormActivity cardFormActivity = this.activity;
        if (intent != null) {
            ActivityResultHelper.setResultIntent(cardFormActivity, intent, -1);
        } else {
            // A null intent still counts as success; the result simply has no data.
            cardFormActivity.setResult(-1);
        }
        cardFormActivity.finish();
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        CardFormActivity cardFormActivity = this.activity;
        if (cardFormActivity.A00 != null) {
            TitleBarConfig titleBarConfig = cardFormActivity.A06;
            // State is 2 while loading and 1 otherwise; the button stays visible in both cases.
            titleBarConfig.state = loading ? 2 : 1;
            titleBarConfig.visible = true;
            titleBarConfig.titleRes = 2132804201;
            // Loading uses the primary text color and idle uses the disabled text color.
            titleBarConfig.color = ColorResolver.resolveColor(cardFormActivity, loading ? TextColor.PRIMARY_TEXT : TextColor.DISABLED_TEXT);
            LegacyNavigationBar legacyNavigationBar = cardFormActivity.A00;
            if (legacyNavigationBar != null) {
                legacyNavigationBar.EvZ(ImmutableList.of(new TitleBarButtonSpec(titleBarConfig)));
                return;
            }
            return;
        }
        CardFormState cardFormState = cardFormActivity.A02;
        cardFormActivity.A2j();
        // The styled path needs both the white title bar style and an existing toolbar; otherwise
        // the fallback below only changes visibility.
        if (cardFormState.cardFormParams.B5T().cardFormStyleParams.paymentsDecoratorParams.paymentsTitleBarStyle == PaymentsTitleBarStyle.PAYMENTS_WHITE && cardFormState.toolbar != null) {
            TitleBarConfig titleBarConfig2 = cardFormState.titleBarConfig;
            titleBarConfig2.state = loading ? 2 : 1;
            titleBarConfig2.visible = true;
            titleBarConfig2.titleRes = 2132804871;
            Context context = cardFormState.context;
            // While loading, the color is textColorPrimary resolved under a fixed theme overlay,
            // with a fixed color as fallback; when idle, another fixed color is used.
            titleBarConfig2.color = loading ? ThemeAttributes.resolveThemeColor(new ContextThemeWrapper(context, 2132869947), android.R.attr.textColorPrimary, context.getColor(2132344833)) : context.getColor(2132345004);
            TitleBarHost titleBarHost = cardFormState.titleBarHost;
            if (titleBarHost != null) {
                TitleBarHost.applyButton(titleBarHost, titleBarConfig2);
            }
            Toolbar toolbar = cardFormState.toolbar;
            if (toolbar != null) {
                // The toolbar text is reset from cardFormState.title, which CardFormTitleUpdater
                // keeps current.
                ToolbarViews.findTextViewById(toolbar, R.id.id_0x7f0b0cdc).setText(cardFormState.title);
                return;
            }
            return;
        }
        TitleBarConfig titleBarConfig4 = cardFormState.titleBarConfig;
        // On this path the button is shown only while loading, and its state and color are left
        // unchanged.
        titleBarConfig4.visible = loading;
        TitleBarHost titleBarHost2 = cardFormState.titleBarHost;
        if (titleBarHost2 != null) {
            TitleBarHost.applyButton(titleBarHost2, titleBarConfig4);
        }
    }
}
