/*
 * Creates two locators, then resolves a helper factory through the first one and asks it for a
 * result helper by name.
 */
package app.messaging;

public final class ValidationResultHelperHolder {
    public final ServiceLocator7 sessionProvider;
    public final ServiceLocator7 storeProvider;
    public final PrefsStore resultHelper;
    
    public ValidationResultHelperHolder() {
        this.sessionProvider = ProviderFactory2.create(131161);
        this.storeProvider = ProviderFactory2.create(65595);
        // This step relies on sessionProvider being assigned just above; a resolved service of
        // another type throws ClassCastException.
        this.resultHelper = ((ResultHelperFactory) ServiceLocator7.get(this.sessionProvider)).create("session_validation_result_helper");
    }
}
