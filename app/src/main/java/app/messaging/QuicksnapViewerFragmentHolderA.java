/*
 * Keeps a fixed reference to one MsgrQuicksnapViewerFragment, set once by the constructor and read
 * through the public field.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class QuicksnapViewerFragmentHolderA {
  public final MsgrQuicksnapViewerFragment fragment;
  public QuicksnapViewerFragmentHolderA(MsgrQuicksnapViewerFragment fragment) {
    this.fragment = fragment;
  }
}
