/*
 * Void callback receiving an Android Context, SheetHost, FbUserSession, BottomSheetConfig2 and
 * Capabilities together in one call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilitiesListener {
    void onCapabilitiesChanged(Context context, SheetHost sheetHost, FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2, Capabilities capabilities);
}
