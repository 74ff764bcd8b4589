/*
 * Concrete RequestBase subclass that adds no fields or behaviour.
 */
package app.messaging;

public final class DefaultRequest extends RequestBase {}
