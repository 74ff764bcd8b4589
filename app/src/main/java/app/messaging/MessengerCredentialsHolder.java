/*
 * Groups confirmed login credentials with a text string and a boolean flag defaulting to false.
 */
package app.messaging;

import com.facebook.auth.protocol.messengeraccountlogin.ConfirmedMessengerCredentials;

public final class MessengerCredentialsHolder {
    public ConfirmedMessengerCredentials credentials;
    public String text;
    public boolean flag;
}
