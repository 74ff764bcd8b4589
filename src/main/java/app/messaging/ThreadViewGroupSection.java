/*
 * Renders one message list as a tree of child sections and reacts to the list's binding, rendering
 * and scrolling. render passes the props to buildChildren, which adds up to six children in order:
 * an optional background column, a header, a top loading row, the message rows, a loading
 * indicator and a footer. Row rendering and row comparison come back through resolveEvent, keyed
 * by the event ids that buildChildren puts on the list builder. dataBound, dataRendered and
 * viewportChanged share a SectionState of atomic holders made in createInitialState and carried
 * over by copyState. Every outgoing signal goes through an EventHandler6 taken from the
 * ThreadViewGroupSection in context.getScope(), and is skipped when the scope or handler is null.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataBoundRendered;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.core.util.Pair;
import kotlin.collections.EmptyList;

public final class ThreadViewGroupSection extends Component3 {
   /**
    * One shared LoadPolicy.INSTANCE is the default for every instance, so isEquivalentTo's equals
    * check on loadPolicy passes when neither side sets it.
    */
   public static final LoadPolicy defaultLoadPolicy = LoadPolicy.INSTANCE;
   /**
    * Reaches buildChildren as userSession, where RuntimeHelpers.isCompatible turns it into the 0
    * or 1 value that replyCount and mode are compared against. dataRendered and viewportChanged
    * require it to be non-null.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public FbUserSession session;
   /**
    * Added as a child only when the reply state does not allow replies, keyed by sectionId.
    * makeCopy replaces it with a shallow copy, and isEquivalentTo compares it through
    * ComponentEquality.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 10
   )
   @Prop(
      resType = ResType.NONE
   )
   public Component2 headerComponent;
   /**
    * When non-null it is always the last child that buildChildren adds, after any loading
    * indicator.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 10
   )
   @Prop(
      resType = ResType.NONE
   )
   public Component2 footerComponent;
   /**
    * render passes this as buildChildren's loadingComponent. It fills both the top loading row and
    * the indicator content, and when it is null a component built by ComponentBuilderFactories is
    * used instead.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 10
   )
   @Prop(
      resType = ResType.NONE
   )
   public Component2 emptyComponent;
   public EventHandler6 onFirstRowLaidOut;
   /**
    * Gets a ScrollEvent with the visible indexes on every viewportChanged call, with no condition
    * beyond the scope and handler being present.
    */
   public EventHandler6 onRowChanged;
   /**
    * Gets the BooleanHolder14 sent by dispatchLoadMore, which carries the new value of the
    * indicator-shown flag.
    */
   public EventHandler6 onItemVisible;
   /**
    * Gets StateUpdateEvents forwarded from resolveEvent case -1669298002, which is the rebind
    * event id that every row wrapper registers.
    */
   public EventHandler6 onStateChanged;
   /**
    * Fired at the end of every buildChildren call with the MessageList wrapped in a
    * MutableHolder2.
    */
   public EventHandler6 onDataBound;
   /**
    * Gets a DataRenderedEvent from each dataRendered call, holding the visible range and the
    * changes info.
    */
   public EventHandler6 onSectionsApplied;
   /**
    * Gets the LoadMoreEvent from requestLoadMore. This is the only outlet for the older and newer
    * load requests made in dataRendered and viewportChanged.
    */
   public EventHandler6 onLoadMore;
   /**
    * Gets a NewMessageEvent from viewportChanged when the first row is newer than the pinned row
    * and replies are not allowed.
    */
   public EventHandler6 onReadStateChanged;
   /**
    * Handed to every MessageRowComponent. resolveEvent fails its non-null check when a row is
    * built without it.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public BidiWrapper actionParams;
   /**
    * After a data change, dataRendered passes it the current message list through
    * onMessagesRendered, whether or not itemIndex is set.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MessageSender6 dependencyKey;
   /**
    * Decides through shouldLoadMore and shouldLoadNewer whether a load request goes out. When it
    * is null, dataRendered and viewportChanged never call requestLoadMore.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ThreadViewCore rowListener;
   /**
    * viewportChanged uses this MarkReadGate only when the first row is fully visible. When it is
    * null, all mark-read handling is skipped.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MarkReadGate prefetchPolicy;
   /**
    * Always cast to StreamFlags to read mode, messages, flags and threadKey, so any other
    * MessageList type fails with ClassCastException.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MessageList sectionModel;
   /**
    * buildChildren requires it to be non-null. Its session becomes the componentKey of the message
    * rows, and it is passed to each MessageRowComponent.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ThreadParams3 threadParams;
   /**
    * When it is null, resolveEvent gives every row a null ScrollBehavior. Otherwise it decides
    * each row's scroll mode, and it may invoke its callback or action while doing so.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ThreadHeaderRule threadHeaderRule;
   /**
    * When data changes, dataRendered rebuilds this filter's positionsByKey and moves its position
    * listeners, holding the filter's monitor while it does.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ThreadFilter3 itemIndex;
   /**
    * Becomes the header child's key. When it is null, the header keeps the builder's default key.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public String sectionId;
   /**
    * viewportChanged asks core.shouldLoadNewer only while this is true.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isLoading;
   /**
    * When true, it blocks every load request from dataRendered and viewportChanged.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isBound;
   /**
    * Passed to each MessageRowComponent as its last argument, shouldFillWidth.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isMessageSection;
   /**
    * When true, rows get EmptyList.INSTANCE instead of the full message list as their lazy
    * component list.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isThreadSection;
   /**
    * render passes this as showLoadingIndicator, which makes the pending-reply indicator possible.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isHighlighted;
   /**
    * render passes this as waitForReplies. It turns the pending indicator into the delayed
    * indicator and requires replies before the immediate pending indicator shows.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean isPinned;
   /**
    * Both the older-load window check and the newer-load check in viewportChanged run only while
    * this is true.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean showHeader = true;
   /**
    * Fed to StyleHelpers.createValue to build each row's style in resolveEvent.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean enablePrefetch = true;
   /**
    * isEnabled controls whether an all-rows-visible viewport skips the older-load window.
    * isResetEnabled controls whether leaving that state clears lastLoadedId.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public LoadPolicy loadPolicy = ThreadViewGroupSection.defaultLoadPolicy;
   /**
    * Size of the older-load window. A request goes out when lastVisibleIndex + 1 >= totalCount -
    * prefetchCount, so with 40 rows and 5 it fires once index 34 is visible (35 >= 35).
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public int prefetchCount = 5;
   /**
    * Upper bound on how many leading rows dataBound scans for an anchor. The default of 1 looks
    * only at row 0, and the bound is clamped to the list size.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public int visibleCount = 1;

   public ThreadViewGroupSection() {
      super("ThreadViewGroupSection");
   }

   /**
    * Returns the section tree for one render. Children are added in a fixed order and their
    * presence depends on the reply state, the stream mode, the list contents and the loading flag.
    * As side effects it may flip indicatorShown through dispatchLoadMore, marks render progress
    * and fires onDataBound. messageList, params and indicatorShown must be non-null, and
    * messageList must be a StreamFlags.
    */
   public static final SectionTree buildChildren(ComponentContext2 context, @Prop FbUserSession userSession, @Prop MessageList messageList, @Prop ThreadParams3 params,
         LifecycleOwner owner, Component2 loadingComponent, Component2 footer, Component2 header, String headerKey, SectionOptions options, boolean showLoadingIndicator, boolean waitForReplies,
         AtomicBoolean indicatorShown) {
      Component2 currentLoading = loadingComponent;
      // 0 or 1. replyCount and mode are compared with this number, so for example a compatible
      // session treats mode 1 like mode 0.
      int compatible = RuntimeHelpers.isCompatible(context, userSession) ? 1 : 0;
      Preconditions2.checkParameterIsNotNull(messageList, 2);
      Preconditions2.checkNotNull(params);
      Preconditions2.checkParameterIsNotNull(indicatorShown, 12);
      SectionTreeBuilder children = new SectionTreeBuilder();
      StreamFlags stream = (StreamFlags) messageList;
      int mode = stream.mode;
      MessageListState2 replyState = messageList.getReplyState();
      int replyCount = replyState.getReplyCount();
      List messages = stream.messages;
      boolean noMessages;
      // A null message list is treated the same as an empty one for every later check.
      if (messages != null) {
         noMessages = messages.isEmpty();
      } else {
         noMessages = true;
      }

      boolean replyAllowed = replyState.isReplyAllowed();
      // When replies are not allowed, an empty column with a fixed background always goes first,
      // ahead of the header.
      if (!replyAllowed) {
         ComponentBuilder builder = ComponentBuilderFactory2.newBuilder(context);
         ComponentBox style = StyleHelpers.withFlags(BackgroundBuilder.background(ComponentBox.EMPTY, 9221401712017801217L), 0);
         ArrayList items = CollectionFactory.newArrayList();
         builder.setComponent(new ColumnComponent(style, null, null, null, null, null, null, null, null, items, false));
         children.add(builder.build());
      }

      // The header needs the same no-replies condition as the column, so it is never shown while
      // replies are allowed.
      if (header != null && !replyAllowed) {
         ComponentBuilder builder = ComponentBuilderFactory2.newBuilder(context);
         builder.setComponent(header);
         if (headerKey != null) {
            builder.setKey(headerKey);
         }

         children.add(builder.build());
      }

      // Leaving this block early skips both the top loading row and the message rows, which
      // happens whenever there are no messages.
      addList: {
         // The top loading row is added only when replyCount equals the compatible value and
         // messages exist. For example, compatible 1, replyCount 1 and three messages give a
         // loading row followed by the list.
         if (replyCount == compatible) {
            if (noMessages) {
               break addList;
            }

            ComponentBuilder builder = ComponentBuilderFactory2.newBuilder(context);
            Component2 topLoading;
            // Fallback content: the factory is reset and its session component is used, and
            // checkNotNullValue fails if none was produced. The same fallback is built again for
            // the indicator further down.
            if (loadingComponent == null) {
               ComponentBuilderFactory3 factory = ComponentBuilderFactories.create(context);
               factory.reset();
               topLoading = factory.session;
               Preconditions2.checkNotNullValue(topLoading);
            } else {
               topLoading = currentLoading;
            }

            builder.setComponent(topLoading);
            children.add(builder.build());
         } else if (noMessages) {
            break addList;
         }

         // While the thread data is loading, the message rows are left out entirely, and only the
         // loading indicator below can show.
         if (!messageList.getThreadData().loading) {
            // Once rows are being added, a previously shown indicator is reported hidden.
            // dispatchLoadMore sets the flag to false and fires onItemVisible with false.
            if (indicatorShown.get()) {
               dispatchLoadMore(context, indicatorShown, false);
            }

            noMessages = false;
            ChildrenBuilderFactory list = new ChildrenBuilderFactory();
            if (messages == null) {
               throw CollectionFactory.illegalStateMessage("Required value was null.");
            }

            list.items = messages;
            // tag1 and tag2 carry event ids 1614108033 and -1726014645. resolveEvent handles them
            // as the row-sameness check on an ItemPair and the equality check on a Pair.
            list.key = ComponentUtils.keyOf(context, ThreadViewGroupSection.class, "ThreadViewGroupSection");
            list.tag1 = ComponentUtils.keyOfId(context, ThreadViewGroupSection.class, "ThreadViewGroupSection", 1614108033);
            list.tag2 = ComponentUtils.keyOfId(context, ThreadViewGroupSection.class, "ThreadViewGroupSection", -1726014645);
            list.componentKey = params.session;
            children.add(list);
         }
      }

      boolean emptyOrLoading;
      // True whenever the mode is 0 or the compatible value and the list is null or empty.
      // Otherwise it follows the loading flag, so mode 2 with ten rows and loading false gives
      // false.
      if (mode != compatible && mode != 0 || messages != null && !messages.isEmpty()) {
         emptyOrLoading = messageList.getThreadData().loading;
      } else {
         emptyOrLoading = true;
      }

      // Shown immediately only when the caller asks for it and a reply is pending. With
      // waitForReplies the reply state must also already have replies.
      boolean pendingIndicator = showLoadingIndicator && replyState.isReplyPending() && (!waitForReplies || replyState.hasReplies());
      boolean indicatorVisible = emptyOrLoading || pendingIndicator;
      boolean delayedIndicator;
      // With both flags on, a pending reply always produces the delayed wrapper, even when
      // pendingIndicator is false because there are no replies yet.
      if (waitForReplies && showLoadingIndicator) {
         delayedIndicator = replyState.isReplyPending();
      } else {
         delayedIndicator = false;
      }

      if (indicatorVisible || delayedIndicator) {
         // Only the false-to-true transition is reported here. The flag is set to compatible != 0,
         // so for an incompatible session it stays false and this repeats on each render while
         // loading.
         if (messageList.getThreadData().loading && !indicatorShown.get()) {
            dispatchLoadMore(context, indicatorShown, compatible != 0);
         }

         Component2 content;
         if (loadingComponent == null) {
            ComponentBuilderFactory3 factory = ComponentBuilderFactories.create(context);
            factory.reset();
            content = factory.session;
            Preconditions2.checkNotNullValue(content);
         } else {
            content = currentLoading;
         }

         ComponentBuilder builder = ComponentBuilderFactory2.newBuilder(context);
         // A delayed indicator wraps the content and shows it only after 500 ms
         if (delayedIndicator) {
            LoadingIndicatorProps indicator = new LoadingIndicatorProps();
            currentLoading = indicator;
            indicator.content = content;
            indicator.visible = indicatorVisible;
            indicator.delayMs = 500L;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else if (loadingComponent == null) {
            LoadingIndicatorProps indicator = new LoadingIndicatorProps();
            currentLoading = indicator;
            indicator.content = content;
            indicator.visible = compatible != 0;
            indicator.delayMs = 500L;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         // If a loadingComponent was supplied and no delay applies, currentLoading still holds
         // that component, so it is added unwrapped.
         builder.setComponent(currentLoading);
         children.add(builder.build());
      }

      if (footer != null) {
         ComponentBuilder builder = ComponentBuilderFactory2.newBuilder(context);
         builder.setComponent(footer);
         children.add(builder.build());
      }

      Integer stage;
      // Mode 2 marks RESET only when rows exist, so an empty mode-2 list marks nothing. Mode 0 or
      // the compatible value marks INITIAL, and every other mode marks RESET with the stream's
      // flags.
      if (mode == 2) {
         if (!noMessages) {
            stage = LazyMode.RESET;
            ComponentUtils.markProgress(context, stage, stream.flags, noMessages);
         }
      } else {
         if (mode == 0 || mode == compatible) {
            stage = LazyMode.INITIAL;
         } else {
            stage = LazyMode.RESET;
         }

         ComponentUtils.markProgress(context, stage, stream.flags, noMessages);
      }

      // onDataBound fires on every build, including empty and loading ones, so listeners cannot
      // assume rows exist.
      if (context.getScope() != null) {
         EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onDataBound;
         if (handler != null) {
            MutableHolder2 event = new MutableHolder2(0);
            event.value = messageList;
            handler.handle(event);
         }
      }

      return children.tree;
   }

   /**
    * Has no deduplication of its own. Callers keep requests from repeating by checking
    * lastLoadedId and the prefetch window first.
    */
   public static final void requestLoadMore(ComponentContext2 context, MessageList messageList) {
      if (context.getScope() != null) {
         EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onLoadMore;
         if (handler != null) {
            LoadMoreEvent event = new LoadMoreEvent(0);
            event.messageList = messageList;
            handler.handle(event);
         }
      }
   }

   /**
    * The flag is updated before the handler lookup, so it changes even when there is no scope or
    * onItemVisible handler.
    */
   public static void dispatchLoadMore(ComponentContext2 context, AtomicBoolean indicatorShown, boolean visible) {
      indicatorShown.set(visible);
      if (context.getScope() != null) {
         EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onItemVisible;
         if (handler != null) {
            Boolean value = visible;
            BooleanHolder14 event = new BooleanHolder14(0);
            event.value = value;
            handler.handle(event);
         }
      }
   }

   /**
    * Nothing is logged when the stream has no threadKey. Every event is sent with the same
    * defaults for the cache, prefetch, surface and index fields.
    */
   public static final void logRenderProgress(MessageList messageList, Integer stage) {
      ThreadKey threadKey = ((StreamFlags) messageList).threadKey;
      if (threadKey != null) {
         int keyType = CoroutineUtils.keyTypeCode(threadKey);
         MessageListRenderProgress event = new MessageListRenderProgress(keyType);
         event.stage = stage;
         event.hasCachedData = false;
         event.isPrefetch = false;
         event.surface = "UNKNOWN";
         event.itemCount = 0;
         event.visibleItemCount = 0;
         event.firstIndex = 0;
         event.lastIndex = 0;
         String eventName;
         // Stage 0 maps to the changeset-applied event, 1 to completed and 2 to first-row-bound.
         // Any other value is logged as first_row_laid_out.
         switch (stage.intValue()) {
            case 0:
               eventName = "message_list_sections_changeset_applied";
               break;
            case 1:
               eventName = "message_list_sections_changeset_completed";
               break;
            case 2:
               eventName = "message_list_first_row_bound";
               break;
            default:
               eventName = "message_list_first_row_laid_out";
         }

         event.eventName = eventName;
         event.extras = "";
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         AnalyticsLogger4.log(null, event);
      }
   }

   /**
    * Maps props onto buildChildren's parameters by position: emptyComponent as loadingComponent,
    * sectionId as headerKey, isHighlighted as showLoadingIndicator and isPinned as waitForReplies.
    * The state's visibleFlag serves as the indicatorShown holder, while owner and options are
    * null.
    */
   @Override
   public SectionTree render(ComponentContext2 context) {
      SectionState state = (SectionState) super.stateContainer;
      return buildChildren(context, this.session, this.sectionModel, this.threadParams, null, this.emptyComponent, this.footerComponent, this.headerComponent, this.sectionId, null, this.isHighlighted, this.isPinned, state.visibleFlag);
   }

   /**
    * Dispatches on the event ids registered in buildChildren and on each row. The two comparison
    * cases produce a boolean result, the row case returns a BoundWrapper, and every other id,
    * including the rebind id, returns null.
    */
   @Override
   public Object resolveEvent(EventHandler6 handler, Object eventState) {
      boolean result;
      switch (handler.eventType) {
         // Equality of the two values. It is false when either is null, even when both are.
         case -1726014645: {
            Pair pair = (Pair) eventState;
            Object first = pair.first;
            Object second = pair.second;
            result = first != null && second != null ? first.equals(second) : false;
            break;
         }
         // Re-wraps the rebind event's type and timestamp for the scope's onStateChanged. It
         // always returns null, whether or not a handler got the event.
         case -1669298002: {
            StateUpdateEvent event = (StateUpdateEvent) eventState;
            ComponentContext2 context = (ComponentContext2) handler.dispatch.context;
            Integer type = event.type;
            long timestamp = event.timestamp;
            Preconditions2.checkParameterIsNotNull(context, 0);
            Preconditions2.checkParameterIsNotNull(type, 1);
            if (context.getScope() != null) {
               EventHandler6 target = ((ThreadViewGroupSection) context.getScope()).onStateChanged;
               if (target != null) {
                  StateUpdateEvent forwarded = new StateUpdateEvent(0);
                  forwarded.type = type;
                  forwarded.timestamp = timestamp;
                  target.handle(forwarded);
                  return null;
               }
            }

            return null;
         }
         default:
            return null;
         // Builds the wrapper for the row at keyIndexPair.index. It reads every prop from the
         // dispatching section, not from this instance.
         case 239257522: {
            KeyIndexPair keyIndexPair = (KeyIndexPair) eventState;
            EventDispatch dispatch = handler.dispatch;
            Component2 component = dispatch.component;
            ComponentContext2 context = (ComponentContext2) dispatch.context;
            int index = keyIndexPair.index;
            ComponentContextRef item = (ComponentContextRef) keyIndexPair.key;
            ThreadViewGroupSection section = (ThreadViewGroupSection) component;
            MessageList messageList = section.sectionModel;
            BidiWrapper action = section.actionParams;
            ThreadParams3 params = section.threadParams;
            boolean usesFrameLayout = section.enablePrefetch;
            boolean shouldFillWidth = section.isMessageSection;
            boolean threadSection = section.isThreadSection;
            ThreadHeaderRule header = section.threadHeaderRule;
            Preconditions2.checkParameterIsNotNull(context, 0);
            Preconditions2.checkParameterIsNotNull(messageList, 1);
            Preconditions2.checkParameterIsNotNull(action, 2);
            Preconditions2.checkParameterIsNotNull(params, 3);
            Preconditions2.checkParameterIsNotNull(item, 9);
            MessageThreadInfo info = ((FilterItemInput) item).info;
            ScrollBehavior behavior;
            // Every exit from this block happens after behavior was set to null, so those rows get
            // no scroll behavior. Only the paths that reach the end of the header branch create a
            // ScrollBehavior.
            resolveBehavior: {
               if (header != null) {
                  Preconditions2.checkParameterIsNotNull(info, 0);
                  boolean isHorizontal = info instanceof HiddenListItem;
                  boolean isLayoutDefinition = info instanceof DividerItem;
                  boolean isMarginBoxComponent;
                  if (info instanceof ContentSubtype) {
                     isMarginBoxComponent = BidiAwareBoxComponent.supports((ContentSubtype) info);
                  } else {
                     isMarginBoxComponent = false;
                  }

                  Integer mode;
                  // Divider rows always get DEFAULT, without any thread-key checks.
                  if (isLayoutDefinition) {
                     mode = LazyMode.DEFAULT;
                  } else {
                     ThreadKey threadKey = header.threadKey;
                     boolean sideChat = threadKey.isMetaAiSideChat();
                     behavior = null;
                     // For a side-chat key with the rule enabled, a row is marked UPDATED, and its
                     // id sent to the callback, when its id equals the resolved selection. A
                     // textual sticker also qualifies while nothing is selected yet. All other
                     // rows get no behavior.
                     if (sideChat && header.isEnabled) {
                        Object selectedId = header.resolver.invoke(threadKey);
                        if ((!MessageUtil.isSticker(info) || !MessageUtil.isTextual(info) || selectedId != null) && !Preconditions2.areEqual(info.getId(), selectedId)) {
                           break resolveBehavior;
                        }

                        header.callback.invoke(info.getId());
                        mode = LazyMode.UPDATED;
                     } else if (!threadKey.isAiOrMetaAi() || !isHorizontal && !isMarginBoxComponent || !MessageUtil.isTextual(info)) {
                        if (!header.flag || !info.isArchived() || !isHorizontal && !isMarginBoxComponent || !header.isEnabled) {
                           // Otherwise only enabled, horizontal rows with a business-agent key go
                           // on. Archived ones get RESET when preferVertical is set, and
                           // non-archived ones run header.action when it is not, without any
                           // behavior.
                           if (!threadKey.isBizAiAgentOrLegacy() || !header.isEnabled || !isHorizontal) {
                              break resolveBehavior;
                           }

                           boolean preferVertical = MessagingHelpers2.isOneOr(RuntimeHelpers.toBoolean(header.resolver2) ? 1 : 0, false);
                           if (!info.isArchived()) {
                              if (!preferVertical) {
                                 header.action.invoke();
                              }

                              break resolveBehavior;
                           }

                           if (!preferVertical) {
                              break resolveBehavior;
                           }
                        }

                        mode = LazyMode.RESET;
                     } else if (!header.isEnabled) {
                        mode = LazyMode.INITIAL;
                     } else if (MessageUtil.isXma(info)) {
                        mode = LazyMode.SPECIAL;
                     } else {
                        mode = LazyMode.UPDATED;
                     }
                  }

                  behavior = new ScrollBehavior(mode);
               } else {
                  behavior = null;
               }
            }

            List lazyComponents;
            // Thread sections give rows an empty list. Other sections give the full list and fail
            // if it is null.
            if (threadSection) {
               lazyComponents = EmptyList.INSTANCE;
            } else {
               lazyComponents = ((StreamFlags) messageList).messages;
               if (lazyComponents == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }
            }

            WrapperBuilder builder = new WrapperBuilder(0);
            ComponentBox style = StyleHelpers.hideAriaIfTrue(StyleHelpers.createValue(ComponentBox.EMPTY, usesFrameLayout), behavior);
            builder.component = new MessageRowComponent(style, context, action, item, params, lazyComponents, index, shouldFillWidth);
            // The rebind event carries id -1669298002, which resolveEvent routes to the case that
            // forwards to onStateChanged.
            builder.rebindKey = ComponentUtils.createEvent(EventKind.REBIND, context, ThreadViewGroupSection.class, "ThreadViewGroupSection", null, -1669298002);
            return new BoundWrapper(builder);
         }
         // Treats two rows as the same when their ids match, or their non-null snippets match, and
         // their unread counts are equal. Their policies must also be equal, or the next policy
         // POST_PROCESSED_UNCHANGED, or the next row a Filter2 that includes the previous row.
         case 1614108033: {
            ItemPair pair = (ItemPair) eventState;
            ComponentContextRef previous = (ComponentContextRef) pair.previousItem;
            ComponentContextRef next = (ComponentContextRef) pair.nextItem;
            result = false;
            // A null on either side leaves the result false. For example, ids "a" and "b" with
            // equal snippets and equal unread counts but different policies stay false unless one
            // of the policy exceptions applies.
            if (previous != null && next != null) {
               MessageThreadInfo previousInfo = ((FilterItemInput) previous).info;
               MessageThreadInfo nextInfo = ((FilterItemInput) next).info;
               if (!Preconditions2.areEqual(previousInfo.getId(), nextInfo.getId())) {
                  String snippet = previousInfo.getSnippet();
                  if (snippet == null) {
                     break;
                  }

                  String nextSnippet = nextInfo.getSnippet();
                  if (nextSnippet == null || !nextSnippet.equals(snippet)) {
                     break;
                  }
               }

               if (previousInfo.getUnreadCount() == nextInfo.getUnreadCount()) {
                  ItemChangeType previousPolicy = previousInfo.getPolicy();
                  ItemChangeType nextPolicy = nextInfo.getPolicy();
                  if (previousPolicy != nextPolicy && nextPolicy != ItemChangeType.POST_PROCESSED_UNCHANGED
                        && (!(nextInfo instanceof Filter2) || !((Filter2) nextInfo).include(previousInfo))) {
                     break;
                  }

                  result = true;
               }
            }

            break;
         }
      }

      return result;
   }

   /**
    * Copies holder references, not their contents, so the old and new state share the same
    * atomics, and later set calls through either are seen by both.
    */
   @Override
   public void copyState(StateContainer fromState, StateContainer toState) {
      SectionState from = (SectionState) fromState;
      SectionState to = (SectionState) toState;
      to.highlightRef = from.highlightRef;
      to.visibleFlag = from.visibleFlag;
      to.lastItemRef = from.lastItemRef;
      to.pinnedRef = from.pinnedRef;
      to.highlightFlag = from.highlightFlag;
      to.anchorFlag = from.anchorFlag;
   }

   /**
    * Runs after rows are rendered. It logs progress for mode 2, may request older messages when
    * the list is mounted, logs the bound-rendered event and notifies onSectionsApplied. After a
    * data change it also rebuilds the filter's key index and informs the sender. highlightRef here
    * acts as the id of the last first-row load request, and highlightFlag as viewportChanged's
    * all-rows-visible flag.
    */
   @Override
   public void dataRendered(ChangesInfo changesInfo, ComponentContext2 context, int firstVisibleIndex, int lastVisibleIndex, int lastFullyVisibleIndex, long timestamp, boolean isDataChanged, boolean isMounted) {
      SectionState state = (SectionState) super.stateContainer;
      FbUserSession userSession = this.session;
      MessageList messageList = this.sectionModel;
      ThreadViewCore core = this.rowListener;
      boolean header = this.showHeader;
      int prefetch = this.prefetchCount;
      boolean bound = this.isBound;
      LoadPolicy policy = this.loadPolicy;
      ThreadFilter3 filter = this.itemIndex;
      MessageSender6 sender = this.dependencyKey;
      AtomicReference lastLoadedId = state.highlightRef;
      AtomicBoolean atEnd = state.highlightFlag;
      Preconditions2.checkParameterIsNotNull(context, 0);
      Preconditions2.checkParameterIsNotNull(changesInfo, 6);
      Preconditions2.checkParameterIsNotNull(userSession, 8);
      Preconditions2.checkParameterIsNotNull(messageList, 9);
      Preconditions2.checkParameterIsNotNull(policy, 14);
      Preconditions2.checkParameterIsNotNull(lastLoadedId, 17);
      Preconditions2.checkParameterIsNotNull(atEnd, 18);
      StreamFlags stream = (StreamFlags) messageList;
      int mode = stream.mode;
      // Mode 2 always logs INITIAL, and also logs UPDATED when rows exist and the reported first
      // visible index is not negative.
      if (mode == 2) {
         logRenderProgress(messageList, LazyMode.INITIAL);
         List messages = stream.messages;
         if (messages != null && !messages.isEmpty() && firstVisibleIndex >= 0) {
            logRenderProgress(messageList, LazyMode.UPDATED);
         }
      }

      // Only a mounted list whose first row has a non-null id reaches the load check. Any mode
      // other than 2 clears lastLoadedId, so the next mode-2 pass can request again.
      if (isMounted) {
         List messages = stream.messages;
         if (messages != null) {
            ComponentContextRef first = (ComponentContextRef) ListHelpers.firstOrNull(messages);
            if (first != null) {
               MessageThreadInfo info = ((FilterItemInput) first).info;
               if (info != null) {
                  String id = info.getId();
                  if (id != null) {
                     if (mode != 2) {
                        lastLoadedId.set(null);
                     } else if (core != null && !bound && !messageList.getThreadData().loading) {
                        MessageListState2 replyState = messageList.getReplyState();
                        // A request needs a pending reply, all rows fully visible, a first-row id
                        // not yet requested, an enabled policy and core's approval. Storing the id
                        // means the same first row triggers only one request until lastLoadedId is
                        // cleared.
                        if (replyState.isReplyPending() && atEnd.get() && !Preconditions2.areEqual(lastLoadedId.get(), id) && policy.isEnabled()) {
                           boolean loadMore = core.shouldLoadMore(replyState);
                           messages.size();
                           if (loadMore) {
                              lastLoadedId.set(id);
                              requestLoadMore(context, messageList);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      ThreadKey threadKey = stream.threadKey;
      if (threadKey != null) {
         int hashCode = threadKey.hashCode();
         List messages = stream.messages;
         if (messages != null) {
            messages.size();
            ArrayList xmaMessages = CollectionFactory.newArrayList();
            for (Object message : messages) {
               if (((FilterItemInput) (ComponentContextRef) message).info.getRenderType() == MessageRenderType.XMA_MESSAGE) {
                  xmaMessages.add(message);
               }
            }

            xmaMessages.size();
         }

         // Logged once per render for any stream with a threadKey, using the key's hash code.
         AnalyticsLogger4.log(null, new MessageListOnDataBoundRendered(hashCode));
      }

      // Fired on every render, whether or not the data changed.
      if (context.getScope() != null) {
         EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onSectionsApplied;
         if (handler != null) {
            DataRenderedEvent event = new DataRenderedEvent(0);
            event.messageList = messageList;
            event.isDataChanged = isDataChanged;
            event.firstVisibleIndex = firstVisibleIndex;
            event.lastVisibleIndex = lastVisibleIndex;
            event.changesInfo = changesInfo;
            handler.handle(event);
         }
      }

      if (isDataChanged) {
         if (filter != null) {
            List messages = stream.messages;
            // The filter's monitor is held for the whole rebuild and listener pass, so
            // positionsByKey and listener positions are updated together.
            synchronized (filter) {
               // With a null or empty list, the previous positionsByKey and listener positions are
               // left in place.
               if (messages != null && !messages.isEmpty()) {
                  // Map every key a row can be looked up by to the row's position
                  AbstractMap positions = MapFactory.newHashMap();
                  Iterator iterator = messages.iterator();
                  int position = 0;
                  while (iterator.hasNext()) {
                     int nextPosition = position + 1;
                     ComponentContextRef item = (ComponentContextRef) iterator.next();
                     Function1 keyResolver = filter.messageKeyResolver;
                     MessageThreadInfo info = ((FilterItemInput) item).info;
                     // One row can index several keys: its own resolved key, a supported quoted
                     // attachment's key and each grouped item's key, all at the same position.
                     CollectionFactory.putIndex(keyResolver.invoke(info), positions, position);
                     QuotedMessageExtension quoted = (QuotedMessageExtension) info.getExtension(QuotedMessageKey.INSTANCE);
                     if (quoted != null) {
                        MessageThreadInfo quotedInfo = quoted.message;
                        // Quoted messages add a key only for AttachmentMessage rows with a
                        // supported attachment type whose resolved key is non-null.
                        if (quotedInfo != null && quotedInfo instanceof AttachmentMessage && AttachmentTypes.isSupported(((AttachmentMessage) quotedInfo).attachmentType)) {
                           String key = (String) filter.quotedKeyResolver.invoke(quotedInfo);
                           if (key != null) {
                              CollectionFactory.putIndex(key, positions, position);
                           }
                        }
                     }

                     GroupedItemsExtension grouped = (GroupedItemsExtension) info.getExtension(GroupedItemsKey.INSTANCE);
                     if (grouped != null) {
                        ImmutableList groupedItems = grouped.items;
                        if (groupedItems != null) {
                           Iterator groupedIterator = CoroutineUtils.iteratorOf(groupedItems);
                           while (groupedIterator.hasNext()) {
                              Object groupedItem = groupedIterator.next();
                              Function1 itemResolver = filter.itemKeyResolver;
                              Preconditions2.checkExpressionNotNull(groupedItem);
                              CollectionFactory.putIndex(itemResolver.invoke(groupedItem), positions, position);
                           }
                        }
                     }

                     position = nextPosition;
                  }

                  // Replaces the whole map with an immutable copy, so rows that disappeared lose
                  // their keys.
                  filter.positionsByKey = ImmutableMap.copyOf(positions);
                  ListenerMultimap listeners = filter.listeners;
                  // Only listeners whose key is still present and whose stored position changed
                  // are updated. A listener at 3 whose key is now at 5 is set to 5 and its view
                  // gets the update, when one is created.
                  Iterator keyIterator = listeners.keySet().iterator();
                  while (keyIterator.hasNext()) {
                     String key = CollectionFactory.nextString(keyIterator);
                     Number storedPosition = (Integer) positions.get(key);
                     if (storedPosition != null) {
                        int intValue = storedPosition.intValue();
                        for (PositionListener positionListener : (Set<PositionListener>) listeners.getAll(key)) {
                           if (intValue != positionListener.position) {
                              positionListener.position = intValue;
                              PositionUpdate update = ThreadFilter3.createPositionUpdate(filter.host.getConfig(), filter, intValue);
                              if (update != null) {
                                 PositionUpdater.apply(positionListener.target.view, update);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         if (sender != null) {
            sender.onMessagesRendered(stream.messages);
         }
      }

      List messages = stream.messages;
      int size;
      if (messages != null) {
         size = messages.size();
         if (size != 0) {
            return;
         }
      } else {
         size = 0;
      }

      if (core != null && header && !bound && lastVisibleIndex + 1 >= size - prefetch) {
         MessageListState2 replyState = messageList.getReplyState();
         if (replyState.isReplyPending() && core.shouldLoadMore(replyState)) {
            requestLoadMore(context, messageList);
         }
      }
   }

   /**
    * Every holder starts empty: references are null and flags are false. These are the holders
    * that copyState later shares between state containers.
    */
   @Override
   public void createInitialState(ComponentContext2 context) {
      SectionState state = (SectionState) super.stateContainer;
      AtomicReference lastItemRef = new AtomicReference<>();
      AtomicBoolean anchorFlag = new AtomicBoolean();
      AtomicReference pinnedRef = new AtomicReference<>();
      AtomicBoolean visibleFlag = new AtomicBoolean(false);
      AtomicReference highlightRef = new AtomicReference<>();
      AtomicBoolean highlightFlag = new AtomicBoolean(false);
      state.anchorFlag = anchorFlag;
      state.lastItemRef = lastItemRef;
      state.pinnedRef = pinnedRef;
      state.visibleFlag = visibleFlag;
      state.highlightRef = highlightRef;
      state.highlightFlag = highlightFlag;
   }

   /**
    * Runs when data is bound. It logs progress for mode 2, looks for an anchor row among the first
    * visibleCount rows and triggers a state update while the anchor flag is raised.
    */
   @Override
   public void dataBound(ComponentContext2 context) {
      SectionState state = (SectionState) super.stateContainer;
      MessageList messageList = this.sectionModel;
      int count = this.visibleCount;
      AtomicBoolean anchorFlag = state.anchorFlag;
      AtomicReference lastItemRef = state.lastItemRef;
      Preconditions2.checkParameterIsNotNull(context, 0);
      Preconditions2.checkParameterIsNotNull(messageList, 1);
      Preconditions2.checkParameterIsNotNull(anchorFlag, 4);
      Preconditions2.checkParameterIsNotNull(lastItemRef, 5);
      StreamFlags stream = (StreamFlags) messageList;
      if (stream.mode == 2) {
         // For mode 2 it logs DEFAULT, and then RESET when the list has rows.
         logRenderProgress(messageList, LazyMode.DEFAULT);
         List messages = stream.messages;
         if (messages != null && !messages.isEmpty()) {
            logRenderProgress(messageList, LazyMode.RESET);
         }
      }

      if (context.getScope() != null) {
         context.getScope();
      }

      List messages = stream.messages;
      if (messages != null) {
         int size = messages.size();
         // The scan is capped at the list size. With visibleCount 3 and a two-row list, only rows
         // 0 and 1 are checked.
         if (count >= size) {
            count = size;
         }

         // Look for the first anchor row, stopping at the previously anchored one
         for (int i = 0; i < count; i++) {
            ComponentContextRef item = (ComponentContextRef) messages.get(i);
            ComponentContextRef lastItem = (ComponentContextRef) lastItemRef.get();
            // The scan stops at the previously anchored row, matched by a non-empty id or an equal
            // non-null snippet, so rows from it onward are never picked. getId must not return
            // null here.
            if (lastItem != null) {
               MessageThreadInfo info = ((FilterItemInput) item).info;
               MessageThreadInfo lastInfo = ((FilterItemInput) lastItem).info;
               String id = info.getId();
               if (id.length() > 0 && id.equals(lastInfo.getId())) {
                  break;
               }

               String snippet = info.getSnippet();
               if (snippet != null && snippet.equals(lastInfo.getSnippet())) {
                  break;
               }
            }

            MessageThreadInfo info = ((FilterItemInput) item).info;
            // The first archived anchor candidate becomes lastItemRef and raises anchorFlag. Only
            // viewportChanged lowers the flag again.
            if (AnchorHelpers.isAnchorCandidate(info) && info.isArchived()) {
               lastItemRef.set(item);
               anchorFlag.set(true);
               break;
            }
         }
      }

      // The update is issued on every bind while the flag stays set, including a flag raised by an
      // earlier bind.
      if (anchorFlag.get()) {
         ComponentUtils.updateState(context, 0);
      }
   }

   /**
    * Runs on every scroll or layout change. It records whether all rows fit, decides on older or
    * newer load requests, handles mark-read for a fully visible first row, pins the newest
    * first-visible row and sends scroll and new-message events.
    */
   @Override
   public void viewportChanged(ComponentContext2 context, int firstVisibleIndex, int lastVisibleIndex, int totalCount, int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
      SectionState state = (SectionState) super.stateContainer;
      FbUserSession userSession = this.session;
      MessageList messageList = this.sectionModel;
      ThreadViewCore core = this.rowListener;
      int prefetch = this.prefetchCount;
      boolean bound = this.isBound;
      boolean header = this.showHeader;
      LoadPolicy policy = this.loadPolicy;
      MarkReadGate gate = this.prefetchPolicy;
      boolean loading = this.isLoading;
      AtomicBoolean anchorFlag = state.anchorFlag;
      AtomicReference pinnedRef = state.pinnedRef;
      AtomicBoolean atEnd = state.highlightFlag;
      AtomicReference lastLoadedId = state.highlightRef;
      Preconditions2.checkParameterIsNotNull(context, 0);
      Preconditions2.checkParameterIsNotNull(userSession, 6);
      Preconditions2.checkParameterIsNotNull(messageList, 7);
      Preconditions2.checkParameterIsNotNull(policy, 13);
      Preconditions2.checkParameterIsNotNull(anchorFlag, 17);
      Preconditions2.checkParameterIsNotNull(pinnedRef, 18);
      Preconditions2.checkParameterIsNotNull(atEnd, 19);
      Preconditions2.checkParameterIsNotNull(lastLoadedId, 20);
      boolean fullyAtEnd;
      // True only for a non-empty list where row 0 and the last row are both fully visible. With 4
      // rows, first 0 and last fully visible 3 it is true, and with last 2 it is false.
      if (totalCount > 0 && firstFullyVisibleIndex == 0) {
         fullyAtEnd = true;
         if (lastFullyVisibleIndex + 1 < totalCount) {
            fullyAtEnd = false;
         }
      } else {
         fullyAtEnd = false;
      }

      atEnd.set(fullyAtEnd);
      // When not all rows fit, or the policy is disabled, flow goes to the older-load window
      // check. When all rows fit and the policy is enabled, that check is skipped and only the
      // newer-load check runs. A null core, a bound section or a false showHeader ends the load
      // logic at once.
      done: {
         loadNewer: {
            checkFlags: {
               checkOlder: {
                  if (totalCount > 0) {
                     if (!fullyAtEnd) {
                        // Leaving the all-visible state clears lastLoadedId when the policy allows
                        // a reset, so dataRendered may request for the same first row again.
                        if (lastLoadedId.get() != null && policy.isResetEnabled()) {
                           lastLoadedId.set(null);
                        }

                        break checkOlder;
                     }
                  } else if (!fullyAtEnd) {
                     break checkOlder;
                  }

                  if (policy.isEnabled()) {
                     if (core != null) {
                        break checkFlags;
                     }

                     break done;
                  }
               }

               if (core == null) {
                  break done;
               }

               if (header) {
                  if (!bound) {
                     // The same prefetch-window rule as prefetchCount. A request also needs a
                     // pending reply and core's approval.
                     if (lastVisibleIndex + 1 >= totalCount - prefetch) {
                        MessageListState2 replyState = messageList.getReplyState();
                        if (replyState.isReplyPending() && core.shouldLoadMore(replyState)) {
                           requestLoadMore(context, messageList);
                        }
                     }

                     break loadNewer;
                  }

                  break done;
               }
            }

            if (bound || !header) {
               break done;
            }
         }

         // Runs only when the first visible index is 5 or lower. core is non-null on every path
         // that reaches here.
         if (firstVisibleIndex - 5 <= 0) {
            MessageListState2 replyState = messageList.getReplyState();
            if (replyState.isReplyAllowed() && loading && core.shouldLoadNewer(replyState)) {
               requestLoadMore(context, messageList);
            }
         }
      }

      List messages = ((StreamFlags) messageList).messages;
      ComponentContextRef first;
      if (messages != null && messages.size() > 0) {
         first = (ComponentContextRef) messages.get(0);
      } else {
         first = null;
      }

      // A fully visible row 0 clears the anchor, as does scrolling past index 7. Positions 1 to 7
      // leave it unchanged.
      if (firstFullyVisibleIndex == 0) {
         anchorFlag.set(false);
         if (first != null && gate != null) {
            MessageThreadInfo info = ((FilterItemInput) first).info;
            ReadReceiptState readState = messageList.getReadReceiptState();
            boolean latestRead = RuntimeHelpers.isCompatible(info, readState);
            boolean active = readState.isActive;
            boolean broadcast = true;
            if (active) {
               gate.latestVisible.set(latestRead);
            }

            String id = info.getId();
            boolean changed;
            // A change counts only when the first row's id differs from the gate's lastReadId and
            // the read state is active. A hidden gate stores the id as pending instead of
            // broadcasting.
            if (!Preconditions2.areEqual(id, gate.lastReadId.get())) {
               changed = active;
            } else {
               changed = false;
            }

            boolean hidden = gate.isHidden.get();
            if (changed) {
               if (hidden) {
                  gate.pendingReadId.set(id);
                  broadcast = false;
               }
            } else {
               broadcast = false;
            }

            int generation = gate.renderGeneration.get();
            // getAndSet means each non-zero render generation is annotated at most once. For
            // example, active, a new id and a visible gate give WILL_BROADCAST, while the same id
            // gives DEDUPED.
            if (generation != 0 && active && gate.lastLoggedGeneration.getAndSet(generation) != generation) {
               String outcome = broadcast ? "WILL_BROADCAST" : !changed ? "DEDUPED" : "DEFERRED_NOT_VISIBLE";
               gate.readStateTracker.ensureInitialized();
               gate.logger.annotate("mark_read_render_gate", outcome);
            }

            if (broadcast) {
               gate.readStateTracker.ensureInitialized();
               MarkReadGate.broadcastMarkRead(gate.scope, gate, info.getId());
            }
         }
      } else if (firstVisibleIndex > 7) {
         anchorFlag.set(false);
      }

      // The pin moves only to a strictly newer row. A pinned timestamp of 100 is replaced by a
      // first-visible row at 150 but not by one at 100.
      ComponentContextRef latest = (ComponentContextRef) pinnedRef.get();
      if (messages != null && messages.size() > firstVisibleIndex) {
         ComponentContextRef candidate = (ComponentContextRef) messages.get(firstVisibleIndex);
         if (candidate != null && (latest == null || ((FilterItemInput) candidate).info.getTimestamp() > ((FilterItemInput) latest).info.getTimestamp())) {
            pinnedRef.getAndSet(candidate);
            EventHandler6 handler;
            if (context.getScope() == null) {
               handler = null;
            } else {
               handler = ((ThreadViewGroupSection) context.getScope()).onFirstRowLaidOut;
            }

            // onFirstRowLaidOut is told only when the newly pinned row is at index 0. A newer row
            // pinned lower down updates the pin silently.
            if (firstVisibleIndex == 0 && handler != null) {
               MessageThreadInfo info = ((FilterItemInput) candidate).info;
               FirstVisibleMessageEvent event = new FirstVisibleMessageEvent(0);
               event.message = info;
               handler.handle(event);
            }

            latest = candidate;
         }
      }

      if (context.getScope() != null) {
         EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onRowChanged;
         if (handler != null) {
            ScrollEvent event = new ScrollEvent(0);
            event.firstVisibleIndex = firstVisibleIndex;
            event.lastVisibleIndex = lastVisibleIndex;
            event.firstFullyVisibleIndex = firstFullyVisibleIndex;
            handler.handle(event);
         }
      }

      // When row 0 was just pinned, latest is first, so its timestamp is not greater and no event
      // fires. Pending and archived first rows never fire it either.
      if (latest != null && first != null && !messageList.getReplyState().isReplyAllowed()) {
         MessageThreadInfo info = ((FilterItemInput) first).info;
         if (!(info instanceof PendingMessage) && !info.isArchived() && info.getTimestamp() > ((FilterItemInput) latest).info.getTimestamp() && context.getScope() != null) {
            EventHandler6 handler = ((ThreadViewGroupSection) context.getScope()).onReadStateChanged;
            if (handler != null) {
               NewMessageEvent event = new NewMessageEvent(0);
               event.message = info;
               handler.handle(event);
            }
         }
      }
   }

   @Override
   public StateContainer createStateContainer() {
      // The holders stay unset until createInitialState fills them.
      return new SectionState(0);
   }

   /**
    * The copy gets its own shallow copies of the header, footer and empty components. Without a
    * deep copy it also gets a new SectionState, so it no longer shares this instance's holders.
    */
   @Override
   public Component3 makeCopy(boolean sectionsDeepCopy) {
      ThreadViewGroupSection section = (ThreadViewGroupSection) super.makeCopy(sectionsDeepCopy);
      Component2 header = section.headerComponent;
      section.headerComponent = header != null ? header.makeShallowCopy() : null;
      Component2 footer = section.footerComponent;
      section.footerComponent = footer != null ? footer.makeShallowCopy() : null;
      Component2 empty = section.emptyComponent;
      section.emptyComponent = empty != null ? empty.makeShallowCopy() : null;
      if (!sectionsDeepCopy) {
         section.stateContainer = new SectionState(0);
      }

      return section;
   }

   @Override
   public boolean isEquivalentTo(Component3 other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ThreadViewGroupSection section = (ThreadViewGroupSection) other;
         if (this.showHeader != section.showHeader) {
            return false;
         } else {
            MarkReadGate gate = this.prefetchPolicy;
            MarkReadGate otherGate = section.prefetchPolicy;
            if (gate != null) {
               if (!gate.equals(otherGate)) {
                  return false;
               }
            } else if (otherGate != null) {
               return false;
            }

            // enablePrefetch affects only the row style, but a difference still makes the sections
            // non-equivalent.
            if (this.enablePrefetch != section.enablePrefetch) {
               return false;
            } else {
               LoadPolicy policy = this.loadPolicy;
               LoadPolicy otherPolicy = section.loadPolicy;
               if (policy != null) {
                  if (!policy.equals(otherPolicy)) {
                     return false;
                  }
               } else if (otherPolicy != null) {
                  return false;
               }

               FbUserSession userSession = this.session;
               FbUserSession otherSession = section.session;
               if (userSession != null) {
                  if (!userSession.equals(otherSession)) {
                     return false;
                  }
               } else if (otherSession != null) {
                  return false;
               }

               Component2 header = this.headerComponent;
               Component2 otherHeader = section.headerComponent;
               if (header != null) {
                  if (!ComponentEquality.isEquivalent(header, otherHeader)) {
                     return false;
                  }
               } else if (otherHeader != null) {
                  return false;
               }

               String id = this.sectionId;
               String otherId = section.sectionId;
               if (id != null) {
                  if (!id.equals(otherId)) {
                     return false;
                  }
               } else if (otherId != null) {
                  return false;
               }

               if (this.isLoading != section.isLoading) {
                  return false;
               } else {
                  ThreadFilter3 filter = this.itemIndex;
                  ThreadFilter3 otherFilter = section.itemIndex;
                  if (filter != null) {
                     if (!filter.equals(otherFilter)) {
                        return false;
                     }
                  } else if (otherFilter != null) {
                     return false;
                  }

                  Component2 component = this.footerComponent;
                  Component2 otherComponent = section.footerComponent;
                  if (component != null) {
                     if (!ComponentEquality.isEquivalent(component, otherComponent)) {
                        return false;
                     }
                  } else if (otherComponent != null) {
                     return false;
                  }

                  component = this.emptyComponent;
                  otherComponent = section.emptyComponent;
                  if (component != null) {
                     if (!ComponentEquality.isEquivalent(component, otherComponent)) {
                        return false;
                     }
                  } else if (otherComponent != null) {
                     return false;
                  }

                  MessageSender6 sender = this.dependencyKey;
                  MessageSender6 otherSender = section.dependencyKey;
                  if (sender != null) {
                     if (!sender.equals(otherSender)) {
                        return false;
                     }
                  } else if (otherSender != null) {
                     return false;
                  }

                  ThreadViewCore core = this.rowListener;
                  ThreadViewCore otherCore = section.rowListener;
                  if (core != null) {
                     if (!core.equals(otherCore)) {
                        return false;
                     }
                  } else if (otherCore != null) {
                     return false;
                  }

                  // The model is compared with equals, so whether a changed list counts as a new
                  // section depends on MessageList's equals.
                  MessageList model = this.sectionModel;
                  MessageList otherModel = section.sectionModel;
                  if (model != null) {
                     if (!model.equals(otherModel)) {
                        return false;
                     }
                  } else if (otherModel != null) {
                     return false;
                  }

                  // prefetchCount and visibleCount differences count, even though they only affect
                  // load and anchor thresholds.
                  if (this.prefetchCount != section.prefetchCount) {
                     return false;
                  } else {
                     ThreadParams3 params = this.threadParams;
                     ThreadParams3 otherParams = section.threadParams;
                     if (params != null) {
                        if (!params.equals(otherParams)) {
                           return false;
                        }
                     } else if (otherParams != null) {
                        return false;
                     }

                     // The remaining boolean flags are compared one by one and the first mismatch
                     // returns false.
                     if (this.isBound != section.isBound) {
                        return false;
                     } else if (this.visibleCount != section.visibleCount) {
                        return false;
                     } else if (this.isMessageSection != section.isMessageSection) {
                        return false;
                     } else if (this.isThreadSection != section.isThreadSection) {
                        return false;
                     } else if (this.isHighlighted != section.isHighlighted) {
                        return false;
                     } else if (this.isPinned != section.isPinned) {
                        return false;
                     } else {
                        ThreadHeaderRule rule = this.threadHeaderRule;
                        ThreadHeaderRule otherRule = section.threadHeaderRule;
                        if (rule != null) {
                           if (!rule.equals(otherRule)) {
                              return false;
                           }
                        } else if (otherRule != null) {
                           return false;
                        }

                        // actionParams is the last field checked, so its result decides the
                        // outcome once every other field matched.
                        BidiWrapper action = this.actionParams;
                        BidiWrapper otherAction = section.actionParams;
                        if (action != null) {
                           return action.equals(otherAction);
                        }

                        return otherAction == null;
                     }
                  }
               }
            }
         }
      } else {
         return false;
      }
   }
}
