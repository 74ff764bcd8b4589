/*
 * The business inbox's handler of an expired session (one plugin's implementation), as
 * ShortcutState keeps it. Its callers read no member of it.
 */
package com.facebook.messaging.nativepagereply.plugins.sessionexpiredhandler.businessinboxsessionexpiredhandler;

public class BusinessInboxSessionExpiredHandlerImplementation {
}
