/*
 * Produces the single hatch inbox row that HatchInboxRowItemListProcessor later positions, and
 * decides whether that row belongs in a given thread list. buildItems reads the repository's
 * snapshot, flags and channel info together with the muted and filtered state held here. It emits
 * one HatchRowResult, one EmptyRowResult, or nothing when the enabled gate is off.
 * registerListeners and unregisterListeners attach and detach the repository listener and, behind
 * a gate, the JWM listener, so each registration should be matched by an unregistration.
 */
package com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier;

import app.messaging.BooleanUtils2;
import app.messaging.EmptyRowResult;
import app.messaging.HatchChannelInfo;
import app.messaging.HatchInboxRowSnapshot;
import app.messaging.HatchJwmListener;
import app.messaging.HatchRepositoryConfig;
import app.messaging.HatchRepositoryListener;
import app.messaging.HatchRowResult;
import app.messaging.Holder3;
import app.messaging.InboxConfig;
import app.messaging.InboxItemSource;
import app.messaging.LazyProvider4;
import app.messaging.LazyValue;
import app.messaging.MarketplaceMessageState;
import app.messaging.Preconditions2;
import app.messaging.RowResult;
import app.messaging.ThreadFolder;
import app.messaging.ThreadListContext;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class HatchInboxRowItemSupplierImplementation {

    public FbUserSession userSession;

    public LazyProvider4 repositoryRef;
    public LazyProvider4 jwmRef;
    public InboxConfig itemSource;

    public LazyValue repositoryGate;
    public LazyValue enabledGate;

    public HatchRepositoryListener repositoryListener;
    public HatchJwmListener jwmListener;

    /**
     * Filtered and muted state is copied into each built row; isFiltered also makes buildItems
     * emit an empty row when the repository holds no items.
     */
    public boolean isFiltered;
    public boolean isMuted;

    public static final boolean shouldShowRow(final FbUserSession fbUserSession, final ThreadListContext threadListContext) {
        final boolean hasNonNullUserSession = BooleanUtils2.requireNonNullPair(fbUserSession, threadListContext);
        // A custom filter always hides the row. ARCHIVED skips the message-state check, INBOX
        // requires ALL or UNREAD, and any other folder returns false.
        if (threadListContext.customFilter == null) {
            final ThreadFolder folder = threadListContext.getFolder();
            if (folder != ThreadFolder.ARCHIVED) {
                if (folder != ThreadFolder.INBOX) {
                    return false;
                }
                final MarketplaceMessageState messageState = threadListContext.getMessageState();
                if (messageState != MarketplaceMessageState.ALL && messageState != MarketplaceMessageState.UNREAD) {
                    return false;
                }
            }
            // Even with an eligible folder the row needs HatchKit enabled for the session; the
            // result is then the value returned by the null check above.
            if (MessengerHatchKitGating.isHatchKitEnabledForSession(fbUserSession)) {
                return hasNonNullUserSession;
            }
        }
        return false;
    }

    public final ImmutableList buildItems() {
        // With the gate off the list is empty rather than an EmptyRowResult, so the list
        // processor's early return leaves the inbox untouched.
        if (!BooleanUtils2.getLazyBoolean(this.enabledGate)) {
            return ImmutableList.of();
        }
        final HatchInboxRowSnapshot snapshot = ((HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef)).getSnapshot();
        RowResult result;
        if (snapshot != null) {
            final HatchInboxRowRepository repository = (HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef);
            boolean isCurrent;
            // isCurrent requires both current data and a config in the repository.
            if (repository.currentData != null) {
                final HatchRepositoryConfig repositoryConfig = repository.config;
                isCurrent = repositoryConfig != null;
            } else {
                isCurrent = false;
            }
            final boolean filtered = this.isFiltered;
            // A filtered row with zero repository items falls through to an EmptyRowResult, as
            // does a null snapshot; the list processor strips that marker.
            if (!filtered || ((HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef)).getItemCount() != 0) {
                final boolean active = ((HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef)).isActive;
                final boolean pinnedToTop = ((HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef)).isPinnedToTop;
                final boolean muted = this.isMuted;
                // JWM support needs both the repository gate and the JWM holder to report enabled.
                final boolean jwmEnabled = BooleanUtils2.getLazyBoolean(this.repositoryGate)
                        && ((Holder3) LazyProvider4.get(this.jwmRef)).isEnabled();
                final HatchInboxRowRepository channelRepository = (HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef);
                final HatchChannelInfo repositoryChannelInfo = channelRepository.channelInfo;
                // Channel info is passed on only when present and its own gate is on; otherwise
                // the row gets null.
                final HatchChannelInfo channelInfo =
                        repositoryChannelInfo == null || !BooleanUtils2.getLazyBoolean(channelRepository.channelInfoGate)
                                ? null
                                : repositoryChannelInfo;
                Preconditions2.checkParameterNotNull(snapshot);
                final StaticUnitConfig config = HatchRowResult.CONFIG;
                final HatchRowResult hatchRowResult = new HatchRowResult(config, null);
                result = hatchRowResult;
                hatchRowResult.snapshot = snapshot;
                hatchRowResult.isPinnedToTop = pinnedToTop;
                hatchRowResult.isActive = active;
                hatchRowResult.isMuted = muted;
                hatchRowResult.isCurrent = isCurrent;
                hatchRowResult.isFiltered = filtered;
                hatchRowResult.isJwmEnabled = jwmEnabled;
                hatchRowResult.channelInfo = channelInfo;
                hatchRowResult.extras = null;
                hatchRowResult.itemSource = InboxItemSource.HATCH_INBOX_ROW;
                hatchRowResult.rowId = "HATCH_INBOX_ROW";
                // This volatile write follows every field store above, so a thread that reads the
                // same volatile field afterwards sees the fully populated row.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ImmutableList.of(result);
            }
        }
        result = new EmptyRowResult();
        return ImmutableList.of(result);
    }

    /**
     * Both listeners must be assigned before this call, since each is checked non-null. The JWM
     * listener is added only while the repository gate is on.
     */
    public final void registerListeners() {
        final HatchInboxRowRepository repository = (HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef);
        final HatchRepositoryListener repositoryListener = this.repositoryListener;
        Preconditions2.checkParameterNotNull(repositoryListener);
        repository.listeners.add(repositoryListener);
        if (BooleanUtils2.getLazyBoolean(this.repositoryGate)) {
            final Holder3 holder3 = (Holder3) LazyProvider4.get(this.jwmRef);
            final HatchJwmListener jwmListener = this.jwmListener;
            Preconditions2.checkParameterNotNull(jwmListener);
            holder3.listeners.add(jwmListener);
        }
    }

    public final void unregisterListeners() {
        final HatchInboxRowRepository repository = (HatchInboxRowRepository) LazyProvider4.get(this.repositoryRef);
        final HatchRepositoryListener repositoryListener = this.repositoryListener;
        Preconditions2.checkParameterNotNull(repositoryListener);
        repository.listeners.remove(repositoryListener);
        // The gate is read again here, so the JWM listener is removed under the same condition
        // that governed registration.
        if (BooleanUtils2.getLazyBoolean(this.repositoryGate)) {
            final Holder3 holder3 = (Holder3) LazyProvider4.get(this.jwmRef);
            final HatchJwmListener jwmListener = this.jwmListener;
            Preconditions2.checkParameterNotNull(jwmListener);
            holder3.listeners.remove(jwmListener);
        }
    }
}
