package app.messaging;

/**
 * An int total with an optional label; CountTextModel implements it.
 */
public interface CountText2 {
    int getTotal();

    String getLabelText();
}
