/*
 * Callback receiving a user-model Name and returning nothing.
 */
package app.messaging;

import com.facebook.user.model.Name;

public interface NameListener {
    void onNameChanged(Name name);
}
