package app.messaging;

/**
 * The audience choices: an enabled flag and the optional list of choices.
 */
public interface ChoiceSet {
    boolean isEnabled();

    ChoiceList getChoice();
}
