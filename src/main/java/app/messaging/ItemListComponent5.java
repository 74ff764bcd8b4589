/*
 * Converts each item's source into an image source, keeping list order, and passes the resulting
 * list, the session and the scheme to a profile image component.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class ItemListComponent5 extends BaseComponent {
    public ImmutableList items;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullArg(ca, 0);

        List itemList = this.items;

        ArrayList sources = ListCopier2.newSizedList(itemList);

        // The loop casts each element to Item2, so a list holding any other type fails here with a
        // ClassCastException.
        for (Item2 item : (List<Item2>) itemList) {
            sources.add(ContextUtil.toImageSource(item.source));
        }

        ComponentBox style = BoundsReader.empty(ComponentBox.BASE);
        FbUserSession session = this.userSession;

        ImageSourceList images = ImageSourceFactory.create(sources);

        // The fixed arguments 2, -1 and 0 and the two false flags are the same on every render.
        return new ProfileImageComponent(
                session,
                style,
                this.colorScheme,
                images,
                null,
                null,
                null,
                null,
                2,
                -1,
                0,
                false,
                false
        );
    }
}
