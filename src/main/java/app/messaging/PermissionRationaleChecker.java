/*
 * Decides whether to show a permission rationale by checking microphone and camera, plus one more
 * permission on API levels above 30. Permissions that are denied and can no longer be requested
 * are logged as previously denied. Those for which the platform asks for a rationale are
 * collected, and the result is decided from that list.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.AbstractCollection;

public final class PermissionRationaleChecker {

    public PermissionRationaleChecker() {
    }

    public final boolean shouldShowPermissionRationale(Context context) {
        Activity activity = ActivityResolver.resolve(context);
        // If no activity can be resolved, the check is skipped and true is returned.
        if (activity != null) {
            String[] permissions = Build.VERSION.SDK_INT > 30 ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", StringTable2.get(96)} : new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
            GatekeeperChecker gatekeeperChecker = (GatekeeperChecker) ServiceLocator3.get(82505);
            IndexedValue lazyValue = IndexedValue.of(231965);
            AbstractCollection rationalePermissions = CollectionUtils2.newList();
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String permission = permissions[i];
                if (!gatekeeperChecker.isPermissionGranted(permission)) {
                    // A permission that is neither granted nor requestable gets a
                    // previously-denied call event for its kind.
                    if (!gatekeeperChecker.isPermissionRequestable(permission)) {
                        lazyValue.get();
                        // The hash code only narrows the choice; equals confirms the match, so a
                        // colliding hash cannot log the wrong event.
                        int hashCode = permission.hashCode();
                        if (hashCode != -5573545) {
                            if (hashCode != 463403621) {
                                if (hashCode == 1831139720 && permission.equals("android.permission.RECORD_AUDIO")) {
                                    CallEventLogger.log(CallEventType.DEVICE_PERMISSION_DENIED_PREVIOUSLY_FOR_MICROPHONE);
                                }
                            } else if (permission.equals("android.permission.CAMERA")) {
                                CallEventLogger.log(CallEventType.DEVICE_PERMISSION_DENIED_PREVIOUSLY_FOR_CAMERA);
                            }
                        } else if (permission.equals(StringTable2.get(96))) {
                            CallEventLogger.log(CallEventType.DEVICE_PERMISSION_DENIED_PREVIOUSLY_FOR_PHONE);
                        }
                    }
                    if (gatekeeperChecker.shouldShowRationale(activity, permission)) {
                        rationalePermissions.add(permission);
                    }
                }
            }
            // Returns false when no rationale is needed or when camera alone needs one. For
            // example, microphone plus camera returns true, while camera alone returns false.
            if (rationalePermissions.isEmpty() || (rationalePermissions.size() == 1 && rationalePermissions.contains("android.permission.CAMERA"))) {
                return false;
            }
        }
        return true;
    }

    public PermissionRationaleChecker(int i) {
    }
}
