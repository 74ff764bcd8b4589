/*
 * The sample that a RankedValueHolder keeps beside its value and RankedItem. Its callers only
 * store and hand it on, so it carries no members of its own.
 */
package app.messaging;

public final class ValueSample {
}
