/*
 * Builds a transcription request from a user session, a color scheme and a mutable state flow, and
 * reports per session whether it is enabled and available.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ActionSource3 {
    TranscriptionRequest createRequest(FbUserSession session, MigColorScheme scheme, MutableStateFlow flow);
    boolean isEnabledFor(FbUserSession session);
    boolean isAvailableFor(FbUserSession session);
}
