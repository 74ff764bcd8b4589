/*
 * What a benefit quota check says to do: go on (ProceedState), wait (WaitState) or stop with the quota's
 * info (BlockedState).
 */
package app.messaging;

public abstract class BlockStateBase {
}
