/*
 * Renders one piece of emphasized body text inside a container padded on both axes with height 44,
 * in the primary color with normal alignment. The text spec is filled through its builder and
 * checked for required props. It then becomes the only child of the result.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class BodyTextComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public CharSequence text;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier modifier = UiFactory.withHeight(ModifierFactory2.withPadding(DrawableFactory.defaultModifier(componentContext, 0), SpacingFactory.horizontalPadding(), SpacingFactory.verticalPadding()), 44);
        ArrayList children = CollectionFactory.newArrayList();

        TextSpecBuilder textSpecBuilder = TextSpec.create(componentContext.context);
        textSpecBuilder.userSession(this.session);

        CharSequence charSequence = this.text;
        TextSpec textSpec = textSpecBuilder.component;
        textSpec.text = charSequence;
        textSpec.textStyle = TextStyle2.BODY_1_EMPHASIZED;
        textSpec.textColor = TextColor.PRIMARY;
        textSpec.colorScheme = this.colorScheme;
        textSpec.alignment = Layout.Alignment.ALIGN_NORMAL;

        // Checks that the builder's required props are set, so the text and style assignments
        // above must happen before this call.
        SpacingFactory.checkArgs(textSpecBuilder, textSpecBuilder.requiredPropNames, textSpecBuilder.requiredProps);

        TextSpec builtSpec = textSpecBuilder.component;
        // The spec is added only when the builder holds one, so the result can end up with no
        // children.
        if (builtSpec != null) {
            children.add(builtSpec);
        }

        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
    }
}
