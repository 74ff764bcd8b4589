/*
 * Reacts to a broadcast in one of two ways, chosen by kind. With a nonzero kind the target is a
 * StatusComposerViewModel. On a date-change broadcast it reformats the current date, and if the
 * composer shows dates and the text has changed, it swaps in a copy of the composer state that
 * carries the new text. With kind 0 the target is a ComposerController2 and the broadcast is
 * simply forwarded to it. getIntentFilters and onReceive both branch on the same final kind, so
 * the filters and the handling always stay in the same mode.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateUtils;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DateChangeReceiver implements IntentReceiver {
    /**
     * Zero selects controller mode and any other value selects view-model mode.
     */
    public final int kind;
    /**
     * Cast in onReceive to StatusComposerViewModel or ComposerController2 according to kind. A
     * target of the other type makes that cast throw ClassCastException.
     */
    public final Object target;

    public DateChangeReceiver(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public ArrayList getIntentFilters() {
        // A nonzero kind builds one filter matching three actions: the system date change plus two
        // looked up from string resources. Kind 0 builds a single-action filter from a string
        // table. Either way the result holds exactly one filter.
        if (this.kind != 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.DATE_CHANGED");
            filter.addAction(StringResources.getString(537));
            filter.addAction(StringResources.getString(238));
            return IterationGuard.asList(new IntentFilter[] { filter });
        } else {
            String string = StringTable7.getString(44);
            return CollectionFactory.copyToArrayList(
                Arrays.asList(new IntentFilter[] { new IntentFilter(string) })
            );
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        Object target = this.target;
        if (this.kind != 0) {
            StatusComposerViewModel statusComposerViewModel = (StatusComposerViewModel) target;
            MutableStateFlow stateFlow = statusComposerViewModel.stateFlow;
            ComposerState4 composerState4 = (ComposerState4) stateFlow.getValue();
            boolean z = composerState4.dateEnabled;
            // When dates are disabled the broadcast is ignored and the state is left untouched.
            if (z) {
                // Formats the time supplied by the view model's dateProvider with fixed DateUtils
                // flags.
                String formattedDate =
                    DateUtils.formatDateTime(
                        AppContextProvider.get(), ServiceLocator7.get(statusComposerViewModel.dateProvider), 524314
                    );
                Preconditions2.checkNotNull(formattedDate);
                // Only publish a new state when the displayed date text actually changed
                if (!formattedDate.equals(composerState4.dateText)) {
                    // Every other field is copied unchanged, so the new state differs only in
                    // dateText; dateEnabled goes back as z, which is true here. A field added to
                    // ComposerState4 must be read here and passed below in its matching
                    // constructor position.
                    boolean z1 = composerState4.isPinned;
                    boolean z2 = composerState4.isMuted;
                    boolean z3 = composerState4.isArchived;
                    boolean z4 = composerState4.isBlocked;
                    boolean z5 = composerState4.isHidden;
                    boolean z6 = composerState4.isSelected;
                    boolean z7 = composerState4.isLocked;
                    boolean z8 = composerState4.isVisible;
                    boolean z9 = composerState4.isRequired;
                    boolean z10 = composerState4.isEditable;
                    boolean z11 = composerState4.isSearchable;
                    boolean z12 = composerState4.isFavorite;
                    boolean z13 = composerState4.isDraft;
                    boolean z14 = composerState4.isSent;
                    boolean z15 = composerState4.isRead;
                    boolean z16 = composerState4.isPrivate;
                    boolean z17 = composerState4.isPublic;
                    boolean z18 = composerState4.isGroup;
                    boolean z19 = composerState4.isOwner;
                    boolean z20 = composerState4.isTagged;
                    Integer num = composerState4.count;
                    boolean z21 = composerState4.isReady;
                    List audiences = composerState4.audiences;
                    List excluded = composerState4.excluded;
                    int pageNumber = composerState4.pageNumber;
                    int pageSize = composerState4.pageSize;
                    int pageOffset = composerState4.pageOffset;
                    boolean z27 = composerState4.isLoaded;
                    boolean z28 = composerState4.isStarted;
                    boolean z29 = composerState4.isPaused;
                    boolean z30 = composerState4.isCancelled;
                    boolean z31 = composerState4.isSilent;
                    boolean z32 = composerState4.isDismissed;
                    boolean z33 = composerState4.isExpanded;
                    boolean z34 = composerState4.isCollapsed;
                    boolean z35 = composerState4.isScrolled;
                    AudienceType audienceType = composerState4.audienceType;
                    TextPair5 textPair5 = composerState4.textPair;
                    boolean z36 = composerState4.isSaved;
                    List included = composerState4.included;
                    // Throws before the new state is built if any object-typed field read above is
                    // null.
                    UiHelpers3.requireNonNullAll(num, audiences, excluded, audienceType, included);
                    // Hands the rebuilt state, with formattedDate in the date-text slot, to
                    // stateFlow.
                    UiFactory.invokeBinder(
                        stateFlow,
                        new ComposerState4(
                            audienceType,
                            textPair5,
                            num,
                            formattedDate,
                            audiences,
                            excluded,
                            included,
                            pageNumber,
                            pageSize,
                            pageOffset,
                            z1,
                            z,
                            z2,
                            z3,
                            z4,
                            z5,
                            z6,
                            z7,
                            z8,
                            z9,
                            z10,
                            z11,
                            z12,
                            z13,
                            z14,
                            z15,
                            z16,
                            z17,
                            z18,
                            z19,
                            z20,
                            z21,
                            z27,
                            z28,
                            z29,
                            z30,
                            z31,
                            z32,
                            z33,
                            z34,
                            z35,
                            z36
                        )
                    );
                }
            }
            // Without this return, control would fall through to the controller cast and fail.
            return;
        }
        // In controller mode all handling is left to ComposerController2.onBroadcast.
        ComposerController2.onBroadcast((ComposerController2) target);
    }
}
