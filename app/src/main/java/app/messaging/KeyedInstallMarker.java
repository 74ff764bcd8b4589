/*
 * Marks the install flow events built on BaseInstallEvent. It has no members.
 */
package app.messaging;

public interface KeyedInstallMarker {}
