/*
 * The view data of the invite flow; tables holds its rows and stays null until they are made. It
 * keeps the thread invited to and the users picked so far, keyed by user id in the order picked.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

import java.util.LinkedHashMap;
import java.util.Map;

public class InviteViewDataModel {
    public ViewDataTables tables;
    public ThreadKey threadKey;
    public final Map<String, User> selectedUsers = new LinkedHashMap<>();
}
