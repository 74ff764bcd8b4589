/*
 * A CaptionController that leaves caption setup to QuicksnapComposerHelper. focusCaption passes
 * the fragment, corner-arc caption view and edit text given at construction to showCaptionEditor,
 * and onDismiss only hides the keyboard. Caret requests are ignored, so the caret stays wherever
 * the helper or user left it.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionEditText;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;

public final class CaptionKeyboardController implements CaptionController {

  public final MsgrQuicksnapComposerFragment fragment;
  public final MsgrQuicksnapCaptionEditText text;
  public final MsgrQuicksnapCornerArcCaptionView captionView;

  public CaptionKeyboardController(
      final MsgrQuicksnapComposerFragment fragment,
      final MsgrQuicksnapCaptionEditText text,
      final MsgrQuicksnapCornerArcCaptionView captionView) {
    this.fragment = fragment;
    this.text = text;
    this.captionView = captionView;
  }

  @Override
  public void focusCaption() {
    final MsgrQuicksnapComposerFragment fragment = this.fragment;
    final MsgrQuicksnapCaptionEditText captionText = this.text;
    QuicksnapComposerHelper.showCaptionEditor(fragment, this.captionView, captionText);
  }

  @Override
  public void setCaretPosition(final int position) {}

  @Override
  public void onDismiss() {
    // Unlike CaptionFocusController, no typeface dismissible is closed here.
    QuicksnapComposerHelper.hideKeyboard(this.fragment);
  }
}
