/*
 * Supplier whose type selects what get produces from source. Type 0 asks the MqttServiceDelegate's
 * provider, type 1 builds a PopupHelper for a Context, and any other type asks a located
 * UserKeyProvider for that Context's user key, which must be non-null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mqttlite.MqttServiceDelegate;
import com.facebook.user.model.UserKey;

public final class MultiProvider implements Supplier2 {
    public final int type;
    public final Object source;

    public MultiProvider(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ((MqttServiceDelegate) this.source).provider.get();
            case 1: {
                // The located service is not kept; only the lookup itself happens before the
                // helper is built.
                ServiceLocator5.getService(230171);
                Context context = (Context) this.source;
                return new PopupHelper(context);
            }
            default: {
                UserKeyProvider userKeyProvider = (UserKeyProvider) ServiceLocator5.getService(114950);
                UserKey key = userKeyProvider.getUserKey((Context) this.source);
                Preconditions2.checkNonNull(key);
                return key;
            }
        }
    }
}
