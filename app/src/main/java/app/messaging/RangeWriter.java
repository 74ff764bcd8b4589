/*
 * The writer of a ReadWriteRange; the range's holders read none of its members.
 */
package app.messaging;

public final class RangeWriter {
}
