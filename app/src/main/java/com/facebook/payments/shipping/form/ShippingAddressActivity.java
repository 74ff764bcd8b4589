/*
 * The screen where a buyer enters or edits a shipping address; ShippingAddressRow starts it with
 * the shipping params in its intent.
 */
package com.facebook.payments.shipping.form;

import android.app.Activity;

public class ShippingAddressActivity extends Activity {
}
