/*
 * Binds a View to a UserKey and returns nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.user.model.UserKey;

public interface UserViewBinder {
    void bindUserView(View userView, UserKey customerInfo);
}
