/*
 * Only the dialog closing has an effect: the held MutableStateHolder2 is dispatched for any
 * surface other than REELS_PREVIEW, including a null surface. Opening is ignored, the tag is null,
 * and onDialogResult and isDialogShowing return false.
 */
package app.messaging;

/**
 * Dispatches the held placeholder after the dialog closes, unless the surface
 * is REELS_PREVIEW.
 */
public final class MessengerZeroRatingPlaceholderComponentListener implements ZeroDialogListener {
  public static final String __redex_internal_original_name = "MessengerMetaAiZeroRatingConfigProvider$getPlaceholderComponentIfRequired$onPlaceholderClick$1$1";
  public final MediaKind surface;
  public final MutableStateHolder2 placeholder;

  /**
   * The placeholder comes first and the surface second, the reverse of the click listener's
   * constructor.
   */
  public MessengerZeroRatingPlaceholderComponentListener(MutableStateHolder2 placeholder, MediaKind surface) {
    this.surface = surface;
    this.placeholder = placeholder;
  }

  @Override
  public String getTag() {
    return null;
  }

  @Override
  public void onDialogOpened(Object dialog) {
  }

  @Override
  public void onDialogClosed(Object dialog) {
    if (this.surface != MediaKind.REELS_PREVIEW) {
      placeholder.dispatch();
    }
  }

  @Override
  public boolean onDialogResult(DialogHost fragment, Object result) {
    return false;
  }
  
  @Override
  public boolean isDialogShowing() {
      return false;
  }
}
