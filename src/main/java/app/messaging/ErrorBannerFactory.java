/*
 * Builds a button-style banner whose label depends on the state content type, with a boxed default
 * drawable sized from i and a click action built around function0. Default and alternate states
 * use fixed strings, while an audience list state formats its audience names into a string
 * resource.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public abstract class ErrorBannerFactory {
    public static final BaseComponent createBanner(BubbleWrapper bubbleWrapper, MigColorScheme migColorScheme, StateContent stateContent, Function0 function0, int i) {
        String strFormatNames;
        if (stateContent instanceof DefaultStateContent) {
            strFormatNames = StringResolver.resolve(bubbleWrapper, 2132020765);
        } else if (stateContent instanceof AudienceListStateContent) {
            strFormatNames = StringResolver.resolveFormatted(bubbleWrapper, LocalizationManager.getInstance().formatNames(((AudienceListStateContent) stateContent).audience), 2132020762);
        } else {
            // Any state content outside the three handled types throws.
            if (!(stateContent instanceof AltStateContent)) {
                throw CoroutineUtils.unknownStateError();
            }
            strFormatNames = StringResolver.resolve(bubbleWrapper, 2132020766);
        }
        String str = strFormatNames;
        ComponentBox componentBoxCreateBoxed = BoxUtils.createBoxed(DrawableFactory.defaultDrawable(), UiHelpers.toLongDimensionInt(i));
        ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, CloseFriendsFeedLambda.create(function0, 74));
        // The alternate state gets its own button component class; the other two states share the
        // default one, with identical remaining arguments.
        return stateContent instanceof AltStateContent ? new AltButtonComponent(buttonActionSpec, componentBoxCreateBoxed, ButtonVariant.NORMAL, ToggleStyle.DEFAULT, migColorScheme, str, null, true) : new DefaultButtonComponent(buttonActionSpec, componentBoxCreateBoxed, ButtonVariant.NORMAL, ToggleStyle.DEFAULT, migColorScheme, str, null, true);
    }
}
