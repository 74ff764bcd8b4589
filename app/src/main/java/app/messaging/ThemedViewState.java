/*
 * Holds an IconType, a MigColorScheme, a LithoView, a TextHolder and an int index that starts at
 * zero.
 */
package app.messaging;

import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThemedViewState {
    public IconType viewModel;
    public MigColorScheme colors;
    public int index;
    public LithoView view;
    public TextHolder binder;
}
