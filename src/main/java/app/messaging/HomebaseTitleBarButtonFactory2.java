/*
 * Creates a HomebaseTitleBarButton for the registry name "All", forwarding every other argument to
 * it unchanged.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class HomebaseTitleBarButtonFactory2 {
    public final HomebaseTitleBarButton button;

    public HomebaseTitleBarButtonFactory2(Context context, FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadKey threadKey, NavigationTrigger navigationTrigger, QrScannerHelper qrScannerHelper, ThreadSettingsMessageSender threadSettingsMessageSender, ThreadViewColorScheme threadViewColorScheme, ClickHandler6 clickHandler6, TitleClickCallbacks titleClickCallbacks, Capabilities capabilities, String str, String str2) {
        // Any other name throws the exception from MessagingUtils2.invalidRegistryName, so no
        // button is built, and a null name throws NullPointerException; str2 is a different
        // parameter that is handed to the button, not checked.
        if (!str.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        this.button = new HomebaseTitleBarButton(context, fragmentHost, fbUserSession, threadKey, navigationTrigger, qrScannerHelper, threadSettingsMessageSender, threadViewColorScheme, clickHandler6, titleClickCallbacks, capabilities, str2);
    }
}
