/*
 * The activity of the smart-capture flow that photographs an identity document.
 */
package com.facebook.smartcapture.view;

import androidx.fragment.app.FragmentActivity;

public class IdCaptureActivity extends FragmentActivity {
}
