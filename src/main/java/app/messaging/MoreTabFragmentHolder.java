/*
 * Keeps a fixed reference to one MoreTabFragment, passed in at construction.
 */
package app.messaging;

public final class MoreTabFragmentHolder {
  public final MoreTabFragment fragment;

  public MoreTabFragmentHolder(MoreTabFragment fragment) {
    this.fragment = fragment;
  }
}
