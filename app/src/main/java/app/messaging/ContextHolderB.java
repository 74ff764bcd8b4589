/*
 * Keeps an Android context, an image source and three ServiceLocator7 references in public fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderB {

    public Context context;
    public ImageSource imageSource;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
}
