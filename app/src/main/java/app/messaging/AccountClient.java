/*
 * Client contract extending BaseClient with account naming, connection state, sign-in
 * requirements, service requests with an account accessor and scopes, and intent creation.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface AccountClient extends BaseClient {
    void setAccountName(String str);

    int getRequiredVersion();

    void requestService(IAccountAccessor accountAccessor, java.util.Set scopes);

    Intent createIntent();

    boolean isConnecting();

    boolean requiresSignIn();

    boolean providesSignIn();

    void disconnect();

    boolean isConnected();
}
