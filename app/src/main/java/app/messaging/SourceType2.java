/*
 * The kind of source that a SourceAction links to its callback; SourceAction compares it by
 * instance and ActionIconKt draws its icon.
 */
package app.messaging;

public final class SourceType2 {
}
