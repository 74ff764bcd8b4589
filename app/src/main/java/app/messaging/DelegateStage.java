/*
 * One stage of a delegated flow; ThreadHolder2 pairs it with a thread id.
 */
package app.messaging;

public final class DelegateStage {
}
