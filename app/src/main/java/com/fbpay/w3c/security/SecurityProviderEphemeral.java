/*
 * The ephemeral security provider of a payment card request, as SecurityProviderHolder keeps it;
 * no caller in the build reads a member of it yet.
 */
package com.fbpay.w3c.security;

public class SecurityProviderEphemeral {
}
