/*
 * Turns a list of payment method types into an immutable list of picker rows. Every type except
 * ordinal 4 is handed to the shared PaymentRowBuilder. Ordinal 4 expands into one row per new
 * payment option in the core client data, skipping options whose type the screen config already
 * lists. Credit card options get a card form launch intent, plus an extra credit card row when an
 * experiment is on. PayPal options get a PayPal row, and other options go back to the row builder.
 * All rows go into a single builder, so their order follows the input types and then the payment
 * method order.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.p2p.util.P2pCardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.picker.PaymentMethodsPickerScreenConfig;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsCoreClientData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerRunTimeData;
import com.facebook.payments.picker.model.PickerRunTimeData;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Holds no per-call state beyond its three fields, so one instance can serve repeated buildItems
 * calls.
 */
public final class PaymentMethodsPickerItems implements PickerItemsProcessor {
    /**
     * Application context, used only to build the CardFormActivity intent.
     */
    public final Context context = AppContextProvider.get();
    public final PaymentRowBuilder rowBuilder = new PaymentRowBuilder();
    /**
     * Store read on each credit card option to decide whether the extra credit card row is added.
     */
    public final Provider4 experimentStore = AlertBuilderFactory.createExperimentStore();

    @Override
    public ImmutableList buildItems(PickerRunTimeData runtimeData, ImmutableList items) {
        // The caller must pass PaymentMethodsPickerRunTimeData; any other runtime data fails this
        // cast with a ClassCastException.
        PaymentMethodsPickerRunTimeData data = (PaymentMethodsPickerRunTimeData) runtimeData;
        ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            PaymentMethodType type = (PaymentMethodType) itemIterator.next();
            // Any type other than ordinal 4 yields whatever rows the row builder adds for it, in
            // input order.
            if (type.ordinal() != 4) {
                rowBuilder.addRowForType(data, type, builder);
                continue;
            }
            PaymentMethodsCoreClientData paymentsCoreClientData = (PaymentMethodsCoreClientData) data.coreClientData;
            // With no core client data the ordinal 4 type adds no rows at all, and the loop moves
            // to the next type.
            if (paymentsCoreClientData == null) {
                continue;
            }
            PaymentMethodsInfo ninfo = paymentsCoreClientData.paymentMethodsInfo;
            PaymentMethodsPickerScreenConfig nconfig = (PaymentMethodsPickerScreenConfig) data.screenConfig;
            Iterator methods = ninfo.paymentMethods.iterator();
            while (methods.hasNext()) {
                NewPaymentOption option = (NewPaymentOption) methods.next();
                PaymentOptionType optionType = option.getOptionInfo();
                // Options whose type already appears in the screen config items are skipped, so
                // they get no second row.
                if (!nconfig.items.contains(optionType)) {
                    PickerScreenCommonConfig commonConfig = nconfig.commonConfig;
                    Object row;
                    // Case 3 builds a credit card row and case 6 a PayPal row. Any other option
                    // type is delegated and then skips the shared add below.
                    switch (optionType.ordinal()) {

                        case 3:
                            NewCreditCardOption creditCardOption = (NewCreditCardOption) option;
                            String newPaybarButtonString = null;
                            PaymentsDecoratorParams decoratorParams = commonConfig.styleParams.paymentsDecoratorParams;
                            PaymentsTitleBarTitleStyle titleBarStyle = decoratorParams.paymentsTitleBarTitleStyle;
                            String titleBarButtonString = decoratorParams.paymentsTitleBarButtonText;
                            Optional fbPayIcon = decoratorParams.optional;
                            boolean isFullScreenDialog = decoratorParams.isFullScreenModal;
                            String oldPaybarButtonString = decoratorParams.paymentsPayBarButtonText;
                            // newPaybarButtonString is always null, so the pay bar text is the
                            // existing decorator text when present and otherwise null. The
                            // animation and title bar style are fixed, while the title style,
                            // icon, title bar button text and full screen flag are copied over.
                            PaymentsDecoratorParams newDecoParams = new PaymentsDecoratorParams(PaymentsDecoratorAnimation.MODAL_BOTTOM, PaymentsTitleBarStyle.FB_BLUE, titleBarStyle, fbPayIcon, oldPaybarButtonString != null ? oldPaybarButtonString : newPaybarButtonString, titleBarButtonString, isFullScreenDialog);
                            CardFormStyleParams styleParams = new CardFormStyleParams(newDecoParams, null, creditCardOption.mTitle, false, false, false, false, false);

                            new PaymentsDecoratorParams(PaymentsDecoratorAnimation.MODAL_BOTTOM, null, null, null, null, null, false);

                            CardFormAnalyticsParams analyticsParams = new CardFormAnalyticsParams(PaymentsFlowStep.ADD_CARD, commonConfig.analyticsParams.paymentsLoggingSessionData, commonConfig.analyticsParams.trigger);
                            new PaymentsDecoratorParams(PaymentsDecoratorAnimation.MODAL_BOTTOM, null, null, null, null, null, false);
                            Country country = Country.DEFAULT_COUNTRY;
                            NullChecks.checkNotNull(country);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // A country from the payment methods info wins. Only when it is null
                            // does the card form fall back to Country.DEFAULT_COUNTRY.
                            Country countryForCardForm = ninfo.country;
                            if (countryForCardForm == null) {
                                countryForCardForm = country;
                            }
                            CardFormCommonParams commonParams = new CardFormCommonParams(countryForCardForm, commonConfig.paymentItemType, analyticsParams, CardFormStyle.P2P_PAY_ADD, styleParams, null, creditCardOption, true, false, false);
                            P2pCardFormParams p2pCardFormParams = new P2pCardFormParams(commonParams, null, false, false, false, false);

                            // Create the required intent
                            Intent intent = CoroutineUtils.createIntent(context, CardFormActivity.class);
                            // CardFormActivity reads the P2P card form params from the
                            // "card_form_params" extra, so both rows built from this option launch
                            // the same form.
                            intent.putExtra("card_form_params", p2pCardFormParams);

                            String title = creditCardOption.mTitle;
                            ImmutableList<FbPaymentCardType> mAvailableFbPaymentCardTypes = creditCardOption.mAvailableFbPaymentCardTypes;

                            CardFormRow cardFormRow = new CardFormRow();
                            cardFormRow.intent = intent;
                            cardFormRow.cardTypes = mAvailableFbPaymentCardTypes;
                            cardFormRow.viewType = 1;
                            cardFormRow.title = title;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            // The card form row is added right away, so it appears even when the
                            // experiment below is off.
                            builder.add(cardFormRow);

                            ExperimentParams cardFormParams = AlertBuilderFactory.getExperimentParams(experimentStore);
                            // When the experiment is off, continue skips the shared add at the
                            // end, leaving only the card form row for this option. When it is on,
                            // a second row follows.
                            if (!CoroutineUtils.isExperimentEnabled(MobileConfigOptions.CREDIT_CARD_ROW_EXPERIMENT, cardFormParams, 36311904088756092L)) {
                                continue;
                            }
                            // With the experiment on, a credit card row is added after the card form row

                            ImmutableList<FbPaymentCardType> acceptedCards = creditCardOption.mAvailableFbPaymentCardTypes;
                            CreditCardRow creditCardRow = new CreditCardRow();
                            // The credit card row reuses the card form intent and card types but
                            // sets no title, unlike the card form row.
                            creditCardRow.intent = intent;
                            creditCardRow.cardTypes = acceptedCards;
                            creditCardRow.viewType = 1;
                            row = creditCardRow;
                            break;
                        case 6:
                            NewPayPalOption newPayPalOption = (NewPayPalOption) option;
                            String paypalAccount = newPayPalOption.payPalAccount;
                            // The PayPal intent comes from the row builder, which uses the option
                            // and the common config.
                            Intent paypalIntent = rowBuilder.buildPayPalIntent(newPayPalOption, commonConfig);
                            PaymentItemType itemType = commonConfig.paymentItemType;
                            PaymentsLoggingSessionData paymentsLoggingSessionData = commonConfig.analyticsParams.paymentsLoggingSessionData;
                            PayPalRow payPalRow = new PayPalRow();
                            payPalRow.intent = paypalIntent;
                            payPalRow.payPalAccount = paypalAccount;
                            payPalRow.paymentItemType = itemType;
                            payPalRow.loggingSessionData = paymentsLoggingSessionData;
                            // PayPal rows use view type 2, while both credit card rows use view
                            // type 1.
                            payPalRow.viewType = 2;
                            row = payPalRow;
                            break;
                        default:
                            // The row builder adds its own row to the builder, so continue keeps
                            // the shared add below from adding anything for this option.
                            rowBuilder.addOptionRow(option, ninfo, commonConfig, builder);
                            continue;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only the credit card row with the experiment on and the PayPal row reach
                    // this add. Every other branch either added its row already or added nothing.
                    builder.add(row);
                }
            }
        }
        // Returns the rows in the order they were added. Empty input or a type with no usable data
        // gives an empty list, not null.
        return builder.build();
    }
}
