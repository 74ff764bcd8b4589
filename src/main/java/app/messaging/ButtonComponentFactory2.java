/*
 * Builds a button component for a message from its enabled and selected flags. The color is
 * resolved in steps from a color provider and the color scheme, and the size depends on enabled.
 * The flag state holder and the invoker lambda both receive the same looked-up host and selected
 * flag, so press handling and the displayed state work from the same inputs.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ButtonComponentFactory2 implements Renderer {
    public ComponentRegistry2 themeProvider;
    public ColorProvider dimensionProvider;
    public ButtonSizeProvider sizeProvider;
    public MigColorScheme colorScheme;
    public StateSpec stateSpec;
    public TimestampHolder22 clickHandlerFactory;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        Preconditions2.checkNotNullParameter(componentContext2);
        Preconditions2.checkNotNullArgument(componentContextRef);
        ButtonInfo buttonInfo = (ButtonInfo) ((MessageHolder) componentContextRef).info;
        boolean z = buttonInfo.enabled;
        boolean z2 = buttonInfo.selected;
        // The host is fetched from themeProvider by a fixed key and shared by the state holder and
        // the invoker.
        BigCardHost bigCardHost = (BigCardHost) ServiceLocator5.getService(this.themeProvider, 82996);
        FlagStateHolder flagStateHolder = new FlagStateHolder(bigCardHost, this, z2);
        ColorProvider colorProvider = this.dimensionProvider;
        Context context = componentContext2.androidContext;
        // An override of 0 means unset and falls back to the scheme's accent color; a non-zero
        // fallback color then replaces whatever was chosen. For example, override 0 with fallback
        // 0 gives the accent color, and override X with fallback Y gives Y.
        int overrideColor = colorProvider.getOverrideColor(context);
        if (overrideColor == 0) {
            overrideColor = this.colorScheme.getAccentColor();
        }
        int fallbackColor = colorProvider.getFallbackColor(context);
        if (fallbackColor != 0) {
            overrideColor = fallbackColor;
        }
        // A disabled button takes the disabled size; selection has no effect on size.
        int enabledSize = z ? colorProvider.getEnabledSize(context) : colorProvider.getDisabledSize(context);
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme2 = this.colorScheme;
        ActionInvokerLambda actionInvokerLambda = new ActionInvokerLambda(15, bigCardHost, this, z2);
        Preconditions2.checkNotNullParameter(fbUserSession);
        Preconditions2.checkNotNullValue(migColorScheme2);
        ButtonComponent buttonComponent = new ButtonComponent();
        buttonComponent.session = fbUserSession;
        buttonComponent.scheme = migColorScheme2;
        buttonComponent.size = enabledSize;
        buttonComponent.color = overrideColor;
        // color and tint always get the same resolved value.
        buttonComponent.tint = overrideColor;
        buttonComponent.invoker = actionInvokerLambda;
        buttonComponent.flagState = flagStateHolder;
        buttonComponent.enabled = z;
        buttonComponent.cache = BindWrapper.getLocalSingleton();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return buttonComponent;
    }
}
