/*
 * Decides a boolean from a Parcelable, a View, MenuDialogParams, a BottomSheetConfig2,
 * Capabilities, an Integer and a float array, all passed in one call.
 */
package app.messaging;

import android.os.Parcelable;
import android.view.View;

import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface MenuVisibilityCheck {
    boolean check(Parcelable iNamed, View item, MenuDialogParams loggingData, BottomSheetConfig2 viewExtent, Capabilities selectorConfig, Integer fromPosition, float[] exceptionType);
}
