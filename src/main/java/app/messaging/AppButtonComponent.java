/*
 * Renders one icon button centered in a box with large padding on all sides, a minimum width from
 * getWidthSpacing(77) and a height of 44. The icon is the app icon drawable, themed with the color
 * scheme through the icon provider taken from the context. The button pairs the on-media secondary
 * state and text color with the disabled state and color. Its label comes from a string resource,
 * and clicks go through a dispatcher wrapping this component with key 131.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AppButtonComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public Function0 onClick;
    @Override
    public Component2 render(ComponentContext3 c) {
        IconProvider2 iconProviderHolder = AnimationFinisher.getIconProvider(c, 0);
        IconType iconType = IconType.APP_FACEBOOK;
        MigColorScheme colorScheme = this.colorScheme;
        // The drawable is created on every render from the icon type, the provider and the scheme.
        Drawable themedDrawable = UiFactory.createThemedDrawable(iconType, iconProviderHolder, colorScheme);
        // Padding is applied first, then the minimum width, then the fixed height.
        ComponentBox containerBox = UiFactory.applyHeight(BoxUtils.minWidth(BoxUtils.paddingAll(ComponentBox.EMPTY, SpacingFactory.getLargeSpacing()), Clock4.getWidthSpacing(77)), 44);
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList newArrayList = CollectionFactory.newList();
        FbUserSession fbUserSession = this.session;
        String string = StringResolver.getString(c, 2132027993);
        ButtonState buttonState = ButtonState.SECONDARY_BUTTON_ON_MEDIA;
        TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
        ClickDispatcher clickDispatcherWrap = ClickDispatcher.wrap(this, 131);
        ButtonVariant4 buttonVariant4 = ButtonVariant4.DEFAULT;
        ButtonState buttonState2 = ButtonState.DISABLED_BUTTON;
        TextColor textColor2 = TextColor.DISABLED;
        // Arguments run as drawable, click dispatcher, session, then the enabled state and text
        // color, then the disabled state and text color.
        IconButtonComponent iconButtonComponent = new IconButtonComponent(themedDrawable, clickDispatcherWrap, fbUserSession, buttonState, textColor, buttonState2, textColor2, null, buttonVariant4, colorScheme, string, null, 24, true);
        newArrayList.add(iconButtonComponent);
        return new ComponentResult(containerBox, null, null, null, alignment3, null, null, null, newArrayList, false);
    }
}
