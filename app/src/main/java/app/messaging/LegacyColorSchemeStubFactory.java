/*
 * Returns LegacyColorSchemeStubModel as its model class, but createComponent never builds a
 * component: every call throws the exception that CollectionFactory.exceptionFor creates for
 * getColorScheme, whatever the arguments.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LegacyColorSchemeStubFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return LegacyColorSchemeStubModel.class;
    }

    public LegacyColorSchemeStubFactory() {
    }

    public LegacyColorSchemeStubFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        throw CollectionFactory.exceptionFor("getColorScheme");
    }
}
