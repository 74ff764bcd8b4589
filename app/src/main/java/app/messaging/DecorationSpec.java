package app.messaging;

/**
 * A thread's decoration: the colour it gives for a colour token, and its title colour.
 */
public interface DecorationSpec {
    int getColor(Integer token);

    int getTitleColor();
}
