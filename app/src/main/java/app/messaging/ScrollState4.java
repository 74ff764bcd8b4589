/*
 * Mutable holder for a scroll container, its ScrollController and an attached flag.
 */
package app.messaging;

import android.view.ViewGroup;

public final class ScrollState4 {
    public ViewGroup container;
    public ScrollController controller;
    public boolean attached;
    public final ServiceLocator7 viewDeps = ProviderFactory2.create(16432);
}
