/*
 * Loads a raw ArrayList from a Context, string, Set and SessionConfig, and reports a boxed count.
 */
package app.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public interface ContactsLoader {
    ArrayList loadContacts(Context context, String str, Set set, SessionConfig sessionConfig);

    Integer getCount();
}
