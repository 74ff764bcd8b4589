/*
 * The device-based login credentials that a DeviceLoginState keeps.
 */
package com.facebook.auth.credentials;

public class DeviceBasedLoginCredentials {
}
