/*
 * Supplies a MetaAiRsysSdkRealTimeSession and initializes with a Context. startSession takes a
 * MediaSessionConfig and a SessionStartCallback and returns an untyped Object that callers must
 * cast.
 */
package app.messaging;

import android.content.Context;

import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;

public interface RealTimeSessionProvider {
    MetaAiRsysSdkRealTimeSession getSession();

    void initialize(Context context);

    Object startSession(MediaSessionConfig mediaSessionConfig, SessionStartCallback sessionStartCallback);
}
