/*
 * Abstract base adding nothing to AppStateListener; subclasses supply every member.
 */
package app.messaging;

public abstract class AbstractHolderBase implements AppStateListener {}
