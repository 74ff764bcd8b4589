/*
 * A node that carries a timestamp node; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface TimestampWrapperApi {
	TimedValue3 getTimestamp();
}
