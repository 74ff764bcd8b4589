/*
 * The component of a participants row: ParticipantsLayoutCreator hands it the whole
 * ParticipantsSpec, the session and colour scheme it renders under, and the handles on the
 * contacts, presence, avatar and name services it reads the participants through.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ParticipantsLayout extends Component2 {
    public FbUserSession userSession;
    public ParticipantsSpec spec;
    public MigColorScheme colorScheme;
    public ServiceLocator7 contactsProvider;
    public ServiceLocator7 presenceProvider;
    public ServiceLocator7 avatarProvider;
    public ServiceLocator7 nameProvider;
}
