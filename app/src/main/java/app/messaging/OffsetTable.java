/*
 * The common type of EmptyLiteMessage and EmptyLiteMessageWithSize: a FlatBuffers table (see FlatTable).
 */
package app.messaging;

public abstract class OffsetTable extends FlatTable {
}
