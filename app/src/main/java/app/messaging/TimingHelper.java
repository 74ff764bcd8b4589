/*
 * The helper a TimeHelper keeps beside its start and end; no member of it is read.
 */
package app.messaging;

public final class TimingHelper {
}
