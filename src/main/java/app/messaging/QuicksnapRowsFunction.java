/*
 * Measures the Quicksnap archive pager and assembles its rows. The width comes from the constraint
 * when it is known and otherwise from the display width. When the pager has no title override and
 * a title archive was captured, a header component is filled from the pager's fields and added
 * first. A lazy list is then built either as keyed pages or as plain items, depending on the
 * pager's paged-layout flag. That list is wrapped in a FeedItem with scroll behaviour, controller
 * and scroll callback, and the result holds the root box and those one or two rows.
 */
package app.messaging;

import android.graphics.Typeface;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class QuicksnapRowsFunction extends LambdaBase implements SuspendFunction2 {
   /**
    * Pager supplying the header dependencies, the layout flags and the layout mode, all read on
    * each invoke.
    */
   public final QuicksnapArchivePager this$0;
   public final MsgrQuicksnapArchive $titleArchive;
   public final List $scrollListeners;
   public final CarouselController $lazyListController;
   public final MutableStateHolder2 $hasScrolledToInitialIndex;
   public final ArchiveHolder $shownCard;
   public final Function1 $showTitleBar;
   public final List $pageKeys;
   public final Map $archiveByStableId;
   public final Map $stableIdToIndex;
   public final Function1 $onMessageReactionCallback;
   public final Function1 $onQuicksnapReactionCallback;
   public final Function3 $onReactionRowTappedCallback;
   public final Function1 $cardFosReveal;
   public final Function1 $getArchiveByIdCallback;

   public QuicksnapRowsFunction(MutableStateHolder2 hasScrolledToInitialIndex, CarouselController lazyListController, QuicksnapArchivePager pager, ArchiveHolder shownCard, MsgrQuicksnapArchive titleArchive, List scrollListeners, List pageKeys, Map archiveByStableId, Map stableIdToIndex, Function1 showTitleBar, Function1 onMessageReactionCallback, Function1 onQuicksnapReactionCallback, Function1 cardFosReveal, Function1 getArchiveByIdCallback, Function3 onReactionRowTappedCallback) {
      super(2);
      this.this$0 = pager;
      this.$titleArchive = titleArchive;
      this.$scrollListeners = scrollListeners;
      this.$lazyListController = lazyListController;
      this.$hasScrolledToInitialIndex = hasScrolledToInitialIndex;
      this.$shownCard = shownCard;
      this.$showTitleBar = showTitleBar;
      this.$pageKeys = pageKeys;
      this.$archiveByStableId = archiveByStableId;
      this.$stableIdToIndex = stableIdToIndex;
      this.$onMessageReactionCallback = onMessageReactionCallback;
      this.$onQuicksnapReactionCallback = onQuicksnapReactionCallback;
      this.$onReactionRowTappedCallback = onReactionRowTappedCallback;
      this.$cardFosReveal = cardFosReveal;
      this.$getArchiveByIdCallback = getArchiveByIdCallback;
   }

   @Override
   public Object invoke(Object scope, Object constraint) {
      ComponentContext3 context = (ComponentContext3)scope;
      long packedConstraint = ((MeasureConstraint)constraint).value;
      Preconditions2.checkArg(context, 0);
      int width;
      // An unknown width falls back to the display metrics width, so the header and the cards
      // always get a concrete pixel width.
      if (MeasureConstraint.isSizeKnown(packedConstraint)) {
         width = MeasureConstraint.getSize(packedConstraint);
      } else {
         width = UiHelpers.getDisplayMetrics3(context).widthPixels;
      }

      BaseStyle emptyStyle = ComponentBox.EMPTY;
      ComponentBox rootBox = AnimationFinisher.newBox(emptyStyle);
      QuicksnapArchivePager pager = this.this$0;
      MsgrQuicksnapArchive titleArchive = this.$titleArchive;
      List scrollListeners = this.$scrollListeners;
      CarouselController lazyListController = this.$lazyListController;
      MutableStateHolder2 hasScrolledToInitialIndex = this.$hasScrolledToInitialIndex;
      ArchiveHolder shownCard = this.$shownCard;
      Function1 showTitleBar = this.$showTitleBar;
      List pageKeys = this.$pageKeys;
      Map archiveByStableId = this.$archiveByStableId;
      Map stableIdToIndex = this.$stableIdToIndex;
      Function1 onMessageReactionCallback = this.$onMessageReactionCallback;
      Function1 onQuicksnapReactionCallback = this.$onQuicksnapReactionCallback;
      Function3 onReactionRowTappedCallback = this.$onReactionRowTappedCallback;
      Function1 cardFosReveal = this.$cardFosReveal;
      Function1 getArchiveByIdCallback = this.$getArchiveByIdCallback;
      ArrayList rows = CollectionFactory.newArrayList();
      // The header appears only when no title override is set and a title archive was captured;
      // otherwise the list is the only row.
      if (pager.titleOverride == null && titleArchive != null) {
         LifecycleOwner lifecycleOwner = pager.lifecycleOwner;
         FbUserSession fbUserSession = pager.fbUserSession;
         MigColorScheme colorScheme = pager.colorScheme;
         NavigationHost navigationHost = pager.navigationHost;
         QuicksnapArchiveViewModel archiveViewModel = pager.archiveViewModel;
         ReactionMutationService reactionMutationService = pager.reactionMutationService;
         Function0 titleAction = pager.titleAction;
         Function3 titleMenuAction = pager.titleMenuAction;
         Function1 titlePrimaryCallback = pager.titlePrimaryCallback;
         Function1 titleSecondaryCallback = pager.titleSecondaryCallback;
         Function1 titleTertiaryCallback = pager.titleTertiaryCallback;
         boolean titleFlag = pager.titleFlag;
         long titleTimestamp = pager.titleTimestamp;
         boolean headerPagedLayout = pager.pagedLayout;
         Typeface boldTypeface = QuicksnapArchiveComponent2.boldTypeface;
         // Each header dependency read from the pager is passed through the null-check helpers
         // before the header is created.
         MessagingHelpers.checkArgsSecondAndThird(fbUserSession, lifecycleOwner, colorScheme, navigationHost);
         NullChecks.checkNotNulls(archiveViewModel, reactionMutationService, titleAction);
         InternalHelpers.checkNonNullArgs(titleMenuAction, titlePrimaryCallback, titleSecondaryCallback);
         Preconditions2.checkArg(titleTertiaryCallback, 12);
         // Every header field is assigned from the pager or from this invocation, with width taken
         // from the measured width rather than from the pager.
         QuicksnapArchiveComponent2 header = new QuicksnapArchiveComponent2();
         header.fbUserSession = fbUserSession;
         header.lifecycleOwner = lifecycleOwner;
         header.archive = titleArchive;
         header.colorScheme = colorScheme;
         header.navigationHost = navigationHost;
         header.width = width;
         header.archiveViewModel = archiveViewModel;
         header.reactionMutationService = reactionMutationService;
         header.titleAction = titleAction;
         header.titleMenuAction = titleMenuAction;
         header.titlePrimaryCallback = titlePrimaryCallback;
         header.titleSecondaryCallback = titleSecondaryCallback;
         header.titleTertiaryCallback = titleTertiaryCallback;
         header.titleFlag = titleFlag;
         header.titleTimestamp = titleTimestamp;
         header.pagedLayout = headerPagedLayout;
         // store fence so the header's fields are visible before it is published
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         rows.add(header);
      }

      ChildMatchMode matchMode = ChildMatchMode.MatchFirstChild;
      Integer layoutMode = pager.layoutMode;
      Integer firstMode = LazyMode.FIRST;
      // isFirstMode records how the pager's layout mode compares with LazyMode.FIRST, and is later
      // passed to the feed item as a boxed flag next to FIRST itself.
      boolean isFirstMode = CollectionFactory.isSame(layoutMode, firstMode);
      ComponentBox widthBox = AnimationFinisher.newCardBox(emptyStyle, width);
      Float insetValue = ProviderFactory.defaultFloat();
      // The list box is the measured width with insetValue on its two middle padding sides; this
      // is applied before insetValue is cleared below, so the padding holds in both layouts.
      ComponentBox listBox = BoxBuilder.withPadding(widthBox, null, insetValue, insetValue, null);
      boolean pagedLayout = pager.pagedLayout;
      // Without the paged layout the inset is dropped only for the scroll behaviour, because the
      // list box has already captured it.
      if (!pagedLayout) {
         insetValue = null;
      }

      Boolean falseValue = false;
      Boolean firstModeValue = isFirstMode;
      // The scroll callback receives the initial-scroll state holder, list controller, pager,
      // title-bar callback and shown card, tying scroll events to the same state the rows use.
      PagerScrollCallback scrollCallback = new PagerScrollCallback(20, hasScrolledToInitialIndex, lazyListController, pager, showTitleBar, shownCard);
      long spacing = SpacingFactory.defaultSpacing();
      TextSpec textSpec = TextDefaults.DEFAULT;
      RenderContext renderContext = context.componentContext;
      // The render context's tree config supplies the scroll policy and two booleans that are
      // forwarded to the scroll behaviour.
      FeatureFlags5 flags = renderContext.treeConfig;
      ScrollPolicy defaultNode = flags.scrollPolicy;
      boolean nestedScrollEnabled = flags.incrementalMountEnabled;
      boolean overscrollEnabled = flags.visibilityProcessingEnabled;
      ListBuilder2 listBuilder = DrawableFactory.newListBuilder(renderContext);
      // Paged layout adds items keyed by pageKeys through ArchivePageKeyFunction, with cards built
      // by ArchiveCardListBuilder in mode 0. Otherwise the same keys become plain items built in
      // mode 1, which also receives getArchiveByIdCallback.
      if (pagedLayout) {
         ListBuilder2.addKeyedItems(listBuilder, pageKeys, LambdaFactory3.of(54), new ArchivePageKeyFunction(width, 2, archiveByStableId, cardFosReveal, stableIdToIndex, onMessageReactionCallback, onQuicksnapReactionCallback, onReactionRowTappedCallback, pager), new ArchiveCardListBuilder(width, 0, pager, shownCard, archiveByStableId, stableIdToIndex, onMessageReactionCallback, onQuicksnapReactionCallback, cardFosReveal, onReactionRowTappedCallback));
      } else {
         ListBuilder2.addItems(listBuilder, pageKeys, LambdaFactory3.of(55), new ArchiveCardListBuilder(width, 1, pager, shownCard, cardFosReveal, stableIdToIndex, onMessageReactionCallback, onQuicksnapReactionCallback, getArchiveByIdCallback, onReactionRowTappedCallback));
      }

      // The scroll behaviour takes the inset, which may be null, the match-first-child mode and
      // list effects built with the default spacing.
      ScrollBehavior scrollBehavior = ComponentFactory11.create(null, renderContext, defaultNode, null, matchMode, insetValue, 0, Integer.MAX_VALUE, ListEffects.create(renderContext.cache, 1, spacing), false, nestedScrollEnabled, false, false, overscrollEnabled);
      // The builder's content is read only after items were added, so it reflects the branch taken
      // above.
      ListBuilder listContent = listBuilder.content;
      // The feed item combines the padded list box, scroll behaviour, list content and controller
      // with the first-mode values, scroll listeners and scroll callback.
      FeedItem feedItem = new FeedItem(textSpec, null, null, null, null, listBox, null, scrollBehavior, listContent, lazyListController, null, null, null, null, null, null, falseValue, firstModeValue, null, null, null, null, null, firstMode, scrollListeners, null, scrollCallback, null, null, true, true, true, true, false);
      rows.add(feedItem);
      // Rows holds the optional header followed by the feed item, so it has one or two entries.
      return new ComponentResult(rootBox, null, null, null, null, null, null, null, rows, false);
   }
}
