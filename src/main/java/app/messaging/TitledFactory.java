/*
 * Builds a TitledComponent from a TitledModel, adding the user session and a color scheme that is
 * looked up on every call through a LazyProvider2 for a fixed id.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class TitledFactory implements ComponentFactory {

    public TitledFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        TitledModel titledModel = (TitledModel) model;
        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(titledModel);

        LazyProvider2 colorSchemeProvider = LazyProvider2.forId(82400);
        CharSequence title = titledModel.title;
        MigColorScheme colorScheme = (MigColorScheme) colorSchemeProvider.get();
        LiveData liveData = titledModel.liveData;

        // Title and color scheme are required, while liveData is copied unchecked. These checks
        // run after the scheme lookup, so a missing title is reported only after that lookup.
        Preconditions2.requireNonNullField(title);
        Preconditions2.requireNonNull(colorScheme);

        TitledComponent component = new TitledComponent();
        component.userSession = session;
        component.title = title;
        component.colorScheme = colorScheme;
        component.liveData = liveData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * createComponent casts its input to this class.
     */
    @Override
    public final Class getModelClass() {
        return TitledModel.class;
    }

    public TitledFactory(int i) {}
 }
