package app.messaging;

/**
 * Sound settings kept by one service: whether the sound flag was read yet and its value, and four
 * flags that a reset clears.
 */
public final class SoundState {
    public boolean initialized;
    public boolean enabled;
    public boolean flag01;
    public boolean flag03;
    public boolean flag05;
    public boolean flag07;
}
