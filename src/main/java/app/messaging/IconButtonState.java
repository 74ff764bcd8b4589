package app.messaging;

/**
 * Snapshot of a configured {@link ButtonSpec} and the icon size it expects.
 */
public final class IconButtonState {
  public ButtonSpec button;
  public Integer iconSizeDp;
  // Configures the button as a large primary button and records its icon size.
  public static final IconButtonState create(IconButtonSpec inner) {
    inner.setRole(ButtonRole.PRIMARY);
    inner.size = ButtonSize.LARGE;
    // The size must be set to LARGE before this read. Its icon size is checked non-null before the
    // dp value is taken.
    IconSize iconSize = inner.size.iconSize;
    Preconditions2.checkNotNull((Object) iconSize);
    Integer sizeDp = iconSize.mSizeDp;
    IconButtonState state = new IconButtonState();
    state.button = inner;
    state.iconSizeDp = sizeDp;
    return state;
  }
}
