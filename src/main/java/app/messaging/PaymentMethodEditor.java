/*
 * Opens the card edit form for a payment card chosen from the settings list. onMethodSelected
 * checks that the method is a PaymentCard and logs a settings tap through a shared logger that is
 * created on first use. It then builds the card form parameters (analytics, style, item type,
 * country and edit flags) and starts CardFormActivity for a result from the preferences screen.
 * onVerificationResult shows a follow-up dialog when a dialog factory is present, then resets
 * preferences.A06. onAddCard does nothing, and all state is read from the preferences object given
 * at construction.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.locale.Country;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.p2p.messenger.core.prefs.PaymentMethodsMessengerPayPreferences;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.p2p.util.P2pCardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

import redex.$StoreFenceHelper;

public final class PaymentMethodEditor implements PaymentMethodListener {
    public final boolean canEdit;
    public final boolean isFromSettings;
    public final PaymentMethodsMessengerPayPreferences preferences;

    public PaymentMethodEditor(PaymentMethodsMessengerPayPreferences preferences, boolean canEdit, boolean isFromSettings) {
        this.canEdit = canEdit;
        this.isFromSettings = isFromSettings;
        this.preferences = preferences;
    }

    @Override
    public void onMethodSelected(PaymentMethod paymentMethod) {
        // Only cards can be edited here: any other PaymentMethod fails this check before anything
        // is logged or launched.
        Preconditions.checkArgument(paymentMethod instanceof PaymentCard);
        PaymentMethodsMessengerPayPreferences preferences = this.preferences;
        PaymentCard paymentCard = (PaymentCard) paymentMethod;
        FbUserSession injectionScope = Utils.getInjectionScope(preferences.A0F);
        // Lazily creates the shared settings logger
        if (PaymentSettingsLogger.instance == null) {
            // Double-checked locking: the outer test skips the lock once the logger exists, and
            // the inner test stops two threads that both saw null from each creating one. The
            // first caller's injection scope is the one kept.
            synchronized (PaymentSettingsLogger.class) {
                if (PaymentSettingsLogger.instance == null) {
                    PaymentSettingsLogger.instance = new PaymentSettingsLogger(injectionScope);
                }
            }
        }
        LoggingHelpers.logSettingsTap(PaymentSettingsLogger.instance, StringTable11.getString(788), "p2p_settings");
        // A01() true and A03() false selects PaymentItemType.A0A below; every other combination
        // uses A0D.
        boolean alternateItemType = paymentCard.A01() && !paymentCard.A03();
        CardFormAnalyticsParams analyticsParams = new CardFormAnalyticsParams(PaymentsFlowStep.A0l, SessionDataFactory.create(PaymentsFlowName.PAYMENT_SETTINGS), PaymentsSendFlowSource.SETTINGS.analyticsModule);
        new PaymentsDecoratorParams(PaymentsDecoratorAnimation.MODAL_BOTTOM);
        PaymentsDecoratorParams decoratorParams = PaymentsDecoratorParams.A01();
        CardFormStyleParams styleParams = new CardFormStyleParams(decoratorParams, null, null, false, false, false, false, false);
        CardFormStyle cardFormStyle = CardFormStyle.P2P_PAY_EDIT;
        PaymentItemType itemType = alternateItemType ? PaymentItemType.A0A : PaymentItemType.A0D;
        new PaymentsDecoratorParams(PaymentsDecoratorAnimation.MODAL_BOTTOM);
        Country country = Country.A01;
        NullChecks.checkNotNull(country);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CountryProvider countryProvider = preferences.A05;
        // getClass() works as a null check here: a null provider throws NullPointerException
        // before getCountry runs.
        countryProvider.getClass();
        Country country2 = countryProvider.getCountry();
        // A provider that returns null falls back to Country.A01, which is checked non-null above.
        if (country2 == null) {
            country2 = country;
        }
        CardFormCommonParams commonParams = new CardFormCommonParams(country2, itemType, analyticsParams, cardFormStyle, styleParams, paymentCard, null, true, false, false);
        // The form gets isFromSettings and canEdit as passed in, plus the inverse of
        // preferences.A0D.
        P2pCardFormParams cardFormParams = new P2pCardFormParams(commonParams, null, this.isFromSettings, !preferences.A0D, this.canEdit, false);
        Context context = preferences.getContext();
        context.getClass();
        Intent newActivityIntent = CoroutineUtils.newActivityIntent(context, CardFormActivity.class);
        newActivityIntent.putExtra("card_form_params", cardFormParams);
        // Request code 6 is the code the preferences screen receives back in its result handler
        // when the form finishes.
        ActivityLauncher.startActivityForResult(preferences.A1V(), newActivityIntent, 6);
    }

    @Override
    public void onAddCard() {
    }

    @Override
    public void onVerificationResult(NuxFollowUpAction nuxFollowUpAction, PaymentCard paymentCard, VerificationFollowUpAction verificationFollowUpAction) {
        PaymentMethodsMessengerPayPreferences preferences = this.preferences;
        DialogFactory dialogFactory = preferences.A04;
        // With no dialog factory no dialog is shown, but the reset below still runs.
        if (dialogFactory != null) {
            FollowUpDialog create = dialogFactory.create(Utils.getFragmentContext(preferences, preferences.A01), preferences.mFragmentManager, preferences.A01);
            FbUserSession fbUserSession = preferences.A01;
            // A null user session throws NullPointerException here, before showFollowUp is called.
            fbUserSession.getClass();
            FollowUpDialog.showFollowUp(fbUserSession, nuxFollowUpAction, create, 2132036770, 2132036769);
        }
        preferences.A06.reset();
    }
}
