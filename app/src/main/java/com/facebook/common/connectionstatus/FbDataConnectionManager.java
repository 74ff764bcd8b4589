package com.facebook.common.connectionstatus;

/**
 * The data connection manager that an ApiRequest carries; no caller in the build uses a member of
 * it.
 */
public final class FbDataConnectionManager {
}
