/*
 * The base of a list's rows (an emoji item, a header row); each row says itself what it equals.
 */
package app.messaging;

public abstract class RowBase {
}
