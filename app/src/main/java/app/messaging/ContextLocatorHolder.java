/*
 * Pairs a context and a render delegate with three ServiceLocator7 references and a PfHolder, all
 * public and unset until assigned.
 */
package app.messaging;

import android.content.Context;

public final class ContextLocatorHolder {
    public Context context;

    public RenderDelegate renderDelegate;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;

    public PfHolder pfHolder;
}
