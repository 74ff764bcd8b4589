/*
 * Pairs an Android View with a User in one void callback.
 */
package app.messaging;

import android.view.View;

import com.facebook.user.model.User;

/** User-view callback. */
public interface UserViewListener {
  void onUserView(View view, User user);
}
