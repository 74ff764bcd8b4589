/*
 * Renders a permission prompt for a list of accounts: a pluralised heading with the account count,
 * a height-capped scrolling list of account rows, and a column of decision buttons. The whole
 * content is wrapped in a card unless displayMode is LazyMode.ALTERNATE. Render first produces a
 * SelectionState keyed on selectedAccount, then remembers two decision holders keyed on the joined
 * account list. From these it derives busy and the decision that is loading. busy disables every
 * button and is handed to the row binder and the click handler. The loading decision puts the
 * matching button into its loading state and label.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AccountPermissionList extends BaseComponent {
   public FbUserSession session;
   public ThreadListSink selectedAccount;
   public List accounts;
   public Function1 onAccountSelected;
   public MigColorScheme colorScheme;
   public String title;
   public SelectionHandler clickHandler;
   /**
    * Compared by reference with LazyMode.ALTERNATE; equal means compact mode, with options from
    * buildOptions and no surrounding card.
    */
   public Integer displayMode;
   /**
    * Passed to both option paths, buildOptions in compact mode and filterOptions otherwise.
    */
   public boolean showAll;
   public ListController eventLogger;
   /**
    * Read only for primary buttons built with explicit colours; null falls back to
    * ButtonPalette.PRIMARY_BUTTON_ENABLED.
    */
   public Integer accentColor;
   /**
    * When non-null, primary buttons are built through ButtonComponent.builder with this text
    * colour; when null they are PrimaryButton instances.
    */
   public Integer buttonTextColor;
   public static final MutableStateFlow accountsCache = SelectionState.create(LocalItemSource.INSTANCE, EmptySelection.INSTANCE);

   @Override
   public Component2 render(ComponentContext3 ca) {
      NullChecks.checkParameter(ca, 0);
      ca.startGroup(881569834, 0);
      ThreadListSink selected;
      Object loadingDecision = null;
      SelectionState selection;
      try {
         // The key array holds selectedAccount, so a different selected account makes produceState
         // restart SelectionLoader for a new SelectionState.
         StateKey key = StateKey.of(this, 127);
         Object[] keys = new Object[1];
         selected = (ThreadListSink)(keys[0] = this.selectedAccount);
         selection = (SelectionState)ModelLookup.produceState(ca, key, new SelectionLoader(this, null, 2), keys);
      } finally {
         ca.endGroup();
      }

      Set selectedIds = selection.selected;
      ca.startGroup(881569835, 0);
      MutableStateValue pendingDecision;
      try {
         // Keyed on the accounts joined with commas over the field chosen by
         // FieldSelectors.select(54), so the remembered decision resets when that joined string
         // changes, for example going from "a,b" to "a,c".
         pendingDecision = StateHolders.remember(ca, new Object[]{JoinHelpers.joinToString(",", "", "", this.accounts, FieldSelectors.select(54))}, 74);
      } catch (Throwable t) {
         ca.endGroup();
         throw t;
      }

      ca.startGroup(881569836, 0);
      MutableStateValue fallbackDecision;
      try {
         // Same key as the pending holder but a separate remember slot; this holder is read only
         // when no account is selected.
         fallbackDecision = StateHolders.remember(ca, new Object[]{JoinHelpers.joinToString(",", "", "", this.accounts, FieldSelectors.select(54))}, 75);
      } catch (Throwable t) {
         ca.endGroup();
         throw t;
      }

      // True while one of the listed accounts is already selected
      boolean busy;
      // With a selected account, busy is true once any listed account id is in the selected set,
      // and the pending value counts as loading only then. Example: accounts [a, b] with selected
      // {b} gives busy true and loadingDecision equal to the pending value if it is non-null; with
      // selected {c}, busy is false and nothing is loading.
      if (selected != null) {
         busy = false;
         for (Object account : this.accounts) {
            if (selectedIds.contains(((AccountItem)account).id)) {
               busy = true;
               break;
            }
         }

         Object value = pendingDecision.getValue();
         if (value != null && busy) {
            loadingDecision = value;
         }
      } else {
         // Without a selected account, busy is simply whether the fallback holder has a value, and
         // that value (possibly null) is the loading decision.
         busy = CollectionFactory.isNotNull(fallbackDecision.getValue());
         loadingDecision = fallbackDecision.getValue();
      }

      // Receives both holders and busy, so a button click has access to the state that decides
      // busy and loading on the next render.
      PermissionClickHandler onDecisionClick = new PermissionClickHandler(4, pendingDecision, fallbackDecision, this, busy);
      ca.startGroup(881569837, 0);
      Function1 onItemClick;
      try {
         onItemClick = CallbackFactory.remember(ca, this, 91);
      } catch (Throwable t) {
         ca.endGroup();
         throw t;
      }

      BaseStyle base = ComponentBox.EMPTY;
      ComponentBox outerBox = BoxUtils.fillWidth(base);
      long sidePadding = Clock4.mediumSpacing();
      ComponentBox contentBox = BoxUtils.paddingHorizontal(outerBox, Dimension2.of(sidePadding));
      ArrayList children = CollectionFactory.newArrayList();
      RenderContext context = ca.context;
      ResourceResolver resolver = context.resources;
      Object[] formatArgs = new Object[1];
      List accountList = this.accounts;
      int size = accountList.size();
      formatArgs[0] = MessagingHelpers2.countOf(accountList);
      // The plural form is chosen by the list size and the count from countOf fills the format
      // argument; a null result becomes an empty heading.
      String heading = resolver.getQuantityString(R.plurals.plurals_0x7f1200a9, size, formatArgs);
      String headingText = heading == null ? "" : heading;
      TextStyle2 headingStyle = TextStyle2.BODY_1_EMPHASIZED;
      TextColor headingColor = TextColor.PRIMARY;
      MigColorScheme scheme = this.colorScheme;
      ComponentBox headingBase = BoxUtils.fillWidth(base);
      long sectionSpacing = Clock4.largeSpacing();
      ComponentBox headingBox = SpacingFactory.withBottomSpacing(headingBase, sectionSpacing);
      // Heading spans the full width with large bottom spacing, at most 2 lines, ellipsized at the
      // end.
      children.add(new TextComponent5(
         Layout.Alignment.ALIGN_NORMAL,
         TextUtils.TruncateAt.END,
         Typography.DEFAULT,
         null,
         headingBox,
         null,
         VerticalAlignment.TOP,
         headingColor,
         null,
         headingStyle,
         scheme,
         null,
         null,
         headingText,
         null,
         null,
         1.0F,
         0.0F,
         Float.MAX_VALUE,
         2,
         0,
         -1,
         true,
         false,
         true,
         false,
         false,
         true,
         false
      ));
      ListController controller = this.eventLogger;
      // List area: padded by large and medium spacing, capped at 146 dp tall so longer lists
      // scroll, on the scheme's surface colour.
      ComponentBox listBox = BackgroundBuilder.withBackgroundColor(BoxUtils.withMaxHeight(SpacingFactory.paddingOf(base, Dimension2.of(sectionSpacing), sidePadding), Clock4.fromDp(146)), this.colorScheme.getSurfaceColor());
      ListAnimator animator = ListAnimators.DEFAULT;
      // Clipping keeps rows scrolled beyond the capped height from drawing outside the list area.
      ComponentBox listStyle = BackgroundBuilder.clipContent(UiHelpers.withHorizontalMargin(listBox, sidePadding), true);
      long noSpacing = SpacingFactory.noSpacing();
      ListOrientation orientation = ListDefaults.VERTICAL;
      FeatureFlags5 config = context.treeConfig;
      ScrollPolicy scrollSettings = config.scrollPolicy;
      boolean recyclingEnabled = config.incrementalMountEnabled;
      boolean prefetchEnabled = config.visibilityProcessingEnabled;
      Integer listMode = LazyMode.DEFAULT;
      ListBuilder2 itemsBuilder = DrawableFactory.newItemsBuilder(context);
      // Rows are keyed by FieldSelectors.select(56); the binder gets the remembered item click,
      // the selected ids and busy.
      ListItemsBuilder.addItems(itemsBuilder, this.accounts, FieldSelectors.select(56), new AccountRowBinder(0, onItemClick, this, selectedIds, busy));
      // Scroll policy, incremental mount and visibility processing come from the render context's
      // tree config.
      ListConfig listConfig = ListConfigFactory.create(context, scrollSettings, SizeHelpers.toPixels(resolver, 1, noSpacing), recyclingEnabled, prefetchEnabled);
      ListItems items = itemsBuilder.items;
      children.add(new ScrollingListComponent(orientation, null, null, controller, null, listStyle, null, listConfig, items, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, listMode, null, null, null, null, null, true, true, true,
            true, false));
      Integer mode = this.displayMode;
      Integer compactMode = LazyMode.ALTERNATE;
      PermissionOptions options = PermissionOptions.INSTANCE;
      Resources resources = ContextUtils.getResources(context.androidContext);
      List optionSource = this.accounts;
      boolean showAllOptions = this.showAll;
      List optionList;
      PermissionChoice onlyChoice;
      // Compact mode takes labelled options from buildOptions, and primaryChoice picks the one
      // choice to emphasise. The other mode filters the options and labels each one itself,
      // leaving onlyChoice null.
      if (mode == compactMode) {
         optionList = options.buildOptions(resources, optionSource, showAllOptions);
         onlyChoice = PermissionOptions.primaryChoice(optionList);
      } else {
         NullChecks.checkParameter(optionSource, 1);
         List filtered = PermissionOptions.filterOptions(optionSource, showAllOptions);
         ArrayList labeled = ListCopier2.newListFor(filtered);
         optionList = labeled;
         // Each choice ordinal from 0 to 3 maps to its own label string resource; any other
         // ordinal throws.
         for (PermissionOption option : (List<PermissionOption>)filtered) {
            int ordinal = option.choice.ordinal();
            int labelRes;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        throw CoroutineUtils.noWhenBranchMatched();
                     }

                     labelRes = 2132025101;
                  } else {
                     labelRes = 2132025094;
                  }
               } else {
                  labelRes = 2132025091;
               }
            } else {
               labelRes = 2132025090;
            }

            labeled.add(PermissionOptions.withLabel(resources, option, labelRes));
         }

         // A null onlyChoice makes every non-DENY option a primary button.
         onlyChoice = null;
      }

      ComponentBox buttonsBox = SpacingFactory.withBottomSpacing(AnalyticsLoggerFactory.marginTop(BoxUtils.fillWidth(base), sidePadding), sectionSpacing);
      ArrayList buttons = CollectionFactory.newArrayList();
      int index = 0;
      // The running index only sets spacing: the first button has no top margin and later ones get
      // small spacing. A negative index means the count overflowed and throws.
      for (Object entry : optionList) {
         int nextIndex = index + 1;
         if (index < 0) {
            IterationGuard.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         PermissionOption option = (PermissionOption)entry;
         PermissionChoice choice = option.choice;
         // Example: in compact mode with onlyChoice X, only X is primary and every other choice is
         // secondary. With onlyChoice null, everything except DENY is primary.
         boolean primary = choice != PermissionChoice.DENY && (onlyChoice == null || choice == onlyChoice);
         ComponentBox buttonBox = AnalyticsLoggerFactory.marginTop(ModifierFactory2.withHeight(BoxUtils.fillWidth(base), 42), index == 0 ? noSpacing : Clock4.smallSpacing());
         PermissionDecision decision = options.selectionFor(option).getDecision();
         String label = option.label;
         String loadingLabel;
         // The button whose decision equals the loading decision gets the loading label and
         // LOADING state; all other buttons show their normal label.
         if (NullChecks.areEqual(loadingDecision, decision)) {
            loadingLabel = resolver.getString(2132025115);
         } else {
            loadingLabel = null;
         }

         ButtonState state;
         if (NullChecks.areEqual(loadingDecision, decision)) {
            state = ButtonState.LOADING;
         } else {
            state = ButtonState.DEFAULT;
         }

         // Each button gets its own callback bound to its decision and sharing onDecisionClick.
         DecisionClickCallback callback = DecisionClickCallback.create(onDecisionClick, decision, 36);
         ClickEventHandler clickEvent = new ClickEventHandler(null, null, callback);
         Component2 button;
         if (primary) {
            Number textColor = this.buttonTextColor;
            if (textColor != null) {
               ButtonBuilder builder = ButtonComponent.builder(context);
               builder.session(this.session);
               ButtonComponent buttonComponent = builder.component;
               // The component keeps the normal label, while the visible text becomes the loading
               // label when one is set.
               buttonComponent.label = label;
               if (loadingLabel != null) {
                  label = loadingLabel;
               }

               builder.setText(label);
               Number accent = this.accentColor;
               Object background;
               if (accent != null) {
                  int accentValue = accent.intValue();
                  // The accent value is used for both StaticColor arguments.
                  background = new StaticColor(accentValue, accentValue);
               } else {
                  background = ButtonPalette.PRIMARY_BUTTON_ENABLED;
               }

               builder.backgroundColor((LegacyCounts)background);
               int textColorValue = textColor.intValue();
               builder.textColor(new StaticColor(textColorValue, textColorValue));
               builder.colorScheme(this.colorScheme);
               // Every button, primary or secondary, is disabled while busy.
               builder.setEnabled(!busy);
               buttonComponent.state = state;
               builder.clickHandler(clickEvent);
               StyleApplier.apply(builder, buttonBox);
               button = builder.build();
            } else {
               FbUserSession userSession = this.session;
               MigColorScheme buttonScheme = this.colorScheme;
               ButtonSize buttonSize = ButtonSize.NORMAL;
               button = new PrimaryButton(userSession, null, clickEvent, buttonBox, buttonSize, state, buttonScheme, label, loadingLabel, !busy);
            }
         } else {
            MigColorScheme buttonScheme = this.colorScheme;
            ButtonSize buttonSize = ButtonSize.NORMAL;
            ButtonVariant variant = ButtonVariant.DEFAULT;
            button = new SecondaryButton(null, null, clickEvent, buttonBox, buttonSize, state, variant, buttonScheme, label, loadingLabel, Integer.MIN_VALUE, !busy);
         }

         buttons.add(button);
         index = nextIndex;
      }

      children.add(new ComponentResult(buttonsBox, null, null, null, null, null, null, null, buttons, false));
      ComponentResult content = new ComponentResult(contentBox, null, null, null, null, null, null, null, children, false);
      // Compact mode returns the bare content; otherwise it is placed in a card with large top
      // spacing and card margins.
      if (this.displayMode == compactMode) {
         return content;
      }

      ComponentBox cardBox = BoxUtils.withMargins(BoxUtils.fillWidth(base), Dimension2.of(sectionSpacing), SpacingFactory.cardMargin());
      ArrayList cardChildren = CollectionFactory.newArrayList();
      CardHelpers.addCard(content, base, this.colorScheme, cardChildren);
      return new ComponentResult(cardBox, null, null, null, null, null, null, null, cardChildren, false);
   }
}
