/*
 * Opens a map card dialog for a status location element. It needs both latitude and longitude and
 * finds the hosting FragmentActivity by unwrapping the context. The dialog gets the title,
 * subtitle and a status-bubble source, and any missing piece ends the call silently.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.livelocation.static_map.LocationMapCardDialogFragment;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;

public abstract class StatusLocationOpener {
    public static final void openLocationMap(Context context, StatusElementModel$StatusLocationElementModel statusElementModel$StatusLocationElementModel) {
        FragmentActivity fragmentActivity;
        NullChecks.checkParameter(statusElementModel$StatusLocationElementModel);
        ServiceLocator5.getService(231934);
        Number d = statusElementModel$StatusLocationElementModel.latitude;
        // A null latitude, or a null longitude below, returns without showing anything.
        if (d != null) {
            double doubleValue = d.doubleValue();
            Number d2 = statusElementModel$StatusLocationElementModel.longitude;
            if (d2 != null) {
                double doubleValue2 = d2.doubleValue();
                Context context2 = context;
                // Walks down through ContextWrapper base contexts until it reaches a
                // FragmentActivity. If a context that is not a ContextWrapper is reached first,
                // the call ends with no dialog.
                while (true) {
                    if (context2 instanceof ContextWrapper) {
                        if (!(context2 instanceof FragmentActivity)) {
                            context2 = ViewUtils2.getBaseContext2(context2);
                            NullChecks.checkNotNullResult(context2);
                        } else {
                            fragmentActivity = (FragmentActivity) context2;
                            break;
                        }
                    } else {
                        return;
                    }
                }
                String str = statusElementModel$StatusLocationElementModel.title;
                String str2 = statusElementModel$StatusLocationElementModel.subtitle;
                MapCardSource mapCardSource = MapCardSource.STATUS_LOCATION_BUBBLE;
                LocationMapCardDialogFragment locationMapCardDialogFragment = new LocationMapCardDialogFragment();
                // The coordinates are passed as unboxed doubles, and the second argument is null.
                Bundle arguments = LocationMapCardDialogFragment.createArguments(str, null, str2, doubleValue, doubleValue2);
                arguments.putParcelable("threadKey", null);
                arguments.putSerializable(StringTable12.getString(25), mapCardSource);
                locationMapCardDialogFragment.setArguments(arguments);
                FragmentManager fragmentHost = fragmentActivity.getSupportFragmentManager();
                NullChecks.checkNotNullResult(fragmentHost);
                // Committing a fragment transaction after state is saved throws in AndroidX, so
                // the dialog is shown only when state is not saved and the manager is not
                // destroyed; otherwise nothing happens.
                if (!fragmentHost.isStateSaved() && !fragmentHost.isDestroyed()) {
                    locationMapCardDialogFragment.showFragment(fragmentHost, "status_location_map");
                }
            }
        }
    }
}
