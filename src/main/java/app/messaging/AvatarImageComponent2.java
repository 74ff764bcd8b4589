/*
 * Renders a ProfileHeaderComponent for userSession, built from a drawable border image and four
 * resolved strings. render loads the drawable, wraps it in an ImageComponent2 sized to
 * SizeEnum.SMALL and scaled with FIT_CENTER, resolves four strings from fixed resource ids, and
 * attaches a ClickHandler tied to this component. headerAction is not read here.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class AvatarImageComponent2 extends BaseComponent {
    public FbUserSession userSession;
    public HeaderAction headerAction;
    public MigColorScheme colorScheme;

    public AvatarImageComponent2() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);

        FbUserSession userSession = this.userSession;
        MigColorScheme colorScheme = this.colorScheme;

        Drawable flashingBorderDrawable = StringResolver.getDrawable(context, 2132542694);

        ComponentBox background = BoxUtils.withAlignment(
                ComponentBox.BASE_STYLE,
                Dimension2.fromSize(SizeEnum.SMALL.toDp())
        );

        ImageComponent2 flashingBorder = new ImageComponent2(
                flashingBorderDrawable,
                ImageView.ScaleType.FIT_CENTER,
                background,
                true
        );

        String nexusLabel = StringResolver.resolve(context, 2132032314);
        String nexusContent = StringResolver.resolve(context, 2132032311);
        String nexusHeader = StringResolver.resolve(context, 2132032312);
        String nexusActions = StringResolver.resolve(context, 2132032313);

        // The handler receives this component and the fixed selector 4, so every render produces
        // an equivalent handler.
        ClickHandler onClick = new ClickHandler(this, 4);

        // The four resolved strings follow the color scheme and two null slots in the order they
        // were resolved, and both trailing flags are true.
        return new ProfileHeaderComponent(
                userSession,
                flashingBorder,
                null,
                null,
                onClick,
                colorScheme,
                null,
                null,
                nexusLabel,
                nexusContent,
                nexusHeader,
                nexusActions,
                true,
                true
        );
    }
}
