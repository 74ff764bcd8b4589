/*
 * Keeps the EditUsernameActivity passed in at construction in a final field that other code reads.
 */
package app.messaging;

import com.facebook.messaging.users.username.EditUsernameActivity;

public final class EditUsernameActivityHolder {
    public final EditUsernameActivity activity;

    public EditUsernameActivityHolder(EditUsernameActivity editUsernameActivity) {
        this.activity = editUsernameActivity;
    }
}
