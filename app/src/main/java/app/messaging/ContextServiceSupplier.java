/*
 * Builds one of two values on demand, picked by the type code: either the connectivity system
 * service of a context, or a service instance for a title provider that is returned only when a
 * config check passes.
 */
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ContextServiceSupplier extends Supplier3 {
    public final int type;
    public final Object target;

    public ContextServiceSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object create() {
        // Any nonzero type takes this branch, so target must then be a Context. Any exception,
        // including a failed cast, yields null instead of propagating.
        if (this.type != 0) {
            try {
                return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
            } catch (Exception e) {
                return null;
            }
        } else {
            TitleProvider titleProvider = (TitleProvider) this.target;
            // When the check fails the caller gets null rather than an instance.
            if (CoroutineUtils.isEnabled(ProviderFactory.getFor(titleProvider, 0), 72341478492611150L)) {
                return ServiceLocator4.getInstance(titleProvider, 115269);
            }
            return null;
        }
    }
}
