/*
 * Keeps a mutable StickerSearchState, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class StickerSearchStateHolder {

    public StickerSearchState value;

    public StickerSearchStateHolder() {}

    public StickerSearchStateHolder(int i) {}
}
