/*
 * Builds a ParticipantsLayout from a ParticipantsSpec using the session stored inside the spec,
 * not the one passed to createLayout. Four providers obtained by fixed keys are attached to the
 * layout.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ParticipantsLayoutCreator implements ComponentFactory14 {
    public ParticipantsLayoutCreator() {}

    @Override
    public Class getModelClass() { return ParticipantsSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ParticipantsSpec spec = (ParticipantsSpec) input;
        Preconditions2.checkNotNull(spec);

        // The session is read from the spec, so the session check below applies to spSession and a
        // null spec fails on the check above first.
        FbUserSession spSession = spec.userSession;
        MigColorScheme colorScheme = spec.colorScheme;

        Preconditions2.checkSessionNotNull(spSession);
        Preconditions2.checkNotNull(colorScheme);

        ParticipantsLayout layout = new ParticipantsLayout();
        layout.userSession = spSession;
        layout.spec = spec;
        layout.colorScheme = colorScheme;
        // All four providers are obtained at build time and stored on the layout for its own later
        // use.
        layout.contactsProvider = ProviderFactory2.create(164257);
        layout.presenceProvider = ServiceLocator8.create(180808);
        layout.avatarProvider = ServiceLocator8.create(115055);
        layout.nameProvider = ProviderFactory2.create(82362);
        return layout;
    }

    public ParticipantsLayoutCreator(int i) {}
}
