/*
 * The screen where a business extension asks the user for a permission;
 * PlatformAskPermissionActivityHolder keeps one.
 */
package com.facebook.messaging.business.messengerextensions.permission;

import androidx.fragment.app.FragmentActivity;

public class PlatformAskPermissionActivity extends FragmentActivity {
}
