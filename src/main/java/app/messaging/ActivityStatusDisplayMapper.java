/*
 * Turns an activity status model and a count detail state into a StatusDisplay holding an icon and
 * either a string resource or raw text. buildStatusDisplay picks the text and
 * getStatusIconResource picks the icon, both from the same detail state. Both must therefore
 * handle the same set of CountBase cases, and any other case throws.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityStatusDisplayMapper {
    public static final StatusDisplay buildStatusDisplay(ActivityStatusModel model, CountBase detailState) {
        // i is 1 when sameStatusInput holds and 0 otherwise; below it is only used as an ordinal
        // to compare against.
        int i = RuntimeHelpers.sameStatusInput(detailState, model) ? 1 : 0;
        ActivityStatus status = model.status;
        Integer statusIconResource = getStatusIconResource(status, detailState);
        int textResource;
        String detailText;
        StatusDisplay display;
        // CountZero and CountEmpty share one resource, and CountUnknown, CountHolder and
        // NamedCount each have their own. Only CountStatus looks at the status itself.
        if (!detailState.equals(CountZero.INSTANCE) && !detailState.equals(CountEmpty.INSTANCE)) {
            if (detailState.equals(CountUnknown.INSTANCE)) {
                textResource = 2132025425;
            } else if (detailState instanceof CountHolder) {
                textResource = 2132025429;
            } else if (detailState instanceof NamedCount) {
                textResource = 2132025426;
            } else {
                if (!detailState.equals(CountStatus.INSTANCE)) {
                    throw CoroutineUtils.unreachableState();
                }
                int iOrdinal = status.ordinal();
                // A status whose ordinal equals i gets an icon and no text at all. For example,
                // ordinal 0 gets this when sameStatusInput is false.
                if (iOrdinal == i) {
                    detailText = null;
                    display = new StatusDisplay();
                    display.iconResource = statusIconResource;
                    display.textResource = null;
                    display.text = null;
                    display.secondaryText = detailText;
                    // store fence publishes the fields before the object escapes
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return display;
                }
                // Ordinals other than 8 and other than i show the model's ownerLabel, with
                // ownerSubtitle as secondary text. Ordinal 8 falls through to a fixed resource.
                if (iOrdinal != 8) {
                    String labelText = model.ownerLabel;
                    detailText = model.ownerSubtitle;
                    display = new StatusDisplay();
                    display.iconResource = statusIconResource;
                    display.textResource = null;
                    display.text = labelText;
                    display.secondaryText = detailText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return display;
                }
                textResource = 2132025428;
            }
        } else {
            textResource = 2132025427;
        }
        // Displays that use a resource never carry raw text or secondary text.
        Integer textResourceValue = textResource;
        detailText = null;
        display = new StatusDisplay();
        display.iconResource = statusIconResource;
        display.textResource = textResourceValue;
        display.text = null;
        display.secondaryText = detailText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return display;
    }

    public static final Integer getStatusIconResource(ActivityStatus status, CountBase detailState) {
        Intrinsics.checkNotNull(detailState);
        Intrinsics.checkNotNull(status);
        // Order matters here. CountZero and CountEmpty are tested first, and CountUnknown and any
        // CountHolder fall through to COUNT_UNKNOWN at the end of the method.
        if (detailState.equals(CountZero.INSTANCE) || detailState.equals(CountEmpty.INSTANCE)) {
            return LazyMode.COUNT_ZERO;
        }
        if (!detailState.equals(CountUnknown.INSTANCE) && !(detailState instanceof CountHolder)) {
            if (detailState instanceof NamedCount) {
                return LazyMode.COUNT_NAMED;
            }
            if (!detailState.equals(CountStatus.INSTANCE)) {
                throw CoroutineUtils.unreachableState();
            }
            // Ordinals 1 and 4 share WORKING, and ordinals 3 and 6 share COMPOSING. An ordinal
            // past 8 throws instead of taking a default.
            switch (status.ordinal()) {
                case 0:
                    return LazyMode.IDLE;
                case 1:
                case 4:
                    return LazyMode.WORKING;
                case 2:
                    return LazyMode.RESPONDING;
                case 3:
                case 6:
                    return LazyMode.COMPOSING;
                case 5:
                    return LazyMode.WAITING;
                case 7:
                    return LazyMode.NEEDS_APPROVAL;
                case 8:
                    return LazyMode.OUT_OF_CREDITS;
                default:
                    throw CoroutineUtils.unreachableState();
            }
        }
        return LazyMode.COUNT_UNKNOWN;
    }
}
