/*
 * Video settings service (locator id 180984); reset clears flag01.
 */
package app.messaging;

public final class VideoSettings {
    public boolean flag01;
}
