/*
 * Builds MenuDialogItem entries from a Parcelable and an int, supplies labels and an int color
 * array, and shows a menu.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.model.threads.ThreadSummary;

public interface MenuItemHandler {
   MenuDialogItem buildMenuItem(Parcelable p1, int p2);
   String getLabel(int p1);
   int[] getColors();
   /**
    * Receives as arguments every collaborator the menu needs, including the view, fragment host,
    * thread summary, message sender and banner handler. Implementations define what the boolean
    * result means.
    */
   boolean showMenu(Context p1, View p2, FragmentManager p3, MenuDialogItem p4, ThreadSummary p5, ThreadSettingsMessageSender p6, BannerActionHandler p7, int p8);
}
