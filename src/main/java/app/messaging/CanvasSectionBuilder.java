/*
 * Implements one two-argument suspend function object whose invoke switches on caseId to run one
 * of many unrelated bodies, reading the constructor captures as whatever types that body expects.
 * Three bodies build UI trees and return them: case 0 lays out an account list screen with up to
 * three buttons, case 1 builds a canvas section whose content depends on the phase of its section
 * data, and case 3 builds a grid card from the clicked model's type. The rest forward events to
 * listeners or handlers, log a suggestion tile impression, map selection events to actions, or
 * fold a media pager result into a new screen state, and these return Unit.INSTANCE. The static
 * createState bundles a session, source, section data and params into the state object that case 1
 * puts first in some sections. The captures are cast without checks, so a caller must pair each
 * caseId with capture objects of the matching types or the cast throws ClassCastException.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$QuotaExhausted;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One instance serves exactly one body, fixed at construction; the same class is reused for all
 * bodies so that only the caseId and the two captured objects differ between instances.
 */
public final class CanvasSectionBuilder extends LambdaBase implements SuspendFunction2 {
   // selects which of the merged lambda bodies invoke runs
   public final int caseId;
   /**
    * Holds a different type per case: SsoAccountListComponent in case 0, CanvasSectionParams in
    * case 1, a listener owner in cases 2 and 4, the GridViewModelHolder in case 3, and the view
    * model or state holder in case 11 and the default body.
    */
   public final Object secondCapture;
   /**
    * Holds a different type per case: a LazyProvider4 in case 0, the FbUserSession in case 1, an
    * EventTarget in cases 2 and 4, GridState in case 3, and MediaEditParams in case 11 and the
    * default body, where it may be null.
    */
   public final Object firstCapture;

   /**
    * The argument order differs from the field declaration order, so callers must pass
    * firstCapture before secondCapture.
    */
   public CanvasSectionBuilder(Object firstCapture, Object secondCapture, int caseId) {
      // The 2 matches the two parameters that invoke receives.
      super(2);
      this.caseId = caseId;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
   }

