/*
 * Handles the result list of a platform menu fetch. A null or empty list asks the fragment to load
 * the menu again, passing the force-fetch and force-display flags, while a non-empty list shows
 * the menu that already exists. It always returns Unit.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlatformMenuFetchCallback extends LambdaBase implements Function1 {
    public final boolean forceDisplayPlatformMenu;
    public final ComposeFragment composer;
    public final boolean forceFetch;

    @NeverInline
    public PlatformMenuFetchCallback(ComposeFragment composeFragment, boolean z, boolean z2) {
        super(1);
        this.forceDisplayPlatformMenu = z;
        this.composer = composeFragment;
        this.forceFetch = z2;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        if (list == null || list.isEmpty()) {
            // The force-display flag is turned into an int and then back into a boolean before it
            // is passed on, together with a fixed 12.
            ComposeFragment.loadMenu(this.composer, 12, this.forceFetch, CollectionFactory.toBoolean(this.forceDisplayPlatformMenu ? 1 : 0));
        } else {
            ComposeFragment.showMenu(this.composer);
        }
        return Unit.INSTANCE;
    }
}
