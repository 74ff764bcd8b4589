/*
 * Renders one photo action as a button. The icon, icon size, label, modifier and color scheme
 * stored at construction are passed straight into a ButtonComponent5, along with a
 * ButtonActionSpec whose last argument is a SuspendLambdaDispatcher built from the render context
 * and this component. Render only reads the fields and never changes them.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PhotoActionComponent extends BaseComponent {
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;
    public final ActionIcon binding;
    public final IconSize actionHandler;
    public final CharSequence labelText;
    public final View.OnClickListener clickListener;
    public final Modifier padding;

    /**
     * Arguments are stored as given, but the field names do not match their types: binding holds
     * the ActionIcon, actionHandler holds the IconSize and padding holds the modifier. Match by
     * type when editing.
     */
    public PhotoActionComponent(View.OnClickListener listener,
                                FbUserSession userSession,
                                ActionIcon icon,
                                IconSize actionHandler,
                                Modifier modifier2,
                                MigColorScheme colorScheme,
                                CharSequence label) {
        super();

        Preconditions2.checkParameter(userSession, 0);
        Preconditions2.checkParameter(colorScheme, 1);
        Preconditions2.checkParameter(listener, 5);

        this.userSession = userSession;
        this.colorScheme = colorScheme;
        this.binding = icon;
        this.actionHandler = actionHandler;
        this.labelText = label;
        this.clickListener = listener;
        this.padding = modifier2;
    }

    @Override
    public Component2 render(ComponentContext4 componentContext4) {
        Preconditions2.checkParameter(componentContext4, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        ActionIcon actionIcon = this.binding;
        IconSize iconSize2 = this.actionHandler;
        CharSequence string = this.labelText;
        Modifier modifier2 = this.padding;
        // The PRIMARY alignment, DEFAULT header flag, trailing true and null slots are constants.
        // Only icon, size, label, modifier and scheme vary between instances.
        return new ButtonComponent5(
            actionIcon,
            iconSize2,
            new ButtonActionSpec(
                null,
                null,
                new SuspendLambdaDispatcher(
                    componentContext4,
                    this,
                    44
                )
            ),
            null,
            modifier2,
            null,
            null,
            null,
            AlignmentDefaults.PRIMARY,
            HeaderFlag.DEFAULT,
            null,
            migColorScheme,
            string,
            true
        );
    }
}
