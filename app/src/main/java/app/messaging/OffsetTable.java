/*
 * The common type of EmptyLiteMessage and EmptyLiteMessageWithSize.
 */
package app.messaging;

public abstract class OffsetTable {
}
