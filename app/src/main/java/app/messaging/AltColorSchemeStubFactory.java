/*
 * Returns AltColorSchemeStubModel from getModelClass, while createComponent always throws the
 * exception CollectionFactory.exceptionFor builds for getColorScheme, without reading the session,
 * context or row.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AltColorSchemeStubFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return AltColorSchemeStubModel.class;
    }

    public AltColorSchemeStubFactory() {
    }

    public AltColorSchemeStubFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        throw CollectionFactory.exceptionFor("getColorScheme");
    }
}
