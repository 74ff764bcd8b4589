/*
 * MediaSource that supplies no check or photo overlays, zero leading and trailing insets, and no
 * dismissal. Its only content is a badge overlay, whose text and description resources come from
 * the closeFriendsCheck ordinal and the num value.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import kotlin.jvm.functions.Function0;

public final class PhotoActionsFactory implements MediaSource {

    public PhotoActionsFactory() {
    }

    @Override
    public final OverlayParams getCheckOverlay(Context context, CloseFriendsCheck closeFriendsCheck) {
        return null;
    }

    @Override
    public final OverlayParams getPhotoOverlay(Context context, Photo photo) {
        return null;
    }

    @Override
    public final int getLeadingInset() {
        return 0;
    }

    @Override
    public final int getTrailingInset() {
        return 0;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final OverlayParams getBadgeOverlay(Context context, CloseFriendsCheck closeFriendsCheck, Integer num) {
        // Only context is null-checked; num is dereferenced below when choosing the text.
        Preconditions2.checkParameterNotNull(context, 0);

        SolidColor solidColor = num == LazyMode.NONE ? new SolidColor(context.getColor(2132345348)) : null;

        int ordinal = closeFriendsCheck.ordinal();

        // Ordinal 0 selects one pair of text ids, and any other ordinal selects the other. For
        // example, ordinal 0 with num 0 gives 2132028458, and ordinal 1 with num 5 gives
        // 2132028477.
        int officialBadgeResId = (ordinal == 0) ? 2132028460 : 2132028477;
        int notOfficialBadgeResId = (ordinal == 0) ? 2132028458 : 2132028475;

        int officialDescResId = 2132028461;
        int notOfficialDescResId = 2132028478;

        int badgeTextResId = (num.intValue() == 0) ? notOfficialBadgeResId : officialBadgeResId;
        String officialBadgeText = context.getString(badgeTextResId);

        // The description depends only on the ordinal: 0 uses 2132028461, and any other ordinal
        // uses 2132028478.
        int badgeDescResId = (ordinal == 0) ? officialDescResId : notOfficialDescResId;
        String description = context.getString(badgeDescResId);

        // The optional solid colour, the badge text and the description fill their positions, and
        // the final flag is false.
        return new OverlayParams(solidColor, null, null, null, officialBadgeText, description, null, false);
    }

    @Override
    public final Function0 wrapAction(Function0 function0) {
        return new ValueSupplier(9);
    }

    public PhotoActionsFactory(int i) {
    }
}
