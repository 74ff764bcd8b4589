/*
 * Shows a list of user entries through one profile image component. render turns each entry's
 * displayName into a provider and collects them into an image source. That source is passed, with
 * the session and scheme, to ProfileImageComponent.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class ItemListSection extends BaseComponent {
    public final FbUserSession session;
    public final MigColorScheme colorScheme;
    public final ImmutableList rows;

    /**
     * session and scheme are checked for null; the items list is stored as given.
     */
    public ItemListSection(FbUserSession session, MigColorScheme scheme, ImmutableList items) {
        Preconditions.checkSessionNotNull(session);
        Preconditions.checkSchemeNotNull(scheme);
        this.session = session;
        this.colorScheme = scheme;
        this.rows = items;
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        Preconditions.checkParameterNotNull(tracker, 0);
        List entries = this.rows;
        ArrayList sourcesList = ListCopier2.withCapacityOf(entries);
        // Every element must be a UserEntry, or the cast in this loop throws ClassCastException.
        // An empty list leaves sourcesList empty.
        for (UserEntry entry : (List<UserEntry>) entries) {
            sourcesList.add(ProviderFactory.createProvider(entry.displayName));
        }
        ComponentBox box = BoxBuilder.wrap(ComponentBox.EMPTY);
        ImageSource imageSource = ImageSourceFactory.create(sourcesList);
        return new ProfileImageComponent(this.session, box, this.colorScheme, imageSource, null, null, null, null, 2, -1, 0, false, false);
    }
}
