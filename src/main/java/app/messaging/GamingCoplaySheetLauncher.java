/*
 * Opens the gaming coplay bottom sheet, passing the launch params, a device id and an entry point
 * string derived from the integer entry point.
 */
package app.messaging;

import android.content.Context;

public abstract class GamingCoplaySheetLauncher {
    public static final void showCoplayBottomSheet(Context context, CoplayLaunchParams coplayLaunchParams, Integer entryPoint) {
        Preconditions2.requireNonNullValue(entryPoint);
        Preconditions2.requireNonNull(coplayLaunchParams);
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ServiceLocator6.getService(131123);
        if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        String entryPoint2 = "messenger_gaming_composer";
        // Maps 1, 2 and 3 to their own strings; any other value keeps the composer default, so 7
        // gives messenger_gaming_composer.
        switch (entryPoint) {
            case 1:
                entryPoint2 = "messenger_gaming_coplay";
                break;
            case 2:
                entryPoint2 = "messenger_gaming_coplay_nonjoiner";
                break;
            case 3:
                entryPoint2 = "gaming_opted_out_bottomsheet";
                break;
        }
        String deviceId = defaultDeviceId.getDeviceId();
        // The created sheet goes through requireNonNullResult and is not otherwise kept.
        Preconditions2.requireNonNullResult(CoplayBottomSheetFactory.create(context, coplayLaunchParams, null, StringTable8.getConstant(506), entryPoint2, deviceId, null, null));
    }
}
