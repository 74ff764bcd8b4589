/*
 * Holds two providers and a Handler, all obtained once when the instance is built and never
 * reassigned.
 */
package app.messaging;

import android.os.Handler;

public final class ServiceLocator12 {
    public final Provider4 primaryLazy = ComponentLocator.of(197313);
    public final Provider4 secondaryLazy = ChatHeadUtils.createLargeSpec();
    public final Handler mainHandler = CollectionFactory.createMainHandler();
}
