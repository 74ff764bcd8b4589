package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Keeps the crypto session state of a user session, observed as LiveData.
 */
public interface CryptoSessionRepository {
    LiveData getLiveData(FbUserSession session);
}
