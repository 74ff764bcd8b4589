package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * The settings that a message's rich content presenters are built with (see the ComponentFactory3
 * factories): the action to take when none fits, the lines of text to show, and the bounds of a
 * counter.
 */
public class Config {
    public Function0 fallback;
    public int maxLines;
    public int upperLimit;
    public int lowerLimit;
}
