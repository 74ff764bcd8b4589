/*
 * Builds a share screen as one vertical list of components, reading its model from stateSource on
 * each pass. render() adds, in order, the toolbar from buildToolbar, a share-actions row, an info
 * text with a clickable span, the content list and a bordered footer holding a selection summary,
 * a hint and the main button; each appears only when the model's editing, blocked, count and
 * hideFrom values call for it. While the model is LOADING, render() returns only the toolbar. The
 * callbacks and flows given to the constructor are stored in final fields and handed to the child
 * components.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.text.Typography;

/**
 * Every field is final and set once in the constructor; render() reads them and hands them to
 * freshly built children.
 */
public final class ShareStatusComponent extends BaseComponent {

  public final FbUserSession session;

  public final MigColorScheme colorScheme;

  /**
   * Used as the content list's flow when the model is not selected.
   */
  public final MutableStateFlow defaultState;

  /**
   * Used as the content list's flow when the model's selected flag is true.
   */
  public final MutableStateFlow alternateState;

  /**
   * Source of the model read by render() through ModelLookup and by buildToolbar through
   * ViewUtils2.getModel.
   */
  public final MutableStateFlow stateSource;

  public final Annotator shareActions;

  /**
   * Given to SelectionSummaryComponent; the share-actions row and the content action use the
   * handle from HandleFactory instead.
   */
  public final ComponentHandle handle;

  public final Function0 onRetry;

  public final Function0 onDismiss;

  public final Function3 onAction;

  public final Function1 onOpenProfile;

  public final Function1 onOpenSettings;

  public final Function1 onOpenSticker;

  public final Function1 onOpenNotes;

  public final Function0 onShareClick;

  public final Function0 onHideClick;

  public final Function0 onSendClick;

  public final Function0 onSeeAll;

  public final Function0 onUnhideClick;

  public final Function0 onCloseSheet;

  public final MutableStateFlow stateSource2;

  public final SaveMode surface;

  public final Function0 onMoreClick;

  public ShareStatusComponent(FbUserSession session, ComponentHandle handle, SaveMode surface, Annotator shareActions,
      MigColorScheme colorScheme, Function0 onRetry, Function0 onDismiss, Function0 onShareClick,
      Function0 onHideClick, Function0 onSendClick, Function0 onSeeAll, Function0 onUnhideClick,
      Function0 onCloseSheet, Function0 onMoreClick, Function1 onOpenProfile, Function1 onOpenSettings,
      Function1 onOpenSticker, Function1 onOpenNotes, Function3 onAction, MutableStateFlow defaultState,
      MutableStateFlow alternateState, MutableStateFlow stateSource, MutableStateFlow stateSource2) {
    super();
    this.session = session;
    this.colorScheme = colorScheme;
    this.defaultState = defaultState;
    this.alternateState = alternateState;
    this.stateSource = stateSource;
    this.shareActions = shareActions;
    this.handle = handle;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.onAction = onAction;
    this.onOpenProfile = onOpenProfile;
    this.onOpenSettings = onOpenSettings;
    this.onOpenSticker = onOpenSticker;
    this.onOpenNotes = onOpenNotes;
    this.onShareClick = onShareClick;
    this.onHideClick = onHideClick;
    this.onSendClick = onSendClick;
    this.onSeeAll = onSeeAll;
    this.onUnhideClick = onUnhideClick;
    this.onCloseSheet = onCloseSheet;
    this.stateSource2 = stateSource2;
    this.surface = surface;
    this.onMoreClick = onMoreClick;
  }

