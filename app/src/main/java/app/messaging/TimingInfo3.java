/*
 * The interface that TimingInfo2 implements under the name TimingInfo, which the first commit also
 * gives to a class (TimingInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface TimingInfo3 {
    long getDurationMs();
    boolean hasDuration();
    boolean isLive();
}
