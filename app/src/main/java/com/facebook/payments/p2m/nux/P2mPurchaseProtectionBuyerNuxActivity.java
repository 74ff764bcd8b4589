/*
 * The screen that introduces purchase protection to a buyer; its help link opens in the browser
 * of the user session it holds.
 */
package com.facebook.payments.p2m.nux;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;

public class P2mPurchaseProtectionBuyerNuxActivity extends FragmentActivity {
    public FbUserSession userSession;
}
