package app.messaging;

/**
 * The sticker search's current query text, replaced as the user types.
 */
public final class StickerSearchState {
    public String query = "";

    public void setQuery(String query) {
        this.query = query;
    }
}
