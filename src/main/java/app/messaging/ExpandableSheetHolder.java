/*
 * Keeps a fixed reference to one ExpandableBottomSheetDialogFragment, supplied by the caller at
 * construction and never reassigned afterwards through this holder.
 */
package app.messaging;

import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragment;

public final class ExpandableSheetHolder {
  public final ExpandableBottomSheetDialogFragment fragment;
  public ExpandableSheetHolder(ExpandableBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
  }
}
