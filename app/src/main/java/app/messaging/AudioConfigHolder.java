/*
 * Gets and sets an AudioAttributesConfig, and exposes a latency and an enabled flag.
 */
package app.messaging;

public interface AudioConfigHolder {
    AudioAttributesConfig getAudioAttributes();

    long getLatency();

    boolean isEnabled();

    void setAudioAttributes(AudioAttributesConfig audioAttributesConfig);
}
