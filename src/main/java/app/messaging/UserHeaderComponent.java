/*
 * Builds one selectable user row from a builder. The row shows an avatar from the user's profile
 * picture square, the user's display name, a subtitle string and a trailing checkbox whose badge
 * follows showBadge. buildRowModel wraps the builder together with a click callback.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;

public final class UserHeaderComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public User user;
    public ContactRow trailing;
    public boolean showBadge;
    public SuspendFunction2 info;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkArg(c, 0);
        LazyActionInvoker callback = LazyActionInvoker.create(this, 20);
        // user must be non-null, since it is dereferenced for both the picture and the name.
        User user = this.user;
        MigColorScheme scheme = this.colorScheme;
        boolean showBadge = this.showBadge;
        BaseStyle style = ComponentBox.DEFAULT_STYLE;
        PicSquare picSquare = user.A03();
        String avatarLabel = StringResolver.getString(c, 2132028993);
        ImageSpec avatar = new ImageSpec(picSquare, avatarLabel, 0);
        UserCheckboxComponent checkbox = UserCheckboxComponent.create(scheme,
                StringResolver.getString(c, 2132028991), 0, showBadge);
        OmnipickerBuilder builder = DrawableFactory.newBuilder();
        // StringBuilder.append turns a null displayName into the text "null" rather than throwing.
        StringBuilder name = new StringBuilder();
        name.append(user.name.displayName);
        builder.setName(name.toString());
        builder.avatar = avatar;
        builder.subtitle = StringResolver.getString(c, 2132028994);
        BundleReader.attach(builder, checkbox);
        builder.setColorScheme(scheme);

        // Clicks go through SettingsClickDispatcher, which wraps the LazyActionInvoker created at
        // the start of render.
        return MessagingUiHelpers.buildRowModel(style, SettingsClickDispatcher.of(callback, 5), builder);
    }
}
