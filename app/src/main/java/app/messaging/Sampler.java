package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A sampler that a session starts and that runs in the background until it is stopped.
 */
public interface Sampler {
    void stop();

    void start(FbUserSession session);
}
