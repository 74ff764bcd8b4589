package app.messaging;

/** What callers read from TitledNode6 through this type. */
public interface MusicAttribution {
    String getTitleText();

    String getSubtitleText();

    String getUrlText();
}
