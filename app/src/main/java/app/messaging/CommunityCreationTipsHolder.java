/*
 * Pairs a holder with one community creation tips fragment; the final field is set once in the
 * constructor, and null passes through unchecked.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.communitycreation.communitycreationeducationtipsbottomsheet.CommunityCreationEducationTipsBottomSheetFragment;

/**
 * Holds a {@link CommunityCreationEducationTipsBottomSheetFragment}.
 */
public final class CommunityCreationTipsHolder {

    public final CommunityCreationEducationTipsBottomSheetFragment fragment;

    public CommunityCreationTipsHolder(CommunityCreationEducationTipsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