   /**
    * Builds the state component that phases 4, 6 and 9 of case 1 add as the first child of their
    * section; phase 7 never calls it. The agent context and config are taken from params rather
    * than passed separately.
    */
   public static CanvasState createState(FbUserSession session, CanvasSource source, CanvasSectionData sectionData, CanvasSectionParams params, MigColorScheme scheme) {
      AgentContext agentContext = params.agentContext;
      CanvasConfig config = params.config;
      // Session and source are checked before any state is built, so a null fails here with no
      // partial object created.
      Preconditions2.checkNotNull(session);
      Preconditions2.checkParameterNotNull(source);
      CanvasState state = new CanvasState();
      state.session = session;
      state.colorScheme = scheme;
      state.sectionData = sectionData;
      state.source = source;
      state.agentContext = agentContext;
      state.config = config;
      // The volatile write follows every field store, so the stores are ordered before the object
      // is returned to the caller.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }

   @Override
   public Object invoke(Object first, Object second) {
      int index;
      SuspendFunction2 listener;
      switch(this.caseId) {
      case 0: {
         ComponentContext4 captured = (ComponentContext4) first;
         // The second argument carries a packed measure spec; getSize below extracts only the
         // width part for the layout decisions.
         long widthSpec = ((MeasureSpec) second).value;
         Preconditions2.checkNotNullAt(captured, 0);
         int width = MeasureSpec.getSize(widthSpec);
         // Compares a dimension resolved from resources with the measured width; when the
         // comparison is true the header image is replaced by an empty column further down, so the
         // image only appears in the other case.
         boolean isNarrowScreen = SizeComparisons.isAtLeast(captured.resolveValue(StringResources2.getResource(captured, 2132410501)), width);
         Modifier empty = Modifier.Companion;
         LazyProvider4 provider = (LazyProvider4) this.firstCapture;
         int itemSpacing = SsoAccountListComponent.mediumSize;
         LazyValue lazyValue = GraphQlUtil.getLazyFromProvider(provider);
         SheetKey2 xlarge = SheetKey2.XLARGE;
         long xlargeBits = ResultWrapper.spacingOf(xlarge);
         lazyValue.get();
         // The root box is sized with the XLARGE spacing key and then given the measured width, so
         // the whole screen follows the parent's width spec.
         Modifier rootBox = ListUtils.applyIndex(ModifierFactory2.withSize(empty, Dimension2.of(xlarge), Dimension2.of(xlargeBits)), width);
         SsoAccountListComponent component = (SsoAccountListComponent) this.secondCapture;
         ArrayList rootChildren = CollectionUtils2.newArrayList();
         ArrayList itemsBuilder = ListCopier.createList();
         // Used as the top padding of the button column in portrait; landscape uses 20 instead.
         int zeroPadding = 0;
         int idx = 0;

         // at most three account buttons are shown
         do {
            List items = component.items;
            if (idx >= items.size()) {
               break;
            }
            Object item = items.get(idx);
            // The first button gets no top padding and the later ones get mediumSize, so space
            // appears only between buttons and not above the first.
            float topPadding = idx == 0 ? 0 : SsoAccountListComponent.mediumSize;
            int primaryResource = StringResources2.getIntResource(captured, 2132344843);
            int secondaryResource = StringResources2.getIntResource(captured, 2132344843);
            long defaultPadding = SpacingFactory.getDefaultSpacing();
            long defaultSpacing = DimensionUtils.getDefaultSpacing();
            int tertiaryResource = StringResources2.getIntResource(captured, 2132345433);
            // Each button's label and click listener are created from the current item and the
            // component, so a tap is tied to that specific account.
            itemsBuilder.add(ComponentBuilderHelper.build(captured, ButtonGroupModel.createLabel(ModifierFactory2.withDimension(DrawableFactory.applyScaledPadding(ModifierFactory2.fromStyle(empty), 80), Dimension2.of(topPadding)), item, component, 11),
                    null, ButtonGroupModel.createClickListener(item, component, 12), secondaryResource, primaryResource, tertiaryResource, 50331648, defaultPadding, defaultSpacing, false, false, false, false,
                    false));
         } while (++idx < 3);

         // Copies the built buttons into a separate collection before they are filtered into the
         // button column below.
         AbstractCollection buttonComponents = ListCopier.copyOf(itemsBuilder);
         Float defaultSpacing = ProviderFactory.defaultFloat();
         Modifier contentBox = BoundsReader.withSize(empty, null, defaultSpacing, null, null);
         ArrayList contentColumnChildren = CollectionUtils2.newArrayList();
         ComponentContext componentContext = captured.componentContext;
         Resources resources = componentContext.getResources();
         // Orientation value 2 is Android's landscape constant: the header gets height 0 in
         // landscape and 40 in portrait, which leaves more vertical room for the buttons when the
         // screen is short.
         Modifier header = ModifierFactory2.withDimension(empty, UiHelpers.toLongDimensionInt(resources.getConfiguration().orientation == 2 ? 0 : 40));
         ArrayList headerChildren = CollectionUtils2.newArrayList();
         Component imageComponent;
         // An empty column still occupies the header's single child slot, so the header keeps the
         // same structure whether or not the image is shown.
         if (isNarrowScreen) {
            ArrayList imageChildren = CollectionUtils2.newArrayList();
            imageComponent = new Column(empty, null, null, null, null, null, null, null, imageChildren, false);
         } else {
            // The drawable is resolved against the component's color scheme, so it follows the
            // theme; FIT_CENTER keeps its aspect ratio inside the 62-scaled box.
            Drawable platformImage = ThemedDrawableProvider.getThemedDrawable(componentContext.androidContext, component.colorScheme);
            long spacing = SpacingFactory.getSpacingLong();
            Modifier imageModifier = DrawableFactory.applyScaledSize(SpacingFactory.withSpacing(empty, Dimension2.of(spacing), spacing), 62.0F);
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            imageComponent = new TypeConversions2(platformImage, scaleType, imageModifier, true);
         }

         headerChildren.add(imageComponent);
         contentColumnChildren.add(new Column(header, null, null, null, null, null, null, null, headerChildren, false));
         int textSectionSize = SsoAccountListComponent.xlargeSize;
         Modifier textSection = ModifierFactory2.withDimension(empty, UiHelpers.toLongDimensionInt(textSectionSize));
         ArrayList textChildren = CollectionUtils2.newArrayList();
         // The title and body texts share the component's color scheme and have their padding set
         // to zero, so the text section's own size alone controls their spacing.
         TextBuilder titleBuilder = TextBuilders.create(componentContext, false);
         titleBuilder.colorScheme(component.colorScheme);
         titleBuilder.textRes(2132027053);
         titleBuilder.applyTitleTextStyle();
         titleBuilder.applyTitleAlignment();
         ComponentUtils.setPadding(titleBuilder, 0.0F);
         ListUtils.addBuilt(titleBuilder, textChildren);
         TextBuilder bodyBuilder = TextBuilders.create(componentContext, false);
         bodyBuilder.colorScheme(component.colorScheme);
         bodyBuilder.textRes(2132027042);
         bodyBuilder.applyBodyTextStyle();
         bodyBuilder.applyBodyAlignment();
         ComponentUtils.setPadding(bodyBuilder, 0.0F);
         ListUtils.addBuilt(bodyBuilder, textChildren);
         contentColumnChildren.add(new Column(textSection, null, null, null, null, null, null, null, textChildren, false));

         Modifier column = ModifierFactory2.withPadding(SpacingFactory.withInset(empty, DimensionUtils.getDefaultGap()),
                 (float) (resources.getConfiguration().orientation == 2 ? 20 : zeroPadding), null, null, null, null);
         ArrayList columnChildren = CollectionUtils2.newArrayList();
         ArrayList buttonContainerChildren = CollectionUtils2.newArrayList();
         // Null entries from the button builder are skipped so the column receives only real
         // components.
         for (Object button : buttonComponents) {
            if (button != null) {
               buttonContainerChildren.add(button);
            }
         }

         columnChildren.add(new Column(empty, null, null, null, null, null, null, null, buttonContainerChildren, false));
         contentColumnChildren.add(new Column(column, null, null, null, null, null, null, null, columnChildren, false));
         Modifier spacer = BoundsReader.withSize(empty, null, defaultSpacing, null, null);
         ArrayList spacerChildren = CollectionUtils2.newArrayList();
         // The spacer column is passed together with contentColumnChildren, and the returned list
         // is used as the footer's children, to which the skip button is then added.
         ArrayList footerChildren = DrawableFactory.addAndCreateList(new Column(spacer, null, null, null, null, null, null, null, spacerChildren, false),
                 contentColumnChildren);
         float skipButtonSize = SsoAccountListComponent.largeSize;
         FbUserSession session = component.userSession;
         Integer buttonMode = IntConstants.BUTTON_MODE;
         String skipText = StringResources2.getString(captured, 2132027041);
         // The skip button carries the "skip_button" test tag, is sized from largeSize and
         // xlargeSize, and gets its click handler from the component.
         Modifier skipModifier = ActionButtonHandler.withClickHandler(MetaAiUtils.withButtonSize(TestTags.withTestTag(empty, "skip_button"), skipButtonSize, textSectionSize), component, 16);
         // The skip button uses the default color scheme, not the component's scheme used by the
         // texts and image above.
         MigColorScheme scheme = ColorSchemes.getDefault();
         footerChildren.add(new TextButtonComponent(session, skipModifier, scheme, skipText, null, buttonMode, 0, true));
         contentColumnChildren.add(new Column(empty, null, null, null, null, null, null, null, footerChildren, false));
         Column content = new Column(contentBox, null, null, null, null, null, null, null, contentColumnChildren, false);
         // The whole content column is wrapped and becomes the single child of the root column
         // returned below.
         rootChildren.add(new ComponentWrapper(content, null, null, null, null, 65534, false, false, false, false, false));
         return new Column(rootBox, null, null, null, null, null, null, null, rootChildren, false);
      }
      case 1: {
         ActionContext2 ctx = (ActionContext2) first;
         CanvasSectionInput input = (CanvasSectionInput) second;
         // The 0 or 1 derived here is reused in several ways: as four boolean flags on each grid,
         // as the variant number of the item factory in phase 9, and as the position argument of a
         // null check in phase 6.
         int viewRefresh = BooleanUtils2.isTruthy(ctx, input) ? 1 : 0;
         CanvasSectionParams params = (CanvasSectionParams) this.secondCapture;
         FbUserSession session = (FbUserSession) this.firstCapture;
         // Two separate counters feed the item factories: stateCounter is shared by phases 4 and
         // 7, and instanceCounter is used only by phase 9.
         Counter instanceCounter = new Counter(0);
         Counter stateCounter = new Counter(0);
         Modifier empty = Modifier.Companion;
         MigColorScheme scheme = params.scheme;
         // The section background comes from the scheme's primary color and wraps all children
         // added below.
         Modifier box = ListUtils.wrapSingle(DrawableFactory.applyPrimaryColor(empty, scheme));
         ArrayList sectionChildren = CollectionUtils2.newArrayList();
         CanvasSectionData data = input.sectionData;
         CanvasPhase phase = data.phase;
         // Only ordinals 4, 6, 7 and 9 add children; any other phase reaches the default branch,
         // which creates an UnhandledCaseMarker without throwing it, so if that construction
         // returns, the section is built with no children.
         switch (phase.ordinal()) {
            case 4: {
               sectionChildren.add(createState(session, params.source, data, params, scheme));
               Modifier base = BoundsReader.fromStyle(empty);
               SheetKey2 large = SheetKey2.LARGE;
               // The maximum width depends on the phase, the params and the item count, so the
               // same params can produce different widths as the item list grows.
               Modifier sectionModifier = ModifierFactory2.withMaxWidth(ModifierFactory2.withWidth(base, Dimension2.of(large)), CanvasSectionParams.resolveSectionPadding(phase, params, input.items.size()));
               long largeBits = ResultWrapper.spacingOf(large);
               SheetKey2 small = SheetKey2.SMALL;
               long smallStartBits = ResultWrapper.spacingOf(small);
               long smallEndBits = ResultWrapper.spacingOf(small);
               // The padding is built from the SMALL, LARGE and SMALL spacing keys in that
               // argument order.
               ContentPadding padding = ContentPaddings.create(ctx, null, Dimension2.of(smallStartBits), Dimension2.of(largeBits), Dimension2.of(smallEndBits));
               long spacing = SpacingFactory.getSpacingLong();
               LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
               ComponentContext componentContext = ctx.componentContext;
               FeatureFlags5 flags = componentContext.treeConfig;
               ScrollPolicy scrollPolicy = flags.scrollPolicy;
               boolean useNewLayout = flags.incrementalMountEnabled;
               boolean useAltLayout = flags.visibilityProcessingEnabled;
               Integer mode = IntConstants.NO_MODE;
               ListBuilder listBuilder = DrawableFactory.createListBuilder(componentContext);
               // Each item is turned into a component by an ItemFactoryLambda that holds the
               // input, session, params and stateCounter, so all rows in this list share one
               // counter.
               ListBuilder.addItems(listBuilder, input.items, MultiCaseLambda.of(13), new ItemFactoryLambda(2, input, session, params, stateCounter));
               // The fling behavior uses the scroll policy and two flags from the component tree's
               // config, so scrolling changes with the tree's settings and not with this section.
               FlingBehavior fling = FlingBehaviors.create(componentContext, scrollPolicy, MessagingUtils.getUnreadCount(componentContext, spacing), useNewLayout, useAltLayout);
               ListContent content = listBuilder.content;
               Component grid = new AccountStatusFragment(layoutSpec, padding, null, null, null, sectionModifier, null, fling, content, null, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, mode, null,
                       null, null, null, null, viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, false);
               sectionChildren.add(grid);
               break;
            }
            case 6: {
               // When the options are disabled, phase 6 adds nothing at all, not even the state
               // component, and the section stays empty.
               if (params.options.enabled) {
                  CanvasSource source = params.source;
                  sectionChildren.add(createState(session, source, data, params, scheme));
                  List items = input.items;
                  ArrayList tiles = CollectionUtils2.newArrayList();
                  for (SuggestionItem item : (List<SuggestionItem>) items) {
                     Preconditions2.checkNotNullAt(item, viewRefresh);
                     String prompt = item.prompt;
                     // Items without a prompt are skipped, so the tile list can be shorter than
                     // the item list or even empty.
                     if (prompt != null) {
                        String rank = String.valueOf(item.rank);
                        String imageUrl = item.imageUrl;
                        IconType icon = IconType.SPARKLES;
                        String sectionId = String.valueOf(item.sectionId);
                        int length = prompt.length();
                        LazyValue lazyValue = GraphQlUtil.getLazyFromProvider(ProviderHolder12.provider);
                        // longer prompts are broken earlier
                        float ratio;
                        // Worked examples of the head cut: a 20-character prompt uses 0.8 and
                        // searches the first 16 characters, a 45-character prompt uses 0.7 and
                        // searches 31, and a 100-character prompt uses 0.6 and searches 60.
                        if (length < 35) {
                           ratio = 0.8F;
                        } else {
                           lazyValue.get();
                           ratio = 0.6F;
                           if (length < 60) {
                              ratio = 0.7F;
                           }
                        }
                        String head = prompt.substring(0, (int) (ratio * length));
                        // The search finds the last space inside the head; when there is none it
                        // searches the whole prompt from its end, so a break can fall after the
                        // ratio point.
                        int breakIndex = StringUtils.lastIndexOf(head, ' ', head.length() - 1);
                        if (breakIndex == -1) {
                           breakIndex = StringUtils.lastIndexOf(prompt, ' ', length - 1);
                        }
                        // a prompt without any space stays on one line
                        String subtitle = breakIndex == -1 ? prompt
                                : BooleanUtils2.concatThreeStrings(prompt.substring(0, breakIndex), "\n", CollectionUtils2.substringAfter(breakIndex, prompt));
                        // The click listener captures the item, the source and the full prompt, so
                        // a tap works on the unsplit prompt and not on the two-line subtitle.
                        SwitchingLambda2 clickListener = new SwitchingLambda2(item, source, prompt, 0);
                        MultiCaseLambda impressionListener = MultiCaseLambda.of(19);
                        tiles.add(new SuggestionTile(icon, null, null, rank, imageUrl, "", sectionId, subtitle, clickListener, impressionListener, 0));
                     }
                  }
                  // All kept tiles go into one suggestions fragment, which is then wrapped with
                  // the session and color scheme before it is added to the section.
                  SuggestionsFragment suggestions = new SuggestionsFragment();
                  suggestions.tiles = tiles;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  SessionCachedComponent state = new SessionCachedComponent();
                  state.session = session;
                  state.state = suggestions;
                  state.colorScheme = scheme;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  sectionChildren.add(state);
               }
               break;
            }
            case 7: {
               // Unlike phase 4, this grid fills the available height (1.0F) and adds no state
               // component before it.
               Modifier sectionModifier = BoundsReader.withSize(ModifierFactory2.withMaxWidth(empty, CanvasSectionParams.resolveSectionPadding(phase, params, input.items.size())), null, 1.0F, null, null);
               SheetKey2 large = SheetKey2.LARGE;
               long topBits = ResultWrapper.spacingOf(large);
               long startBits = ResultWrapper.spacingOf(large);
               long endBits = ResultWrapper.spacingOf(large);
               // All three padding values come from the LARGE spacing key.
               ContentPadding padding = ContentPaddings.create(ctx, null, Dimension2.of(startBits), Dimension2.of(topBits), Dimension2.of(endBits));
               long spacing = SpacingFactory.getSpacingLong();
               LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
               ComponentContext componentContext = ctx.componentContext;
               FeatureFlags5 flags = componentContext.treeConfig;
               ScrollPolicy scrollPolicy = flags.scrollPolicy;
               boolean useNewLayout = flags.incrementalMountEnabled;
               boolean useAltLayout = flags.visibilityProcessingEnabled;
               Integer mode = IntConstants.NO_MODE;
               ListBuilder listBuilder = DrawableFactory.createListBuilder(componentContext);
               // Variant 0 of the item factory is used here, while phase 4 uses variant 2; both
               // share stateCounter.
               ListBuilder.addItems(listBuilder, input.items, MultiCaseLambda.of(11), new ItemFactoryLambda(0, input, session, params, stateCounter));
               FlingBehavior fling = FlingBehaviors.create(componentContext, scrollPolicy, MessagingUtils.getUnreadCount(componentContext, spacing), useNewLayout, useAltLayout);
               ListContent content = listBuilder.content;
               Component grid = new AccountStatusFragment(layoutSpec, padding, null, null, null, sectionModifier, null, fling, content, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, mode, null, null, null, null, null,
                       viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, false);
               sectionChildren.add(grid);
               break;
            }
            case 9: {
               // Phase 9 adds the state component first and then a grid with a snapping fling, so
               // scrolling stops at item boundaries.
               sectionChildren.add(createState(session, params.source, data, params, scheme));
               Modifier sectionModifier = BoundsReader.withSize(ModifierFactory2.withMaxWidth(empty, CanvasSectionParams.resolveSectionPadding(phase, params, input.items.size())), null, 1.0F, null, null);
               SheetKey2 small = SheetKey2.SMALL;
               // Only two SMALL paddings are given here; the last padding argument is null.
               ContentPadding padding = ContentPaddings.create(ctx, null, Dimension2.of(small), Dimension2.of(small), null);
               long spacing = SpacingFactory.getSpacingLong();
               LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
               ComponentContext componentContext = ctx.componentContext;
               FeatureFlags5 flags = componentContext.treeConfig;
               ScrollPolicy scrollPolicy = flags.scrollPolicy;
               boolean useNewLayout = flags.incrementalMountEnabled;
               boolean useAltLayout = flags.visibilityProcessingEnabled;
               Integer mode = IntConstants.NO_MODE;
               ListBuilder listBuilder = DrawableFactory.createListBuilder(componentContext);
               // The factory variant comes from the 0 or 1 derived from the context and input, so
               // the same phase can build rows in two different ways.
               ListBuilder.addItems(listBuilder, input.items, MultiCaseLambda.of(12), new ItemFactoryLambda(viewRefresh, input, session, params, instanceCounter));
               FlingBehavior fling = FlingBehaviors.createSnapping(componentContext, scrollPolicy, MessagingUtils.getUnreadCount(componentContext, spacing), useNewLayout, useAltLayout);
               ListContent content = listBuilder.content;
               Component grid = new AccountStatusFragment(layoutSpec, padding, null, null, null, sectionModifier, null, fling, content, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, null, mode, null, null, null,
                       null, null, viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, viewRefresh != 0, false);
               sectionChildren.add(grid);
               break;
            }
            default:
               new UnhandledCaseMarker();
         }

         // Builds the section from the colored box and whatever children the phase added, which
         // can be none.
         return ListUtils.buildSection(box, sectionChildren);
      }
      case 2:
         // Cases 2 and 4 share one pattern: the first argument becomes an int index, the value
         // must be non-null, the capture is registered as an event target with its own code, and
         // then the listener's onChange gets the index and value.
         index = CollectionUtils2.asInt(first);
         Preconditions2.checkArgumentNotNull(second);
         MultiCaseLambda.register((EventTarget) this.firstCapture, 94);
         listener = ((IndexedListener) this.secondCapture).onChange;
         // The listener's result is discarded; this case returns Unit.INSTANCE after the break.
         listener.invoke(index, second);
         break;
      case 3: {
         ClickEvent trigger = (ClickEvent) second;
         // The 0 or 1 derived here is used as the flag on the fallback column and as the position
         // argument of the summary null check.
         int eventFlag = BooleanUtils2.check(first, trigger) ? 1 : 0;
         boolean isItem = trigger instanceof ItemModel;
         boolean notDefaultLayout = false;
         ComponentSpec card;
         if (isItem) {
            Iterator iterator = ((GridState) this.firstCapture).items.iterator();
            while (iterator.hasNext() && !((ClickEvent) iterator.next()).id.equals(trigger.id)) {}
            ItemModel item = (ItemModel) trigger;
            GridViewModelHolder holder = (GridViewModelHolder) this.secondCapture;
            ActionButtonHandler clickHandler = ActionButtonHandler.create(holder, 113);
            int titleRes;
            IconType icon;
            // The IG layout selects the IG home title and icon; every other layout gets the
            // default ones.
            if (holder.layout == AiStudioHomeLayout.AI_HOME_IG) {
               titleRes = 2132018692;
               icon = IconType.IG_HOME;
            } else {
               titleRes = 2132018702;
               icon = IconType.DEFAULT_HOME;
            }
            GridViewModel gridViewModel = holder.gridViewModel;
            Modifier empty = Modifier.Companion;
            // The grid view model must be non-null before it is stored on the button, so a missing
            // model fails here rather than when the button is used.
            Preconditions2.checkValueNotNull(gridViewModel);
            ActionButton button = new ActionButton();
            card = button;
            button.item = item;
            button.clickHandler = clickHandler;
            button.titleRes = titleRes;
            button.icon = icon;
            button.modifier = empty;
            button.gridViewModel = gridViewModel;
         } else {
            // A trigger that is neither an ItemModel nor a SummaryModel gets an empty column
            // limited to the default inset width, not a card.
            if (!(trigger instanceof SummaryModel)) {
               return DrawableFactory.createFlaggedColumn(ModifierFactory2.withMaxWidth(LayoutHelpers.emptyModifier(), DimensionUtils.getDefaultInset()), CollectionUtils2.newArrayList(), eventFlag != 0);
            }
            SummaryModel model = (SummaryModel) trigger;
            GridViewModelHolder holder = (GridViewModelHolder) this.secondCapture;
            ActionButtonHandler clickHandler = ActionButtonHandler.create(holder, 114);
            // The summary uses the default layout for every layout except the IG home layout.
            boolean useDefaultLayout = holder.layout != AiStudioHomeLayout.AI_HOME_IG ? true : notDefaultLayout;
            Preconditions2.checkNotNullAt(model, eventFlag);
            DetailedSummaryRenderer summary = new DetailedSummaryRenderer();
            card = summary;
            summary.model = model;
            summary.clickHandler = clickHandler;
            summary.useDefaultLayout = useDefaultLayout;
         }
         // The volatile write follows the field stores on whichever card was built.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return card;
      }
      case 4:
         // Same pattern as case 2, with a different registration code and an IndexedChangeListener
         // as the listener owner.
         index = CollectionUtils2.asInt(first);
         Preconditions2.checkArgumentNotNull(second);
         MultiCaseLambda.register((EventTarget) this.firstCapture, 102);
         listener = ((IndexedChangeListener) this.secondCapture).onChange;
         listener.invoke(index, second);
         break;
      case 5:
         // Only checks that the second argument is non-null; nothing else happens.
         Preconditions2.checkArgumentNotNull(second);
         break;
      case 6: {
         SuggestionTileData tile = (SuggestionTileData) first;
         // The tile's position is derived from the second argument together with the tile and is
         // later logged with the tile's result fields.
         int tileIndex = SpacingFactory.getIndex(second, tile);
         SuggestionTileHandler handler = (SuggestionTileHandler) this.secondCapture;
         SuggestionSection section = (SuggestionSection) this.firstCapture;
         // A null section stops the logging with the exception returned by the helper, before any
         // analytics fields are written.
         if (section == null) {
            throw CollectionUtils2.throwNullIllegalState();
         }
         String sectionId = section.sectionId;
         String promptStateKey = tile.tileId;
         String tileId = promptStateKey;
         // A tile without its own id falls back to fallbackId for the content id, while the result
         // params below still receive the original tileId, which can be null.
         if (promptStateKey == null) {
            promptStateKey = tile.fallbackId;
         }
         CanvasCreationViewModel model = handler.model;
         Preconditions2.checkArgumentNotNull(promptStateKey);
         ImagineAnalyticsLogger analytics = model.analytics;
         // The shared param map is filled with the section id, the tile type with its content id,
         // and the tile's result fields before the impression event is logged.
         Map params = ImagineAnalyticsLogger.getParamMap(analytics);
         params.put("suggestion_section", sectionId);
         ComponentUtils.putContentIdEntry("suggestion_type", "tile", promptStateKey, params);
         MetaAiUtils.putTileResultParams(tileId, params, tileIndex);
         ImagineAnalyticsLogger.logSuggestedEvent(analytics, "suggestion_tile_impression");
         break;
      }
      case 7: {
         Preconditions2.checkArgumentNotNull(second);
         SuspendFunction2 callback = ((ScrollCallbackAlt) this.secondCapture).callback;
         // A null callback means nothing is forwarded, and the case still returns Unit.INSTANCE.
         if (callback != null) {
            callback.invoke(this.firstCapture, second);
         }
         break;
      }
      case 8: {
         // Cases 8 and 9 are identical; case 10 differs only in taking a ComponentScope as
         // firstCapture.
         ItemData item = (ItemData) first;
         PromptState promptState = (PromptState) second;
         Preconditions2.checkNotNull(item);
         ItemHandler handler = (ItemHandler) this.secondCapture;
         // The handler's own target is passed next to the context and the PromptState, so the
         // handler decides the action from the item and the prompt state.
         ItemHandler.handle((ComponentContext4) this.firstCapture, handler.target, item, handler, promptState);
         break;
      }
      case 9: {
         ItemData item = (ItemData) first;
         PromptState promptState = (PromptState) second;
         Preconditions2.checkNotNull(item);
         ItemHandler handler = (ItemHandler) this.secondCapture;
         ItemHandler.handle((ComponentContext4) this.firstCapture, handler.target, item, handler, promptState);
         break;
      }
      case 10: {
         ItemData item = (ItemData) first;
         PromptState promptState = (PromptState) second;
         Preconditions2.checkNotNull(item);
         ItemHandler handler = (ItemHandler) this.secondCapture;
         ItemHandler.handle((ComponentScope) this.firstCapture, handler.target, item, handler, promptState);
         break;
      }
      case 11: {
         EditScreenState currentState = (EditScreenState) first;
         MediaPagerState pager = (MediaPagerState) second;
         // The 0 or 1 derived here adjusts several checks: isLast compares against the size minus
         // it, the current screen state is kept only when the size equals it, and the flag test in
         // submitEnabled compares against it.
         int ui = BooleanUtils2.isTruthy(currentState, pager) ? 1 : 0;
         List mediaItems = pager.items;
         // An empty pager leaves the state untouched and returns Unit.INSTANCE.
         if (!mediaItems.isEmpty()) {
            int currentIndex = pager.index;
            boolean noVideo = false;
            boolean hasPrevious = BooleanUtils2.isPresent(currentIndex);
            boolean isLast = SpacingFactory.isLast(currentIndex, mediaItems.size() - ui);
            ImagineAspectCategory category = null;
            MediaItem currentItem;
            // An index outside the list leaves currentItem null, which later gives an empty media
            // URL and no selected media.
            if (currentIndex >= 0 && currentIndex < mediaItems.size()) {
               currentItem = (MediaItem) mediaItems.get(currentIndex);
            } else {
               currentItem = null;
            }
            // The error comes from the last item, not the current one: with three items where only
            // the last failed, submitting is disabled even while the first is shown.
            ImagineError error = ((MediaItem) ListUtils2.last(mediaItems)).error;
            boolean canSubmit = true;
            if (error != null) {
               canSubmit = false;
               String errorMsg;
               boolean isRetryable;
               // Only an Unknown error carries a message and a retryable flag; every other error
               // kind gets no message and is treated as retryable.
               if (error instanceof ImagineError$Unknown) {
                  ImagineError$Unknown unknownError = (ImagineError$Unknown) error;
                  errorMsg = unknownError.message;
                  isRetryable = unknownError.retryable;
               } else {
                  errorMsg = null;
                  isRetryable = true;
               }
               ImagineViewModel errorViewModel = (ImagineViewModel) this.secondCapture;
               ImagineCanvasTask retryAction = ImagineCanvasTask.of(errorViewModel, 62);
               // A non-retryable error gets no action, so the error item offers no retry.
               ImagineCanvasTask actualAction = !isRetryable ? null : retryAction;
               ErrorQueue errorQueue = errorViewModel.errors;
               ErrorItem errorItem = new ErrorItem(errorMsg, actualAction);
               AbstractCollection queued = errorQueue.items;
               // The emptiness is checked before the add, so notifyFirstAdded runs only when the
               // queue goes from empty to one item and not for later errors.
               boolean wasEmpty = queued.isEmpty();
               queued.add(errorItem);
               if (wasEmpty) {
                  ErrorQueue.notifyFirstAdded(errorItem, errorQueue);
               }
               errorViewModel.eventBus.flush();
            }

            MediaEditParams params = (MediaEditParams) this.firstCapture;
            boolean isEditMode = CollectionUtils2.hasValue(params);
            // The && binds tighter than the || chain: submitting needs no error and then any one
            // of not edit mode, a previous item, a busy model with index not 0, or the enabled
            // flag as 0 or 1 equal to ui. For example, in edit mode with no previous item and an
            // idle model, only the flag test can enable it.
            boolean submitEnabled = canSubmit
                    && (!isEditMode || hasPrevious || ImagineViewModel.isBusy((ImagineViewModel) this.secondCapture) && currentIndex != 0 || (LayoutHelpers.isEnabledFlag(params.enabledFlag) ? 1 : 0) == ui);
            ImagineViewModel viewModel = (ImagineViewModel) this.secondCapture;
            // The loading flag is set directly on the view model, true only in edit mode when
            // there is no previous item.
            viewModel.isLoading = isEditMode && !hasPrevious;

            boolean showDeletedWarning;
            // At index 0 the warning shows unless the upload state is UPLOADED; any other index
            // always shows it.
            if (currentIndex == 0) {
               showDeletedWarning = ImagineViewModel.getUploadState(viewModel) != UploadState.UPLOADED;
            } else {
               showDeletedWarning = true;
            }

            ImagineGeneratedMedia media;
            String mediaUrl;
            if (currentItem != null && (media = currentItem.media) != null) {
               mediaUrl = media.url;
            } else {
               mediaUrl = "";
            }

            boolean forceInteraction;
            ImagineStyle screenState;
            // Null params give a null mode, so only params in TARGET_MODE whose current item has
            // an empty URL force the pending style and interaction.
            if ((params != null ? params.mode : null) == IntConstants.TARGET_MODE && StringUtils.isEmpty(mediaUrl)) {
               forceInteraction = true;
               screenState = PendingStyle.INSTANCE;
            } else {
               forceInteraction = false;
               // Otherwise the existing screen state is kept only with no error and a list size
               // equal to ui; every other case resets to the default style.
               if (canSubmit && mediaItems.size() == ui) {
                  screenState = currentState.screenState;
               } else {
                  screenState = DefaultStyle.INSTANCE;
               }
            }
            // The pause depends on the previous state's screen state being pending, not on the one
            // just chosen.
            if (canSubmit && Preconditions2.areEqual(currentState.screenState, PendingStyle.INSTANCE)) {
               viewModel.playbackController.pause();
            }

            ImagineGeneratedMedia selectedMedia = currentItem != null ? currentItem.media : null;
            ImagineState imagineState = (ImagineState) viewModel.stateFlow.getValue();
            String editSuggestion = currentState.editSuggestion;
            EditAction lastAction = currentState.lastAction;
            float trueAspectRatio = currentState.trueAspectRatio;
            List suggestionsList = currentState.suggestionsList;
            Preconditions2.checkStateNotNull(imagineState);
            Preconditions2.checkResultNotNull(screenState);
            EditScreenState newState = new EditScreenState(screenState, imagineState, lastAction, selectedMedia, editSuggestion, suggestionsList, trueAspectRatio, hasPrevious, isLast, submitEnabled, showDeletedWarning);
            // Status is updated only when the new state's navigation state is default: true for a
            // video item or forced interaction, false otherwise.
            if (newState.navigationState instanceof DefaultState) {
               if (currentItem != null) {
                  ImagineGeneratedMedia itemMedia = currentItem.media;
                  if (itemMedia != null) {
                     category = itemMedia.aspectCategory;
                  }
               }
               ImagineViewModel.updateStatus(viewModel, category == ImagineAspectCategory.VIDEO || forceInteraction ? true : noVideo, null);
            }
            // The new state is dispatched only after the error queue, loading flag, playback and
            // status updates above.
            MutableStateHolder.dispatch(null, newState, (MutableStateHolder) viewModel.changeDispatcher);
         }
         break;
      }
      case 12: {
         Preconditions2.checkNotNull(first);
         SelectionHolder holder = (SelectionHolder) this.secondCapture;
         GenerationState uiState = holder.generationState;
         Function1 onSelect = holder.onSelect;
         ImagineGeneratedMedia mediaData = uiState.media;
         Object actionType;
         // Selected and tapped events need media and map to open and preview; a dismiss maps to
         // confirm, a cancel to cancel, and ignored or unknown events do nothing, so onSelect runs
         // at most once per event.
         if (first instanceof MediaSelectedEvent) {
            if (mediaData == null) {
               break;
            }
            actionType = OpenAction.INSTANCE;
         } else if (first instanceof MediaTappedEvent) {
            if (mediaData == null) {
               break;
            }
            actionType = PreviewAction.INSTANCE;
         } else {
            if (first instanceof IgnoredEvent) {
               break;
            }
            if (!(first instanceof DismissEvent)) {
               if (first instanceof CancelEvent) {
                  onSelect.invoke(CancelAction.INSTANCE);
               }
               break;
            }
            actionType = ConfirmAction.INSTANCE;
         }
         onSelect.invoke(actionType);
         break;
      }
      case 13: {
         // Case 14 differs from this one only in taking a ComponentScope as firstCapture.
         ItemData item = (ItemData) first;
         Preconditions2.checkNotNull(item);
         ItemActionHandler handler = (ItemActionHandler) this.secondCapture;
         // The handler's own target is passed next to the context; unlike cases 8 to 10, no prompt
         // state is involved.
         ItemActionHandler.handle((ComponentContext4) this.firstCapture, handler.target, item, handler);
         break;
      }
      case 14: {
         ItemData item = (ItemData) first;
         Preconditions2.checkNotNull(item);
         ItemActionHandler handler = (ItemActionHandler) this.secondCapture;
         ItemActionHandler.handle((ComponentScope) this.firstCapture, handler.target, item, handler);
         break;
      }
      default: {
         MediaSectionState currentState = (MediaSectionState) first;
         MediaPagerState result = (MediaPagerState) second;
         // The 0 or 1 derived here plays the same role as ui in case 11: it adjusts the isLast
         // check and decides when the current style is kept.
         int initialLoad = BooleanUtils2.isTruthyState(currentState, result) ? 1 : 0;
         List items = result.items;
         if (!items.isEmpty()) {
            int currentIndex = result.index;
            boolean hasPrevious = BooleanUtils2.isPresent(currentIndex);
            boolean isLast = SpacingFactory.isLast(currentIndex, items.size() - initialLoad);
            ImagineGeneratedMedia noMedia = null;
            MediaItem currentItem;
            if (currentIndex >= 0 && currentIndex < items.size()) {
               currentItem = (MediaItem) items.get(currentIndex);
            } else {
               currentItem = null;
            }
            ImagineError error = ((MediaItem) ListUtils2.last(items)).error;
            boolean hasNoError = CollectionUtils2.isNull(error);
            // A secondary origin gets its controller from the provider on this call; any other
            // origin uses the holder's stored controller.
            boolean fromSecondaryOrigin = currentState.origin instanceof SecondaryOrigin;
            ImagineStateHolder holder = (ImagineStateHolder) this.secondCapture;
            PlaybackController playbackController;
            if (fromSecondaryOrigin) {
               playbackController = (PlaybackController) holder.playbackProvider.invoke();
            } else {
               playbackController = holder.playbackController;
            }
            // The branches are exclusive: no error with a pending style pauses; a quota error with
            // a real controller stops and flushes without sending an event; any other error,
            // including a quota error with the no-op controller, sends an ErrorEvent and flushes.
            if (hasNoError && Preconditions2.areEqual(currentState.style, PendingStyle.INSTANCE)) {
               playbackController.pause();
            } else if (error instanceof ImagineError$QuotaExhausted && playbackController != NoopPlayback.INSTANCE) {
               playbackController.stop();
               holder.eventBus.flush();
            } else if (!hasNoError) {
               String errorMsg;
               boolean isRetryable;
               if (error instanceof ImagineError$Unknown) {
                  ImagineError$Unknown unknownError = (ImagineError$Unknown) error;
                  errorMsg = unknownError.message;
                  isRetryable = unknownError.retryable;
               } else {
                  errorMsg = null;
                  isRetryable = true;
               }
               ImagineCanvasTask retryAction = ImagineCanvasTask.of(holder, 119);
               // A non-retryable error is sent with no action, so the error offers no retry.
               ImagineCanvasTask actualAction = !isRetryable ? null : retryAction;
               holder.errorChannel.send(new ErrorEvent(errorMsg, actualAction));
               holder.eventBus.flush();
            }

            MediaEditParams params = (MediaEditParams) this.firstCapture;
            boolean isEditMode = CollectionUtils2.hasValue(params);
            // Same rule as case 11 without the enabled-flag alternative: no error, then not edit
            // mode, a previous item, or a busy holder with index not 0.
            boolean submitEnabled = hasNoError && (!isEditMode || hasPrevious || ImagineStateHolder.isBusy(holder) && currentIndex != 0);
            boolean showDeletedWarning;
            if (currentIndex == 0) {
               // At index 0 the warning shows unless the source resolved from the edit params is
               // UPLOADED; any other index always shows it.
               showDeletedWarning = EditSourceResolver.resolveSource(holder.editParams) != UploadState.UPLOADED;
            } else {
               showDeletedWarning = true;
            }

            ImagineGeneratedMedia media;
            String mediaUrl;
            if (currentItem != null && (media = currentItem.media) != null) {
               mediaUrl = media.url;
            } else {
               mediaUrl = "";
            }
            // Pending when params in TARGET_MODE meet an empty current URL; otherwise the current
            // style is kept only with no error and a list size equal to initialLoad, else the
            // default style.
            ImagineStyle style = (params != null ? params.mode : null) == IntConstants.TARGET_MODE && StringUtils.isEmpty(mediaUrl) ? PendingStyle.INSTANCE
                    : hasNoError && items.size() == initialLoad ? currentState.style : DefaultStyle.INSTANCE;

            // retry until the state update is applied atomically
            MutableStateFlow stateFlow = holder.stateFlow;
            Object current;
            MediaSectionState previous;
            ImagineGeneratedMedia currentMedia;
            ImagineAspectCategory category;
            // Each pass copies the latest value with the new flags, and compareAndSet replaces it
            // only if no other writer changed it meanwhile; the last flag is true only when the
            // current media's category is IMAGE.
            do {
               current = stateFlow.getValue();
               previous = (MediaSectionState) current;
               currentMedia = currentItem != null ? currentItem.media : null;
               category = currentMedia != null ? currentMedia.aspectCategory : null;
            } while (!stateFlow.compareAndSet(current,
                    MediaSectionState.copyWith(style, null, previous, currentMedia, null, null, null, 0.0F, 1572380, hasPrevious, isLast, submitEnabled, showDeletedWarning, false,
                    CollectionUtils2.isEqual(category, ImagineAspectCategory.IMAGE))));
            // Runs once, after the state update has been applied, passing the current media or
            // null when there is no current item.
            holder.onMediaChanged.invoke(currentItem != null ? currentItem.media : noMedia);
         }
         break;
      }
      }

      // Shared result for every case that ends with break, whatever its side effects were.
      return Unit.INSTANCE;
   }
}
