/*
 * Declares no members, so any class can implement it without adding methods.
 */
package app.messaging;

public interface LaunchDelegate {}
