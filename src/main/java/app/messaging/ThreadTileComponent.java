/*
 * Renders a circular avatar tile for threadSummary, or a ProfileBadgeComponent with the default
 * spec when threadSummary is null. With a thread, render fetches a provider by tag 65626 for the
 * session, asks it for an avatar source, and configures an AvatarSpecBuilder with session, default
 * spec, source, color scheme, a MEDIUM border on all sides, circular shape and the tag "tile"
 * before building.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadTileComponent extends BaseComponent {
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ThreadSummary threadSummary = this.threadSummary;

        if (threadSummary != null) {
            FbUserSession userSession = this.userSession;

            // Get the avatar source provider (65626) and create the source
            ThreadKeyProvider3 uriBuilder = (ThreadKeyProvider3) ServiceLocator4.get(userSession, 65626);
            // The avatar source is requested with 0, false and false as fixed trailing arguments.
            UriSource avatarUri = uriBuilder.createAvatarSource(threadSummary, 0, false, false);

            ComponentContext androidContext = context.componentContext;

            AvatarSpecBuilder avatarBuilder = AvatarFactory.create(androidContext);

            avatarBuilder.setUserSession(userSession);
            avatarBuilder.setSpec(ImageDefaults.DEFAULT_SPEC);
            avatarBuilder.setAvatarSource(avatarUri);
            avatarBuilder.setColorScheme(colorScheme);
            avatarBuilder.setBorder(BorderPosition.ALL, SizeEnum.MEDIUM.toDp());

            // Set shape to CIRCULAR
            ImageShape shape = ImageShape.CIRCULAR;
            // The shape is written straight into the builder's spec field after setSpec has run,
            // so setSpec must come first.
            avatarBuilder.spec.shape = shape;

            // Set tag "tile"
            avatarBuilder.setTag("tile");

            return avatarBuilder.build();
        } else {
            // Without a thread no service lookup happens; the badge gets null as its first
            // argument together with the default spec and colorScheme.
            AvatarSpec defaultSpec = ImageDefaults.DEFAULT_SPEC;
            MigColorScheme scheme = this.colorScheme;
            return new ProfileBadgeComponent(null, defaultSpec, scheme);
        }
    }
}
