/*
 * Drives the composer's caption edit text: it moves the caret, brings the caption into focus with
 * the keyboard, and on dismiss hides the keyboard and closes the typeface holder's dismissible
 * when the binding chain provides one. Each method reads the edit text, fragment and binding from
 * the CaptionComposer at call time, so it follows whatever that composer currently holds.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionEditText;

/** Controller that manages caption focus and display state using an attached {@link CaptionComposer}. */
public final class CaptionFocusController implements CaptionController {

  public final CaptionComposer captionEditor;

  /** Constructs a new CaptionFocusController. */
  public CaptionFocusController(final CaptionComposer captionEditor) {
    this.captionEditor = captionEditor;
  }

  @Override
  public void setCaretPosition(int position) {
    final MsgrQuicksnapCaptionEditText captionText = captionEditor.captionEditText;
    final int length = captionText.length();
    // Only the upper end is clamped: position 12 on a 5-character caption moves the caret to 5,
    // while a negative position passes through unchanged.
    if (position > length) {
      position = length;
    }
    captionText.setSelection(position);
  }

  @Override
  public void focusCaption() {
    final MsgrQuicksnapCaptionEditText captionText = captionEditor.captionEditText;
    final MsgrQuicksnapComposerFragment fragment = captionEditor.fragment;
    // Skipped when the caption already has focus or the fragment's filter state is active, so
    // repeated calls do not re-run the keyboard sequence.
    if (!captionText.isFocused() && !FilterStateHolder.isActive(fragment)) {
      // 0 is View.VISIBLE; the view must be visible before requestFocus can take effect.
      captionText.setVisibility(0);
      captionText.requestFocus();
      captionText.setSelection(captionText.length());
      QuicksnapComposerHelper.showKeyboard(captionText, fragment);
    }
  }

  @Override
  public void onDismiss() {
    final CaptionComposer captionEditor = this.captionEditor;
    final MsgrQuicksnapComposerFragment fragment = captionEditor.fragment;
    QuicksnapComposerHelper.hideKeyboard(fragment);
    final CaptionBinding binding = captionEditor.captionHost.binding;
    // Any null among binding, typefaceHolder and dismissible ends the method quietly, after the
    // keyboard has already been hidden.
    if (binding != null) {
      final BitmapTypefaceHolder holder = binding.typefaceHolder;
      if (holder != null) {
        final Dismissible type = holder.dismissible;
        if (type != null) {
          type.dismiss();
        }
      }
    }
  }
}