  /**
   * Builds the top bar, which has a title, a back button wired to onDismiss and an optional
   * trailing icon. The left action is NONE only when the model is both editing and read-only,
   * otherwise CLOSE. When not editing, a dots icon opening onOpenNotes is added, unless the model
   * is read-only, blocked, restricted or entered from one of the three hide entry points. When
   * editing, an info icon with RowClickHandler code 13 is added instead.
   */
  private DialogFactory buildToolbar(ComponentScope c) {
    MutableStateFlow state = this.stateSource;
    PickerEntryPoint hideNotes = PickerEntryPoint.HIDE_NOTES_FROM;
    int i2;
    // The order of checks sets the title's priority: the hide entry points win over blocked, and
    // blocked wins over editing. A blocked model opened from HIDE_STATUS_FROM therefore gets the
    // hide-status title.
    if (ViewUtils2.getModel(state).hideFrom == hideNotes) {
      i2 = 2132030669;
    } else {
      if (ViewUtils2.getModel(state).hideFrom == PickerEntryPoint.HIDE_STATUS_FROM) {
        i2 = 2132037506;
      } else {
        if (ViewUtils2.getModel(state).hideFrom == PickerEntryPoint.HIDE_STORY_FROM) {
          i2 = 2132030670;
        } else {
          if (ViewUtils2.getModel(state).blocked) {
            i2 = 2132030635;
          } else {
            if (ViewUtils2.getModel(state).editing) {
              i2 = 2132030667;
            } else {
              i2 = 2132030697;
            }
          }
        }
      }
    }
    String string = StringResolver.getString(c, i2);
    SizedBuilder builder = DialogFactory.createBuilder(c.getContext());
    MigColorScheme migColorScheme = this.colorScheme;
    builder.setColorScheme(migColorScheme);
    InitialListUiModel model = ViewUtils2.getModel(state);
    builder.setLeftAction(model.editing && model.readOnly ? IconAction.NONE : IconAction.CLOSE);
    builder.setShowBackButton(true);
    builder.setShowSubtitle(false);
    builder.setTitle(string);
    builder.setOnBackClick(new CloseClickHandler(this.onDismiss, 5));
    TitleBarComponentBuilder titleBar;
    ClickHandler clickHandler;
    // These early returns give a bar with no trailing component; only the non-editing branch has
    // them, so editing always gets the info icon.
    if (!ViewUtils2.getModel(state).editing) {
      if (ViewUtils2.getModel(state).readOnly || ViewUtils2.getModel(state).blocked
          || ViewUtils2.getModel(state).restricted) {
        return builder.build();
      }
      PickerEntryPoint hideFrom = ViewUtils2.getModel(state).hideFrom;
      if (hideFrom == hideNotes || hideFrom == PickerEntryPoint.HIDE_STATUS_FROM
          || hideFrom == PickerEntryPoint.HIDE_STORY_FROM) {
        return builder.build();
      }
      titleBar = ArgChecker.createTitleBarBuilder(c, 2132030600);
      titleBar.icon = ((IconProvider2) ServiceLocator6.getService(82375))
          .getIcon(IconType.DOTS_3_HORIZONTAL, IconSizeSpec.SIZE_32);
      titleBar.setColorScheme(migColorScheme);
      clickHandler = new CallbackClickHandler(this.onOpenNotes, 1);
    } else {
      titleBar = ArgChecker.createTitleBarBuilder(c, 2132030667);
      titleBar.icon = ((IconProvider2) ServiceLocator6.getService(82375))
          .getIcon(IconType.INFO_CIRCLE, IconSizeSpec.SIZE_32);
      titleBar.setColorScheme(migColorScheme);
      clickHandler = new RowClickHandler(this, 13);
    }
    titleBar.onClick = clickHandler;
    builder.setComponent(new TitleBarComponent(titleBar));
    return builder.build();
  }

