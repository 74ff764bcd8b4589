/*
 * The credentials that a sign-on from the browser hands to the app, as its holder keeps them.
 */
package com.facebook.auth.credentials;

public class BrowserToNativeSSOCredentials {
}
