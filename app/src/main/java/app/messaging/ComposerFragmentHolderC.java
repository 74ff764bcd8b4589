/*
 * Keeps a fixed reference to one MsgrQuicksnapComposerFragment, set once by the constructor and
 * read through the public field.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class ComposerFragmentHolderC {
  public final MsgrQuicksnapComposerFragment fragment;
  public ComposerFragmentHolderC(MsgrQuicksnapComposerFragment fragment) {
    this.fragment = fragment;
  }
}
