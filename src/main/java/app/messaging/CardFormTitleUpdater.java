/*
 * Applies a title string to a CardFormActivity, choosing the target by the num code and by which
 * title bar the activity uses. Code 0 sets the main title. A legacy navigation bar (activity.A00)
 * gets a newly inflated TextView as its title view; otherwise the CardFormState's title bar host
 * shows the title, centered through the payments title bar stub when the decorator params ask for
 * the centered style. Code 1 sets the title bar button's title, and any other code is ignored.
 */
package app.messaging;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.navigation.navbar.legacy.LegacyNavigationBar;
import com.facebook.orca.sheul.R;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class CardFormTitleUpdater implements TitleUpdater {
    public final CardFormActivity activity;

    public CardFormTitleUpdater(CardFormActivity cardFormActivity) {
        this.activity = cardFormActivity;
    }

    @Override
    public void updateTitle(Integer num, String str) {
        // num is unboxed here, so a null Integer throws NullPointerException.
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue == 1) {
                CardFormActivity cardFormActivity = this.activity;
                LegacyNavigationBar legacyNavigationBar = cardFormActivity.A00;
                if (legacyNavigationBar != null) {
                    TitleBarConfig titleBarConfig = cardFormActivity.A06;
                    // The activity's shared TitleBarConfig is changed in place, and the button
                    // spec is built from it afterwards, so the spec is created after the new title
                    // is set.
                    titleBarConfig.title = str;
                    legacyNavigationBar.EvZ(ImmutableList.of(new TitleBarButtonSpec(titleBarConfig)));
                    LegacyNavigationBar legacyNavigationBar2 = cardFormActivity.A00;
                    NavigationBarClickHandler clickHandler = new NavigationBarClickHandler(this);
                    NavBarButtonBinder navBarButtonBinder = legacyNavigationBar2.A04;
                    // The click handler is attached only when the bar has a button binder; without
                    // one, this call wires no handler.
                    if (navBarButtonBinder != null) {
                        navBarButtonBinder.helper = clickHandler;
                    }
                } else {
                    CardFormState cardFormState = cardFormActivity.A02;
                    cardFormActivity.A2j();
                    // CardFormNavigator.onLoadingChanged rewrites the toolbar text from this
                    // field, so it must hold the latest title as well as the config.
                    cardFormState.title = str;
                    TitleBarConfig titleBarConfig = cardFormState.titleBarConfig;
                    titleBarConfig.title = str;
                    TitleBarHost titleBarHost = cardFormState.titleBarHost;
                    if (titleBarHost != null) {
                        TitleBarHost.applyButton(titleBarHost, titleBarConfig);
                    }
                    Toolbar toolbar = cardFormState.toolbar;
                    if (toolbar != null) {
                        TextView findTextView = ViewFinder.findTextView(toolbar, R.id.id_0x7f0b0cdc);
                        if (findTextView != null) {
                            findTextView.setText(cardFormState.title);
                        }
                    }
                }
            }
        } else {
            CardFormActivity cardFormActivity = this.activity;
            if (cardFormActivity.A00 != null) {
                // A new TextView is inflated on every call, and the title container is cleared
                // before it is added, so repeated calls replace the title instead of stacking
                // views.
                TextView textView = (TextView) cardFormActivity.getLayoutInflater().inflate(2132804206, (ViewGroup) null);
                textView.setText(str);
                LegacyNavigationBar legacyNavigationBar = cardFormActivity.A00;
                legacyNavigationBar.A01 = textView;
                ViewGroup viewGroup = legacyNavigationBar.A0E;
                viewGroup.removeAllViews();
                LegacyNavigationBar.A01(legacyNavigationBar, 2);
                viewGroup.addView(textView);
                return;
            }
            CardFormState cardFormState = cardFormActivity.A02;
            // With neither a legacy bar nor a state, the title is dropped without error.
            if (cardFormState != null) {
                FbUserSession fbUserSession = cardFormActivity.A2j();
                PaymentsDecoratorParams paymentsDecoratorParams = cardFormState.decoratorParams;
                if (paymentsDecoratorParams != null && paymentsDecoratorParams.paymentsTitleBarTitleStyle == PaymentsTitleBarTitleStyle.CENTER_ALIGNED) {
                    PaymentsTitleBarViewStub.A00(fbUserSession, cardFormState.titleBarStub).A00(PaymentsTitleBarTitleStyle.CENTER_ALIGNED, str, 0);
                    TitleBarHost titleBarHost = cardFormState.titleBarStub.A06;
                    // The stub's host replaces the state's host, so later code 1 calls and loading
                    // updates act on the centered bar.
                    cardFormState.titleBarHost = titleBarHost;
                    if (titleBarHost != null) {
                        titleBarHost.setCustomView(new ClickAction(cardFormState, 4));
                    }
                    return;
                }
                TitleBarHost titleBarHost2 = cardFormState.titleBarHost;
                if (titleBarHost2 != null) {
                    // In the non-centered case the existing host, if there is one, only has its
                    // title set.
                    titleBarHost2.setTitle(str);
                }
            }
        }
    }
}
