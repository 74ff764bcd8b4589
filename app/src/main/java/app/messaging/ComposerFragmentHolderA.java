/*
 * Keeps a fixed reference to one MsgrQuicksnapComposerFragment, set once by the constructor and
 * read through the public field.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class ComposerFragmentHolderA {
  public final MsgrQuicksnapComposerFragment fragment;
  public ComposerFragmentHolderA(MsgrQuicksnapComposerFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
