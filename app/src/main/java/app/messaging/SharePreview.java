package app.messaging;

/** The preview shown with a share; ShareIntentState keeps it. */
public interface SharePreview {
}
