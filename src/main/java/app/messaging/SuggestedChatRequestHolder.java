package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.suggestedchatrequestlist.suggestedchatrequestemptystate.SuggestedChatRequestEmptyStateImplementation;
import com.facebook.messaging.communitymessaging.plugins.suggestedchatrequestlist.suggestedchatrequestlist.SuggestedChatRequestListImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

// Fields:
//   id: long
//   userSession: FbUserSession
//   killSwitch: GatekeeperStore2
//   gatekeeper: GatekeeperStore
//   trace: TraceSession3
//   colorScheme: MigColorScheme
//   firstValue, secondValue: Object
//   items: List
//   model: SuggestedChatRequestModel
//   list: SuggestedChatRequestListImplementation
//   emptyState: SuggestedChatRequestEmptyStateImplementation
//   context: ComponentContext

public final class SuggestedChatRequestHolder
{
    /**
     * Every reference field starts null; the holder sets none of them and checks none before use.
     */
    public FbUserSession userSession;
    public TraceSession3 trace;
    public GatekeeperStore gatekeeper;
    public GatekeeperStore2 killSwitch;
    public MigColorScheme colorScheme;
    /**
     * Untyped Object fields, so readers must cast them; both start null.
     */
    public Object firstValue;
    public Object secondValue;
    public List items;
    public ComponentContext context;
    public SuggestedChatRequestListImplementation list;
    public SuggestedChatRequestModel model;
    public SuggestedChatRequestEmptyStateImplementation emptyState;
    /**
     * Id defaults to 0 until a caller assigns it.
     */
    public long id;
}
