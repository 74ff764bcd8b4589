/*
 * Builds a circular profile picture from one of three sources, tried in order: the users list,
 * then fallbackName parsed as a URI, then the default-image flag. The session comes from
 * AppContext2 rather than from a field. The image options are looked up by service key on every
 * render. users must be non-null, since isEmpty is called on it unconditionally.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class ProfilePictureStack extends BaseComponent {
    public MigColorScheme colorScheme;
    public String fallbackName;
    public List users;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        FbUserSession session = AppContext2.getSession();
        List list = users;
        String fallback = fallbackName;
        // This is computed before the branch but used only when users is empty and fallbackName is
        // null.
        boolean hasSession = BooleanUtils2.hasSessionOrEmpty(session, list);
        ImageOptions options = (ImageOptions) ServiceLocator6.getService(147586);
        ImageRequestBuilder builder = new ImageRequestBuilder();
        builder.userSession = session;
        builder.options = options;

        if (!list.isEmpty()) {
            // Each element from getListTriple is parsed into a URI and collected, then frozen with
            // ImmutableList.copyOf for the multi-image request.
            List components = ViewHelpers.getListTriple(list);
            AbstractCollection collection = ListCopier2.copyOf(components);
            Iterator it = components.iterator();
            while (it.hasNext()) {
                collection.add(UriParser.parse(CollectionFactory.nextElement(it)));
            }

            builder.uris = ImmutableList.copyOf(collection);
        } else if (fallback != null) {
            // A single fallback URI is used only when there are no users.
            builder.uri = UriParser.parse(fallback);
        } else {
            builder.useDefaultImage = hasSession;
        }

        // The request built from whichever branch ran is passed with a circular shape and no
        // scaling.
        return new ProfilePictureComponent(session, null, null, ImageDefaults.DEFAULT_AVATAR, ImageShape.CIRCULAR, ImageShape.CIRCULAR, ImageScaleType.NONE, colorScheme, builder.build(), null, null, null, null, false);
    }
}
