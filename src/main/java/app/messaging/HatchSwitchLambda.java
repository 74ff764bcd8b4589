/*
 * Dispatches on the `kind` set at construction: `invoke` runs one of fourteen numbered branches or
 * a default, each reading `first`, `second`, `third` and `text` as different types. Branches cover
 * closing the approval details sheet, building the approvals list sections, showing a toast and
 * submitting a message, logging a choice and then acting on it, building sheet and auth actions,
 * toggling chip selection in a state flow, and rendering lists. Most branches return
 * `Unit.INSTANCE`, but some return a `ResultCode` or a newly built action or handler object. The
 * casts in each branch must match what the constructor stored for that kind, or `invoke` throws
 * `ClassCastException`.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HatchSwitchLambda extends LambdaBase implements Function1 {
   /**
    * Selects the branch in `invoke`: 0 to 13 have their own cases, and any other value falls to
    * the default, which builds a text block.
    */
   public final int kind;
   public final String text;
   /**
    * The three object slots have no fixed type; each branch casts them to what it needs.
    */
   public final Object third;
   public final Object first;
   public final Object second;

   /**
    * Generic constructor that takes every slot as given; `super(1)` declares a one-argument
    * function.
    */
   public HatchSwitchLambda(Object first, Object second, Object third, String text, int kind) {
      super(1);
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.text = text;
   }

   /**
    * Fixed to kind 5, which reads only the view model in `third` and the connector type in `text`;
    * `first` stays null.
    */
   public HatchSwitchLambda(HatchConnectorPageViewModel viewModel, ConnectorPageArgs args, String text) {
      super(1);
      this.kind = 5;
      this.text = text;
      this.third = viewModel;
      this.first = null;
      this.second = args;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Dismisses the current sheet only when it is an approval details sheet whose id
            // equals `text`, `first` is null, and the approvals have loaded successfully. If the
            // top key is of another type, `approvalId` stays null for the comparison.
            ChatNavigator navigator = (ChatNavigator)this.second;
            String approvalId = null;
            MediaViewerResult current = ChatNavigator.currentKey(navigator);
            if (current instanceof HatchApprovalHistoryDetailsSheetKey) {
               HatchApprovalHistoryDetailsSheetKey detailsKey = (HatchApprovalHistoryDetailsSheetKey)current;
               if (detailsKey != null) {
                  approvalId = detailsKey.approvalId;
               }
            }

            if (Checks.areEqual(approvalId, this.text)
               && this.first == null
               && ((ApprovalsState)ConnectorStateHolder.getApprovalsState(this.third)).status == LoadStatus.SUCCESS) {
               navigator.dismiss();
            }

            // This branch returns a result code rather than `Unit`.
            return ResultCode.of(18);
         }
         case 1: {
            // Builds the approvals list: an open header, then an actioned header, then at most one
            // status item.
            ComposeBridge2 scope = (ComposeBridge2)value;
            Checks.checkParameterNotNull(scope, 0);
            ConnectorStateHolder holder = (ConnectorStateHolder)this.second;
            ApprovalsState state = (ApprovalsState)holder.getValue();
            Object viewModel = this.third;
            FunctionRefAdapter onOpen = new FunctionRefAdapter(viewModel, 7);
            Object logger = this.first;
            IndexedCallback callback = IndexedCallback.create(logger, 156);
            // The open section is added only when pending approvals exist.
            if (!state.pending.isEmpty()) {
               SectionContent header = ApprovalSectionHeaders.OPEN;
               AnimatableValue content = new AnimatableValue(16, callback, onOpen, state);
               ListSections.addHeader(scope, Modifiers.NONE, "open_approvals_header", "section_header", content, header, null, false);
            }

            // The state is read again for each section, so each block uses the holder's value at
            // that step.
            ApprovalsState actionedState = (ApprovalsState)holder.getValue();
            TextCallback onActioned = new TextCallback(this.text, logger, 11);
            if (!actionedState.actioned.isEmpty()) {
               SectionContent header = ApprovalSectionHeaders.ACTIONED;
               // Whether pending items exist is passed as the last flag of the actioned header.
               boolean hasPending = CollectionHelpers.isNotEmpty(actionedState.pending);
               PairCallback content = PairCallback.create(onActioned, actionedState, 41);
               ListSections.addHeader(scope, Modifiers.NONE, "actioned_approvals_header", "section_header", content, header, null, hasPending);
            }

            ApprovalsState statusState = (ApprovalsState)holder.getValue();
            ViewModelCallback onRetry = ViewModelCallback.create(viewModel, 13);
            ViewModelCallback onLoadMore = ViewModelCallback.create(viewModel, 14);
            LoadStatus status = statusState.status;
            ComposableBlock block;
            String key;
            String contentType;
            // On ERROR, a retry item keyed "approvals_error" is bound. On SUCCESS with more
            // pending or more actioned items, a load-more item is bound instead. For example,
            // SUCCESS with only `hasMoreActioned` true still binds load-more.
            if (status == LoadStatus.ERROR) {
               block = ComposableHelpers.create(UnaryContent.create(onRetry, 8), 664656499);
               key = "approvals_error";
               contentType = "status";
            } else {
               // Any other status, or SUCCESS with nothing more to load, leaves the branch before
               // `bindComposable`, so no status item is added.
               if (status != LoadStatus.SUCCESS || !statusState.hasMorePending && !statusState.hasMoreActioned) {
                  break;
               }

               block = ComposableHelpers.create(BinaryContent.create(onLoadMore, statusState, 4), -1825754532);
               key = "approvals_load_more";
               contentType = "load_more";
            }

            scope.bindComposable(key, contentType, block);
            break;
         }
         case 2: {
            // The toast is shown before the null check on the message, so a null message still
            // shows the toast before the check runs.
            UiHelpers.showToast((Context)this.first, this.text, 0);
            HatchPermissionMessageEditorViewModel viewModel = (HatchPermissionMessageEditorViewModel)this.third;
            Object message = this.second;
            Checks.checkParameterNotNull(message, 0);
            viewModel.messageUpdates.submit(message, null);
            return ResultCode.of(23);
         }
         case 3: {
            // The argument is unboxed as the user's yes or no. PRIMARY mode is logged for yes and
            // SECONDARY for no.
            boolean approved = Unboxing.toBoolean(value);
            AnalyticsLogger logger = (AnalyticsLogger)this.second;
            Integer mode = approved ? LazyMode.PRIMARY : LazyMode.SECONDARY;
            AnalyticsSurface surface = AnalyticsSurface.CHAT;
            AnalyticsScreen screen = AnalyticsScreen.CHAT;
            // The event is logged for both answers, before either follow-up action runs.
            AnalyticsLogger.logEvent(AnalyticsEventName.ACTION_TAKEN, logger, screen, null, surface, mode, null);
            if (approved) {
               ((HatchChatViewModel)this.third).startSession();
               break;
            }

            // When the answer is no, the context in `first` opens `text`.
            ContextActions.open((Context)this.first, this.text);
            break;
         }
         case 4: {
            String ideaId = this.text;
            // The idea id must be non-null before the sheet key is built.
            Checks.checkNotNull(ideaId);
            HatchIdeaFeedbackWriteSheetKey sheetKey = new HatchIdeaFeedbackWriteSheetKey();
            sheetKey.ideaId = ideaId;
            // publishes the key's field before the key is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ChatNavigator navigator = (ChatNavigator)this.second;
            AtomicBoolean handled = (AtomicBoolean)this.third;
            AnalyticsLogger logger = (AnalyticsLogger)this.first;
            // Returns a new action object rather than opening the sheet itself.
            return new FeedbackSheetAction(logger, sheetKey, navigator, ideaId, handled);
         }
         case 5: {
            ConnectorAuthEvent event = (ConnectorAuthEvent)value;
            Checks.checkNotNull(event);
            String connectorType = this.text;
            // `"device".equals` tolerates a null type. State is cleared for every type other than
            // "device".
            if (!"device".equals(connectorType)) {
               ((ConnectorViewModelBase)this.third).clearState();
            }

            HatchConnectorPageViewModel viewModel = (HatchConnectorPageViewModel)this.third;
            // Returns a handler bound to this event instead of handling it here.
            return new ConnectorEventHandler(event, viewModel, connectorType);
         }
         case 6: {
            FlowCollectorScope scope = (FlowCollectorScope)value;
            Checks.checkNotNull(scope);
            // Kinds 6 and 7 differ only in the content tag (5 or 6) and the group key.
            FlowCollectorScope.collectWith(scope, new ConnectorItemContent(this.second, this.first, this.third, this.text, 5), -1893574165);
            break;
         }
         case 7: {
            FlowCollectorScope scope = (FlowCollectorScope)value;
            Checks.checkNotNull(scope);
            FlowCollectorScope.collectWith(scope, new ConnectorItemContent(this.second, this.first, this.third, this.text, 6), -1777609619);
            break;
         }
         case 8: {
            AnalyticsLogger logger = (AnalyticsLogger)this.second;
            // The impression is logged every time, even when the selection below is left
            // unchanged.
            AnalyticsLogger.logEventWithParams(AnalyticsEventName.IMPRESSION, logger, SingleEntryMaps.of(ParamKey.PROMPT.value, this.text));
            ConnectorRequest request = (ConnectorRequest)this.third;
            String id = ((FieldEntry)this.first).id;
            Checks.checkNotNull(id);
            ObservableValue stateFlow = request.stateFlow;
            ChipListState state = (ChipListState)stateFlow.value;
            boolean loading = state.isLoading;
            // The selection changes only when the state is neither loading nor busy, the section
            // has items, and one of them has this entry's id. Otherwise the flow is left
            // untouched.
            if (!loading) {
               boolean busy = state.isBusy;
               if (!busy) {
                  SectionContainer section = state.section;
                  if (section != null) {
                     List items = section.items;
                     if (items != null && (!(items instanceof Collection) || !items.isEmpty())) {
                        Iterator iterator = items.iterator();
                        do {
                           // If the scan ends without a matching id, the branch returns without
                           // updating.
                           if (!iterator.hasNext()) {
                              return Unit.INSTANCE;
                           }
                        } while (!id.equals(((FieldEntry)iterator.next()).id));

                        Set selected = state.selectedIds;
                        // Toggles the id. With selected {a}, id a gives {} and id b gives {a, b}.
                        Set updated = selected.contains(id) ? SetOps.minus(id, selected) : SetOps.plus(id, selected);
                        ChipCollector collector = state.collector;
                        boolean showHeader = state.showHeader;
                        boolean showFooter = state.showFooter;
                        boolean hasMore = state.hasMore;
                        // Copies every other field into a new state; `busy` and `loading` are both
                        // false at this point.
                        StateUpdates.set(stateFlow, new ChipListState(collector, section, updated, busy, showHeader, showFooter, loading, hasMore));
                     }
                  }
               }
            }
            break;
         }
         case 9: {
            FlowCollectorScope scope = (FlowCollectorScope)value;
            Checks.checkNotNull(scope);
            ConnectorStateHolder holder = (ConnectorStateHolder)this.third;
            Function3 action;
            // A busy state sets the busy action and emits no items.
            if (ConnectorStateHolder.getChipListState(holder).isBusy) {
               action = ViewConstants.BUSY_ACTION;
            } else {
               SectionContainer section = ConnectorStateHolder.getChipListState(holder).section;
               if (section != null) {
                  List items = section.items;
                  if (items != null && !items.isEmpty()) {
                     // The state is read again here, and the code falls back to an empty list if
                     // the section is gone by now.
                     SectionContainer currentSection = ConnectorStateHolder.getChipListState(holder).section;
                     List entries;
                     if (currentSection == null || (entries = currentSection.items) == null) {
                        entries = EmptyLists.EMPTY;
                     }

                     for (Object entry : entries) {
                        // Emits one content item per entry. The loop then leaves the branch
                        // without calling `setAction`.
                        FlowCollectorScope.collectWith(scope, new ChipItemContent(holder, entry, this.second, this.first, this.text, 3), 231450498);
                     }
                     break;
                  }
               }

               // Reached when the section is absent or empty.
               action = ViewConstants.NO_ACTION;
            }

            scope.setAction(action);
            break;
         }
         case 10: {
            ChatNavigator navigator = (ChatNavigator)this.second;
            HatchConnectorNativeAuthSheetKey sheetKey = (HatchConnectorNativeAuthSheetKey)this.first;
            ConnectorAuthConfig config = (ConnectorAuthConfig)this.third;
            return new NativeAuthSheetAction(navigator, config, sheetKey, this.text);
         }
         case 11: {
            FlowCollectorScope scope = (FlowCollectorScope)value;
            Checks.checkNotNull(scope);
            // The two items are emitted in this order, the three-argument content first.
            FlowCollectorScope.collectWith(scope, new ThreeArgContent(this.first, this.third, this.text, 7), -346095954);
            FlowCollectorScope.collectWith(scope, BinaryContent.create(this.first, this.second, 36), 2063104805);
            break;
         }
         case 12: {
            UiHelpers.showToast((Context)this.first, this.text, 0);
            PermissionEditorState editor = (PermissionEditorState)this.third;
            Object message = this.second;
            Checks.checkParameterNotNull(message, 0);
            editor.updates.submit(message, null);
            // Same flow as kind 2 but for the editor state, with a different result code.
            return ResultCode.of(92);
         }
         case 13: {
            ComposeBridge2 scope = (ComposeBridge2)value;
            Checks.checkNotNull(scope);
            MutableState expanded = (MutableState)this.first;
            boolean isExpanded = MutableStates.A0Z(expanded);
            List items = (List)this.third;
            int size = items.size();
            // Collapsed shows at most three items. With 5 items, 3 are rendered and "see more" is
            // bound; with 2 items, both are rendered and "see more" is not.
            int visibleCount = !isExpanded ? Math.min(size, 3) : size;
            scope.renderComposable(
               new ListKeyFunction(items, 62), new ContentTypeFunction(53), ComposableHelpers.create(new ListItemContent(items, 3), 1563552659), visibleCount
            );
            // Expansion is read again, and "see more" appears only when the list is collapsed and
            // longer than three items.
            if (!MutableStates.A0Z(expanded) && items.size() > 3) {
               scope.bindComposable("see_more", "see_more", ComposableHelpers.create(new ThreeArgContent(expanded, this.second, this.text, 8), -2101435355));
            }
            break;
         }
         default: {
            Checks.checkParameterNotNull(value, 0);
            String label = this.text;
            // The default handles every kind above 13, as well as negative kinds, and builds a
            // text block from the label, style, layout and packed value.
            StyleSpec style = (StyleSpec)this.third;
            LayoutSpec layout = (LayoutSpec)this.first;
            // combines the packed value with the 0x7ff9 tag bits
            TextStyleSpec textStyle = TextStyleOps.withPackedValue(
               TextStyleOps.copyOf(TextStyleSpec.DEFAULT), ((PackedValue)this.second).bits | 0x7ff9000000000000L
            );
            HorizontalAnchor horizontalAnchor = HorizontalAnchor.TEXT_START;
            VerticalAnchor verticalAnchor = VerticalAnchor.TOP;
            TextLayoutDefaults defaults = TextLayoutDefaults.INSTANCE;
            return new TextBlock(null, textStyle, horizontalAnchor, null, verticalAnchor, layout, style, defaults, label, null, null, null, null, 0, 0, 0, false, false,
               false, false);
         }
      }

      // Branches that break rather than return end here with `Unit`.
      return Unit.INSTANCE;
   }
}
