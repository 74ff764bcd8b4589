/*
 * The screen where the user picks who sees their stories (montage); the story composer opens it
 * by its class.
 */
package com.facebook.messaging.montage.audience.picker;

import androidx.fragment.app.FragmentActivity;

public class MontageAudiencePickerActivity extends FragmentActivity {
}
