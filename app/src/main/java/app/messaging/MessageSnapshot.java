/*
 * A message as a thread update saw it: SuccessResult2 carries one to its sync target. Its holders
 * only store it.
 */
package app.messaging;

public final class MessageSnapshot {
}
