/*
 * The credentials of a cloud-based login, as CloudLoginState keeps them beside the account it
 * stands for; its users read no member of it.
 */
package com.facebook.auth.credentials;

public class CloudBasedLoginCredentials {
}
