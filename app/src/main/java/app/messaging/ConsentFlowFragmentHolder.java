/*
 * Keeps a fixed reference to one MsgConsentFlowDialogFragment, supplied by the caller and never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.privacy.consent.bloks.messenger.MsgConsentFlowDialogFragment;

public final class ConsentFlowFragmentHolder {
  public final MsgConsentFlowDialogFragment fragment;

  public ConsentFlowFragmentHolder(MsgConsentFlowDialogFragment fragment) {
    this.fragment = fragment;
  }
}
