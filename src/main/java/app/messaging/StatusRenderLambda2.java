/*
 * Packs an integer tag and three captured objects into one two-argument function, and on each call
 * routes to a tag-specific body that either builds UI or handles an event. The bodies cover lyric
 * lines, note-prompt responses, a measured question grid, activity, status and outcome items,
 * choice selection, action button rows, thread avatars, story launch logging, background
 * completion work, pressed backgrounds, edit-text binding and search logging. invoke handles tags
 * 0–10 and 17 itself or through named static helpers, and passes every other tag to dispatch,
 * which covers 11–16 and 18 and returns null otherwise. What owner, payload and extra hold differs
 * per tag, and each body casts them to the types it expects, so the tag and the captures must be
 * built to match.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.facebook.arena.market.models.ArenaMarketOutcome;
import com.facebook.arena.takes.model.ArenaTake;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.note.music.lyrics.LyricsEntry;
import com.facebook.presence.status.data.activity.model.StatusActivityModel;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;

/**
 * Holds the tag and the three captures; each static helper receives the instance as self and reads
 * its captures from it.
 */
public final class StatusRenderLambda2 extends LambdaBase implements SuspendFunction2 {
   /**
    * Set once in the constructor; invoke switches on it, and any value handled by neither invoke
    * nor dispatch yields null.
    */
   public final int tag;
   /**
    * Per-tag capture: a list of line states for tag 11, a list of prompt responses for 12, a state
    * passed on to the grid content for 13, a click function for 14, an alpha state for 15, the
    * option list for 16 and the optional second child for 18. Only the branch that reads it fixes
    * its type.
    */
   public final Object payload;
   /**
    * The object whose fields a branch reads, such as the lyrics list, the grid, the picker or the
    * avatar component; branches cast it without checking its type.
    */
   public final Object owner;
   /**
    * Third capture, often a callback or a mutable state; for tag 8 it carries the session used for
    * the lookup.
    */
   public final Object extra;

   /**
    * Parameters arrive in the order tag, extra, owner, payload, which differs from the field
    * order. A caller who swaps them sees a cast failure only when the matching branch runs.
    */
   @NeverInline
   public StatusRenderLambda2(int tag, Object extra, Object owner, Object payload) {
      // Passes 2, matching the two arguments that invoke receives.
      super(2);
      this.tag = tag;
      this.payload = payload;
      this.owner = owner;
      this.extra = extra;
   }

