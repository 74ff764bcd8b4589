/*
 * Model class that ToStringLayoutCreator maps; its layouts are never built.
 */
package app.messaging;

public final class ToStringSpec {
    public ToStringSpec() {}
}
