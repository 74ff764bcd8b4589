package app.messaging;

import android.content.Context;

import com.facebook.user.model.User;

/**
 * Gives the logged-in user that scam safety checks run for.
 */
public interface ScamSafetyConfig {
    User getUser(Context context);
}
