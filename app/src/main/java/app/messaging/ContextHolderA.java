/*
 * Keeps an Android context with two Provider4 references and a ServiceLocator7, all starting null.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderA {

    public Context context;
    public Provider4 providerA;
    public Provider4 providerB;
    public ServiceLocator7 locator;
}
