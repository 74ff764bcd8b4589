/*
 * The screen of the payments dynamic descriptor flow (a card charge's descriptor that the user
 * confirms); DynamicDescriptorActivityHolder keeps it.
 */
package com.facebook.payments.auth.dynamicdescriptor;

import androidx.fragment.app.FragmentActivity;

public class DynamicDescriptorMainActivity extends FragmentActivity {
}
