/*
 * Groups a ServiceLocator7, a ReadinessController, a UserDataListener and a UserKey as plain
 * public fields.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public final class UserLoadState {
    public ServiceLocator7 source;
    public ReadinessController loader;
    public UserDataListener listener;
    public UserKey userKey;
}
