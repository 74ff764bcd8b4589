/*
 * The model of a participants row in a list: the row's id, the session its participants are read
 * under and the colour scheme it is drawn in. Two specs are the same row when their ids match, and
 * equal in content when they also share the session and the scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ParticipantsSpec implements RowComponent {
    public final long id;
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;

    public ParticipantsSpec(long id, FbUserSession userSession, MigColorScheme colorScheme) {
        this.id = id;
        this.userSession = userSession;
        this.colorScheme = colorScheme;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof ParticipantsSpec && ((ParticipantsSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        if (!(rowComponent instanceof ParticipantsSpec)) {
            return false;
        }
        ParticipantsSpec other = (ParticipantsSpec) rowComponent;
        return other.userSession == this.userSession && other.colorScheme == this.colorScheme;
    }
}
