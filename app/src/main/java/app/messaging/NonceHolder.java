/*
 * Groups nonce credentials with two strings and a boolean flag, all publicly mutable.
 */
package app.messaging;

import com.facebook.auth.credentials.NonceCredentials;

public final class NonceHolder {
    public NonceCredentials nonceCredentials;
    public String first;
    public String second;
    public boolean flag;
}
