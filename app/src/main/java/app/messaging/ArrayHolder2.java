/*
 * The data a ProtoError points at (ErrorWithCode2, IndexedException, RangeException,
 * LongRangeException and CollectionException keep it as their cause). Its callers read no member
 * of it.
 */
package app.messaging;

public interface ArrayHolder2 {
}
