package app.messaging;

/** What callers read from CaptionEntry through this type. */
public interface CaptionContract {
    String getText();
}
