/*
 * The screen where a payment card is entered or edited; PaymentMethodEditor starts it for a result
 * with the card form params in its intent, and CardFormNavigator sets that result and finishes it.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.app.Activity;

public class CardFormActivity extends Activity {
}
