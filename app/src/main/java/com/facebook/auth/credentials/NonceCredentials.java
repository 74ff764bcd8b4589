/*
 * The nonce credentials that a NonceHolder keeps.
 */
package com.facebook.auth.credentials;

public interface NonceCredentials {
}
