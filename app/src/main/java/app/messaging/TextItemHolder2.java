/*
 * Mutable holder for one text string that always reports item type 2.
 */
package app.messaging;

public final class TextItemHolder2 implements ArtItemHolder {
    public String text;

    @Override
    public int getType() {
        return 2;
    }
}
