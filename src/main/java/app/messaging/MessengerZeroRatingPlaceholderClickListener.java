/*
 * Only the dialog closing has an effect: for any surface other than REELS_PREVIEW, including a
 * null surface, the action is invoked, while for REELS_PREVIEW the close is swallowed. Opening is
 * ignored, the tag is null, and onDialogResult and isDialogShowing return false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * After the dialog closes, runs the action unless the surface is
 * REELS_PREVIEW.
 */
public final class MessengerZeroRatingPlaceholderClickListener implements ZeroDialogListener {
  public static final String __redex_internal_original_name = "MessengerMetaAiZeroRatingConfigProvider$getPlaceholderClickHandler$1$1";
  public final MediaKind surface;
  public final Function0 action;

  public MessengerZeroRatingPlaceholderClickListener(MediaKind surface, Function0 action) {
    this.surface = surface;
    this.action = action;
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
    // The enum is compared by reference, so a null surface counts as different and still runs the
    // action.
    if (this.surface != MediaKind.REELS_PREVIEW) {
      action.invoke();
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
