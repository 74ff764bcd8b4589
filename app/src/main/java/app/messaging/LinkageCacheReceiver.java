/*
 * Receives a broadcast and sets the LinkageCacheKeys.KEY preference to true, between the opening
 * and closing of a trace section.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class LinkageCacheReceiver implements IntentReceiver {
    public Provider4 fbSharedPreferences;

    public LinkageCacheReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiver) {
        int token = TraceLogger2.begin(696161889);

        ServiceLocator7 provider = ProviderFactory.getProvider();
        // The provider is stored on the instance, and the null check below is made on this freshly
        // obtained reference.
        this.fbSharedPreferences = provider;
        provider.get();

        Provider4 ref = this.fbSharedPreferences;
        if (ref == null) {
            Preconditions2.checkNotNullName("fbSharedPreferences");
            throw ExceptionFactory.createAndThrow();
        }

        MessagingUtils2.setBooleanTrue(MessagingUtils2.openPreferencesEditor(ref), LinkageCacheKeys.KEY);

        TraceLogger2.end(1499219647, token);
    }

    public LinkageCacheReceiver(int i) {}
}
