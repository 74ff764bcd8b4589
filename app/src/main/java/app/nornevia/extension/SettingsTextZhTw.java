package app.nornevia.extension;

/**
 * Traditional Chinese text for the NorneVia settings screens, as key and text pairs like
 * SettingsTextViVN. No Traditional Chinese text came with this tree, so the table is empty and
 * every key falls back to the English of SettingsText.
 */
final class SettingsTextZhTw {
    static final String[][] TEXT = {};

    private SettingsTextZhTw() {
    }
}
