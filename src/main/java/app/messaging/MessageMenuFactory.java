/*
 * Builds a MenuDialogItem for a Message and decides whether a message menu is available and
 * whether it is shown; getIdentifier and getMenu describe the factory itself.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import androidx.fragment.app.FragmentManager;

public interface MessageMenuFactory {
    MenuDialogItem createItem(Context context, Parcelable parcelable, Message message, String text);

    String getIdentifier();

    MenuHolder getMenu();

    /**
     * Availability depends on a Context, a Parcelable, the Message, a ThreadSummary, Capabilities
     * and a boolean flag.
     */
    boolean isAvailable(Context context, Parcelable parcelable, Message message, ThreadSummary threadSummary, Capabilities capabilities, boolean flag);

    /**
     * Shows the menu for a MenuDialogItem using a View, a FragmentManager, a message sender, a banner handler
     * and a MigColorScheme, and returns a boolean.
     */
    boolean showMenu(Context context, View view, FragmentManager fragmentManager, MenuDialogItem menuDialogItem, Message message, ThreadSummary threadSummary, ThreadSettingsMessageSender threadSettingsMessageSender, BannerActionHandler bannerActionHandler, MigColorScheme migColorScheme, boolean flag);
}
