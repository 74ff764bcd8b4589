/*
 * Builds a header row from a HeaderItem. Its id and resolved title go, with the scheme and the
 * default font, into a HeaderRowComponent wrapped in ContentDefaults.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class UserSessionHeader extends BaseComponent {
    public HeaderItem item;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createBaseStyle(ca, 0);
        ClickableSpanProvider font = Typography.defaultFont;
        HeaderItem headerItem = this.item;
        long id = headerItem.id;
        String title = StringResolver.getString(ca, headerItem.titleResId);
        MigColorScheme scheme = this.colorScheme;
        // A null scheme throws before any component is built. The item is read earlier, so a null
        // item fails at the id read instead.
        if (scheme == null) {
            throw CollectionFactory.newMissingValueException();
        }
        return new ContentDefaults(
                style,
                new HeaderRowComponent(
                        null,
                        null,
                        font,
                        null,
                        scheme,
                        title,
                        null,
                        null,
                        null,
                        1,
                        id,
                        false));
    }
}
