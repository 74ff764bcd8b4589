/*
 * The dialog, opened from the home tabs, in which the user picks what to create.
 */
package com.facebook.messaging.navigation.home.tabs.creation;

import app.messaging.BaseFragment3;

public class SocialMessengerCreationDialogFragment extends BaseFragment3 {
}
