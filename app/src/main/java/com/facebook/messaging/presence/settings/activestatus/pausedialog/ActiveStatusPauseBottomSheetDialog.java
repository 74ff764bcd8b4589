/*
 * The sheet in which the user pauses their active status for a while.
 */
package com.facebook.messaging.presence.settings.activestatus.pausedialog;

import app.messaging.BaseFragment3;

public class ActiveStatusPauseBottomSheetDialog extends BaseFragment3 {
}
