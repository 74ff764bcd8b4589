/*
 * Groups a Context, a LazyProvider4, a UserRowState and a User.
 */
package app.messaging;

import android.content.Context;

import com.facebook.user.model.User;

public final class ContextUserState {
    public Context context;
    public LazyProvider4 provider;
    public UserRowState state;
    public User user;
}
