/*
 * Finds a HostTagHolder for the current composition. It prefers the value provided under
 * hostTagKey, and otherwise walks up the view tree from the view read from
 * AndroidCompositionLocals_androidKt.getLocalView(), checking each view's tag under a fixed resource id. Both
 * branches open replaceable groups with distinct keys, and the shared endGroupState call closes
 * whichever one was opened. The result is null when neither source supplies a holder.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.orca.sheul.R;
import androidx.compose.runtime.Composer;

public abstract class HostTagLocator {
    public static final ProvidableCompositionLocal hostTagKey = MutableStateFactory.create(28);

    public static final HostTagHolder findHostTag(Composer composer) {
        HostTagHolder hostTagHolder = (HostTagHolder) ComposeHelpers.getResultFromState((Composer) composer, hostTagKey);
        if (hostTagHolder == null) {
            composer.startReplaceableGroup(950836184);
            View view = (View) ComposeHelpers.getResultFromState((Composer) composer, AndroidCompositionLocals_androidKt.getLocalView());
            Preconditions2.checkNotNull(view);
            // Walk up the view hierarchy until a view carries the holder tag
            while (true) {
                if (view == null) {
                    hostTagHolder = null;
                    break;
                }
                // The nearest view whose tag is a HostTagHolder wins; a tag of any other type is
                // ignored and the search moves to the parent.
                Object tag = view.getTag(R.id.id_0x7f0b14d7);
                if (tag instanceof HostTagHolder) {
                    hostTagHolder = (HostTagHolder) tag;
                    if (hostTagHolder != null) {
                        break;
                    }
                }
                // When the located parent is not a View, the walk ends and the result is null.
                ViewParent parent = ParentLocator.parentOf(view);
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } else {
            composer.startReplaceableGroup(950834231);
        }
        UiComposerImpl.endGroup((Composer) composer, false);
        return hostTagHolder;
    }
}
