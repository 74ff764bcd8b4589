/*
 * Buffer hold policy carrying one nullable Integer value and no behaviour.
 */
package app.messaging;

public final class ReasonedBufferPolicy implements BufferHoldPolicy
{
   public Integer value;
}
