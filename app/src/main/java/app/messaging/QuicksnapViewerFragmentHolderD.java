/*
 * Keeps a fixed reference to one MsgrQuicksnapViewerFragment, set once by the constructor after
 * the superclass constructor and read through the public field.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class QuicksnapViewerFragmentHolderD {
  public final MsgrQuicksnapViewerFragment fragment;
  public QuicksnapViewerFragmentHolderD(MsgrQuicksnapViewerFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
