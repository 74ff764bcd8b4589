package app.messaging;

/** The chooser of a share; ShareIntentState keeps it beside the Context and Intent. */
public interface ShareChooser {
}
