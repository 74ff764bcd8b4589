/*
 * Builds the message list for a message-selection screen and answers the list's item events.
 * buildLayout asks messageFetcher for the items and adds one child spec whose handler, tag and key
 * come from SectionHelpers. dispatchEvent handles three event ids: an item-identity check, row
 * rendering, and a content check; both of the last two treat a row as selected when it is a
 * MessageSettings whose row message is in `messages`. onBind requires the fragment's selection
 * controller and session, looks through the fetched messages for one regular message the filter
 * keeps, and shows a dialog when there is none. isEquivalentTo compares all eleven props.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;
import androidx.core.util.Pair;

public final class SelectMessagesMessageListSection extends Component3 {

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageActions actionHandler;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageRowBinder callbacks;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FragmentHolder fragmentHolder;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ListState listState;

    /**
     * Selection is decided by membership in this list, both when a row is rendered and when two
     * rows are compared for content.
     */
    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList messages;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageFetcher messageFetcher;

    /**
     * Bound as a position in onBind only when zero or greater; a negative value skips binding.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int sectionKey;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public DataSource2 dataSource;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SelectionState selectionState;

    public SelectMessagesMessageListSection() {
        super("SelectMessagesMessageListSection");
    }

    @Override
    public final SectionTree buildLayout(ComponentContext2 c) {
        FbUserSession fbUserSession = this.session;
        MessageFetcher messageFetcher = this.messageFetcher;
        BooleanUtils2.checkArgs(c, fbUserSession, messageFetcher);
        SectionTree sectionTree = new SectionTree();
        SectionSpec spec = new SectionSpec();
        // Items come from the fetcher for this context and session; the section itself holds no
        // item list.
        spec.items = messageFetcher.getItems(c.context, fbUserSession);
        spec.handler = SectionHelpers.createHandler(c, SelectMessagesMessageListSection.class, "SelectMessagesMessageListSection");
        // The tag id matches the content-check case in dispatchEvent, tying that comparison to
        // this child spec.
        spec.tag = SectionHelpers.createTag(c, SelectMessagesMessageListSection.class, "SelectMessagesMessageListSection", -680621655);
        spec.key = SectionHelpers.createKey(c, SelectMessagesMessageListSection.class, "SelectMessagesMessageListSection");
        sectionTree.sections.add(spec);
        return sectionTree;
    }

    @Override
    public final Object dispatchEvent(ArcadeArgs arcadeArgs, Object obj) {
        // Any other event id returns null.
        switch (arcadeArgs.what) {
            case 1171108835: {
                // Same-item check
                Pair pair = (Pair) obj;
                ExpandableItem expandableItem = (ExpandableItem) pair.first;
                ExpandableItem expandableItem2 = (ExpandableItem) pair.second;
                Preconditions2.requireNonNull(expandableItem);
                Preconditions2.checkNotNullArg(expandableItem2);
                // Identity is decided by ItemComparator alone; selection is not considered here,
                // unlike the content check.
                return Boolean.valueOf(ItemComparator.areItemsSame(expandableItem, expandableItem2));
            }
            case 1463818325: {
                // Renders one row
                EventData eventData = (EventData) obj;
                // Props are read from the event's target component rather than from this instance,
                // so the row reflects the target's current props.
                SelectMessagesMessageListSection selectMessagesMessageListSection = (SelectMessagesMessageListSection) arcadeArgs.target.component;
                ExpandableItem expandableItem = (ExpandableItem) eventData.payload;
                FbUserSession fbUserSession = selectMessagesMessageListSection.session;
                MessageRowBinder messageRowBinder = selectMessagesMessageListSection.callbacks;
                MessageActions messageActions = selectMessagesMessageListSection.actionHandler;
                ListState listState = selectMessagesMessageListSection.listState;
                DataSource2 dataSource2 = selectMessagesMessageListSection.dataSource;
                MigColorScheme migColorScheme = selectMessagesMessageListSection.colorScheme;
                SelectionState selectionState = selectMessagesMessageListSection.selectionState;
                AbstractCollection messageCollection = selectMessagesMessageListSection.messages;
                ArgumentChecks.checkNotNulls(fbUserSession, messageRowBinder, messageActions, listState, dataSource2);
                ComponentFactory2.requireTripleA(migColorScheme, selectionState, messageCollection);
                Preconditions2.checkNotNull(expandableItem);
                WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
                // Only MessageSettings items can be selected; any other item type renders
                // unselected. A MessageSettings whose row.message is in messages renders selected.
                boolean selected = (expandableItem instanceof MessageSettings) && messageCollection.contains(((MessageSettings) expandableItem).row.message);
                SelectionInput selectionInput = new SelectionInput();
                selectionInput.session = fbUserSession;
                selectionInput.item = expandableItem;
                selectionInput.listState = listState;
                selectionInput.callbacks = messageRowBinder;
                selectionInput.actionHandler = messageActions;
                selectionInput.source = dataSource2;
                selectionInput.colorScheme = migColorScheme;
                selectionInput.selected = selected;
                selectionInput.selectionState = selectionState;
                // Placed after the input is fully filled and before it is handed to the wrapper.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return StringResolver.createBoundWrapper(selectionInput, wrapperBuilder);
            }
            case -680621655: {
                // Same content only when equal and the selection status is unchanged
                StringFormatUtil stringFormatUtil = (StringFormatUtil) obj;
                boolean z = false;
                ExpandableItem expandableItem4 = (ExpandableItem) stringFormatUtil.first;
                ExpandableItem expandableItem5 = (ExpandableItem) stringFormatUtil.second;
                ImmutableList immutableList = ((SelectMessagesMessageListSection) arcadeArgs.target.component).messages;
                AnalyticsLogger3.checkIndexedArgsB(1, immutableList, expandableItem4, expandableItem5);
                // Selection is computed the same way as in row rendering, once for each item.
                boolean z2 = (expandableItem4 instanceof MessageSettings) && immutableList.contains(((MessageSettings) expandableItem4).row.message);
                boolean z3 = (expandableItem5 instanceof MessageSettings) && immutableList.contains(((MessageSettings) expandableItem5).row.message);
                // Both equality and unchanged selection are needed: two equal items where one
                // row's message was just added to messages give z2 true, z3 false, so the result
                // is false.
                if (expandableItem4.equals(expandableItem5) && z2 == z3) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            default:
                return null;
        }
    }

    @Override
    public final void onBind(ComponentContext2 c) {
        int i = this.sectionKey;
        FragmentHolder fragmentHolder = this.fragmentHolder;
        Preconditions2.checkNotNullContext(c);
        Preconditions2.checkNotNullArg(fragmentHolder);
        // The fragment must already have a selection controller and session; a missing one throws
        // before anything is bound.
        SelectMessagesFragment selectMessagesFragment = fragmentHolder.holder.fragment;
        SelectionController selectionController = selectMessagesFragment.selectionController;
        if (selectionController == null) {
            DrawableFactory.onMissingState();
            throw ExceptionHelper.createAndThrow();
        }
        FbUserSession fbUserSession = selectMessagesFragment.session;
        if (fbUserSession == null) {
            FbCoroutineScope.fail();
            throw ExceptionHelper.createAndThrow();
        }
        // Built from the fragment's session and supplies the MessageFilter used in the scan below.
        CommunityRoles communityRoles = new CommunityRoles(fbUserSession, 147738);
        MessageFetcher messageFetcher = selectionController.messageFetcher;
        // True once a regular message that the filter keeps has been found
        boolean z = false;
        // A null fetcher leaves z false, which leads to the dialog when the controller has a
        // fragment.
        if (messageFetcher != null) {
            Iterator iterator = AppUtils.iterator(messageFetcher.result.messages);
            while (iterator.hasNext()) {
                Message message = (Message) iterator.next();
                // Stops at the first regular message not excluded; a result holding only
                // non-regular or excluded messages leaves z false.
                if (message.getMessageType() == ThreadMessageType.REGULAR && !((MessageFilter) communityRoles.get()).isExcluded(message)) {
                    z = true;
                    break;
                }
            }
        }
        // Nothing selectable: show a non-cancelable dialog
        if (!z && selectionController.hasFragment()) {
            // The dialog uses the controller's fragment for its context, and the positive-button
            // listener is built from that fragment.
            Fragment fragment = (Fragment) selectionController.getFragment();
            DialogClickListener dialogClickListener = new DialogClickListener(fragment, 19);
            AnalyticsLogger.touchService(116309);
            DialogBuilder2 dialogBuilder = DialogFactory.create(fragment.requireContext(), BooleanUtils2.getFlag());
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle(2132036617);
            dialogBuilder.setMessage(2132036616);
            dialogBuilder.setPositiveButton(dialogClickListener);
            dialogBuilder.showDialog();
        }
        // Position binding happens whether or not the dialog was shown.
        if (i >= 0) {
            SectionHelpers.bindPosition(c, i);
        }
    }

    @Override
    public final boolean isEquivalentTo(Component3 component3) {
        // Null-safe equality over all eleven props, returning false at the first mismatch;
        // sectionKey is compared as an int.
        if (this == component3) {
            return true;
        }
        if (component3 == null || getClass() != component3.getClass()) {
            return false;
        }
        SelectMessagesMessageListSection selectMessagesMessageListSection = (SelectMessagesMessageListSection) component3;
        SelectionState selectionState = this.selectionState;
        if (selectionState != null) {
            if (!selectionState.equals(selectMessagesMessageListSection.selectionState)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.selectionState != null) {
            return false;
        }
        MigColorScheme migColorScheme = this.colorScheme;
        if (migColorScheme != null) {
            if (!migColorScheme.equals(selectMessagesMessageListSection.colorScheme)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.colorScheme != null) {
            return false;
        }
        FragmentHolder fragmentHolder = this.fragmentHolder;
        if (fragmentHolder != null) {
            if (!fragmentHolder.equals(selectMessagesMessageListSection.fragmentHolder)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.fragmentHolder != null) {
            return false;
        }
        FbUserSession fbUserSession = this.session;
        if (fbUserSession != null) {
            if (!fbUserSession.equals(selectMessagesMessageListSection.session)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.session != null) {
            return false;
        }
        if (this.sectionKey != selectMessagesMessageListSection.sectionKey) {
            return false;
        }
        MessageRowBinder messageRowBinder = this.callbacks;
        if (messageRowBinder != null) {
            if (!messageRowBinder.equals(selectMessagesMessageListSection.callbacks)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.callbacks != null) {
            return false;
        }
        MessageActions messageActions = this.actionHandler;
        if (messageActions != null) {
            if (!messageActions.equals(selectMessagesMessageListSection.actionHandler)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.actionHandler != null) {
            return false;
        }
        ListState listState = this.listState;
        if (listState != null) {
            if (!listState.equals(selectMessagesMessageListSection.listState)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.listState != null) {
            return false;
        }
        MessageFetcher messageFetcher = this.messageFetcher;
        if (messageFetcher != null) {
            if (!messageFetcher.equals(selectMessagesMessageListSection.messageFetcher)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.messageFetcher != null) {
            return false;
        }
        ImmutableList immutableList = this.messages;
        if (immutableList != null) {
            if (!immutableList.equals(selectMessagesMessageListSection.messages)) {
                return false;
            }
        } else if (selectMessagesMessageListSection.messages != null) {
            return false;
        }
        DataSource2 dataSource2 = this.dataSource;
        if (dataSource2 != null) {
            return dataSource2.equals(selectMessagesMessageListSection.dataSource);
        }
        return selectMessagesMessageListSection.dataSource == null;
    }
}
