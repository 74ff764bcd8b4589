package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcelable;

/**
 * The parameters of one card form, handed to the form in its arguments as a Parcelable
 * ("card_form_params"); the card form policies (CardFormHelper) answer their questions from it.
 */
public interface CardFormParams extends Parcelable {
}
