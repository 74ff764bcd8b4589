/*
 * Maps audience-dial items to the values the dial shows and the audiences it sends. toViewState
 * and toSecondaryViewState turn each item kind into a marker. Option items are split further by
 * their option's type, recipients and the mode arguments. toAudience and isValidAudience pick out
 * the option items that carry something sendable. hasValidRecipients is the shared rule behind
 * both toViewState and isValidAudience, so changing it changes both which option items render as
 * DefaultSource and which count as valid. An item kind that no branch handles makes either
 * view-state method throw an illegal-state error.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AudienceOptionMapper3 {
    public static final AudienceOptionMapper3 INSTANCE = new AudienceOptionMapper3(0);

    public AudienceOptionMapper3() {
    }

    /**
     * Returns the audience only for an AudienceOptionItem whose option is non-null, has an
     * audience and has an empty label. A labeled option yields null even when it has an audience.
     */
    public static final MsgrQuicksnapAudience toAudience(AudienceItem audienceItem) {
        Preconditions2.checkNotNull(audienceItem);
        if (!(audienceItem instanceof AudienceOptionItem)) {
            return null;
        }
        MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = ((AudienceOptionItem) audienceItem).option;
        if (msgrQuicksnapAudienceOption == null) {
            return null;
        }
        MsgrQuicksnapAudience audience = msgrQuicksnapAudienceOption.getAudience();
        if (audience != null && StringUtils.isEmpty(msgrQuicksnapAudienceOption.label)) {
            return audience;
        }
        return null;
    }

    /**
     * Kind checks run in a fixed order. PracticeRoundKind, CloseFriendsKind, placeholders and
     * option items with valid recipients return their marker directly. SelectFriendsKind,
     * EmptyDialSource, FamilyKind and option items without valid recipients fall through to be
     * wrapped in a MarkerWrapper.
     */
    public final Marker65 toViewState(AudienceItem audienceItem) {
        Marker66 invoke;
        Preconditions2.checkNotNull(audienceItem);
        if (audienceItem.equals(PracticeRoundKind.INSTANCE)) {
            return EmptyRowMarker.INSTANCE;
        }
        if (audienceItem.equals(SelectFriendsKind.INSTANCE)) {
            invoke = EmptyFooterMarker.INSTANCE;
        } else if (audienceItem instanceof EmptyDialSource) {
            BooleanMarker booleanMarker = new BooleanMarker();
            booleanMarker.value = ((EmptyDialSource) audienceItem).enabled;
            invoke = booleanMarker;
        } else if (audienceItem.equals(FamilyKind.INSTANCE)) {
            invoke = EmptyHeaderMarker.INSTANCE;
        } else if (audienceItem.equals(CloseFriendsKind.INSTANCE) || (audienceItem instanceof PlaceholderItem2)) {
            return EmptyOptionMarker.INSTANCE;
        } else if (audienceItem instanceof AudienceOptionItem) {
            MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = ((AudienceOptionItem) audienceItem).option;
            if (hasValidRecipients(msgrQuicksnapAudienceOption)) {
                DefaultSource defaultSource = new DefaultSource();
                defaultSource.option = msgrQuicksnapAudienceOption;
                return defaultSource;
            }
            OptionMarker optionMarker = new OptionMarker();
            optionMarker.option = msgrQuicksnapAudienceOption;
            invoke = optionMarker;
        } else {
            throw CoroutineErrors.createIllegalState();
        }
        MarkerWrapper markerWrapper = new MarkerWrapper();
        markerWrapper.marker = invoke;
        return markerWrapper;
    }

    /**
     * Handles the same item kinds as toViewState but wraps nothing, and null means there is no
     * secondary state. Practice round, close-friends kind and placeholders always give null.
     */
    public final Marker66 toSecondaryViewState(AudienceItem audienceItem, Integer num, Integer num2) {
        Marker66 markerWrapper;
        BooleanUtils2.checkAll(audienceItem, num, num2);
        if (audienceItem.equals(PracticeRoundKind.INSTANCE) || audienceItem.equals(CloseFriendsKind.INSTANCE) || (audienceItem instanceof PlaceholderItem2)) {
            return null;
        }
        if (audienceItem.equals(SelectFriendsKind.INSTANCE)) {
            markerWrapper = EmptyFooterMarker.INSTANCE;
        } else if (audienceItem instanceof EmptyDialSource) {
            BooleanMarker booleanMarker = new BooleanMarker();
            booleanMarker.value = ((EmptyDialSource) audienceItem).enabled;
            return booleanMarker;
        } else if (audienceItem.equals(FamilyKind.INSTANCE)) {
            markerWrapper = EmptyHeaderMarker.INSTANCE;
        } else if (audienceItem instanceof AudienceOptionItem) {
            MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = ((AudienceOptionItem) audienceItem).option;
            // FAMILY is tested before the pinned mode, so a family option gets an OptionMarker
            // even when num is MODE_PINNED. Other types get a PinnedOptionMarker in pinned mode.
            // Otherwise FRIENDS gives null, and CLOSE_FRIENDS gives null unless num2 is
            // MODE_CLOSE_FRIENDS.
            if (msgrQuicksnapAudienceOption.type == AudienceKind.FAMILY) {
                OptionMarker optionMarker = new OptionMarker();
                optionMarker.option = msgrQuicksnapAudienceOption;
                return optionMarker;
            } else if (num == LazyMode.MODE_PINNED) {
                PinnedOptionMarker pinnedOptionMarker = new PinnedOptionMarker();
                pinnedOptionMarker.option = msgrQuicksnapAudienceOption;
                return pinnedOptionMarker;
            } else if (msgrQuicksnapAudienceOption.type == AudienceKind.FRIENDS || (msgrQuicksnapAudienceOption.type == AudienceKind.CLOSE_FRIENDS && num2 != LazyMode.MODE_CLOSE_FRIENDS)) {
                return null;
            } else {
                OptionMarker optionMarker2 = new OptionMarker();
                optionMarker2.option = msgrQuicksnapAudienceOption;
                return optionMarker2;
            }
        } else {
            throw CoroutineErrors.createIllegalState();
        }
        return markerWrapper;
    }

    /**
     * True only for an AudienceOptionItem whose option passes hasValidRecipients; every other item
     * kind is false.
     */
    public final boolean isValidAudience(AudienceItem audienceItem) {
        Preconditions2.checkNotNullAt(audienceItem, 0);
        if (!(audienceItem instanceof AudienceOptionItem) || !hasValidRecipients(((AudienceOptionItem) audienceItem).option)) {
            return false;
        }
        return true;
    }

    /**
     * FRIENDS passes even with an empty audience list. Any other type needs at least one audience,
     * after which a non-custom-list type or a labeled custom list passes. Example: an unlabeled
     * CUSTOM_LIST whose entries have statuses null and "a" passes at the second entry, but fails
     * if every status is null or empty.
     */
    private final boolean hasValidRecipients(MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption) {
        if (msgrQuicksnapAudienceOption.type == AudienceKind.FRIENDS) {
            return true;
        }
        if (msgrQuicksnapAudienceOption.audiences.isEmpty()) {
            return false;
        }
        if (msgrQuicksnapAudienceOption.type != AudienceKind.CUSTOM_LIST || !StringUtils.isEmpty(msgrQuicksnapAudienceOption.label)) {
            return true;
        }
        // An unlabeled custom list counts only if one of its entries has a non-empty value
        List list = msgrQuicksnapAudienceOption.audiences;
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            String status = ViewUtils2.nextAudience(iterator2).status;
            if (status != null && !StringUtils.isEmpty(status)) {
                return true;
            }
        }
        return false;
    }

    public AudienceOptionMapper3(int i) {
    }
}
