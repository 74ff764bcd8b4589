/*
 * Binds one message-list row to its recycled view, choosing the binding by the ordinal of the item
 * type that the context's item list reports for the row. Receipt rows produce either a status
 * string or a list of reader names, which is handed to the row's item binder, and the row's tile
 * margin and gravity are mirrored by message direction. Game-update admin rows get one of three
 * text resources. Horizontally scrolling attachment rows get their user tile, page padding, pager
 * adapter contents, restored page and first-page analytics set, in that order, and a few other
 * types pass binding to the view itself. The whole bind runs inside a trace section, and any
 * throwable leaves the method as is, without wrapping.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.deliveryreceipt.RowReceiptParticipant;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.messagelist.item.adminmessage.CoalescedAdminMessageGameUpdateView;
import com.facebook.messaging.xma.hscroll.HScrollAttachmentContainer;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Holds the context and row captured at construction. bindView reads both and assumes the view
 * passed in is the concrete class matching the row's item type, because every case casts the view
 * and the row without checking.
 */
public final class MessageListItemViewBinder extends ItemConfig {
    /**
     * Supplies the item list that classifies the row, plus the event sink and user session that
     * some views need.
     */
    public final ItemContext itemContext;
    /**
     * The row being bound, cast in each case to the concrete row class that its item type implies.
     */
    public final ExpandableItem rowItem;

    @NeverInline
    public MessageListItemViewBinder(ItemContext itemContext2, ExpandableItem expandableItem) {
        this.itemContext = itemContext2;
        this.rowItem = expandableItem;
    }

