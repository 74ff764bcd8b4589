/*
 * Turns a participant model into one row: an empty component when the model has no id, otherwise a
 * row with the numeric id, name, an optional verified badge, a navigation binding and an avatar.
 * The avatar source comes from the avatar URL, with an empty string when there is none. An image
 * URL, or failing that a link URL, is parsed into an avatar drawable, and an address that fails to
 * parse leaves that drawable off. Every non-empty result is the built row wrapped in an empty
 * style box.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ParticipantRowComponent extends BaseComponent {
    public Navigator navigator;
    public ParticipantModel participantModel;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullArg(context);
        ParticipantModel model = this.participantModel;
        Navigator nav = this.navigator;
        MigColorScheme scheme = this.colorScheme;
        // A missing id yields an empty component, which also keeps the Long.parseLong below from
        // ever receiving null.
        if (model.getId() == null) {
            return DrawableFactory.createEmptyComponent();
        }
        ImmutableList.Builder badges = ImmutableList.builder();
        // Only verified participants get a badge; otherwise the badge list is built empty.
        if (model.isVerified()) {
            badges.add(BadgeSpec.create(scheme, null, 1));
        }
        BuilderItem builderItem = DrawableFactory.createOmnipickerBuilder();
        String participantId = model.getId();
        Preconditions2.checkNotNull(participantId);
        // The id must be a decimal long: "12345" becomes 12345L, while a non-numeric id throws
        // NumberFormatException and fails the render.
        builderItem.id = Long.parseLong(participantId);
        String participantName = model.getName();
        // A null name becomes "" so the builder never receives null.
        builderItem.setName(participantName == null ? "" : participantName);
        builderItem.setBadges(badges.build());
        ParticipantBinder.bind(builderItem, nav, model, 12);
        builderItem.setScheme(scheme);

        ParticipantAvatar avatar = model.getAvatar();
        String avatarUrl;
        if (avatar != null && avatar.getUrl() != null) {
            ParticipantAvatar avatarAgain = model.getAvatar();
            Preconditions2.checkNotNull(avatarAgain);
            avatarUrl = avatarAgain.getUrl();
        } else {
            avatarUrl = "";
        }
        // An empty URL is still passed to create; if that yields null, the row falls back to an
        // empty avatar name.
        AvatarSource avatarSource = AvatarSource.create(avatarUrl, 3);
        if (avatarSource != null) {
            builderItem.setAvatarSource(avatarSource);
        } else {
            builderItem.setAvatarName("");
        }

        ParticipantImage image = model.getImage();
        if (image != null) {
            ImageUrl primaryUrl = image.getImageUrl();
            String imageUri;
            // The image URL takes precedence, and the link URL is consulted only when the image
            // URL or its URI is missing.
            if (primaryUrl != null && primaryUrl.getUri() != null) {
                ImageUrl primaryUrlAgain = image.getImageUrl();
                Preconditions2.checkNotNull(primaryUrlAgain);
                imageUri = primaryUrlAgain.getUri();
            } else {
                LinkUrl link = image.getLink();
                // With neither usable address, the row is built and returned at once, without an
                // avatar drawable.
                if (link == null || link.getUri() == null) {
                    RowComponent row = builderItem.build();
                    return ViewHelpers.wrapRow(ComponentBox.EMPTY, row);
                }
                LinkUrl linkAgain = image.getLink();
                Preconditions2.checkNotNull(linkAgain);
                imageUri = linkAgain.getUri();
            }
            Preconditions2.checkNotNull(imageUri);
            Uri uri = null;
            // Parse failures of these two kinds are swallowed so that the row still renders.
            try {
                uri = UriParser.parse(imageUri);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unusable address leaves the image unset
            }
            // Only a parsed URI produces a drawable, which uses the default spec and the row's
            // color scheme.
            if (uri != null) {
                AvatarSpec spec = ImageDefaults.DEFAULT;
                AvatarDrawable avatarDrawable = new AvatarDrawable();
                avatarDrawable.uri = uri;
                avatarDrawable.scheme = scheme;
                avatarDrawable.spec = spec;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builderItem.avatarDrawable = avatarDrawable;
            }
        }

        // Reached when the model has no image or the image address was handled above.
        RowComponent row = builderItem.build();
        return ViewHelpers.wrapRow(ComponentBox.EMPTY, row);
    }
}
