/*
 * Builds a ThreadKeyComponent from a ThreadKeyModel. It combines a ThreadKeyConfig (thread key,
 * title and enabled flag) with an icon resource and two colors fetched from services, plus a
 * handler that wraps the model's click listener. The two service handles are created once in the
 * constructor and reused on every createComponent call, which resolves them each time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ThreadKeyFactory3 implements ComponentFactory {

    public final ServiceLocator7 colorSchemeProvider;
    public final ServiceLocator7 mediaTypeProvider;

    /**
     * Both handles are fixed at construction. The color handle is read through its provider field,
     * and the other through IteratorUtil.resolveLazyService.
     */
    public ThreadKeyFactory3() {
         this.colorSchemeProvider = ServiceLocator8.forId(82400);
         this.mediaTypeProvider = ProviderFactory2.forId(82375);
    }

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        ThreadKeyModel keyModel = (ThreadKeyModel) model;

        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(keyModel);

        ThreadKey threadKey = keyModel.threadKey;
        String name = keyModel.name;
        boolean enabled = keyModel.enabled;

        // The thread key and name are required. The enabled flag is a primitive, and the click
        // listener is not checked.
        Preconditions2.requireNonNullArgument(threadKey);
        Preconditions2.requireNonNullField(name);

        ThreadKeyConfig config = new ThreadKeyConfig();
        config.threadKey = threadKey;
        config.title = name;
        config.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ServiceLocator7 mediaProvider = this.mediaTypeProvider;
        int iconCode = IteratorUtil.resolveLazyService(mediaProvider).getIconResId(IconType.PHOTO);

        ServiceLocator7 colorProvider = this.colorSchemeProvider;
        Provider4 holder = colorProvider.provider;
        // holder.get() is called once for each color, so each color comes from whatever scheme the
        // provider returns on that call.
        MigColorScheme scheme = (MigColorScheme) holder.get();
        int secondaryColor = scheme.getSecondaryButtonEnabledColor();

        MigColorScheme scheme2 = (MigColorScheme) holder.get();
        int primaryColor = scheme2.getPrimaryColor();

        ClickListener8 listener = keyModel.clickListener;
        ModeSwitchingFunction switchHandler = new ModeSwitchingFunction(listener, 2);

        ThreadKeyComponent component = new ThreadKeyComponent();
        component.userSession = session;
        component.iconCode = iconCode;
        component.secondaryColor = secondaryColor;
        component.primaryColor = primaryColor;
        component.config = config;
        component.onModeSwitch = switchHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return ThreadKeyModel.class;
    }
 }
