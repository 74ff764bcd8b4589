/*
 * The screen of the new-user flow; NeueNuxIntents opens it by its class with the flow to run in
 * the "flow_param" extra.
 */
package com.facebook.messaging.neue.nux;

import androidx.fragment.app.FragmentActivity;

public class NeueNuxActivity extends FragmentActivity {
}