    /**
     * An item type ordinal with no case here leaves the view untouched. A view or row that doesn't
     * match the class its case expects throws ClassCastException.
     */
    @Override
    public void bindView(View view) {
        try {
            ItemContext itemContext2 = this.itemContext;
            ExpandableItem expandableItem = this.rowItem;
            TraceSection.beginSection("MessageListItemViewBinder#bindView", 1617933197);
            // Each trace section is closed with its own id on success and on failure.
            try {
                // Cases are keyed on enum ordinals, so reordering the item type enum would route
                // rows to the wrong binding.
                switch (itemContext2.items.getItemType(expandableItem).ordinal()) {
                    case 7: {
                        // The row is stored on the view first, because the per-kind branches below
                        // read it back through receiptRowView.rowItem rather than through the
                        // local.
                        ReceiptRowView receiptRowView = (ReceiptRowView) view;
                        ReceiptRow receiptRow = (ReceiptRow) expandableItem;
                        receiptRowView.rowItem = receiptRow;
                        // Padding is reset to only the view's configured top padding, which clears
                        // any side or bottom padding left from an earlier bind of a recycled view.
                        receiptRowView.setPadding(0, receiptRowView.topPadding, 0, 0);
                        // Each receipt kind produces either plain statusText, wrapped into a
                        // ReceiptText after the switch, or a name-list ReceiptText built directly.
                        // Kinds 0 to 2 call setStatus and produce neither, so they skip the item
                        // binder.
                        String statusText = null;
                        ReceiptText receiptText = null;
                        switch (receiptRow.kind.ordinal()) {
                            case 0:
                                ReceiptRowView.setStatus(receiptRowView, null, 2132021825);
                                break;
                            case 1: {
                                ReceiptRow current = receiptRowView.rowItem;
                                NullChecks.checkNotNull(current);
                                long sentTimestamp = current.message.sentTimestamp;
                                // A sent timestamp of -1 marks it as absent and yields an empty
                                // time string instead of a formatted one.
                                ReceiptRowView.setStatus(receiptRowView,
                                        sentTimestamp != -1L
                                                ? TimestampFormatter.format(receiptRowView.formatterContext, sentTimestamp, true)
                                                : "",
                                        2132028519);
                                break;
                            }
                            case 2:
                                ReceiptRowView.setStatus(receiptRowView, null, 2132036690);
                                break;
                            case 3:
                                // The formatter takes the whole row, and its result is required to
                                // be non-null.
                                statusText = receiptRowView.receiptTextFormatter.format(receiptRowView.rowItem);
                                NullChecks.checkNotNull(statusText);
                                break;
                            case 4: {
                                ReceiptRow current = receiptRowView.rowItem;
                                NullChecks.checkNotNull(current);
                                long timestamp = current.timestamp;
                                // The row's own timestamp is formatted the same way, with -1
                                // giving an empty string. The result is the single argument of the
                                // format string.
                                String time = timestamp != -1L
                                        ? TimestampFormatter.format(receiptRowView.formatterContext, timestamp, true)
                                        : "";
                                Context context = receiptRowView.getContext();
                                statusText = context.getString(2132028505, new Object[]{time});
                                break;
                            }
                            case 5: {
                                Context context = receiptRowView.getContext();
                                statusText = context.getString(2132028305);
                                break;
                            }
                            case 6: {
                                ReceiptRow current = receiptRowView.rowItem;
                                NullChecks.checkNotNull(current);
                                // The receipt list is required, and a null list raises
                                // IllegalStateException.
                                List receipts = current.receipts;
                                if (receipts == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                // count adds one to the receipt count when the row is not
                                // outgoing. For example, one receipt on an incoming row gives
                                // count 2.
                                int count = receipts.size();
                                if (!current.isOutgoing) {
                                    count++;
                                }
                                // Only an incoming row with exactly one receipt and totalCount 3
                                // gets here: size 1 plus one for incoming gives count 2, which
                                // equals 3 minus 1. An outgoing row with one receipt has count 1
                                // and fails. The single reader is named, and the read time is
                                // appended unless it is -1.
                                if (current.totalCount - 1 == count && current.totalCount == 3 && receipts.size() == 1) {
                                    RowReceiptParticipant participant = (RowReceiptParticipant) receipts.get(0);
                                    MessagesCache messagesCache = (MessagesCache) LazyProvider4.get(receiptRowView.cacheProvider);
                                    ThreadKey threadKey = current.message.threadKey;
                                    String displayName = messagesCache.getDisplayName(participant.participantId, threadKey);
                                    long readTimestamp = participant.readTimestamp;
                                    Context context = receiptRowView.getContext();
                                    if (readTimestamp == -1L) {
                                        statusText = context.getString(2132028509, new Object[]{displayName});
                                    } else {
                                        statusText = context.getString(2132028510, new Object[]{displayName,
                                                TimestampFormatter.format(receiptRowView.formatterContext, readTimestamp, true)});
                                    }
                                    break;
                                }
                                // Otherwise a count of exactly totalCount minus one selects one
                                // fixed string instead of a name list. For example, an outgoing
                                // row with totalCount 3 and two receipts has count 2 and lands
                                // here.
                                if (current.totalCount - 1 == count) {
                                    Context context = receiptRowView.getContext();
                                    statusText = context.getString(2132028506);
                                    break;
                                }
                                // In the remaining case, each receipt's display name is looked up
                                // for this thread in the lazily obtained cache, in receipt order.
                                // participantNames therefore lines up index for index with
                                // participants.
                                Message message = current.message;
                                if (message == null || message.threadKey == null) {
                                    throw CollectionFactory.illegalArgument("Required value was null.");
                                }
                                ThreadKey threadKey = message.threadKey;
                                ArrayList names = ListFactory.withCapacity(receipts.size());
                                for (RowReceiptParticipant participant : (List<RowReceiptParticipant>) receipts) {
                                    names.add(((MessagesCache) LazyProvider4.get(receiptRowView.cacheProvider))
                                            .getDisplayName(participant.participantId, threadKey));
                                }
                                // This ReceiptText carries no text, only the thread, receipts and
                                // names. statusText stays null, so the wrapper below doesn't
                                // replace it.
                                receiptText = new ReceiptText();
                                receiptText.text = null;
                                receiptText.threadKey = threadKey;
                                receiptText.participants = receipts;
                                receiptText.participantNames = names;
                                break;
                            }
                            default:
                                // Any other kind ordinal is treated as unreachable and throws.
                                throw BranchErrors.noWhenBranchMatched();
                        }
                        // All plain-text kinds share one wrapper that carries only the text, with
                        // the thread and participant fields left null.
                        if (statusText != null) {
                            receiptText = new ReceiptText();
                            receiptText.text = statusText;
                            receiptText.threadKey = null;
                            receiptText.participants = null;
                            receiptText.participantNames = null;
                        }
                        if (receiptText != null) {
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            receiptRowView.itemBinder.bind(receiptText);
                        }
                        // Margins are recomputed on every bind because a recycled view may switch
                        // direction. Outgoing rows pin the tile right (Gravity.RIGHT, 5), use the
                        // second dimension as the right margin and zero the left. Incoming rows
                        // pin it left (Gravity.LEFT, 3), use the first dimension as the left
                        // margin and zero the right.
                        Resources resources = receiptRowView.getResources();
                        int dimensionPixelSize = resources.getDimensionPixelSize(2132410392);
                        int dimensionPixelSize2 = resources.getDimensionPixelSize(2132410411);
                        ViewGroup.LayoutParams layoutParams = receiptRowView.tileView.getLayoutParams();
                        // The tile's parent must give it FrameLayout params, or the cast below
                        // fails.
                        NullChecks.checkNotNullWithMessage(layoutParams, ErrorStrings.get(2));
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                        int gravity;
                        if (receiptRow.isOutgoing) {
                            layoutParams2.leftMargin = 0;
                            layoutParams2.rightMargin = dimensionPixelSize2;
                            gravity = 5;
                        } else {
                            layoutParams2.leftMargin = dimensionPixelSize;
                            layoutParams2.rightMargin = 0;
                            gravity = 3;
                        }
                        layoutParams2.gravity = gravity;
                        break;
                    }
                    case 11: {
                        // The update type picks the text. Ordinals 1 and 2 each have their own
                        // resource, and every other ordinal, as well as a null type, shares the
                        // third.
                        TextView statusTextView = (StatusTextView) view;
                        GameUpdateType gameUpdateType = ((AdminGameUpdateRow) expandableItem).updateType;
                        int textRes;
                        if (gameUpdateType != null) {
                            // Forces initialization of the ordinal mappings class.
                            GameUpdateTypeMappings mappings = GameUpdateTypeMappings.$redex_init_class;
                            int ordinal = gameUpdateType.ordinal();
                            if (ordinal == 1) {
                                textRes = 2132030015;
                            } else if (ordinal == 2) {
                                textRes = 2132030016;
                            } else {
                                textRes = 2132030017;
                            }
                        } else {
                            textRes = 2132030017;
                        }
                        statusTextView.setText(textRes);
                        break;
                    }
                    case 23: {
                        // The event sink comes from the item context and is later stored on the
                        // pager adapter, where it is required to be non-null.
                        HScrollAttachmentView hScrollAttachmentView = (HScrollAttachmentView) view;
                        BottomSheetConfig2 messageItem = (BottomSheetConfig2) expandableItem;
                        ActionSource eventSink = itemContext2.eventSink;
                        // The user-tile step opens its own trace section nested inside this one,
                        // and each section closes with its own ids.
                        TraceSection.beginSection("MessageHScrollAttachmentView.setRowMessageItem", 733314508);
                        try {
                            // The item is stored on the view before anything else, because the
                            // steps below read it back through rowMessageItem.
                            hScrollAttachmentView.rowMessageItem = messageItem;
                            boolean isOutgoing = messageItem.isOutbound;
                            View userTile = hScrollAttachmentView.userTileView;
                            NullChecks.checkNotNull(userTile);
                            // Outgoing rows hide the tile with GONE (8). Incoming rows start at
                            // VISIBLE (0), and group position refines this below.
                            userTile.setVisibility(isOutgoing ? 8 : 0);
                            TraceSection.beginSection("MessageHScrollAttachmentView.updateUserTile", -248325478);
                            try {
                                UserTileView userTileView = hScrollAttachmentView.userTileView;
                                NullChecks.checkNotNull(userTileView);
                                ViewGroup.LayoutParams layoutParams3 = userTileView.getLayoutParams();
                                NullChecks.checkNotNullWithMessage(layoutParams3, ErrorStrings.get(2));
                                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) layoutParams3;
                                // 83 is Gravity.BOTTOM | Gravity.LEFT, which pins the tile to the
                                // bottom-left corner of its frame.
                                layoutParams4.gravity = 83;
                                userTileView.setLayoutParams(layoutParams4);
                                if (!isOutgoing) {
                                    BottomSheetConfig2 current = hScrollAttachmentView.rowMessageItem;
                                    if (current != null) {
                                        int tileVisibility = 0;
                                        // INVISIBLE (4) hides the tile but keeps its layout space.
                                        // The chosen value is also cached on the view in
                                        // userTileVisibility.
                                        if (MessageGrouping.shouldHideUserTile(current.groupPosition)) {
                                            tileVisibility = 4;
                                        }
                                        hScrollAttachmentView.userTileVisibility = tileVisibility;
                                        userTileView.setVisibility(tileVisibility);
                                        BottomSheetConfig2 current2 = hScrollAttachmentView.rowMessageItem;
                                        NullChecks.checkNotNull(current2);
                                        Message message = current2.message;
                                        // The thread key, sender info and the sender's user key
                                        // are all required. The tile's user is built from them
                                        // together with the sender name.
                                        LazyProvider4.ensureLoaded(hScrollAttachmentView.lazyUserTileHelper);
                                        String senderName = MessageUtil.getSenderName(message);
                                        UserRowDataBuilder userRowDataBuilder = (UserRowDataBuilder) LazyProvider4.get(hScrollAttachmentView.userRowDataBuilderProvider);
                                        NullChecks.checkNotNullExpression(hScrollAttachmentView.getContext());
                                        ThreadKey threadKey2 = message.threadKey;
                                        NullChecks.checkNotNull(threadKey2);
                                        ParticipantInfo participantInfo = message.sender;
                                        NullChecks.checkNotNull(participantInfo);
                                        UserKey userKey = participantInfo.userKey;
                                        NullChecks.requireNotNull(userKey);
                                        userTileView.setUser(UserRowDataBuilder.build(threadKey2, userRowDataBuilder, userKey, senderName));
                                    }
                                }
                            } catch (Throwable t) {
                                TraceSection.endSection(1397119262);
                                throw t;
                            }
                            TraceSection.endSection(1463744322);
                            NullChecks.checkNotNull(hScrollAttachmentView.rootView);
                            Resources resources = ViewHelpers.getResources(hScrollAttachmentView);
                            BottomSheetConfig2 current3 = hScrollAttachmentView.rowMessageItem;
                            NullChecks.checkNotNull(current3);
                            Number number = current3.groupPosition;
                            PagePadding pagePadding = hScrollAttachmentView.pagePadding;
                            if (pagePadding != null) {
                                // All four sides start at the normal dimension. Group positions 2
                                // to 7 switch some sides to the alternate dimension, chosen by
                                // direction.
                                int padding = resources.getDimensionPixelOffset(2132410378);
                                int alternatePadding = resources.getDimensionPixelOffset(2132410368);
                                int left = padding;
                                int top = padding;
                                int right = padding;
                                int bottom = padding;
                                // Positions 2 and 3 change one side: right when outgoing, bottom
                                // when incoming. Positions 4 and 5 change top or left. Positions 6
                                // and 7 change both, so position 6 outgoing gives top and right
                                // the alternate value. A null position, or any other value, keeps
                                // all four sides equal.
                                if (number != null) {
                                    switch (number.intValue()) {
                                        case 2:
                                        case 3:
                                            if (isOutgoing) {
                                                right = alternatePadding;
                                            } else {
                                                bottom = alternatePadding;
                                            }
                                            break;
                                        case 4:
                                        case 5:
                                            if (isOutgoing) {
                                                top = alternatePadding;
                                            } else {
                                                left = alternatePadding;
                                            }
                                            break;
                                        case 6:
                                        case 7:
                                            if (isOutgoing) {
                                                top = alternatePadding;
                                                right = alternatePadding;
                                            } else {
                                                left = alternatePadding;
                                                bottom = alternatePadding;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The computed values are written into the view's PagePadding only
                                // when it exists.
                                pagePadding.left = left;
                                pagePadding.top = top;
                                pagePadding.right = right;
                                pagePadding.bottom = bottom;
                            }
                            HScrollAttachmentContainer hScrollAttachmentContainer = hScrollAttachmentView.container;
                            NullChecks.checkNotNull(hScrollAttachmentContainer);
                            NullChecks.checkNotNull(pagePadding);
                            int i12 = pagePadding.left;
                            int i13 = pagePadding.top;
                            int i14 = pagePadding.right;
                            int i15 = pagePadding.bottom;
                            // The padding is copied into the adapter's paddings array in left,
                            // top, right, bottom order.
                            int[] iArr = hScrollAttachmentContainer.getPagerAdapter().paddings;
                            iArr[0] = i12;
                            iArr[1] = i13;
                            iArr[2] = i14;
                            iArr[3] = i15;
                            HScrollPagerAdapter pagerAdapter = hScrollAttachmentContainer.getPagerAdapter();
                            AttachmentLoader attachmentLoader = (AttachmentLoader) LazyProvider4.get(hScrollAttachmentView.attachmentLoaderProvider);
                            FbUserSession session = hScrollAttachmentView.userSession;
                            BottomSheetConfig2 current4 = hScrollAttachmentView.rowMessageItem;
                            NullChecks.checkNotNull(current4);
                            Message message = current4.message;
                            AttachmentListener attachmentListener = hScrollAttachmentView.attachmentListener;
                            NullChecks.checkParameterNotNull(session, 0);
                            // A new page handler is built on every bind. It ties the adapter to
                            // this message, the lazily obtained loader and the view's attachment
                            // listener.
                            pagerAdapter.pageHandler = new AttachmentPageHandler(session, message, null, attachmentLoader, attachmentListener);
                            HScrollPagerAdapter pagerAdapter2 = hScrollAttachmentContainer.getPagerAdapter();
                            NullChecks.checkNotNull(eventSink);
                            pagerAdapter2.eventSink = eventSink;
                            BottomSheetConfig2 current5 = hScrollAttachmentView.rowMessageItem;
                            NullChecks.checkNotNull(current5);
                            BottomSheetConfig2 current6 = hScrollAttachmentView.rowMessageItem;
                            NullChecks.checkNotNull(current6);
                            // The saved pager position is read before the pages are replaced, so
                            // it can be restored after the adapter refreshes.
                            int currentPage = current6.pagerState.getCurrentPosition();
                            // Both the attachment source and its attachment info are required, and
                            // either being null throws IllegalStateException.
                            MessageAttachmentSource messageAttachmentSource = current5.message.attachment;
                            if (messageAttachmentSource == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            GraphTree attachmentInfo = messageAttachmentSource.getAttachmentInfo();
                            if (attachmentInfo == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            // The attachment id is stored on the container, and the first-page
                            // analytics below reads it from there.
                            String attachmentId = ((GraphTreeModel) messageAttachmentSource).getAttachmentId();
                            Assertions.assertNotNull(attachmentId);
                            hScrollAttachmentContainer.attachmentId = attachmentId;
                            HScrollPagerAdapter pagerAdapter3 = hScrollAttachmentContainer.getPagerAdapter();
                            ImmutableList items = attachmentInfo.getItems();
                            pagerAdapter3.rowMessageItem = current5;
                            // When the adapter already holds pages and page models, it is first
                            // refreshed with an empty page list. It is then refreshed again with
                            // the new pages and freshly created models.
                            if (!pagerAdapter3.pages.isEmpty() && pagerAdapter3.pageModels != null) {
                                pagerAdapter3.pages = ImmutableList.of();
                                pagerAdapter3.refresh();
                            }
                            pagerAdapter3.pages = items;
                            pagerAdapter3.pageModels = pagerAdapter3.pageModelFactory.create(pagerAdapter3.factoryContext, items);
                            pagerAdapter3.refresh();
                            ViewPager viewPager = hScrollAttachmentContainer.viewPager;
                            if (viewPager == null) {
                                ViewHelpers.onViewPagerMissing();
                                throw ThrowHelper.createAndThrow();
                            }
                            // false makes the jump to the restored page happen without animation.
                            viewPager.setCurrentItem(currentPage, false);
                            // Analytics runs only when the adapter has pages. It scans the first
                            // page's types and stops at the first one with a registered listener,
                            // then logs the first page at index 0 with the attachment id. A
                            // missing listener manager, id or logger throws.
                            if (hScrollAttachmentContainer.getPagerAdapter().getPageCount() != 0) {
                                HScrollAnalyticsListenerManager listenerManager = hScrollAttachmentContainer.hScrollAnalyticsListenerManager;
                                if (listenerManager == null) {
                                    NullChecks.throwUninitialized("hScrollAnalyticsListenerManager");
                                    throw ThrowHelper.createAndThrow();
                                }
                                Iterator iterator = CollectionUtil.iterator(
                                        ((PageInfo) CollectionUtil.get(hScrollAttachmentContainer.getPagerAdapter().pages, 0)).getTypes());
                                while (iterator.hasNext()) {
                                    Object obj = iterator.next();
                                    ImmutableMap immutableMap = listenerManager.listeners;
                                    if (immutableMap.containsKey(obj)) {
                                        immutableMap.get(obj);
                                        break;
                                    }
                                }
                                String str3 = hScrollAttachmentContainer.attachmentId;
                                if (str3 == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                AnalyticsLogger analyticsLogger = hScrollAttachmentContainer.analyticsLogger;
                                if (analyticsLogger == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                analyticsLogger.logPage((PageInfo) CollectionUtil.get(hScrollAttachmentContainer.getPagerAdapter().pages, 0), str3, 0);
                            }
                            // The final tile visibility repeats the earlier rule: GONE for
                            // outgoing, otherwise VISIBLE, or INVISIBLE by group position. This
                            // time it reads the messageItem argument directly.
                            LazyProvider4.ensureLoaded(hScrollAttachmentView.lazyContentHelper);
                            int visibility;
                            if (isOutgoing) {
                                visibility = 8;
                            } else {
                                visibility = 0;
                                if (MessageGrouping.shouldHideUserTile(messageItem.groupPosition)) {
                                    visibility = 4;
                                }
                            }
                            userTile.setVisibility(visibility);
                            // Content is bound last, after the pager, padding and tile state are
                            // set.
                            HScrollAttachmentView.updateContent(hScrollAttachmentView, messageItem);
                        } catch (Throwable t) {
                            TraceSection.endSection(-1347960092);
                            throw t;
                        }
                        TraceSection.endSection(-1651419822);
                        break;
                    }
                    // These three types pass binding to the view's own bindRowItem.
                    case 35:
                    case 37:
                    case 40:
                        ((RowItemView) view).bindRowItem((BottomSheetConfig2) expandableItem);
                        break;
                    // update reads both the item and the session from the view, so both are
                    // assigned before it is called.
                    case 39: {
                        FbUserSession fbUserSession = itemContext2.userSession;
                        CoalescedAdminMessageGameUpdateView coalescedAdminMessageGameUpdateView = (CoalescedAdminMessageGameUpdateView) view;
                        coalescedAdminMessageGameUpdateView.gameUpdateItem = (GameUpdateItem) expandableItem;
                        coalescedAdminMessageGameUpdateView.userSession = fbUserSession;
                        CoalescedAdminMessageGameUpdateView.update(coalescedAdminMessageGameUpdateView);
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable t) {
                TraceSection.endSection(-1046431523);
                throw t;
            }
            TraceSection.endSection(-1814277016);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked or not, unchanged. The generic cast is erased, so no
     * wrapping or conversion happens, and the declared RuntimeException return lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
