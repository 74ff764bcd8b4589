/*
 * The state of the sticker search tab of the expandable sticker tray: the text searched for, the
 * stickers found (null before the first result) and whether a search is loading.
 */
package app.messaging;

import java.util.List;

public class ExpandableStickerSearchTabViewModel {
    public String searchText;
    public List results;
    public boolean isLoading;

    public static void setLoading(ExpandableStickerSearchTabViewModel viewModel, boolean loading) {
        viewModel.isLoading = loading;
    }
}
