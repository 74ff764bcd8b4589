/*
 * Binds user, message, thread or color-scheme data into a RowHolder. Every variant ends with two
 * int arguments.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

public interface RowBinder {
   /**
    * Only the user variant also takes a FragmentManager and a User model, plus three strings.
    */
   void bindUserRow(FragmentManager p1, RowHolder p2, User p3, String p4, String p5, String p6, int p7, int p8);
   void bindMessageRow(RowHolder p1, String p2, String p3, String p4, int p5, int p6);
   void bindThreadRow(ThreadKey p1, RowHolder p2, String p3, String p4, String p5, int p6, int p7);
   /**
    * Receives a MigColorScheme in addition to the three strings that the other variants also take.
    */
   void bindColorRow(RowHolder p1, MigColorScheme p2, String p3, String p4, String p5, int p6, int p7);
}
