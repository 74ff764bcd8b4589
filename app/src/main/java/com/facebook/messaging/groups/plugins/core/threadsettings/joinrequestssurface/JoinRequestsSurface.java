/*
 * The join requests surface of the group thread settings; JoinRequestsSurfaceHolder keeps one.
 */
package com.facebook.messaging.groups.plugins.core.threadsettings.joinrequestssurface;

public final class JoinRequestsSurface {
}
