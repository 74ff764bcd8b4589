/*
 * Resolves the ViewModelStoreOwner for the current composition. It first reads the value provided
 * under viewModelStoreOwnerKey, and when that is null it falls back to ViewTreeViewModelStoreOwner
 * on the view read from AndroidCompositionLocals_androidKt.getLocalView(). Each path opens a replaceable
 * group with its own key, and the single endGroupState call closes whichever one was opened.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.compose.runtime.Composer;

public abstract class ViewModelStoreProvider {
    public static final ProvidableCompositionLocal viewModelStoreOwnerKey = MutableStateFactory.create(19);

    public static final ViewModelStoreOwner findViewModelStoreOwner(Composer composer) {
        Composer composerImpl = (Composer) composer;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ComposeHelpers.getResultFromState(composerImpl, viewModelStoreOwnerKey);
        if (viewModelStoreOwner == null) {
            composer.startReplaceableGroup(1260197609);
            // The fallback can still return null when no owner is attached to the view tree.
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composer.startReplaceableGroup(1260196493);
        }
        UiComposerImpl.endGroup(composerImpl, false);
        return viewModelStoreOwner;
    }
}
