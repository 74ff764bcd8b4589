/*
 * Builds a TitledSchemeComponent from a TitledSchemeModel, copying its key, title and liveData. It
 * adds the user session and a color scheme fetched on each call through a LazyProvider2 for a
 * fixed id.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class TitledSchemeFactory implements ComponentFactory {

    public TitledSchemeFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        TitledSchemeModel schemeModel = (TitledSchemeModel) model;
        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(schemeModel);

        LazyProvider2 colorSchemeProvider = LazyProvider2.forId(82400);
        String key = schemeModel.key;
        CharSequence title = schemeModel.title;
        MigColorScheme colorScheme = (MigColorScheme) colorSchemeProvider.get();
        LiveData liveData = schemeModel.liveData;

        // Key, title and color scheme go through one combined check before the component is built;
        // liveData is not part of it and is copied as is.
        IteratorUtil.requireLeading(key, title, colorScheme);

        TitledSchemeComponent component = new TitledSchemeComponent();
        component.userSession = session;
        component.key = key;
        component.title = title;
        component.colorScheme = colorScheme;
        component.liveData = liveData;
        // Field stores stay above this volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return TitledSchemeModel.class;
    }

    public TitledSchemeFactory(int i) {}
 }