   /**
    * Static, so invoke can forward its own tag here. Holds the larger render and measure bodies
    * for tags 11–16 and 18, and returns null for any other tag instead of throwing.
    */
   public static Object dispatch(int tag, Object self, Object a, Object b) {
      switch (tag) {
         case 11: {
            StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
            ActionContext2 actionContext = (ActionContext2)a;
            // b arrives boxed and becomes the line index used for both the text and the per-line
            // state, so the payload list and lyrics.lines must be indexed alike.
            int index = CollectionFactory.asInt(b);
            Preconditions2.checkNotNullAt(actionContext, 0);
            LyricsList lyrics = (LyricsList)lambda.owner;
            AnimatedAlpha lineState = TextComponentHelper.stateAt((List)lambda.payload, index);
            Object onLineClick = lambda.extra;
            BaseStyle base = ComponentBox.EMPTY;
            ArrayList children = CollectionFactory.newArrayList();
            String line = ((LyricsEntry)lyrics.lines.get(index)).text;
            TextStyle2 style = TextStyle2.HEADLINE_3;
            // The line height and the typeface both derive from HEADLINE_3, and the typeface is
            // resolved against the Android context of the action scope.
            long lineHeight = DimensionUtils.toTextUnit(TextComponentHelper.lineHeightOf(style));
            Typeface typeface = TextSizeSpec.forStyle(style).getTypeface(actionContext.scope.androidContext);
            TextAlignment alignment = TextAlignment.CENTER;
            long verticalPadding = UiHelpers.sizeOf(SizeEnum.LARGE);
            // The click handler captures the line index, so each row reports which lyric line was
            // tapped; the padding uses the default gap and the LARGE size.
            children.add(TextComponentFactory.create(typeface, null, null, lineState, actionContext,
                  ButtonHelper.clickable(BoxUtils.padding(base, Dimension2.fromPacked(DimensionUtils.defaultGap()), Dimension2.fromPacked(verticalPadding)), new SwitchingFunction12(onLineClick, index, 8)), alignment, null,
                  null, null, line, null, null, 0.0F, 0.0F, 0, 0, 0, 0, 2147482580, 127, lineHeight, false, false, false));
            // Returns a section on the empty base style that holds only this one text child.
            return new Section(base, null, null, null, null, null, null, null, children, false);
         }
         case 12: {
            StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
            ActionContext2 actionContext = (ActionContext2)a;
            NotePromptResponse response = (NotePromptResponse)b;
            // Stored as 1 or 0; later turned back into booleans for the row and text flags, and
            // also passed to verifyNotNull.
            int argsChecked = RuntimeHelpers.verifyArgs(actionContext, response) ? 1 : 0;
            // indexOf compares with equals, so the first equal response wins and a response
            // missing from the list gives -1. That position goes into all three actions below.
            int position = ((List)lambda.payload).indexOf(response);
            BaseStyle base = ComponentBox.EMPTY;
            ComponentBox padded = BoxUtils.paddingAll(base, SpacingFactory.rowPadding());
            Object onAction = lambda.extra;
            // The three SheetKeyAction instances share the position and differ by code: 20 and 22
            // capture the response and the action callback, and 21 captures the holder and the
            // response.
            ComponentBox clickable = ButtonHelper.clickable(padded, new SheetKeyAction(position, 20, response, onAction));
            Resources resources = actionContext.scope.resources();
            String responseText = response.responseText;
            int messageRes;
            User user;
            Name name;
            Object[] formatArgs;
            // A non-empty response text selects the two-argument string (first name, then text); a
            // null or empty text selects the one-argument string. For example, text "Yes" formats
            // with {firstName, "Yes"} and text "" formats with {firstName}.
            if (responseText != null && responseText.length() != 0) {
               messageRes = 2132032493;
               formatArgs = new Object[2];
               user = response.author;
               name = user.name;
               formatArgs[0] = name.firstName;
               formatArgs[1] = responseText;
            } else {
               messageRes = 2132032491;
               formatArgs = new Object[1];
               user = response.author;
               name = user.name;
               formatArgs[0] = name.firstName;
            }
            // The formatted string becomes the accessibility description of the clickable, padded
            // box.
            ComponentBox described = SemanticsHelper.contentDescription(clickable, resources.getString(messageRes, formatArgs));
            NotePromptHolder holder = (NotePromptHolder)lambda.owner;
            // Tapping the described box at zero offset fires the code-21 action; this container
            // becomes the modifier of the returned section.
            ComponentBox container = DispatcherUtils.onTapWithOffset(described, new SheetKeyAction(position, 21, holder, response), 0.0F, 0.0F);
            Alignment2 alignment = Alignment2.FLEX_END;
            ArrayList children = CollectionFactory.newArrayList();
            ComponentBox rowBox = ButtonHelper.clickable(base, new SheetKeyAction(position, 22, response, onAction));
            FbUserSession session = holder.session;
            MigColorScheme colorScheme = holder.colorScheme;
            NoteRowParams params = holder.rowParams;
            Context context = params.context;
            RowHost host = params.host;
            RowDelegate delegate = params.delegate;
            ThreadKey threadKey = params.threadKey;
            MediaType mediaType = params.mediaType;
            NavigationTrigger trigger = params.navigationTrigger;
            boolean isCompact = params.isCompact;
            boolean isInline = params.isInline;
            int rowPosition = params.position;
            AttachmentSource attachmentSource = params.attachmentSource;
            boolean isHighlighted = params.isHighlighted;
            NoteInteractionHandler interactionHandler = params.interactionHandler;
            ArrayList2.verifyNotNull(0, argsChecked, context, host, user);
            Preconditions2.checkNotNullTarget(mediaType);
            Preconditions2.checkNotNullArg(trigger);
            // Copies the holder's row params into a new NoteRowParams and adds the response author
            // as the user.
            NoteRowParams rowParams = new NoteRowParams(context, interactionHandler, host, delegate, threadKey, trigger, attachmentSource, user, mediaType, rowPosition, isCompact, isInline, isHighlighted);
            String userId = user.id;
            // Replying is offered only for other users who accept replies.
            IconType icon = !UiFactory.isViewer(holder.session, userId) && user.allowsReplies ? IconType.REPLY : null;
            // The row's click box fires the code-22 action, and argsChecked sets its last two
            // flags.
            children.add(new NotePromptRow(null, session, icon, rowBox, colorScheme, null, response, rowParams, null, null, null, null,
                  null, 3, false, false, argsChecked != 0, argsChecked != 0));
            // Under the row, the author's first name is shown as META_1 text, centred and
            // truncated at the end.
            ComponentBox nameBox = BoundsReader.wrapContent(base);
            String firstName = name.firstName;
            TextStyle2 style = TextStyle2.META_1;
            TextColor colorRole = TextColor.PRIMARY;
            TextAlignment textAlignment = TextAlignment.CENTER;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = FontStyles.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            children.add(new TextComponent(layoutAlignment, truncateAt, fontStyle, null, nameBox, textAlignment, verticalAlignment, colorRole, null, style, colorScheme, null, null,
                  firstName, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, argsChecked != 0,
                  false, argsChecked != 0, false, false, false, false));
            // The children are laid out with FLEX_END alignment inside the tappable container.
            return new Section(container, null, null, null, null, alignment, null, null, children, false);
         }
         case 13: {
            StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
            ComponentContext4 context = (ComponentContext4)a;
            // Unpacks the measuring constraints; only their maximum width is read below.
            long constraints = ((MeasureSpec)b).packed;
            Preconditions2.checkNotNullAt(context, 0);
            // The fixed dp sizes are converted to pixels by truncation. At density 2.0 the label
            // height is 100, the label spacing 0, the minimum height 400 and the vertical padding
            // 32.
            float density = ViewHelpers2.density(context);
            int labelHeight = (int)(50.0F * density);
            int labelSpacing = (int)(density * 0.0F);
            int minHeight = (int)(200.0F * density);
            int verticalPadding = (int)(16.0F * density);
            ServiceLocator2.resolve(82393);
            QuestionGridComponent grid = (QuestionGridComponent)lambda.owner;
            FbUserSession session = grid.session;
            // A single session config check switches the whole inset-aware layout: the per-cell
            // width reduction, the per-row minimum heights and the cap against maxHeight all
            // depend on it.
            boolean insetsEnabled = BooleanUtils2.isEnabled(ProviderFactory.configFor(session, 0), 72342530761829348L);
            // Cell heights are sorted into two lists according to the row each cell is placed in.
            ArrayList firstRowHeights = CollectionFactory.newArrayList();
            ArrayList secondRowHeights = CollectionFactory.newArrayList();
            GridLayoutSpec spec = grid.spec;
            List items = spec.items;
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               int nextIndex = index + 1;
               Object item = iterator.next();
               int count = items.size();
               boolean isReversed = spec.isReversed;
               // Placement depends on the position, the total count and the reversal flag, so an
               // item can change row when items are added or the order flips.
               CellPlacement placement = GridPositioning.cellAt(index, count, isReversed);
               Number startInset;
               Number endInset;
               int maxWidth;
               // With insets on and both insets present, a cell may use only the width left after
               // the percentages. Start 10 and end 15 give a fraction of 0.75, so a 400-pixel
               // maximum becomes 300; otherwise the full maximum width is used.
               if (insetsEnabled && (startInset = placement.startInset) != null && (endInset = placement.endInset) != null) {
                  float widthFraction = 1.0F - (startInset.floatValue() + endInset.floatValue()) / 100.0F;
                  maxWidth = (int)(MeasureSpec.maxWidth(constraints) * widthFraction);
               } else {
                  maxWidth = MeasureSpec.maxWidth(constraints);
               }
               // The cell model is read from extra at the same index as the item, so that list
               // must be at least as long as spec.items.
               QuestionCell cell = (QuestionCell)((List)lambda.extra).get(index);
               CellPlacement cellPlacement = GridPositioning.cellAt(index, items.size(), isReversed);
               // Start and end padding come from a separate position-based lookup that does not
               // depend on the inset flag.
               ValuePair cellPadding = GridPositioning.paddingAt(index, items.size(), isReversed);
               float paddingStart = BooleanUtils2.asFloat(cellPadding.first);
               float paddingEnd = BooleanUtils2.asFloat(cellPadding.second);
               MigColorScheme colorScheme = grid.colorScheme;
               boolean showsResults = spec.showsResults;
               IndexedCallback firstCallback = IndexedCallback.forId(93);
               CellStyle cellStyle = cellPlacement.style;
               // The click handler captures the item, the grid and the measuring context.
               CellClickLambda onCellClick = new CellClickLambda(11, item, grid, context);
               IndexedCallback secondCallback = IndexedCallback.forId(75);
               // Each cell is measured with a width from 0 to maxWidth and an unbounded height; a
               // null result counts as height 0.
               MeasuredLayout measured = MeasureHelper2.measure(new QuestionCellComponent(session, colorScheme, cell, cellStyle, firstCallback, secondCallback, onCellClick, paddingStart, paddingEnd, showsResults), context,
                     RangeChecker.constraints(0, maxWidth, 0, Integer.MAX_VALUE));
               int height;
               if (measured != null) {
                  height = measured.getHeight();
               } else {
                  height = 0;
               }
               // Row 0 feeds the first list and row 1 the second. Any other row value throws, and
               // since the row is read with intValue it must not be null.
               int row = placement.row.intValue();
               if (row != 0) {
                  if (row != 1) {
                     throw BooleanUtils2.unexpectedValue();
                  }
                  CollectionFactory.addInt(secondRowHeights, height);
               } else {
                  CollectionFactory.addInt(firstRowHeights, height);
               }
               index = nextIndex;
            }
            // The tallest cell sets each row's height; an empty second row counts as 0.
            int firstRowHeight = TraceUtils.toInt((Number)ListUtils2.maxOrNull(firstRowHeights));
            int secondRowHeight = ViewHelpers4.intValueOrDefault((Number)ListUtils2.maxOrNull(secondRowHeights), 0);
            // Each row total adds the label spacing and the label height.
            int firstRowTotal = firstRowHeight + labelSpacing + labelHeight;
            int secondRowTotal = secondRowHeight + labelSpacing + labelHeight;
            int contentHeight;
            // With insets, each row is at least half the minimum height and the two rows are
            // summed. Without insets, both rows take the taller row's height and the total is at
            // least the minimum. At density 2 with row totals of 220 and 180: with insets,
            // max(220,200)+max(180,200) = 420; without, max(440,400) = 440.
            if (insetsEnabled) {
               int halfMinHeight = minHeight / 2;
               contentHeight = Math.max(firstRowTotal, halfMinHeight) + Math.max(secondRowTotal, halfMinHeight);
            } else {
               contentHeight = Math.max(Math.max(firstRowTotal, secondRowTotal) * 2, minHeight);
            }
            // Adds padding above and below and converts back to dp: (440 + 64) / 2 = 252 dp.
            float heightDp = (contentHeight + verticalPadding * 2) / density;
            Number maxHeight = spec.maxHeight;
            float cappedHeightDp;
            // The cap applies only with insets on and a maxHeight below the computed height;
            // otherwise the computed height is kept.
            if (!insetsEnabled || maxHeight == null || !((cappedHeightDp = maxHeight.floatValue()) < heightDp)) {
               cappedHeightDp = heightDp;
            }
            // The capped pixel height is computed before the empty-grid adjustment, so that
            // adjustment affects only the scale decision below.
            int cappedHeight = (int)(cappedHeightDp * density);
            if (items.isEmpty()) {
               // An empty grid is treated as about 60 dp taller when it is compared with
               // maxHeight.
               heightDp += 60.000004F;
            }
            // This branch runs whenever maxHeight is set, whatever the inset flag is.
            if (maxHeight != null) {
               float maxHeightDp = maxHeight.floatValue();
               if (heightDp > maxHeightDp) {
                  // Content taller than the allowed height is scaled down inside a clipped frame.
                  AnimatedAlpha scale = SpacingFactory.mutableStateOf(MathUtils.clamp(maxHeightDp / heightDp, 0.6F, 1.0F));
                  long size = RuntimeHelpers.packSize(cappedHeight);
                  // The content is still built at the capped pixel height and is then scaled and
                  // clipped to fit.
                  Section content = QuestionGridComponent.buildContent((AnimatedAlpha)lambda.payload, grid, null, size);
                  // This fraction relates maxHeight in pixels to the capped height and drives the
                  // fractional height of the scaled box.
                  AnimatedAlpha heightFraction = SpacingFactory.mutableStateOf(LayoutHelpers.fraction(maxHeightDp * density, cappedHeight));
                  BaseStyle base = ComponentBox.EMPTY;
                  // The outer frame is fixed to maxHeight truncated to whole dp, filled to maximum
                  // size and clipped.
                  ComponentBox frame = ButtonHelper.clip(BoxUtils.fillMax(SpacingFactory.heightDp(base, (int)maxHeightDp)), false);
                  Function0 onClick = grid.onClick;
                  TapHandler tapHandler = grid.tapHandler;
                  // The frame becomes tappable only when the grid has a click function or a tap
                  // handler.
                  ComponentBox outer = onClick != null || tapHandler != null ? DispatcherUtils.onTap(frame, ArenaLoggingHelper.of(onClick, tapHandler, 96)) : frame;
                  ArrayList frameChildren = CollectionFactory.newArrayList();
                  ComponentBox fill = BoundsReader.fillMaxSize(base);
                  long corner = SpacingFactory.fullSize();
                  // Inner box: the full-size corner radius goes into two of its corner arguments,
                  // then the box is scaled, given the fractional height and clipped.
                  ComponentBox scaled = ButtonHelper.clip(LayoutModifiers.fractionalHeight(heightFraction,
                        ViewHelpers.scale(scale, BoundsReader.cornerRadius(fill, null, null, Dimension2.fromPacked(corner), Dimension2.fromPacked(corner)))), false);
                  ArrayList contentList = ProviderFactory.wrapInList(content);
                  frameChildren.add(new Section(scaled, null, null, null, null, null, null, null, contentList, false));
                  return new Section(outer, null, null, null, null, null, null, null, frameChildren, false);
               }
            }
            // When the content fits within maxHeight or no maxHeight is set, the content is
            // returned directly at the capped height.
            long size = RuntimeHelpers.packSize(cappedHeight);
            return QuestionGridComponent.buildContent((AnimatedAlpha)lambda.payload, grid, null, size);
         }
         case 14: {
            StatusRenderLambda2 data = (StatusRenderLambda2)self;
            StatusActivityModel model = (StatusActivityModel)b;
            Preconditions2.checkNotNullValue(model);
            // An item counts as selected when the picker's selected activity id equals this
            // model's id under Preconditions2.areEqual.
            boolean selected = Preconditions2.areEqual(((SelectionState)data.extra).selectedActivityId, model.activityId);
            boolean compact = ((ActivityPickerComponent)data.owner).compact;
            Function1 onClick = (Function1)data.payload;
            Preconditions2.checkNotNullAny(onClick);
            // A fresh component is filled field by field; the click function is checked for null
            // before this.
            ActivityItemComponent newModel = new ActivityItemComponent();
            newModel.model = model;
            newModel.selected = selected;
            newModel.compact = compact;
            newModel.onClick = onClick;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return newModel;
         }
         case 15: {
            StatusRenderLambda2 data = (StatusRenderLambda2)self;
            // a is read as the checked flag and kept as 1 or 0.
            int checked = CollectionFactory.toBoolean(a) ? 1 : 0;
            StatusElementModel model = (StatusElementModel)b;
            // Both animation states are set before onToggle runs: extra gets the scale for the
            // checked value, and payload gets alpha 1 when checked and 0 when not.
            ViewHelpers.setValue((AnimatedAlpha)data.extra, RememberHelpers.scaleFor(checked));
            ViewHelpers.setValue((AnimatedAlpha)data.payload, checked != 0 ? 1.0F : 0.0F);
            Function1 onToggle = ((StatusElementToggle)data.owner).onToggle;
            ToggleEvent event = new ToggleEvent();
            event.enabled = checked != 0;
            event.element = model;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The toggle event carries the new checked value and the element that changed.
            onToggle.invoke(event);
            return Unit.INSTANCE;
         }
         case 16: {
            StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
            ChoiceOption option = (ChoiceOption)a;
            Preconditions2.checkNotNull(option);
            Preconditions2.checkNotNullValue(b);
            // Scans payload for the first option with an equal key. When none matches, nothing is
            // updated and Unit is returned.
            Iterator iterator = ListUtils.iteratorOf(lambda.payload);
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (!Preconditions2.areEqual(((ChoiceOption)candidate).key, option.key)) {
                  continue;
               }
               if (candidate != null) {
                  MutableStateHolder2 selectedState = (MutableStateHolder2)lambda.extra;
                  ChoicePickerComponent picker = (ChoicePickerComponent)lambda.owner;
                  // The selected state is updated before onSelected runs; onSelected is optional
                  // and receives the candidate and b.
                  selectedState.update(SheetAction2.of(candidate, 153));
                  SuspendFunction2 onSelected = picker.onSelected;
                  if (onSelected != null) {
                     onSelected.invoke(candidate, b);
                  }
               }
               break;
            }
            return Unit.INSTANCE;
         }
         case 18: {
            StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
            ComponentContext4 context = (ComponentContext4)a;
            long constraints = ((MeasureSpec)b).packed;
            Preconditions2.checkNotNullAt(context, 0);
            ComponentBox base;
            ComponentBox sizeBox;
            // A bounded height takes priority: the box gets a size built from the maximum height
            // even when the width is also bounded. With neither bounded it fills the maximum; with
            // only the width bounded it is sized from the maximum width.
            if (MeasureSpec.hasBoundedHeight(constraints)) {
               int maxHeight = MeasureSpec.maxHeight(constraints);
               long size = RuntimeHelpers.packSize(maxHeight);
               base = ComponentBox.EMPTY;
               sizeBox = UiHelpers.withSize(base, size);
            } else if (!MeasureSpec.hasBoundedWidth(constraints)) {
               base = ComponentBox.EMPTY;
               sizeBox = ViewHelpers2.fillMax(base);
            } else {
               int maxWidth = MeasureSpec.maxWidth(constraints);
               long size = RuntimeHelpers.packSize(maxWidth);
               base = ComponentBox.EMPTY;
               sizeBox = UiHelpers.withSize(base, size);
            }
            ActionButtonsComponent component = (ActionButtonsComponent)lambda.owner;
            Alignment3 arrangement = component.arrangement;
            Alignment2 alignment = Alignment2.CENTER;
            ComponentBox modifier = component.modifier;
            // Takes the component's own modifier, or the empty box when it has none, and extends
            // it with semantics that carry the logging wrapper and the string for
            // contentDescriptionRes.
            ComponentBox described = (modifier == null ? base : modifier).then(UiHelpers.semantics(ArenaLoggingHelper.create(base, context, component, 129), StringResources2.stringResource(context, component.contentDescriptionRes)));
            Function0 onClick = component.onClick;
            // A combined clickable is added only when onClick is set; otherwise the empty base
            // takes its place, followed by the size box.
            ComponentBox combined = UiFactory.combine(described, onClick != null ? ButtonHelper.combinedClickable(base, SwitchFunction4.of(onClick, 42)) : base, sizeBox);
            Object first = lambda.extra;
            Object second = lambda.payload;
            // The extra child is always present; the payload child is added after it only when it
            // is not null.
            ArrayList children = ArrayList2.mutableListOf(first);
            if (second != null) {
               children.add(second);
            }
            // Laid out as a row using the component's arrangement and centred alignment.
            return UiFactory.row(combined, arrangement, alignment, children);
         }
         default:
            return null;
      }
   }

   /**
    * Builds one status list item from a StatusItem, with the activity list as owner, the item
    * callbacks as payload and a shared counter as extra.
    */
   public static Object buildRequest(Object self, Object a) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      StatusItem status = (StatusItem)a;
      Preconditions2.checkNotNullValue(status);
      ActivityListComponent activityList = (ActivityListComponent)lambda.owner;
      FbUserSession session = activityList.session;
      MigColorScheme colorScheme = activityList.colorScheme;
      ItemCallbacks callbacks = (ItemCallbacks)lambda.payload;
      // Post-increments the shared counter, so successive calls get positions 0, 1, 2 and so on.
      // Positions follow call order and are never reset here.
      int position = ((Counter)lambda.extra).element++;
      ItemTracker tracker = activityList.tracker;
      StatusLogger statusLogger = activityList.logger;
      String userId = status.userId;
      // The media type is looked up by user key only when the status has a user id; a missing id
      // or a missing entry leaves it null.
      MediaType mediaType = userId == null ? null : (MediaType)activityList.mediaTypes.get(ProviderFactory.userKeyOf(userId));
      // Session, color scheme, callbacks, tracker and logger are all checked before the component
      // is filled.
      RuntimeHelpers.checkNotNull3(session, colorScheme, callbacks);
      Preconditions2.checkNotNullTarget(tracker);
      Preconditions2.checkNotNullArg(statusLogger);
      StatusItemComponent component = new StatusItemComponent();
      component.session = session;
      component.colorScheme = colorScheme;
      component.item = status;
      component.callbacks = callbacks;
      component.position = position;
      component.tracker = tracker;
      component.logger = statusLogger;
      component.mediaType = mediaType;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return component;
   }

   /**
    * Builds a thread avatar as layered children. It picks the caller context and image sizes,
    * remembers several values inside groups, chooses between a placeholder button, a presence
    * avatar, a plain image and a Fresco image, and stacks badges and presence on top in one
    * overlay box.
    */
   public static Object buildIconLayer(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      ComponentContext4 context = (ComponentContext4)a;
      long constraints = ((MeasureSpec)b).packed;
      Preconditions2.checkNotNullAt(context, 0);
      ThreadAvatarComponent avatar = (ThreadAvatarComponent)lambda.owner;
      AvatarSubject subject = avatar.subject;
      // Whether the subject is a user drives the caller context, the sizes, the description
      // string, the user badge and the image URI.
      boolean isUser = subject instanceof UserAvatar;
      CallerContext callerContext;
      if (isUser) {
         callerContext = ThreadAvatarComponent.USER_CALLER_CONTEXT;
      } else {
         callerContext = ThreadAvatarComponent.DEFAULT_CALLER_CONTEXT;
      }
      // A module tag from the user profile or from a group subject, when present, is added to the
      // caller context.
      String moduleTag = null;
      if (isUser) {
         Preconditions2.checkNotNullPair(subject, StringTable.get(166));
         moduleTag = ((UserAvatar)subject).profile.moduleTag;
      } else if (subject instanceof GroupAvatar) {
         moduleTag = ((AdminMessageGroup)subject).moduleTag;
      }
      if (moduleTag != null) {
         callerContext = AttachmentCallerContext.withTag(callerContext, moduleTag);
      }
      ComponentScope scope = context.scope;
      Context androidContext = scope.androidContext;
      ImagePolicy imagePolicy = (ImagePolicy)ServiceLocator3.get(16622);
      boolean isActive = avatar.isActive;
      Integer policySize;
      Integer requestSize;
      // An active user gets LARGE for both the policy check and the request; every other case gets
      // SMALL for the policy check and MEDIUM for the request.
      if (isActive && isUser) {
         policySize = IntConstants.LARGE;
         requestSize = IntConstants.LARGE;
      } else {
         policySize = IntConstants.SMALL;
         if (!isActive || !isUser) {
            requestSize = IntConstants.MEDIUM;
         } else {
            requestSize = IntConstants.LARGE;
         }
      }
      // The policy result sets only the last flag of the load state; the request size goes into
      // the config whatever the policy returns.
      boolean policyAllows = imagePolicy.supports(policySize);
      ImageRequestConfig requestConfig = new ImageRequestConfig(androidContext, requestSize);
      ImageLoadState loadState = new ImageLoadState(requestConfig, null, null, policyAllows);
      // Each remembered value lives in its own group, which is closed again when it fails.
      context.startGroup(-2144541286);
      MutableStateHolder2 loadedState;
      try {
         // The loaded state is remembered with the subject as its key.
         Object[] keys = {avatar.subject};
         loadedState = UiFactory.rememberKeyed(context, ImageLoadLambdas.of(loadState, 85), keys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      context.startGroup(-2144541285);
      Drawable overlay;
      try {
         // The overlay drawable is remembered with isActive as its key.
         Object[] keys = {avatar.isActive};
         overlay = RememberHelpers.rememberDrawable(context, DrawableLambdas.of(androidContext, imagePolicy, avatar, 154), keys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      // Users, groups and other subjects each get their own description string.
      int contentDescriptionRes;
      if (isUser) {
         contentDescriptionRes = 2132017935;
      } else {
         boolean isGroup = avatar.subject instanceof GroupAvatar;
         contentDescriptionRes = 2132039794;
         if (isGroup) {
            contentDescriptionRes = 2132017911;
         }
      }
      context.startGroup(-2144541284);
      AvatarBadge badge;
      try {
         // The badge is keyed on the subject and the badge key. The postprocessor after it is
         // keyed on the subject and that badge, so it depends on the badge result.
         Object[] keys = {avatar.subject, avatar.badgeKey};
         badge = (AvatarBadge)ComponentRunner.run(context, new BadgeLambda(context, avatar, 117), keys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      context.endGroup();
      context.startGroup(-2144541283);
      ImagePostprocessor postprocessor;
      try {
         postprocessor = (ImagePostprocessor)RememberLambdas.rememberWith(context, badge, avatar, new Object[]{avatar.subject, badge}, 85);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      context.endGroup();
      // Resize options are set only when both exact sizes lie strictly between 0 and
      // Integer.MAX_VALUE; a 0 or unbounded dimension leaves resizeOptions unset.
      int width = MeasureSpec.exactWidth(constraints);
      int height = MeasureSpec.exactHeight(constraints);
      ImageRequestBuilder2 optionsBuilder = ImageOptions2.newBuilder();
      // Images are cropped to a circle with CENTER_CROP, carry no placeholder or error drawable in
      // the options, and use the remembered postprocessor.
      optionsBuilder.roundAsCircle = true;
      optionsBuilder.setScaleType(ImageScaleType.CENTER_CROP);
      optionsBuilder.setPlaceholderColor(251658240);
      optionsBuilder.placeholderDrawable = null;
      optionsBuilder.errorDrawable = null;
      optionsBuilder.postprocessor = postprocessor;
      if (width > 0 && width < Integer.MAX_VALUE && height > 0 && height < Integer.MAX_VALUE) {
         optionsBuilder.resizeOptions = ThreadCache3.of(width, height);
      }
      boolean hasImage = loadState.hasImage;
      boolean checkPresence = false;
      // The presence check runs only for an inactive avatar that has an image, and only when the
      // session config check allows it.
      if (hasImage && !avatar.isActive) {
         checkPresence = BooleanUtils2.isEnabled(ContextUtil.configFor(avatar.session, 0), 72341439837774326L);
      }
      context.startGroup(-2144541282);
      MutableStateHolder2 presenceState;
      try {
         // The presence state is remembered without keys; the launched effect below is keyed on
         // checkPresence and the image URI and receives that state.
         presenceState = ResultWrapper.remember(context, new FlagLambda(checkPresence, 11), EmptyArgs2.INSTANCE);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      context.endGroup();
      int mediaIndex = 0;
      String imageUri = ThreadAvatarComponent.imageUriFor(avatar.subject, isUser);
      context.startGroup(-2144541281);
      try {
         Object[] keys = {checkPresence, imageUri};
         EventDispatcher2.launchedEffect(context, new PresenceCheckLambda(presenceState, imageUri, 2, checkPresence), keys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }
      context.endGroup();
      // The image is hidden once the check has run and answered YES. For an inactive avatar with
      // an image, YES gives showImage false, so the Fresco fallback is used; NO gives the plain
      // image.
      boolean presenceConfirmed = checkPresence && presenceState.getValue() == TriState.YES;
      boolean showImage = hasImage && !presenceConfirmed;
      // The presence avatar needs an active avatar whose loaded state is true; the plain image
      // needs an inactive one.
      boolean showPresenceAvatar = avatar.isActive && StateUtils.isTrue(loadedState) && showImage;
      boolean showPlainImage = !avatar.isActive && showImage;
      ComponentBox modifier = ComponentBox.EMPTY;
      ComponentBox base = modifier;
      // The SheetAction2 modifier is attached only when the presence avatar is not shown.
      if (!showPresenceAvatar) {
         modifier = modifier.then(SheetAction2.create(modifier, avatar, 5));
      }
      // With the config check on, pointer input with the logging wrapper is added to the outer
      // modifier.
      if (BooleanUtils2.isEnabled(ProviderFactory.configOf(avatar.session), 72341439837381106L)) {
         modifier = modifier.then(ButtonHelper.pointerInput(base, ArenaLoggingHelper.of(context, avatar, 52)));
      } else {
         ButtonHelper.clickable(base, SheetAction2.of(avatar, 6));
      }
      MutableStateHolder2 loadingState = (MutableStateHolder2)lambda.payload;
      DispatchingImageListener imageListener = (DispatchingImageListener)lambda.extra;
      ArrayList children = CollectionFactory.newArrayList();
      // A loading indicator becomes the first child when the payload loading state is not true and
      // the config check allows it.
      if (!StateUtils.isTrue(loadingState) && BooleanUtils2.isEnabled(ContextUtil.configFor(avatar.session, 0), 72341439837643253L)) {
         ButtonContentSpec contentSpec = ButtonContentSpec.of(avatar.style);
         ButtonShapeSpec shapeSpec = ShapeDefaults.DEFAULT;
         ViewHelpers4.addLoadingIndicator((ButtonStyle)ButtonSpecFactory.with(ButtonStyle.Companion.withPosition(PositionType.ABSOLUTE), ModifierHelpers.defaultInsets(), null, null, null, null), contentSpec, shapeSpec, children,
               0);
      }
      FbUserSession session = avatar.session;
      AvatarSubject currentSubject = avatar.subject;
      ImageRequest imageRequest = ImageSource2.fromUri(ThreadAvatarComponent.imageUriFor(currentSubject, isUser), null);
      ImageOptions imageOptions = ImageOptionsFactory.build(optionsBuilder);
      RenderComponent avatarComponent;
      // Branch order matters. A presence check still UNSET shows a button placeholder even if an
      // image would qualify; next comes the presence avatar, then the plain image, and anything
      // else falls back to the Fresco builder.
      if (checkPresence && presenceState.getValue() == TriState.UNSET) {
         ButtonContentSpec contentSpec = ButtonContentSpec.of(avatar.style);
         ButtonShapeSpec shapeSpec = ShapeDefaults.DEFAULT;
         avatarComponent = new ButtonComponent(null, contentSpec, shapeSpec, 0);
      } else if (showPresenceAvatar) {
         Drawable placeholder = loadState.placeholder;
         // The presence avatar needs the placeholder drawable from the load state; a null
         // placeholder throws.
         if (placeholder == null) {
            throw CollectionFactory.nullValueException();
         }
         // The label depends on whether the subject is a user; the click handler captures the
         // avatar, the loaded state and that flag.
         AvatarLabel label = isUser ? avatar.userLabel : avatar.groupLabel;
         AvatarClickLambda onClick = new AvatarClickLambda(28, avatar, loadedState, isUser);
         Preconditions2.checkNotNullAt(session, 0);
         PresenceAvatarComponent presenceAvatar = new PresenceAvatarComponent();
         avatarComponent = presenceAvatar;
         presenceAvatar.session = session;
         presenceAvatar.drawable = placeholder;
         presenceAvatar.overlay = overlay;
         presenceAvatar.label = label;
         presenceAvatar.contentDescriptionRes = contentDescriptionRes;
         presenceAvatar.onClick = onClick;
         presenceAvatar.modifier = base;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else if (showPlainImage) {
         // The plain image uses fade-in, a square aspect ratio and the caller context; the
         // listener from extra is attached only under the same config check as the loading
         // indicator.
         ShapeBuilderHolder holder = ShapeBuilder.create(scope);
         ShapeBuilder image = holder.component;
         image.imageRequest = imageRequest;
         image.placeholder = loadState.placeholder;
         image.scaleMode = 1;
         image.fadeIn = true;
         image.callerContext = callerContext;
         image.aspectRatio = 1.0F;
         image.options = imageOptions;
         if (BooleanUtils2.isEnabled(ProviderFactory.configFor(session, 0), 72341439837643253L)) {
            holder.component.imageListener = imageListener;
         }
         holder.contentDescription(contentDescriptionRes);
         holder.finishBuild();
         avatarComponent = holder.component;
         Preconditions2.checkNotNullResult(avatarComponent);
      } else {
         // Fallback path: the same request, caller context and options go through the Fresco
         // builder, again with the listener only under the config check.
         FrescoImageBuilder builder = ComponentFactory4.create(scope);
         builder.imageRequest(imageRequest);
         builder.callerContext(callerContext);
         builder.options(imageOptions);
         if (BooleanUtils2.isEnabled(ProviderFactory.configFor(session, 0), 72341439837643253L)) {
            builder.imageListener(imageListener);
         }
         builder.aspectRatio(1.0F);
         builder.contentDescription(contentDescriptionRes);
         builder.finishBuild();
         avatarComponent = builder.component;
         Preconditions2.checkNotNullResult(avatarComponent);
      }
      children.add(avatarComponent);
      // A user avatar not shown as a presence avatar gets a user badge. Depending on a config
      // check, this is either a UserBadge for the profile's user id, sized from dimension
      // resources, or a drawable resource centred inside the parent.
      if (isUser && !showPresenceAvatar) {
         RenderComponent badgeComponent;
         if (BooleanUtils2.isEnabled(ProviderFactory.configFor(session, 0), 72341439837315569L)) {
            long userId = ((UserAvatar)currentSubject).profile.userId;
            ComponentBox badgeBox = BoundsReader.size(BoundsReader.fillMaxSize(Component2.size(base, StringResources2.getDimension(context, 2132410442))), ArrayList2.dimensionPx(context, 2132410381),
                  ArrayList2.dimensionPx(context, 2132410381));
            badgeComponent = new UserBadge(badgeBox, userId);
         } else {
            Drawable badgeDrawable = DrawableLoader.get(scope, 2132607357);
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
            ComponentBox badgeBox = ModifierHelpers.fillParent(base);
            badgeComponent = new ImageViewComponent(badgeDrawable, scaleType, badgeBox, true);
         }
         children.add(badgeComponent);
      }
      // The remembered badge, when not null, is added with the default badge style and a click
      // handler that captures the avatar.
      if (badge != null) {
         BadgeStyle badgeStyle = ArrayList2.defaultBadgeStyle();
         BadgeClickLambda onBadgeClick = new BadgeClickLambda(avatar, 147);
         children.add(new BadgeComponent(badgeStyle, badge, onBadgeClick, false, false));
      }
      // The count badge shows the 1-based position of the first gallery item whose media key
      // matches this subject's media, so a match at the third item gives count 3. No gallery, no
      // items, no media, no match or no color scheme adds nothing.
      SharedMedia media = SharedMedia.FACTORY.create(session, null, currentSubject);
      MediaGallery gallery = avatar.gallery;
      List galleryItems;
      if (gallery == null || (galleryItems = gallery.items) == null) {
         galleryItems = EmptyLists.EMPTY;
      }
      if (media != null) {
         for (SharedMedia item : (List<SharedMedia>)galleryItems) {
            if (Preconditions2.areEqual(item.mediaKey, media.mediaKey)) {
               if (mediaIndex >= 0) {
                  MigColorScheme colorScheme = avatar.colorScheme;
                  if (colorScheme != null) {
                     CountBadge countBadge = new CountBadge();
                     countBadge.count = mediaIndex + 1;
                     countBadge.colorScheme = colorScheme;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     children.add(countBadge);
                  }
               }
               break;
            }
            mediaIndex++;
         }
      }
      // The presence indicator needs showsPresence, a user key with both type and id, and a color
      // scheme. It is offset by the small gap, uses SMALL size and has no border or ring.
      UserKey userKey = ContextUtil.userKeyOf(currentSubject.getPrimaryUser().userId);
      if (avatar.showsPresence && userKey.type != null && userKey.id != null) {
         MigColorScheme colorScheme = avatar.colorScheme;
         if (colorScheme != null) {
            PresenceSize presenceSize = PresenceSizes.SMALL;
            ComponentBox indicatorBox = ModifierHelpers.offsetBy(BoundsReader.fillMaxSize(base), Clock4.smallGap());
            BorderStyle borderStyle = BorderStyle.NONE;
            RingStyle ringStyle = RingStyle.NONE;
            children.add(new PresenceIndicator(session, null, indicatorBox, null, presenceSize, null, borderStyle, borderStyle, ringStyle, colorScheme, userKey, null, null,
                  null, null, null, null, 0, false, false));
         }
      }
      // Children keep the order they were added in: loading indicator, avatar, user badge, badge,
      // count badge, presence indicator, each present only when its condition held.
      return new OverlayBox(modifier, null, null, null, null, null, null, null, null, children, false);
   }

   /**
    * Launches the story viewer for a story card after building a logging event whose id and params
    * describe the chosen story.
    */
   public static Object dispatchAction(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      StoryCard story = (StoryCard)a;
      // The story's position, later logged as story_index.
      int storyIndex = SpacingFactory.asIndex(b, story);
      LoggingEvent event = (LoggingEvent)lambda.extra;
      Preconditions2.checkNotNull(event);
      String cardFbid = story.storyCardFbid;
      LaunchResult result = null;
      // Null and blank ids are both treated as absent.
      if (cardFbid == null || StringUtils.isBlank(cardFbid)) {
         cardFbid = null;
      }
      String mediaId = story.mediaId;
      if (mediaId == null || StringUtils.isBlank(mediaId)) {
         mediaId = null;
      }
      String storyId = story.storyId;
      if (storyId == null || StringUtils.isBlank(storyId)) {
         storyId = null;
      }
      // The card id is preferred, then the story id, then the media id.
      if (cardFbid == null) {
         // With no card id, story id or media id there is nothing to identify the story, and null
         // is returned without launching.
         if (storyId == null) {
            if (mediaId == null) {
               return result;
            }
            storyId = mediaId;
         }
      } else {
         storyId = cardFbid;
      }
      // The event id joins the surface id, "_story_" and the chosen id: surface "s" with card id
      // "42" gives "s_story_42".
      String eventId = StringConcat.concat3(event.surfaceId, "_story_", storyId);
      // Any story_card_fbid or media_id already in the event params is removed and story_index is
      // added. The card id and media id are then added back only when present, so old ids never
      // carry over. For example, {story_card_fbid: old, x: 1} with media "m" and no card gives x,
      // story_index and media_id "m".
      LinkedHashMap params = MapFactory2.plus(MapFactory2.minus("media_id", MapFactory2.minus("story_card_fbid", event.params)),
            MapFactory.mapOf("story_index", String.valueOf(storyIndex)));
      Map cardParams;
      if (cardFbid == null || (cardParams = MapFactory.mapOf("story_card_fbid", cardFbid)) == null) {
         cardParams = MapFactory2.emptyMap();
      }
      LinkedHashMap withCard = MapFactory2.plus(params, cardParams);
      Map mediaParams;
      if (mediaId == null || (mediaParams = MapFactory.mapOf("media_id", mediaId)) == null) {
         mediaParams = MapFactory2.emptyMap();
      }
      LinkedHashMap allParams = MapFactory2.plus(withCard, mediaParams);
      String category = event.category;
      String surface = event.surface;
      String subcategory = event.subcategory;
      RuntimeHelpers.checkNotNull3(category, surface, eventId);
      // The new event copies category, surface and subcategory, takes the new event id and the
      // chosen story id, and receives the merged params.
      LoggingEvent storyEvent = LoggingEvent.of(category, surface, eventId, storyId, subcategory);
      storyEvent.params = allParams;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ComponentContext4 context = (ComponentContext4)lambda.payload;
      SearchResultsComponent results = (SearchResultsComponent)lambda.owner;
      ComponentScope scope = context.scope;
      FbUserSession session = results.session;
      Navigator navigator = results.navigator;
      // The result count comes from the results cast to StoryResults, so this path expects story
      // results.
      int size = ((StoryResults)results.results).items.size();
      // The launch result is returned to the caller.
      result = StoryViewerLauncher.launch(session, scope, navigator, storyEvent, ActionCallbacks.of(story, results, 95), size);
      return result;
   }

   /**
    * Collects the pending item of each section, then either reports completion at once or starts
    * background work on the remaining items.
    */
   public static Object dispatchWithContext(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      CompletionRequest request = (CompletionRequest)a;
      // Kept as 1 or 0; used as the index for the context check and as the flag given to onResult
      // and the task.
      int argsChecked = RuntimeHelpers.verifyPair(request, b) ? 1 : 0;
      Context context = UiFactory.contextOf(lambda.payload);
      FbUserSession session = ((CompletionComponent)lambda.owner).session;
      List sections = (List)lambda.extra;
      // One pending item per section, in section order.
      ArrayList pendingItems = ListCopier.withCapacity(sections);
      for (SectionItem section : (List<SectionItem>)sections) {
         pendingItems.add(section.pendingItem);
      }
      ResultLambda onResult = ResultLambda.of(b, 83);
      Preconditions2.checkNotNullAt(context, argsChecked);
      Preconditions2.checkNotNullValue(session);
      ArrayList remaining = CollectionFactory.newArrayList();
      Iterator iterator = pendingItems.iterator();
      // Each call to addNextIfPresent consumes one element of the iterator while filling
      // remaining.
      while (iterator.hasNext()) {
         ModifierHelpers.addNextIfPresent(remaining, iterator);
      }
      // When nothing remains, onResult is invoked synchronously with the argsChecked flag.
      if (remaining.isEmpty()) {
         onResult.invoke(argsChecked != 0);
      } else {
         // Two session services are obtained lazily and handed to the CompletionTask, which is
         // launched with the IO dispatcher and the main scope.
         LazyService firstService = ServiceLocator.lazy(session, 164395);
         LazyService secondService = ServiceLocator.lazy(session, 164396);
         CoroutineScopeRef scopeRef = DispatcherProvider.mainScope();
         CoroutineLauncher2.launch(DispatcherProvider.io(), new CompletionTask(context, firstService, secondService, request, remaining, null, onResult, argsChecked), scopeRef);
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns a drawable that shows the given background normally and the background plus a pressed
    * overlay while the view is pressed and enabled.
    */
   public static Object createStatefulBackground(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      RoundedBackgroundDrawable background = (RoundedBackgroundDrawable)a;
      BackgroundTheme theme = (BackgroundTheme)b;
      ViewHelpers4.checkBackgroundArgs(background, theme);
      ComponentContext4 context = (ComponentContext4)lambda.owner;
      BackgroundKey corners = (BackgroundKey)lambda.payload;
      BindingMarker bindingMarker = (BindingMarker)lambda.extra;
      Preconditions2.checkNotNullAt(context, 0);
      Preconditions2.checkNotNullAt(corners, 3);
      Preconditions2.checkNotNullScheme(bindingMarker);
      Tracer tracer = bindingMarker.tracer;
      // With tracing off the drawable is built inline; with tracing on, the same work runs inside
      // a named trace section through BackgroundLambdas.
      if (tracer.isTracingDisabled()) {
         RoundedBackgroundDrawable pressed = UiHelpers.newBackgroundDrawable();
         int ordinal = theme.ordinal();
         ComponentScope scope = context.scope;
         BackgroundType type;
         // Theme ordinal 2 maps to the pressed-on-dark type and 3 to the high-contrast pressed
         // type; ordinals 0, 1 and any other value map to the plain pressed type.
         if (ordinal != 0) {
            if (ordinal == 2) {
               type = BackgroundType.NON_MEDIA_PRESSED_ON_DARK;
            } else if (ordinal == 3) {
               type = BackgroundType.HIGH_CONTRAST_BUTTON_PRESSED;
            } else {
               type = BackgroundType.NON_MEDIA_PRESSED;
            }
         } else {
            type = BackgroundType.NON_MEDIA_PRESSED;
         }
         BackgroundColors.applyPressedColor(pressed, type, scope);
         // The pressed layer gets the same corners, so its shape matches the background.
         ViewHelpers4.applyCorners(pressed, corners, CornerKey.ROUND, scope);
         StateListDrawable drawable = new StateListDrawable();
         // StateListDrawable uses the first state set that matches, so the pressed-and-enabled
         // entry must be added before the enabled-only one. If they were swapped, a pressed view
         // would match the enabled entry and never show the overlay.
         int[] pressedState = {android.R.attr.state_pressed, android.R.attr.state_enabled};
         // The pressed layer comes last in the array, so LayerDrawable draws it over the
         // background.
         RoundedBackgroundDrawable[] layers = {background, pressed};
         drawable.addState(pressedState, new LayerDrawable(layers));
         drawable.addState(new int[]{android.R.attr.state_enabled}, background);
         // The pressed look appears at once and fades out over 100 ms on release.
         drawable.setEnterFadeDuration(0);
         drawable.setExitFadeDuration(100);
         return drawable;
      }
      return tracer.traceSection("sub_navigation_bar_create_stateful_background", BackgroundLambdas.of(background, theme, context, corners, 5));
   }

   /**
    * Builds a padded section with one row for a take, matching the take's outcome id against both
    * the market's outcomes and the payload outcome list.
    */
   public static Object buildOutcomeRows(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      ArenaTake take = (ArenaTake)b;
      boolean argsChecked = RuntimeHelpers.verifyPair(a, take);
      ComponentBox padded = BoxUtils.paddingHorizontal(ComponentBox.EMPTY, SpacingFactory.outcomePadding());
      ArenaMarket market = (ArenaMarket)lambda.extra;
      List outcomes = (List)lambda.payload;
      TakeListComponent takeList = (TakeListComponent)lambda.owner;
      ArrayList children = CollectionFactory.newArrayList();
      // Finds the first market outcome whose id equals take.outcomeId, or null when none matches.
      Iterator iterator = market.outcomes.iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while (!Preconditions2.areEqual(((ArenaMarketOutcome)match).id, take.outcomeId));
      ArenaMarketOutcome outcome = (ArenaMarketOutcome)match;
      // Finds the index of the take's outcome in the payload list, or -1 when it is absent; with
      // ids [a, b, c] and outcomeId c the index is 2.
      Iterator outcomeIterator = outcomes.iterator();
      int outcomeIndex = 0;
      while (true) {
         if (!outcomeIterator.hasNext()) {
            outcomeIndex = -1;
            break;
         }
         if (Preconditions2.areEqual(((ArenaMarketOutcome)outcomeIterator.next()).id, take.outcomeId)) {
            break;
         }
         outcomeIndex++;
      }
      FbUserSession session = takeList.session;
      MigColorScheme colorScheme = takeList.colorScheme;
      long startTime = takeList.startTime;
      Preconditions2.checkNotNullAny(session);
      Preconditions2.checkNotNullScheme(colorScheme);
      TakeRowComponent row = new TakeRowComponent();
      row.take = take;
      row.outcome = outcome;
      row.outcomeIndex = outcomeIndex;
      row.session = session;
      row.colorScheme = colorScheme;
      row.startTime = startTime;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(row);
      // argsChecked is passed as the section's last flag.
      return new Section(padded, null, null, null, null, null, null, null, children, argsChecked);
   }

   /**
    * Wires the component's watchers, action-mode callbacks, scope, listeners and text state onto
    * the edit text, then returns a disposable built around the input.
    */
   public static Object bindEditText(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      MentionEditText input = (MentionEditText)b;
      int argsValid = RuntimeHelpers.verifyArgsIndex(a, input) ? 1 : 0;
      EditTextComponent component = (EditTextComponent)lambda.owner;
      List watchers = component.textWatchers;
      if (watchers != null) {
         // Null watchers are dropped, and nothing is attached when none remain.
         List nonNullWatchers = ListUtils2.filterNotNull(watchers);
         if (!nonNullWatchers.isEmpty()) {
            Object watcher;
            // argsValid is 1 or 0, so a single watcher is used directly only when exactly one
            // remains and the arguments checked out. Otherwise all remaining watchers are wrapped
            // in one CompositeTextWatcher, even a lone watcher when argsValid is 0.
            if (nonNullWatchers.size() == argsValid) {
               watcher = BooleanUtils2.first(nonNullWatchers);
            } else {
               CompositeTextWatcher composite = new CompositeTextWatcher();
               watcher = composite;
               composite.watchers = CollectionFactory.toArray(nonNullWatchers);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The chosen watcher is stored on the input as well as registered, so the input keeps
            // a reference to what was added.
            input.addTextChangedListener(input.textWatcher = (TextWatcher)watcher);
         }
      }
      // Every remaining field is copied unconditionally, so null callbacks on the component
      // replace whatever the input held before.
      input.setCustomSelectionActionModeCallback(component.selectionCallback);
      input.setCustomInsertionActionModeCallback(component.insertionCallback);
      input.scope = ((ComponentContext4)lambda.payload).scope;
      input.onFocusChanged = component.onFocusChanged;
      input.onKeyPreIme = component.onKeyPreIme;
      input.onSubmit = component.onSubmit;
      input.onPaste = component.onPaste;
      input.onSelectionChanged = component.onSelectionChanged;
      input.onContentReceived = component.onContentReceived;
      input.onBackspace = component.onBackspace;
      input.onImeAction = component.onImeAction;
      // extra is the mutable text state the input is bound to.
      input.textState = (MutableStateHolder2)lambda.extra;
      return TextComponentHelper.asDisposable(ImageSourceFunctionFactory.of(input, 102));
   }

   /**
    * Handles a chosen search query: notifies the component first, then logs either an item click
    * for a known selection or a plain search.
    */
   public static Object handleSelection(Object self, Object a, Object b) {
      StatusRenderLambda2 lambda = (StatusRenderLambda2)self;
      String query = (String)a;
      Function1 callback = (Function1)b;
      Preconditions2.checkNotNull(query);
      SearchResultsComponent results = (SearchResultsComponent)lambda.owner;
      // onQuerySelected runs before any logging.
      results.onQuerySelected.invoke(results.results, query);
      SearchSelection selection = (SearchSelection)lambda.payload;
      List items = null;
      if (selection != null) {
         boolean keepsItemId = selection.keepsItemId;
         SearchResults currentResults = results.results;
         // Items are read only when the current results are story results.
         if (currentResults instanceof StoryResults) {
            StoryResults storyResults = (StoryResults)currentResults;
            if (storyResults != null) {
               items = storyResults.items;
            }
         }
         Function1 matcher = results.itemMatcher;
         String itemId = selection.itemId;
         Preconditions2.checkNotNullFunction(matcher);
         Preconditions2.checkNotNullAny(itemId);
         if (items != null) {
            // With items present, the item id becomes the card id of the first item the matcher
            // accepts, if that card has one; otherwise the selection's item id stays.
            StoryCard story = (StoryCard)ListUtils2.getOrNull(items, IndexFinder.indexOf(items, matcher));
            if (story != null) {
               String cardFbid = story.storyCardFbid;
               if (cardFbid != null) {
                  itemId = cardFbid;
               }
            }
         } else if (!keepsItemId) {
            // Without story items, the item id is dropped unless keepsItemId is set.
            itemId = null;
         }
         SearchLogger logger = results.logger;
         String sessionId = selection.sessionId;
         LoggingCallbacks onLogged = LoggingCallbacks.of(callback, lambda.extra, 61);
         // Logs the click with an empty extra map, passing the callback and extra through the
         // logging callbacks.
         logger.logItemClick(sessionId, itemId, query, MapFactory2.emptyMap(), onLogged, null);
      } else {
         // With no selection, keyword results log a keyword search and any other results log a
         // query search; then the callback, if given, is invoked with null.
         boolean isKeywordResults = results.results instanceof KeywordResults;
         SearchLogger logger = results.logger;
         if (isKeywordResults) {
            logger.logKeywordSearch(query);
         } else {
            logger.logQuerySearch(query);
         }
         if (callback != null) {
            callback.invoke(null);
         }
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object a, Object b) {
      int tagValue = tag;
      switch (tagValue) {
         case 0:
            // Tag 0 always fails: the null check is given null, and if it returns, an error is
            // thrown.
            Preconditions2.checkNotNull(null);
            throw UnreachableCode.createAndThrow();
         case 1:
            return createStatefulBackground(this, a, b);
         case 2:
            return bindEditText(this, a, b);
         case 3:
            return dispatchWithContext(this, a, b);
         case 4:
            return dispatchAction(this, a, b);
         case 5: {
            String itemId = (String)a;
            Preconditions2.checkNotNullValue(b);
            SearchResultsComponent results = (SearchResultsComponent)owner;
            // The item selection callback runs before the click is logged. The results must be
            // StoryResults here, because their session id and query text go into the log.
            results.onItemSelected.invoke(results.results, itemId);
            SearchLogger logger = results.logger;
            StoryResults storyResults = (StoryResults)results.results;
            String sessionId = storyResults.sessionId;
            String queryText = storyResults.queryText;
            Map extras = (Map)payload;
            ErrorLambdas onError = ErrorLambdas.of(results, 31);
            logger.logItemClick(sessionId, itemId, queryText, extras, LoggingCallbacks.of(b, extra, 60), onError);
            break;
         }
         case 6:
            return handleSelection(this, a, b);
         case 7:
            // Tag 7 ignores a and builds the item from b alone.
            return buildRequest(this, b);
         case 8: {
            String userId = (String)a;
            // A null user id answers the payload callback at once with NOT_FOUND and skips the
            // lookup; otherwise the lookup runs with the session from extra and a callback that
            // captures the id and payload.
            if (userId == null) {
               ((SuspendFunction2)payload).invoke(null, LookupResult.NOT_FOUND);
               break;
            }
            UserLookup lookup = (UserLookup)owner;
            FbUserSession session = (FbUserSession)extra;
            Object onResult = payload;
            UserLookup.lookup(session, lookup, userId, new LookupCallback(userId, onResult, 15));
            break;
         }
         case 9:
            return buildOutcomeRows(this, a, b);
         case 10:
            return buildIconLayer(this, a, b);
         case 17: {
            // Both arguments are converted to ints, and each is stored as a ThresholdPredicate in
            // its own state: the first in payload, the second in extra.
            int first = CollectionFactory.asInt(a);
            int second = CollectionFactory.asInt(b);
            MutableStateHolder2 firstState = (MutableStateHolder2)payload;
            MutableStateHolder2 secondState = (MutableStateHolder2)extra;
            firstState.update(new ThresholdPredicate(first, 10));
            secondState.update(new ThresholdPredicate(second, 11));
            break;
         }
         default:
            // Tags 11–16 and 18 are handled by dispatch, which returns null for any other tag
            // reaching it.
            return dispatch(tagValue, this, a, b);
      }
      // Cases that break out of the switch return Unit.
      return Unit.INSTANCE;
   }
}
