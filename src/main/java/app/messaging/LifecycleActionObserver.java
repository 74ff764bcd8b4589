/*
 * Packs several unrelated lifecycle reactions into one class, picked by switch_id, with the types
 * of target and argument depending on the case. Case 0 posts a delayed task on the first resume
 * and then unregisters itself, and case 1 drops a listener from a registry on destroy. Case 2
 * opens a pending deep link on stop, case 3 adds and removes a color scheme listener between start
 * and stop, and case 4 adds and removes a queue observer between start and stop and detaches on
 * destroy. Any other id does nothing.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleActionObserver implements DefaultLifecycleObserver, LifecycleObserver {
    public final int switch_id;
    public final Object target;
    public final Object argument;

    /**
     * The first argument becomes argument and the second becomes target, the reverse of the field
     * order.
     */
    public LifecycleActionObserver(Object obj, Object obj2, int i) {
        this.switch_id = i;
        this.target = obj2;
        this.argument = obj;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        int i = this.switch_id;
        // Cases 1 and 4 detach this observer from the owner on destroy; case 1 also removes
        // argument from the registry's listeners.
        if (i == 1) {
            Preconditions2.checkNotNull(lifecycleOwner);
            ProviderFactory.detachObserver(this, lifecycleOwner);
            ListenerRegistry2 registry = (ListenerRegistry2) this.target;
            registry.listeners.remove(this.argument);
        } else if (i != 4) {
        } else {
            Preconditions2.checkNotNull(lifecycleOwner);
            ProviderFactory.detachObserver(this, lifecycleOwner);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (this.switch_id != 0) {
            return;
        }
        // Handler.createAsync posts asynchronous messages, which sync barriers do not hold back;
        // the observer then removes itself so only the first resume posts the 500 ms task.
        Handler.createAsync(Looper.getMainLooper()).postDelayed(new DelayedRunnable(0), 500L);
        ((Lifecycle) this.target).removeObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        int i = this.switch_id;
        if (i == 3) {
            // The controller is resolved from the lazy provider on each start and stop rather than
            // held in a field.
            BatchController batchController = (BatchController) LazyProvider4.resolve(this.argument);
            ColorSchemeListener owner = (ColorSchemeListener) this.target;
            batchController.addListener(owner);
            owner.onRefresh();
            return;
        }
        if (i != 4) {
            return;
        }
        ((MutationObserverRegistry) this.target).addObserver((MessageQueue2) this.argument);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        int i = this.switch_id;
        if (i != 2) {
            if (i == 3) {
                ((BatchController) LazyProvider4.resolve(this.argument)).removeListener((ColorSchemeListener) this.target);
                return;
            } else if (i != 4) {
                return;
            } else {
                ((MutationObserverRegistry) this.target).removeObserver((MessageQueue2) this.argument);
                return;
            }
        }
        DeepLinkHelper deepLinkHelper = (DeepLinkHelper) this.target;
        Context appCtx = (Context) this.argument;
        Preconditions2.checkNotNullArgument(appCtx);
        // getAndSet(null) takes the link and empties the slot in one step, so a second onStop with
        // nothing newly stored finds null and does nothing.
        String uriStr = (String) deepLinkHelper.pendingLink.getAndSet(null);
        if (uriStr != null) {
            deepLinkHelper.handled = true;
            // Failures while opening are swallowed so that the process observer below is still
            // removed.
            try {
                DeepLinkHelper.open(appCtx, uriStr);
            } catch (Exception unused) {
            }
            // The process observer is removed only when a link was consumed; with an empty slot it
            // stays registered.
            DefaultLifecycleObserver defaultLifecycleObserver = deepLinkHelper.processObserver;
            if (defaultLifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(defaultLifecycleObserver);
            }
            deepLinkHelper.processObserver = null;
        }
    }
}
