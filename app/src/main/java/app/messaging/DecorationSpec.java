package app.messaging;

/**
 * A thread's decoration: the colour it gives for a colour token, and its title colour.
 */
public interface DecorationSpec {
    default int getColor(Integer token) { return 0; }

    int getTitleColor();
}
