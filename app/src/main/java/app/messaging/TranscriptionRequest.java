/*
 * A request that a Hatch action source creates: the session it runs for, the colour scheme it
 * draws with, and the state flow whose values its screens collect.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlinx.coroutines.flow.MutableStateFlow;

public class TranscriptionRequest {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public MutableStateFlow callback;
}
