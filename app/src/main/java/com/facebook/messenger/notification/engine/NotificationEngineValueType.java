/*
 * The type of a value that a NotificationValueGetter reports beside the string value. No file names
 * a type or reads a member of it; the getter only hands it out.
 */
package com.facebook.messenger.notification.engine;

public interface NotificationEngineValueType {
}
