/*
 * Renders the composer's send button only when composerState.canSend is true, and returns nothing
 * otherwise. The button draws the send icon in the palette's icon color at a small size converted
 * for this context. Its modifier is flex-weighted and wrapped, with a margin and the color scheme
 * applied. Its click lambda captures the context and this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class SendButtonComponent extends BaseComponent {
    public ColorSchemeLayout theme;
    public ComposerContext2 composerState;
    public Function1 onSendListener;
    public CachedFlags sendState;
    public FbUserSession session;

    public SendButtonComponent() {
    }

    @Override
    public Component render(ComponentContext4 c) {
        // A null return means no send button while sending is not allowed. Past this check,
        // isEnabled is always true when it reaches the button.
        boolean isEnabled = composerState.canSend;
        if (!isEnabled) {
            return null;
        }

        FbUserSession session = this.session;
        int strokeColor = theme.palette.resolveColor(IntConstants.ICON_COLOR);
        int avatarSize = ViewHelpers.convertFloatArg(c, ViewHelpers.getSmallSize());

        IconResolver2 resolver = ViewHelpers.getIconResolver();
        Drawable base = StringResources2.getDrawable(c, SpacingFactory.getSendIcon(IconType.SEND, resolver));
        ComponentClickLambda action = ComponentClickLambda.create(c, this, 23);
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, action);
        Modifier empty = Modifier.Companion;
        Modifier scaled = BoundsReader.applyWrap(BoundsReader.applyFlex(empty, null, GraphQlUtil.getDefaultWeight(), null, null));
        Modifier spaced = SpacingFactory.applyMargin(scaled, StringResources2.getSpacing(c));
        Modifier styled = UiHelpers.applyColorScheme(c.componentContext, empty.then(spaced));
        return new AvatarActionButton(base, null, session, null, clickHandler, styled, null, null, null, strokeColor, -5196872, avatarSize, isEnabled, false, false, false, false, false, false, false, true);
    }
}