  /**
   * True only when the model is neither blocked nor editing, was not opened from a hide entry
   * point, and has more than one item or extra items. For example, count 1 with hasExtraItems
   * false gives false, while count 2 gives true. render() uses this to decide whether the footer
   * shows the summary and the extra height for it.
   */
  public static final boolean hasShareableContent(InitialListUiModel initialListUiModel) {
    if (!initialListUiModel.blocked && !initialListUiModel.editing) {
      PickerEntryPoint hideFrom = initialListUiModel.hideFrom;
      if (hideFrom != PickerEntryPoint.HIDE_NOTES_FROM && hideFrom != PickerEntryPoint.HIDE_STATUS_FROM
          && hideFrom != PickerEntryPoint.HIDE_STORY_FROM
          && (initialListUiModel.count > 1 || initialListUiModel.hasExtraItems)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Component render(ComponentContext c) {
    // Each lookup sits in its own group, and the catch closes that group before rethrowing so a
    // failure does not leave it open.
    c.startGroup(-694321866, 0);
    InitialListUiModel lookup;
    try {
      lookup = (InitialListUiModel) ModelLookup.lookup(c, this.stateSource);
    } catch (Throwable e) {
      c.endGroup();
      throw e;
    }
    c.endGroup();
    c.startGroup(-694321865, 0);
    Object[] emptyArgs;
    MutableStateHolder2 stateHolder2;
    try {
      // Two state holders are fetched by fixed keys with empty arguments. stateHolder2 decides
      // whether the footer is compact; stateHolder22 drives the content list's compact flag and
      // the share-row toggle.
      Functions stateKey = Functions.byId(73);
      emptyArgs = ArrayConstants.EMPTY_OBJECTS;
      stateHolder2 = UiFactory.getStateHolder(c, stateKey, emptyArgs);
    } catch (Throwable e) {
      c.endGroup();
      throw e;
    }
    c.startGroup(-694321864, 0);
    ComponentHandle handle;
    try {
      handle = HandleFactory.getHandle(c);
    } catch (Throwable e) {
      c.endGroup();
      throw e;
    }
    c.endGroup();
    c.startGroup(-694321863, 0);
    MutableStateHolder2 stateHolder22;
    try {
      stateHolder22 = StateHelper.getStateHolder(c, Functions.byId(74), emptyArgs);
    } catch (Throwable e) {
      c.endGroup();
      throw e;
    }
    // Bundles the context, handle, list state and model into the callback the content list calls
    // for item actions.
    ContentActionLambda contentAction = new ContentActionLambda(5, c, handle, stateHolder22, this, lookup);
    boolean selected = lookup.selected;
    MutableStateFlow actionFlow = selected ? this.alternateState : this.defaultState;
    LoadState loadState = lookup.loadState;
    BaseStyle emptyBox = ComponentBox.EMPTY;
    // While loading, the result is the toolbar alone with no padding, content or footer.
    if (loadState == LoadState.LOADING) {
      ComponentList componentList = DrawableFactory.createList();
      return UiFactory.createListComponentFlagged(emptyBox, DrawableFactory.addToList(buildToolbar(c), componentList), false);
    }
    ComponentBox component = SpacingFactory.padded(emptyBox, QuicksnapDispatchLambda.create(this, 86), 0.0F, 0.0F);
    ComponentList componentList2 = DrawableFactory.createList();
    componentList2.add(buildToolbar(c));
    boolean editing = lookup.editing;
    // The share-actions row is shown only outside editing; it gets onOpenSettings as its select
    // callback and toggles for both state holders.
    if (!editing) {
      FbUserSession fbUserSession = this.session;
      MigColorScheme migColorScheme = this.colorScheme;
      Function1 onSelect = this.onOpenSettings;
      QuicksnapDispatchLambda stateToggle = QuicksnapDispatchLambda.create(stateHolder2, 87);
      ActionHandler4 listStateToggle = new ActionHandler4(stateHolder22, 5);
      ShareActionsComponent shareActionsComponent = new ShareActionsComponent();
      shareActionsComponent.session = fbUserSession;
      shareActionsComponent.colorScheme = migColorScheme;
      shareActionsComponent.handle = handle;
      shareActionsComponent.onSelect = onSelect;
      shareActionsComponent.stateToggle = stateToggle;
      shareActionsComponent.selected = selected;
      shareActionsComponent.listStateToggle = listStateToggle;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      componentList2.add(shareActionsComponent);
    }
    Float zero = 0.0F;
    // Passed to buildClickableSpan together with the second string, so the linked part of the text
    // runs spanClickHandler.
    String str2 = StringTable2.lookupString(64);
    TextComponent5 infoText;
    // Editing and blocked get different texts and span handlers; when both are true, editing wins
    // because it is tested first.
    if (editing || lookup.blocked) {
      String string;
      String string2;
      SpanClickHandler spanClickHandler;
      if (editing) {
        string = StringResolver.getString(c, 2132030656);
        string2 = StringResolver.getString(c, 2132030660);
        spanClickHandler = new SpanClickHandler(this, 1);
      } else {
        // useAltBlockedTitle chooses between the two blocked titles; the link text is the same
        // either way.
        string = StringResolver.getString(c, lookup.useAltBlockedTitle ? 2132030625 : 2132030623);
        string2 = StringResolver.getString(c, 2132030624);
        spanClickHandler = new SpanClickHandler(this, 2);
      }
      SpanBuilder spanBuilder = SpanHelpers.newSpanBuilder(c.renderContext);
      spanBuilder.append(string);
      SpannableString build3 = AppointmentEventHelper.buildClickableSpan(spanBuilder, spanClickHandler, str2, string2, 18);
      MigColorScheme migColorScheme = this.colorScheme;
      TextStyle2 textStyle2 = TextStyle2.BODY_2;
      TextColor textColor2 = TextColor.SECONDARY;
      ComponentBox textBox = BoxUtils.withPadding(
          BoundsWrapper.withFlag(BoxBuilder.createBounds(emptyBox, null, null, zero, null), true),
          ViewHelpers2Kt.getLargeDimension(), Dimension2.ofSize(SizeEnum.XSMALL));
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
      Typography typography = Typefaces.DEFAULT;
      VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
      infoText = new TextComponent5(alignment, truncateAt, typography, null, textBox, null, verticalAlignment, textColor2,
          null, textStyle2, migColorScheme, null, null, build3, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
          Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false);
    } else {
      infoText = null;
    }
    // infoText is null when the model is neither editing nor blocked, and it is still added here.
    componentList2.add(infoText);
    ComponentBox builder2 = BoxBuilder.createBounds(emptyBox, null, 1.0F, null, null);
    ComponentList list2 = DrawableFactory.createList();
    MutableStateFlow defaultFlow = ContentListComponent.DEFAULT_FLOW;
    MigColorScheme scheme = this.colorScheme;
    Annotator annotator = this.shareActions;
    Function0 shareAction = this.onShareClick;
    boolean compact = StateUtils.isCompact(stateHolder22);
    Function0 unhideAction = this.onUnhideClick;
    // The close-sheet callback is passed only when nothing is selected; otherwise the list gets
    // null.
    Function0 closeAction = !selected ? this.onCloseSheet : null;
    MutableStateFlow extraFlow = this.stateSource2;
    ContentListComponent listComponent = new ContentListComponent();
    listComponent.colorScheme = scheme;
    listComponent.flow = actionFlow;
    listComponent.model = lookup;
    listComponent.annotator = annotator;
    listComponent.onAction = contentAction;
    listComponent.onShareClick = shareAction;
    listComponent.compact = compact;
    listComponent.editing = editing;
    listComponent.onUnhideClick = unhideAction;
    listComponent.onCloseSheet = closeAction;
    listComponent.extraFlow = extraFlow;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    List list = DrawableFactory.addToList(listComponent, list2);
    componentList2.add(new ColumnComponent(builder2, null, null, null, null, null, null, null, null, list, false));
    // The footer is built when not editing, or when editing in read-only mode; lookup.editing
    // equals editing, so this reduces to !editing || readOnly.
    if (!editing || lookup.editing && lookup.readOnly) {
      Integer dividerColor = scheme.getLineColor();
      Dimension2 borderWidth = Dimension2.ofPixels(1);
      BorderStroke borderStroke = new BorderStroke(borderWidth, dividerColor);
      RenderContext renderContext = c.renderContext;
      BorderDrawableBuilder borderBuilder = BorderDrawable.create(renderContext);
      BorderEdge borderEdge = BorderEdge.TOP;
      // Gives the footer a one-pixel top border in the scheme's line color. Compact footers get a
      // fixed height of 60. Otherwise the height is 60, plus 32 when a hint applies, plus 52 when
      // hasShareableContent is true. For example, count 3 from QUICKSNAP, not blocked or editing,
      // gives 32+60+52=144. Editing and read-only gives 32+60+0=92, because hasShareableContent is
      // false while editing.
      borderStroke.applyTo(borderBuilder, renderContext.resourceResolver, borderEdge);
      // Footer height grows with the hint text and the selection summary when they are shown
      ComponentBox builder4 = ViewHelpers4.withRawBits(
          BoxBuilder.createBoundsForStyle(borderBuilder.build(), emptyBox),
          StateUtils.isCompact(stateHolder2) ? 60
              : ((lookup.editing && lookup.readOnly)
                  || (lookup.count > 1 && lookup.hideFrom == PickerEntryPoint.QUICKSNAP) ? 32 : 0)
                  + 60 + (hasShareableContent(lookup) ? 52 : 0));
      ComponentList footerList = DrawableFactory.createList();
      // The summary uses the same two tests as the 52 height added above, so the space is reserved
      // only when the summary is present.
      if (!StateUtils.isCompact(stateHolder2) && hasShareableContent(lookup)) {
        FbUserSession fbUserSession = this.session;
        ComponentHandle componentHandle = this.handle;
        Function1 profileAction = this.onOpenProfile;
        Function1 stickerAction = this.onOpenSticker;
        SelectionSummaryComponent summaryComponent = new SelectionSummaryComponent();
        summaryComponent.session = fbUserSession;
        summaryComponent.colorScheme = scheme;
        summaryComponent.model = lookup;
        summaryComponent.handle = componentHandle;
        summaryComponent.onOpenProfile = profileAction;
        summaryComponent.onOpenSticker = stickerAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        footerList.add(summaryComponent);
      }
      if (!StateUtils.isCompact(stateHolder2)) {
        // Editing and read-only takes priority over the QUICKSNAP multi-item hint; a zero resource
        // means no hint is shown.
        int hintRes = 0;
        if (lookup.editing && lookup.readOnly) {
          hintRes = 2132030654;
        } else if (lookup.count > 1 && lookup.hideFrom == PickerEntryPoint.QUICKSNAP) {
          hintRes = 2132030696;
        }
        if (hintRes != 0) {
          String hint = StringResolver.getString(c, hintRes);
          TextStyle2 textStyle = TextStyle2.BODY_2;
          TextColor textColor = TextColor.SECONDARY;
          TextAlignment textAlignment = TextAlignment.CENTER;
          ComponentBox hintBox = BoxUtils.withPadding(
              BoundsWrapper.withFlag(BoxUtils.withBounds(emptyBox, Clock4.getFillDimension()), true),
              ViewHelpers2Kt.getLargeDimension(), Dimension2.ofSize(SizeEnum.XSMALL));
          TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
          Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
          Typography typography = Typefaces.DEFAULT;
          VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
          footerList.add(new TextComponent5(alignment, truncateAt, typography, null, hintBox, textAlignment,
              verticalAlignment, textColor, null, textStyle, scheme, null, null, hint, null, null, 1.0F, 0.0F,
              Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        }
      }
      SaveMode saveMode = this.surface;
      SaveMode shareMode = SaveMode.SHARE;
      String buttonText;
      // On the SHARE surface the label is a plural built from the item count, with a separate
      // string for zero items.
      if (saveMode == shareMode) {
        int count = lookup.count;
        if (count != 0) {
          buttonText = AnimationFinisher.getPluralString(c, count, R.plurals.plurals_0x7f120119);
        } else {
          buttonText = StringResolver.getString(c, 2132030702);
        }
      } else {
        PickerEntryPoint hideFrom = lookup.hideFrom;
        // Hide entry points share one label; other entry points use the read-only editing label or
        // the default one.
        int buttonRes = hideFrom != PickerEntryPoint.HIDE_NOTES_FROM && hideFrom != PickerEntryPoint.HIDE_STATUS_FROM
            && hideFrom != PickerEntryPoint.HIDE_STORY_FROM
            ? lookup.editing && lookup.readOnly ? 2132030655 : 2132030608 : 2132030668;
        buttonText = StringResolver.getString(c, buttonRes);
      }
      ComponentBox buttonBox = UiFactory.withSize(ViewHelpers2.paddedBox(emptyBox, SizeEnum.LARGE), 60);
      RowClickHandler buttonClick = new RowClickHandler(this, 12);
      boolean enabled;
      // For SHARE, the button needs at least one item and no sync in progress; for example, count
      // 3 while SYNCING is disabled. Other surfaces are enabled once loadState leaves INITIAL.
      if (saveMode == shareMode) {
        enabled = lookup.count > 0 && loadState != LoadState.SYNCING;
      } else {
        enabled = loadState != LoadState.INITIAL;
      }
      // SYNCING shows the button in its loading state, and other load states show the default
      // state.
      ButtonState buttonState = loadState == LoadState.SYNCING ? ButtonState.LOADING : ButtonState.DEFAULT;
      TextColor buttonColor = TextColor.SECONDARY;
      List footerItems = DrawableFactory.addToList(
          new ButtonComponent(buttonBox, buttonColor, buttonClick, buttonState, scheme, buttonText, buttonText, null, enabled),
          footerList);
      // The footer column takes the computed height box and stacks the optional summary, the
      // optional hint and the button.
      componentList2.add(new ListComponent(builder4, null, null, null, null, null, null, null, footerItems, false));
    }
    List items = componentList2.items;
    // The root list wraps every collected child inside the padded box created before the toolbar
    // was added.
    return new ListComponent(component, null, null, null, null, null, null, null, items, false);
  }
}
