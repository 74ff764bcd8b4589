/*
 * A piece of video state that the session reset clears (ResetStep07): flag01 is set while the state
 * holds and cleared when the session resets.
 */
package app.messaging;

public class VideoState3 {
    public boolean flag01;
}
