/*
 * Keeps one SuggestedConnectionsExplainerBottomSheetFragment in a final field; the constructor
 * stores the reference it receives unchecked, null included, and it stays fixed.
 */
package app.messaging;

import com.facebook.messaging.friending.bottomsheet.SuggestedConnectionsExplainerBottomSheetFragment;

public final class SuggestedConnectionsExplainerHolder {

    public final SuggestedConnectionsExplainerBottomSheetFragment fragment;

    public SuggestedConnectionsExplainerHolder(SuggestedConnectionsExplainerBottomSheetFragment suggestedConnectionsExplainerBottomSheetFragment) {
        this.fragment = suggestedConnectionsExplainerBottomSheetFragment;
    }
}
