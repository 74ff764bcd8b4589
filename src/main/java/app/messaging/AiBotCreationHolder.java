package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;

/**
 * Holds the user session, creation services and state.
 *
 * Fields:
 *   userSession: FbUserSession
 *   creation: AiBotCreationService
 *   enhanced: AiBotEnhancedCreationService
 *   state: StateFlowHolder
 */
public final class AiBotCreationHolder {

    /**
     * All four fields start null. The two services are separate fields, so either one can be set
     * without the other.
     */
    public FbUserSession userSession;
    public AiBotCreationService creation;
    public AiBotEnhancedCreationService enhanced;
    public MutableStateFlow state;
}
