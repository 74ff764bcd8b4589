/*
 * The resource that LongAndObjectHolder keeps beside its long; its callers read no member of it.
 */
package app.messaging;

public final class TrackedResource {
}
