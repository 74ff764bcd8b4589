/*
 * Implements one Function1 callback whose behaviour is picked by an int kind fixed at
 * construction, together with two captured values whose types depend on that kind. invoke switches
 * on kind: some branches build and return a component tree from the argument (a layout scope,
 * context or list sink), some log analytics or fill an analytics event, some forward the argument
 * or a captured value to a stored callback, and the rest update state holders, preferences,
 * popups, sheets or dialogs. Many branches leave the switch through labels that lead to a few
 * shared callback calls after it, so a new branch must pick the tail matching where its callback
 * lives. The static helpers create a dispatcher and attach it as a modifier or bind it to a
 * button; kind 6, for example, creates a kind 7 dispatcher for each row it builds. Every cast is
 * unchecked, so a dispatcher built with values of the wrong types for its kind fails with
 * ClassCastException only when invoke runs.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.icu.text.ListFormatter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.aiplugins.search.dialog.AISearchSourceBottomSheetDialogFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.nux.CommunityAiBotMentionsNuxFragment;
import com.facebook.messaging.business.agent.plugins.biim.takeoverbottomsheet.AiAgentTakeOverBottomSheetDialogFragment;
import com.facebook.messaging.business.agent.plugins.biim.takeoverbottomsheet.AiAgentTakeOverBottomSheetDialogModel;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.ChatTemplate;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityCreationState;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.emoji2.text.SpannableBuilder;

/**
 * One-argument callback shared by many features; {@code kind} selects what {@link #invoke} does with
 * the two captured values.
 */
public final class ActionDispatcher2 extends LambdaBase implements Function1 {
    /**
     * Chosen once at construction and read only by the switch in invoke, so an instance keeps one
     * behaviour for its whole life. Values that have no case of their own, such as 84, 85 or
     * anything above 124, reach the default branch, which treats the captured values as a template
     * toggle.
     */
    public final int kind;
    /**
     * First captured value. Its real type depends on kind and every use is an unchecked cast: for
     * example a MutableStateHolder2 for kinds 3, 27 and 96, a Function1 for kinds 23 and 34 to 36,
     * a PopupWindow for kind 51, and the row key for kind 7. Several shared tails pass it straight
     * to a callback, either as is or through DrawableFactory.getValue.
     */
    public final Object first;
    /**
     * Second captured value, usually a holder whose fields give the branch its callback, session
     * or colour scheme; for kind 20 it is the Function1 itself, and for kind 75 a Ref.ObjectRef
     * that remembers the last RecyclerView. A value of the wrong type fails only when invoke runs.
     */
    public final Object second;

    /**
     * Stores both values exactly as passed. The static helpers wrap, attach and of all reach this
     * overload, because their parameters are declared as Object and so match no typed overload.
     */
    public ActionDispatcher2(Object first, Object second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Overload for two state holders. With the swap for kind 65, case 65 tests the flag of the
     * holder passed as the first argument and, when it is not true, runs the other one through
     * DrawableFactory.runCallback; every other kind keeps the arguments in the order given.
     */
    @NeverInline
    public ActionDispatcher2(MutableStateHolder2 holder, MutableStateHolder2 otherHolder, int kind) {
        super(1);
        this.kind = kind;
        // kind 65 stores the holders the other way round
        if (65 - kind != 0) {
            this.first = holder;
            this.second = otherHolder;
        } else {
            this.second = holder;
            this.first = otherHolder;
        }
    }

    /**
     * Overload for a state holder and a ListenerPair. Cases 113 and 114 cast first to the holder
     * and second to the ListenerPair, which is the layout both branches below produce.
     */
    public ActionDispatcher2(MutableStateHolder2 holder, ListenerPair listener, int kind) {
        super(1);
        this.kind = kind;
        // Both branches make the same assignments, holder to first and listener to second; only
        // the order of the two stores differs, so kind 113 gets the same layout as any other kind.
        if (113 - kind != 0) {
            this.second = listener;
            this.first = holder;
        } else {
            this.first = holder;
            this.second = listener;
        }
    }

    /**
     * Overload for a ComponentContext3 and a state holder. Kinds 4, 26 and 50 are listed on their
     * own, yet both branches store holder in first and context in second, which is how cases 4, 26
     * and 50 cast them when invoke runs.
     */
    public ActionDispatcher2(ComponentContext3 context, MutableStateHolder2 holder, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 4:
            case 26:
            case 50:
                this.second = context;
                this.first = holder;
                break;
            default:
                this.first = holder;
                this.second = context;
                break;
        }
    }

    /**
     * Attaches a new dispatcher of the given kind to box as a modifier. Kind 6 calls this with
     * kind 7, so a tap on a row hands that row's key to RadioListSpec.onSelect.
     */
    public static ComponentBox wrap(ComponentBox box, Object first, Object second, int kind) {
        return BackgroundBuilder.addModifier(box, new ActionDispatcher2(first, second, kind));
    }

    /**
     * Creates a dispatcher and hands it to ButtonBinder2.bind together with context, and only then
     * calls context.release(), so bind still sees the context before the release. The returned
     * value is what bind produced, not the dispatcher itself.
     */
    public static Function1 attach(ComponentContext3 context, Object first, Object second, int kind) {
        Function1 function = ButtonBinder2.bind(context, new ActionDispatcher2(first, second, kind));
        context.release();
        return function;
    }

    public static ActionDispatcher2 of(Object first, Object second, int kind) {
        return new ActionDispatcher2(first, second, kind);
    }

    /**
     * Shared body of kinds 111, 112, 118 and 119. o must be a Number: null throws
     * NullPointerException at the unboxing call and any other type throws ClassCastException. The
     * long value goes into first before second is toggled, so by the time the toggle happens the
     * new value is already stored. Example: o = Integer 42 stores 42L in first, then flips second.
     */
    public static void applyLong(Object o, ActionDispatcher2 dispatcher) {
        long longValue = ((Number) o).longValue();
        ((MutableStateHolder2) dispatcher.first).setLong(longValue);
        ((MutableStateHolder2) dispatcher.second).toggle();
    }

    /**
     * Runs the branch chosen by kind with o as the argument. Branches that break to l1, including
     * every shared tail, return Unit.INSTANCE. Branches that build UI return the component they
     * built; kind 0 returns false and kind 94 true; kinds 28 to 30 return the analytics event or
     * what a callback returned for it; kind 19 returns a CallbackHolder2. Breaking to l2 or l3
     * always ends in an exception.
     */
    @Override
    public Object invoke(Object o) {
        // Exit labels: breaking to l1 returns Unit.INSTANCE; breaking to l2 throws from
        // ExceptionFactory; breaking to l3 first calls ThreadSafe.fail and then throws the same
        // way. The inner labels l4 to l9 each lead to one shared callback call placed after the
        // switch.
        l1: {
            l2: {
                l3: {
                    // function and o1 are filled by the cases that leave through l4, l5 or l7 and
                    // are used once, by the call just before the normal exit.
                    Function1 function;
                    Object o1;
                    // Breaking to l4 skips straight to function.invoke(o1), so a case that breaks
                    // here must already have set both function and o1.
                    l4: {
                        // Breaking to l5 sets o1 to first and then calls function with it; kinds
                        // 7, 20, 42, 102, 107 and 116 use this path.
                        l5: {
                            // Set only by kinds 14, 49 and 110, each from a field of the holder in
                            // second.
                            Function1 function1;
                            // Breaking to l6 calls function1 with the value
                            // DrawableFactory.getValue reads from first, not with first itself.
                            l6: {
                                // Breaking to l7 casts first to ComponentContext3 and calls
                                // function with its dialog; kinds 33, 38 and 39 use this path.
                                l7: {
                                    // Set by kinds 48, 78 and 106 from a holder field and allowed
                                    // to be null.
                                    Function0 function2;
                                    // Breaking to l8 calls function2 only when it is not null, so
                                    // a holder without a callback silently does nothing at this
                                    // step.
                                    l8: {
                                        // payload and callback are set only by kinds 56, 57 and
                                        // 58, which pick the primary, secondary or tertiary
                                        // callback of the same DispatchPayload.
                                        DispatchPayload payload;
                                        SuspendFunction2 callback;
                                        // Breaking to l9 calls callback with payload.item and
                                        // first, so all three kinds hand over the same two
                                        // arguments.
                                        l9: {
                                            // These five locals are filled only by kinds 69 and
                                            // 70, which leave the switch with a plain break so
                                            // that the CommentEvent call right after it runs.
                                            String s;
                                            Function1 function3;
                                            CardItem cardItem;
                                            String s1;
                                            boolean z;
                                            // Each kind owns one case. Kinds 84 and 85 have no
                                            // case and, like any kind outside 0 to 124, fall to
                                            // default, which casts second to TemplateToggleHolder.
                                            switch (kind) {
                                                // Touch handler. The event's view gets a new
                                                // background built by
                                                // BackgroundStyle.createBackground from the style in
                                                // second, the ComponentContext3 in first and the
                                                // event's motion action, so the drawable can differ
                                                // with each action. It returns false, where the
                                                // touch handler of kind 94 returns true.
                                                case 0:
                                                    {
                                                        TouchEvent event = (TouchEvent) o;
                                                        Preconditions2.checkNotNullParameter(event, 0);
                                                        View view = event.getView();
                                                        BackgroundStyle style = (BackgroundStyle) second;
                                                        Integer motionAction = ViewHelpers.getMotionAction(event);
                                                        view.setBackground(BackgroundStyle.createBackground(style, (ComponentContext3) first, motionAction));
                                                        return false;
                                                    }
                                                // Opens a dropdown anchored to the clicked view.
                                                // Everything depends on the owner service having a
                                                // non-null context; when it is null the click does
                                                // nothing and state.flag is left untouched. The
                                                // window takes its context from first, while the
                                                // adapter uses the service's own context.
                                                case 1:
                                                    {
                                                        ClickEvent event = (ClickEvent) o;
                                                        Preconditions2.checkNotNullParameter(event, 0);
                                                        PopupState state = (PopupState) second;
                                                        AutofillService2 service = state.owner;
                                                        Context context = service.context;
                                                        if (context != null) {
                                                            Context context1 = DrawableFactory.getContext(first);
                                                            ListPopupWindow window = new ListPopupWindow(context1);
                                                            window.setAnchorView(event.getView());
                                                            // ListPopupWindow makes a modal popup focusable, so
                                                            // while it is open it receives key events such as
                                                            // back.
                                                            window.setModal(true);
                                                            // 0 is ListPopupWindow.POSITION_PROMPT_ABOVE, and
                                                            // the 2 on the next line is
                                                            // PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup
                                                            // does not need to interact with the soft keyboard
                                                            // and may be laid over it.
                                                            window.setPromptPosition(0);
                                                            window.setInputMethodMode(2);
                                                            List list = state.items;
                                                            Integer integer = state.selectedIndex;
                                                            Function1 function4 = state.onSelect;
                                                            String s2 = state.selectedValue;
                                                            Map map = state.values;
                                                            // The item list, the selection callback and the
                                                            // values map are all checked before any adapter is
                                                            // built, so a missing one fails before a popup
                                                            // exists.
                                                            Preconditions2.checkNotNullParameter(list, 2);
                                                            Preconditions2.requireNotNull(function4);
                                                            Preconditions2.ensureNotNull(map);
                                                            // list1 joins items with a one-element list holding
                                                            // selectedValue, which is present even when
                                                            // selectedValue is null since
                                                            // Collections.singletonList accepts null; list2 then
                                                            // joins the map's keys with list1 and becomes the
                                                            // adapter's rows.
                                                            ArrayList list1 = ListUtils2.concat(list, Collections.singletonList(s2));
                                                            ArrayList list2 = ListUtils2.concat(ListUtils2.keysOf(map.keySet()), list1);
                                                            // Besides the joined rows, the adapter keeps every
                                                            // PopupState field separately, so it can still tell
                                                            // map keys, plain items and the selected value
                                                            // apart.
                                                            PopupAdapter adapter = new PopupAdapter(context, 0, list2);
                                                            adapter.owner = service;
                                                            adapter.items = list;
                                                            adapter.selectedIndex = integer;
                                                            adapter.onSelect = function4;
                                                            adapter.selectedValue = s2;
                                                            adapter.values = map;
                                                            // 1 when a selected value exists and 0 when it is
                                                            // null, matching whether the appended row holds a
                                                            // real value.
                                                            adapter.selectedFlag = s2 != null ? 1 : 0;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            window.setAdapter(adapter);
                                                            // The popup background is the theme's card colour
                                                            // from the service, turned into a drawable.
                                                            window.setBackgroundDrawable(DrawableFactory.toDrawable(ColorResolver.colorOf(service.themeColors, ColorKey.CARD_BACKGROUND)));
                                                            // Item clicks and dismissal are handled by helper
                                                            // objects that hold the same PopupState; the click
                                                            // helper also holds the window.
                                                            window.setOnItemClickListener(new PopupItemClick(state, window, 3));
                                                            window.setOnDismissListener(new PopupDismiss(state, 1));
                                                            // ProviderFactory.setFlag(true, state.flag) runs
                                                            // only after show() returns, so the flag is raised
                                                            // only once the window has been shown.
                                                            window.show();
                                                            ProviderFactory.setFlag(true, state.flag);
                                                        }
                                                        break l1;
                                                    }
                                                // Dismisses the panel held in second through the
                                                // dialog context of first; o is ignored.
                                                case 2:
                                                    MigScreenHelper.dismiss(((ComponentContext3) first).dialog, ((PanelHolder) second).panel);
                                                    break l1;
                                                // Runs the scheduled callback on its target first
                                                // and only then updates the state holder in first
                                                // with 1, so the state change always follows the
                                                // action. o is ignored.
                                                case 3:
                                                    {
                                                        ScheduledAction action = (ScheduledAction) second;
                                                        long l = ScheduledAction.DELAY;
                                                        action.callback.invoke(action.target);
                                                        StateActions.update((MutableStateHolder2) first, 1);
                                                        break l1;
                                                    }
                                                // Converts o with asShareEvent, then shows and
                                                // dismisses the screen scope held in first, reading
                                                // the holder's value once for each call, both at the
                                                // dialog context from second. Kind 50 does the same
                                                // two steps without the event and without the
                                                // accessibility step.
                                                case 4:
                                                    {
                                                        ClickEvent event = DrawableFactory.asShareEvent(o);
                                                        ComponentContext ctx = ((ComponentContext3) second).dialog;
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        MigScreenHelper.showAt(ctx, (ComponentScope2) holder.getValue(), "");
                                                        MigScreenHelper.dismiss(ctx, (ComponentScope2) holder.getValue());
                                                        // The accessibility description is set on the
                                                        // clicked view last, from a string resource read
                                                        // through the dialog context's resources.
                                                        AccessibilityUtil.setDescription(event.getView(), ctx.resources.getString(2132017919));
                                                        break l1;
                                                    }
                                                // o must not be null. It is stored into first
                                                // through ResultWrapper.assignValue before the
                                                // dialog in second is dismissed, so the value is in
                                                // place by the time dismissal runs.
                                                case 5:
                                                    Preconditions2.checkNotNull(o);
                                                    ResultWrapper.assignValue(first, o);
                                                    ((TextActionHost) second).dismissDialog();
                                                    break l1;
                                                // Builds a radio-style list. o is the layout
                                                // context; first is a list of pairs whose first
                                                // element is an option key and second an OptionRow;
                                                // second is the RadioListSpec holding the selected
                                                // key, scheme and onSelect. The result is a column
                                                // with a header row, one row per option, and a
                                                // divider between neighbouring rows.
                                                case 6:
                                                    {
                                                        ComponentContext6 context = (ComponentContext6) o;
                                                        BaseStyle style = DrawableFactory.getStyle(context, 0);
                                                        ComponentBox box = BoxUtils.withInset(BoxUtils.fillWidth(style), SpacingFactory.spacingDefault());
                                                        RadioListSpec spec = (RadioListSpec) second;
                                                        List list = (List) first;
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        MigColorScheme scheme = spec.scheme;
                                                        String s2 = StringResolver.getString(context, 2132025121);
                                                        ClickableSpanProvider font = Typography.HEADER;
                                                        // The header row, list1 and the option list all go
                                                        // to addAndGetIterator, and the loop below walks the
                                                        // iterator it returns.
                                                        Iterator iterator = ViewHelpers.addAndGetIterator(new ActionRowItem(null, font, null, scheme, s2, null, null, 1, false), list1, list);
                                                        int i = 0;
                                                        while (iterator.hasNext()) {
                                                            Object o2 = iterator.next();
                                                            int i1 = i + 1;
                                                            // i counts up from 0, so it is negative only after
                                                            // int overflow; that case leaves through l3 and ends
                                                            // in an exception.
                                                            if (i < 0) {
                                                                break l3;
                                                            }
                                                            Pair2 pair = (Pair2) o2;
                                                            Object first1 = pair.first;
                                                            OptionRow second1 = (OptionRow) pair.second;
                                                            // A row counts as selected when its key equals
                                                            // spec.selected; this single flag drives the row's
                                                            // checked listener and whether a checkmark is added.
                                                            boolean areEqual = Preconditions2.areEqual(first1, spec.selected);
                                                            String s3 = second1.subtitle;
                                                            String s4;
                                                            String s5;
                                                            // With a subtitle, s5 is a string resource formatted
                                                            // from the title and subtitle and s4 is the title
                                                            // alone; without one both are the title. A blank but
                                                            // non-null subtitle still goes into s5, though no
                                                            // second text line is shown for it.
                                                            if (s3 != null) {
                                                                s5 = UiFactory.formatString(context, s4 = second1.title, s3, 2132025123);
                                                            } else {
                                                                s5 = second1.title;
                                                                s4 = s5;
                                                            }
                                                            Alignment3 justify = Alignment3.CENTER;
                                                            ComponentBox box1 = BoxUtils.fillWidth(style);
                                                            SizeEnum size = SizeEnum.LARGE;
                                                            Dimension2 dimension = Dimension2.ofSize(size);
                                                            SizeEnum size1 = SizeEnum.MEDIUM;
                                                            // Each row is a padded full-width box carrying s5,
                                                            // the RadioButton class name and a checked listener
                                                            // built from the selected flag, and finally a kind 7
                                                            // dispatcher holding this row's key and the spec.
                                                            ComponentBox box2 = ActionDispatcher2.wrap(ListUtils.withRole(LayoutSize.withName(LayoutSize.withWidth(BoxUtils.withPaddings(box1, dimension, Dimension2.ofSize(size1)), s5), "android.widget.RadioButton"), new RadioCheckedListener(areEqual, 0)), first1, spec, 7);
                                                            ArrayList list2 = CollectionFactory.newArrayList();
                                                            MigColorScheme scheme1 = spec.scheme;
                                                            IconType iconType = second1.icon;
                                                            IconSize iconSize = IconSize.SIZE_32;
                                                            ColorRole role = ColorRole.SECONDARY;
                                                            Integer integer = LazyMode.DEFAULT;
                                                            ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
                                                            MigColorScheme scheme2;
                                                            // Leading option icon at size 32 in the secondary
                                                            // colour, scaled with CENTER_INSIDE.
                                                            list2.add(new IconDrawable2(type, iconType, iconSize, null, role, scheme2 = scheme1, integer));
                                                            Float f = 1.0F;
                                                            // The text column gets weight 1, so it takes the
                                                            // space between the leading icon and the optional
                                                            // checkmark.
                                                            ComponentBox box3 = BoxBuilder.withHeight(BoxBuilder.withWeight(style, null, f, f, null), Dimension2.ofSize(size1));
                                                            ArrayList list3 = CollectionFactory.newArrayList();
                                                            TextStyle2 textStyle = TextStyle2.BODY_1;
                                                            TextColor textColor = TextColor.PRIMARY;
                                                            TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                            ClickableSpanProvider font1 = Typography.BODY;
                                                            VerticalAlignment vertical = VerticalAlignment.TOP;
                                                            MigColorScheme scheme3;
                                                            list3.add(new TextComponent5(alignment, at, font1, null, null, null, vertical, textColor, null, textStyle, scheme3 = scheme1, null, null, s4, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                            // The subtitle line is added only when the subtitle
                                                            // is present and not blank, using a smaller
                                                            // secondary text style and a small top spacing.
                                                            if (s3 != null && !StringUtils.isBlank(s3)) {
                                                                TextStyle2 textStyle1 = TextStyle2.BODY_2;
                                                                TextColor textColor1 = TextColor.SECONDARY;
                                                                ComponentBox box4 = SpacingFactory.withSize(style, SizeEnum.XSMALL);
                                                                list3.add(new TextComponent5(alignment, at, font1, null, box4, null, vertical, textColor1, null, textStyle1, scheme3, null, null, s3, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                            }
                                                            list2.add(new ComponentResult(box3, null, null, null, null, null, null, null, list3, false));
                                                            // Only the selected row gets a trailing checkmark,
                                                            // at size 24 in the accent colour.
                                                            if (areEqual) {
                                                                IconType checkmark = IconType.CHECKMARK;
                                                                IconSize iconSize2 = IconSize.SIZE_24;
                                                                ColorRole role1 = ColorRole.ACCENT;
                                                                ComponentBox box4 = BoxBuilder.withHeight(style, Dimension2.ofSize(size1));
                                                                list2.add(new IconDrawable2(type, checkmark, iconSize2, box4, role1, scheme2, integer));
                                                            }
                                                            list1.add(new ColumnComponent(box2, null, null, null, null, justify, null, null, null, list2, false));
                                                            // A divider follows every row except the last: with
                                                            // three options, dividers go after rows 0 and 1
                                                            // only. An empty option list yields just the header.
                                                            if (i < CollectionFactory.lastIndex(list)) {
                                                                MigColorScheme scheme4 = spec.scheme;
                                                                UiFactory.addColoredItem(BoxUtils.withSizeOnly(style, Dimension2.ofSize(size)), scheme4, list1, 0);
                                                            }
                                                            i = i1;
                                                        }
                                                        return new ComponentResult(box, null, null, null, null, null, null, null, list1, false);
                                                    }
                                                // Per-row click created by kind 6. It leaves through
                                                // l5, so onSelect receives first, the row's key; o,
                                                // the click itself, is not passed on.
                                                case 7:
                                                    function = ((RadioListSpec) second).onSelect;
                                                    break l5;
                                                // Builds a profile-style settings page. o is the
                                                // layout context, first the owner context and second
                                                // the ProfileHolder. The page is a centred header
                                                // with an avatar tile, a title, a subtitle and three
                                                // action buttons, followed by five titled menu
                                                // sections holding seventeen rows in all.
                                                case 8:
                                                    {
                                                        ComponentContext6 context = (ComponentContext6) o;
                                                        BaseStyle style = DrawableFactory.getStyle(context, 0);
                                                        // The zero dimension from Clock4.getZero serves both
                                                        // as the outer inset and as the header's vertical
                                                        // padding.
                                                        long l = Clock4.getZero();
                                                        Dimension2 dimension = Dimension2.of(l);
                                                        BaseStyle style1 = style;
                                                        ComponentBox box = BoxUtils.withInset(style1, dimension);
                                                        ProfileHolder profile = (ProfileHolder) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        ComponentBox box1 = LayoutHelpers.withVerticalPadding(style1, l);
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        // The tile gets its user key from
                                                        // userKeyOrNull(null) and the default picture square
                                                        // rather than anything taken from the profile
                                                        // holder.
                                                        UserKey key = ProviderFactory.userKeyOrNull(null);
                                                        PicSquare square = ProfileHolder.DEFAULT_SQUARE;
                                                        MigColorScheme scheme = profile.scheme;
                                                        FbUserSession session = profile.session;
                                                        String s2 = StringResolver.getString(context, 2132032200);
                                                        AvatarSpec avatarSpec = ImageDefaults.DEFAULT;
                                                        ImageShape imageShape = ImageShape.CIRCULAR;
                                                        PicSquare square1 = ProfileHolder.DEFAULT_SQUARE;
                                                        OverflowMode overflow = OverflowMode.NONE;
                                                        ImageScaleType scaleType = ImageScaleType.NONE;
                                                        list1.add(new FriendTileComponent(session, null, null, null, avatarSpec, imageShape, overflow, overflow, scaleType, scheme, key, square1, null, null, s2, "MuseThreadSettings", null, 0, false, false));
                                                        // The same string resource is used for the tile's
                                                        // text and for the headline under it.
                                                        String s3 = StringResolver.getString(context, 2132032200);
                                                        TextStyle2 textStyle = TextStyle2.HEADLINE_3;
                                                        TextColor textColor = TextColor.PRIMARY;
                                                        ComponentBox box2 = AnalyticsLoggerFactory.marginTop(style, SpacingFactory.getSmallSpacing());
                                                        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                        ClickableSpanProvider font = Typography.BODY;
                                                        VerticalAlignment vertical = VerticalAlignment.TOP;
                                                        list1.add(new TextComponent5(alignment, at, font, null, box2, null, vertical, textColor, null, textStyle, scheme, null, null, s3, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        String s4 = StringResolver.getString(context, 2132032188);
                                                        TextStyle2 textStyle1 = TextStyle2.BODY_2;
                                                        TextColor textColor1 = TextColor.SECONDARY;
                                                        list1.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor1, null, textStyle1, scheme, null, null, s4, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        Alignment2 align = Alignment2.SPACE_EVENLY;
                                                        ComponentBox box3 = AnalyticsLoggerFactory.marginTop(BoxUtils.fillWidth(style), SpacingFactory.getMediumSpacing());
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        // Three action buttons, each built by
                                                        // ProfileHolder.buildAction from an icon, the owner,
                                                        // the profile and a string resource, spread with
                                                        // SPACE_EVENLY.
                                                        list2.add(ProfileHolder.buildAction(IconType.GEN_AI_CHAT, owner, profile, 2132018371));
                                                        list2.add(ProfileHolder.buildAction(IconType.SHARE, owner, profile, 2132032199));
                                                        list2.add(ProfileHolder.buildAction(IconType.MAGNIFYING_GLASS, owner, profile, 2132032197));
                                                        list1.add(new ColumnComponent(box3, null, null, null, null, null, align, null, null, list2, false));
                                                        list.add(new ComponentResult(box1, null, null, null, justify, null, null, null, list1, false));
                                                        // profile.onDismiss must not be null; it becomes the
                                                        // click of the AI_TASK row in the second section,
                                                        // which is the only menu row here given a click
                                                        // handler.
                                                        Function0 function4 = profile.onDismiss;
                                                        Preconditions2.checkNotNullParameter(function4, 0);
                                                        // First section: two rows. All MenuItemSpec values
                                                        // below pass false as the last argument except the
                                                        // trash row of the last section, which passes true
                                                        // and is drawn as destructive.
                                                        MenuItemSpec[] items = new MenuItemSpec[2];
                                                        IconType listBullet = IconType.LIST_BULLET;
                                                        items[0] = new MenuItemSpec(listBullet, null, 2132032194, false);
                                                        IconType card = IconType.CARD;
                                                        items[1] = new MenuItemSpec(card, null, 2132032202, false);
                                                        List list3 = Arrays.asList(items);
                                                        MenuSection section = new MenuSection(list3, 2132032179);
                                                        IconType photoLibrary = IconType.PHOTO_LIBRARY;
                                                        MenuItemSpec item = new MenuItemSpec(photoLibrary, null, 2132032192, false);
                                                        MenuItemSpec item1 = new MenuItemSpec(listBullet, null, 2132032180, false);
                                                        IconType shieldCheck = IconType.SHIELD_CHECK;
                                                        MenuItemSpec item2 = new MenuItemSpec(shieldCheck, null, 2132032182, false);
                                                        IconType aiTask = IconType.AI_TASK;
                                                        List list4 = Arrays.asList(new MenuItemSpec[]{item, item1, item2, new MenuItemSpec(aiTask, function4, 2132032201, false)});
                                                        MenuSection section1 = new MenuSection(list4, 2132032183);
                                                        IconType grid2 = IconType.GRID_2;
                                                        MenuItemSpec item3 = new MenuItemSpec(grid2, null, 2132032185, false);
                                                        MenuItemSpec item4 = new MenuItemSpec(card, null, 2132032203, false);
                                                        IconType houseKeyhole = IconType.HOUSE_KEYHOLE;
                                                        List list5 = Arrays.asList(new MenuItemSpec[]{item3, item4, new MenuItemSpec(houseKeyhole, null, 2132032198, false)});
                                                        MenuSection section2 = new MenuSection(list5, 2132032184);
                                                        MenuItemSpec[] items1 = new MenuItemSpec[3];
                                                        IconType profileDefault = IconType.PROFILE_DEFAULT;
                                                        items1[0] = new MenuItemSpec(profileDefault, null, 2132032190, false);
                                                        IconType magicWand = IconType.MAGIC_WAND;
                                                        items1[1] = new MenuItemSpec(magicWand, null, 2132032181, false);
                                                        IconType bell = IconType.BELL;
                                                        items1[2] = new MenuItemSpec(bell, null, 2132032193, false);
                                                        List list6 = Arrays.asList(items1);
                                                        MenuSection section3 = new MenuSection(list6, 2132032178);
                                                        MenuItemSpec[] items2 = new MenuItemSpec[5];
                                                        IconType lock = IconType.LOCK;
                                                        items2[0] = new MenuItemSpec(lock, null, 2132032186, false);
                                                        IconType caution = IconType.CAUTION_TRIANGLE;
                                                        items2[1] = new MenuItemSpec(caution, null, 2132032196, false);
                                                        IconType questionCircle = IconType.QUESTION_CIRCLE;
                                                        items2[2] = new MenuItemSpec(questionCircle, null, 2132032189, false);
                                                        IconType shield = IconType.SHIELD;
                                                        items2[3] = new MenuItemSpec(shield, null, 2132032191, false);
                                                        IconType trash = IconType.TRASH;
                                                        items2[4] = new MenuItemSpec(trash, null, 2132032187, true);
                                                        List list7 = Arrays.asList(items2);
                                                        int i = 0;
                                                        // Sections are emitted in order; each adds a header
                                                        // row and then one row per item. The first header
                                                        // has no margin box, every later one gets
                                                        // ListUtils.withMargin, which spaces the sections
                                                        // apart.
                                                        for (Object o2 : Arrays.asList(new MenuSection[]{section, section1, section2, section3, new MenuSection(list7, 2132032195)})) {
                                                            int i1 = i + 1;
                                                            // i only fails this test after int overflow, which
                                                            // leaves through l3 into the failure exit.
                                                            if (i >= 0) {
                                                                MenuSection section4 = (MenuSection) o2;
                                                                String s5 = StringResolver.getString(context, section4.titleRes);
                                                                ComponentBox box4 = i == 0 ? null : ListUtils.withMargin(style);
                                                                ClickableSpanProvider font1 = Typography.HEADER;
                                                                list.add(new ActionRowItem(null, font1, box4, scheme, s5, null, null, 1, false));
                                                                for (MenuItemSpec item5 : (List<MenuItemSpec>) section4.items) {
                                                                    // Each menu row is 52 units high with row and column
                                                                    // spacing as padding.
                                                                    ComponentBox box5 = UiFactory.withRowHeight(style, 52);
                                                                    long l1 = DimensionUtils.rowSpacing();
                                                                    ComponentBox box6 = LayoutHelpers.withPaddings(box5, Dimension2.of(l1), DimensionUtils.columnSpacing());
                                                                    Function0 function5 = item5.onClick;
                                                                    // Rows are made clickable only when the item has an
                                                                    // onClick; the click is wrapped as a kind 56
                                                                    // DispatchFunction around it.
                                                                    if (function5 != null) {
                                                                        box6 = UiHelpers.withButtonClick(box6, DispatchFunction.of(function5, 56));
                                                                    }
                                                                    ArrayList list8 = CollectionFactory.newArrayList();
                                                                    MigColorScheme scheme1 = profile.scheme;
                                                                    IconType iconType = item5.icon;
                                                                    IconSize iconSize = IconSize.SIZE_32;
                                                                    boolean destructive = item5.destructive;
                                                                    // Destructive rows switch the icon to the
                                                                    // destructive colour and the text to the error
                                                                    // colour; all others use secondary for the icon and
                                                                    // primary for the text.
                                                                    ColorRole role = destructive ? ColorRole.DESTRUCTIVE : ColorRole.SECONDARY;
                                                                    list8.add(UiHelpers.createIcon(iconType, iconSize, LayoutHelpers.withEndMargin(style, l1), role, scheme1));
                                                                    // Row titles are resolved through the owner in
                                                                    // first, while section headers above are resolved
                                                                    // through the layout context.
                                                                    String s6 = StringResolver.getString(owner, item5.titleRes);
                                                                    TextStyle2 textStyle2 = TextStyle2.BODY_1;
                                                                    TextColor textColor2 = destructive ? TextColor.ERROR : textColor;
                                                                    list8.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor2, null, textStyle2, scheme1, null, null, s6, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                                    list.add(new ColumnComponent(box6, null, null, null, null, justify, null, null, null, list8, false));
                                                                }
                                                                i = i1;
                                                                continue;
                                                            }
                                                            break l3;
                                                        }
                                                        return new ComponentResult(box, null, null, null, null, null, null, null, list, false);
                                                    }
                                                // Hands the fragment and its own source list to
                                                // AISearchSourceBottomSheetDialogFragment.selectSource,
                                                // with first as the context; o is ignored.
                                                case 9:
                                                    {
                                                        AISearchSourceBottomSheetDialogFragment fragment = (AISearchSourceBottomSheetDialogFragment) second;
                                                        AISearchSourceBottomSheetDialogFragment.selectSource((ComponentContext) first, fragment, fragment.sources);
                                                        break l1;
                                                    }
                                                // Runs the action in first before logging, then logs
                                                // "ai_home_create_entry_shown" for the create cell
                                                // surface only when the logger reports it is
                                                // loggable, sending it right away.
                                                case 10:
                                                    {
                                                        DrawableFactory.runAction(first);
                                                        FbUserSession session = ((AiStudioCreateList) second).session;
                                                        AgentSurface surface = AgentSurface.AI_HOME_LIST_CELL_CREATE;
                                                        AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                                                        if (AnalyticsEvent2.isLoggable(logger)) {
                                                            UiFactory.logEvent(logger, surface, "ai_home_create_entry_shown");
                                                            logger.send();
                                                        }
                                                        break l1;
                                                    }
                                                // Unlike kind 10, it first records the surface with
                                                // the entry tracker and only then runs the action in
                                                // first, before logging
                                                // "ai_home_create_button_clicked" under the same
                                                // loggable check.
                                                case 11:
                                                    {
                                                        AiStudioCreateList createList = (AiStudioCreateList) second;
                                                        EntryTracker tracker = createList.entry;
                                                        AgentSurface surface = AgentSurface.AI_HOME_LIST_CELL_CREATE;
                                                        tracker.track(surface);
                                                        DrawableFactory.runAction(first);
                                                        AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(createList.session);
                                                        if (AnalyticsEvent2.isLoggable(logger)) {
                                                            UiFactory.logEvent(logger, surface, "ai_home_create_button_clicked");
                                                            logger.send();
                                                        }
                                                        break l1;
                                                    }
                                                case 12:
                                                    {
                                                        ClickEvent event = (ClickEvent) o;
                                                        ChevronHolder holder = (ChevronHolder) second;
                                                        // Kind 12 needs o to already be a ClickEvent. Kind
                                                        // 13 converts o through asShareEvent instead.
                                                        Preconditions2.checkValueNotNull(event);
                                                        ChevronHolder.handleClick(event, holder);
                                                        break l1;
                                                    }
                                                case 13:
                                                    ChevronHolder.handleClick(DrawableFactory.asShareEvent(o), (ChevronHolder) second);
                                                    break l1;
                                                // Leaves through l6, so onTap receives the value
                                                // read from first, not o.
                                                case 14:
                                                    function1 = ((CallbackHolder) second).onTap;
                                                    break l6;
                                                // Handles a picked image: o is read as a string and
                                                // passed to an UploadCoroutine with the bot creation
                                                // view model, a kind 1 result callback holding first
                                                // and the upload holder, and a kind 5 toggle run
                                                // when done.
                                                case 15:
                                                    {
                                                        String s2 = ResultWrapper.getString(o);
                                                        UploadHolder upload = (UploadHolder) second;
                                                        Object o2 = first;
                                                        Analytics.logEvent("image_upload_file_handle", 400888951);
                                                        AiBotCreationViewModel model = DrawableFactory.getAiBotCreationViewModel(upload.viewModel);
                                                        DispatchFunction2 onResult = DispatchFunction2.create(o2, upload, 1);
                                                        ToggleCallback onDone = new ToggleCallback(upload, 5);
                                                        // The coroutine runs in the view model's
                                                        // viewModelScope, which androidx cancels when the
                                                        // view model is cleared, so an upload does not
                                                        // outlive that view model.
                                                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                                                        CoroutineLauncher2.launch(new UploadCoroutine(model, s2, null, onResult, onDone), viewModelScope);
                                                        break l1;
                                                    }
                                                // Binds the button properties of the scope in first
                                                // using the context taken from second; o is ignored.
                                                case 16:
                                                    ButtonProps.bind(DrawableFactory.asContext(second), (ComponentScope2) first);
                                                    break l1;
                                                // Same as kind 16 but binds text field properties.
                                                case 17:
                                                    TextFieldProps.bind(DrawableFactory.asContext(second), (ComponentScope2) first);
                                                    break l1;
                                                // Calls the stored callback with the target's
                                                // current value, read at click time, and a context
                                                // taken from first.
                                                case 18:
                                                    {
                                                        ValueCallbackHolder holder = (ValueCallbackHolder) second;
                                                        holder.callback.invoke(holder.target.value, UiFactory.contextOf(first));
                                                        break l1;
                                                    }
                                                // Returns a freshly filled CallbackHolder2 instead
                                                // of Unit. Its text is the thread summary, or ""
                                                // when the tab has no stats entry or the entry has
                                                // no summary; its colour is the tab's text colour;
                                                // enabled follows whether the tab is selected; the
                                                // duration is fixed at 45.
                                                case 19:
                                                    {
                                                        Tab tab = (Tab) second;
                                                        ThreadStatsEntry entry = tab.threadStats;
                                                        String s2;
                                                        if (entry == null || (s2 = entry.summary) == null) {
                                                            s2 = "";
                                                        }
                                                        int i = tab.color.getTextColor();
                                                        ComponentBox box = DrawableFactory.emptyBox();
                                                        boolean z1 = tab.selected;
                                                        ReactionHost host = (ReactionHost) first;
                                                        TextAlignment textAlignment = TextAlignment.TEXT_START;
                                                        CallbackHolder2 holder = new CallbackHolder2();
                                                        holder.text = s2;
                                                        holder.color = i;
                                                        holder.box = box;
                                                        holder.host = host;
                                                        holder.alignment = textAlignment;
                                                        holder.duration = 45L;
                                                        holder.enabled = z1;
                                                        holder.extra = null;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        return holder;
                                                    }
                                                // second is the callback itself; l5 calls it with
                                                // first.
                                                case 20:
                                                    function = (Function1) second;
                                                    break l5;
                                                // Builds the insights panel. o is the layout scope
                                                // and second the ThreadInfoComponent. It stacks an
                                                // optional count header with an info button, a
                                                // summary line, a chart sized from the screen width,
                                                // and up to three stat rows; stats may be null, and
                                                // every field read from it has a fallback.
                                                case 21:
                                                    {
                                                        ComponentScope scope = (ComponentScope) o;
                                                        BaseStyle style = DrawableFactory.getStyle(scope, 0);
                                                        ThreadInfoComponent component = (ThreadInfoComponent) second;
                                                        MigColorScheme scheme = component.colorScheme;
                                                        // The returned column's box is a full-width box in
                                                        // the scheme's colour sized with the divider
                                                        // dimension.
                                                        ComponentBox box = BoxUtils.withSizeOnly(BoxUtils.fillWidth(UiFactory.getColor(style, scheme)), LayoutHelpers.dividerDimension());
                                                        ComponentList children = DrawableFactory.newList();
                                                        ThreadStatsModel stats = component.stats;
                                                        Integer integer = stats != null ? Integer.valueOf(stats.count) : null;
                                                        String s2 = "";
                                                        // The header row appears only when stats exist and
                                                        // count is zero or more; a negative count hides it.
                                                        if (integer != null && stats.count >= 0) {
                                                            Alignment3 justify = Alignment3.SPACE_BETWEEN;
                                                            ComponentList children1 = DrawableFactory.newList();
                                                            Alignment3 justify1 = Alignment3.FLEX_START;
                                                            ComponentBox box1 = BoxUtils.fillWidth(UiFactory.getColor(style, scheme));
                                                            ComponentList children2 = DrawableFactory.newList();
                                                            ComponentContext ctx = scope.getContext();
                                                            SpacingBuilder builder = ViewHelpers.createSchemedBuilder(ctx, scheme, 0);
                                                            int i = stats.count;
                                                            // A count of exactly 1 uses a fixed singular string;
                                                            // any other count is formatted for the context's
                                                            // locale and inserted into a second resource, so a
                                                            // count of 3 yields that resource with the formatted
                                                            // 3.
                                                            builder.setTitle(i == 1 ? StringResolver.getString(scope, 2132018583) : StringResolver.getStringWith(scope, SummaryFormatter.format(ctx.locale, i), 2132018577));
                                                            builder.setTextStyle(TextStyle2.HEADLINE_1);
                                                            builder.setSingleLine();
                                                            ClickBinder4.bind(builder, SpacingFactory.withBottomSpacing(style, SpacingFactory.getLargeSpacing()));
                                                            UiFactory.bindTextState(children2, builder);
                                                            List list = children2.items;
                                                            children1.add(new ComponentResult(box1, null, null, null, justify1, null, null, null, list, false));
                                                            Alignment3 justify2 = Alignment3.FLEX_END;
                                                            ComponentList children3 = DrawableFactory.newList();
                                                            int i1 = ActionIcon.SIZE;
                                                            // The info button is a title bar action with an
                                                            // empty title, the INFO_CIRCLE icon, a divider and a
                                                            // kind 19 click handler on the component, drawn in
                                                            // the scheme's primary colour at 32.
                                                            TitleBarBuilder titleBar = new TitleBarBuilder("");
                                                            titleBar.color = scheme;
                                                            titleBar.testId = "UgcInsightsSettingsComponentMigTitleBarActionButton";
                                                            titleBar.onClick = ClickHandlers.wrapEvent(component, 19);
                                                            titleBar.icon = MessagingHelpers2.resolve(component.userSession).build(IconType.INFO_CIRCLE);
                                                            titleBar.showDivider = true;
                                                            List list1 = DrawableFactory.toList(new TitleBarComponent(titleBar).build(ctx, scheme.getPrimaryColor(), 32), children3);
                                                            List list2 = DrawableFactory.toList(new ComponentResult(style, null, null, null, justify2, null, null, null, list1, false), children1);
                                                            children.add(new ColumnComponent(style, null, null, null, null, justify, null, null, null, list2, false));
                                                        }
                                                        ComponentContext ctx = scope.getContext();
                                                        SpacingBuilder builder = ViewHelpers.createSchemedBuilder(ctx, scheme, 0);
                                                        builder.setFullWidth(true);
                                                        String s3;
                                                        String s4;
                                                        // The nested labels give each summary string a
                                                        // fallback: s3 is totalValue or "0", s4 is
                                                        // startLabel or "", and s2 keeps its "" unless
                                                        // endLabel is set. With stats null all three
                                                        // fallbacks apply. With totalValue "12", startLabel
                                                        // null and endLabel "end", the arguments are "12",
                                                        // "" and "end".
                                                        l12: {
                                                            l13: {
                                                                l14: {
                                                                    if (stats == null || (s3 = stats.totalValue) == null) {
                                                                        s3 = "0";
                                                                        if (stats == null) {
                                                                            break l14;
                                                                        }
                                                                    }
                                                                    s4 = stats.startLabel;
                                                                    if (s4 != null) {
                                                                        break l13;
                                                                    }
                                                                }
                                                                s4 = "";
                                                                if (stats == null) {
                                                                    break l12;
                                                                }
                                                            }
                                                            String s5 = stats.endLabel;
                                                            if (s5 != null) {
                                                                s2 = s5;
                                                            }
                                                        }
                                                        LayoutHelpers.setTitle(builder, StringResolver.getFormatted(scope, new Object[]{s3, s4, s2}, 2132018578));
                                                        long l = SpacingFactory.getLargeSpacing();
                                                        // The summary line gets large spacing on the sides
                                                        // and a 2 dp margin as the second value.
                                                        ClickBinder4.bind(builder, LayoutHelpers.withMargins(style, Dimension2.of(l), UiHelpers.dpOf(2.0F), l));
                                                        UiFactory.bindTextState(children, builder);
                                                        // The chart sits in a full-width box 220 high, and
                                                        // the chart itself is 220 - 20 = 200 high.
                                                        ComponentBox box1 = ModifierFactory2.withHeight(BoxUtils.fillWidth(style), 220.0F);
                                                        long l1 = DimensionUtils.columnSpacing();
                                                        ComponentBox box2 = ListUtils.withPadding(box1, DimensionUtils.rawIntBits(2), l1);
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        // Chart width is the screen width in pixels minus 2
                                                        // × 24; a 1080 px screen gives 1032.0, truncated to
                                                        // an int further down.
                                                        float f = UiHelpers.getDisplayMetrics(scope.getContext()).widthPixels - 2.0F * 24.0F;
                                                        int i = (int) (220.0F - 20.0F);
                                                        String s5;
                                                        ArrayList list1;
                                                        if (stats != null) {
                                                            // When stats exist and chartKey is blank, the stored
                                                            // points are used; a non-blank chartKey logs an
                                                            // error naming it and leaves the chart with no
                                                            // points.
                                                            if (StringUtils.isBlank(stats.chartKey)) {
                                                                list1 = stats.points;
                                                                // With no stored points, one entry per day is
                                                                // generated, walking back from end to start in
                                                                // 86400-second steps. start and end are seconds,
                                                                // multiplied by 1000L so the product is computed as
                                                                // a long and cannot overflow int. Example: end =
                                                                // start + 2 × 86400 gives three entries, newest
                                                                // first; start greater than end gives none.
                                                                if (list1.isEmpty()) {
                                                                    int i1 = stats.start;
                                                                    int i2 = stats.end;
                                                                    ArrayList list2 = CollectionFactory.newArrayList();
                                                                    // one label per day, walking back from the end timestamp
                                                                    for (; i1 <= i2; i2 -= 86400) {
                                                                        Date date = new Date(i2 * 1000L);
                                                                        Locale locale = Locale.getDefault();
                                                                        // Each day is formatted as yyyy-MM-dd in the default
                                                                        // locale and added with 0 as its second argument.
                                                                        String s6 = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
                                                                        Preconditions2.checkNotNullExpressionValue(s6);
                                                                        ProviderFactory.addItem(s6, 0, list2);
                                                                    }
                                                                    list1 = CollectionFactory.toList(list2);
                                                                }
                                                            } else {
                                                                s5 = stats.chartKey;
                                                                Logger4.error("UgcInsightsSettingsComponent", Strings2.concatStrings("getInsightsGraphData: ", s5));
                                                                list1 = CollectionFactory.newArrayList();
                                                            }
                                                        } else {
                                                            // Without stats the same error line is logged with a
                                                            // null key and the chart gets an empty point list.
                                                            s5 = null;
                                                            Logger4.error("UgcInsightsSettingsComponent", Strings2.concatStrings("getInsightsGraphData: ", s5));
                                                            list1 = CollectionFactory.newArrayList();
                                                        }
                                                        int i1 = (int) f;
                                                        SummaryRange range = component.range;
                                                        float f1;
                                                        // Maps the selected range to chart.strokeWidth:
                                                        // ordinal 0 gives 1, 1 gives 2, 2 gives 5, 3 gives
                                                        // 14, and no range gives 1. Any other ordinal throws
                                                        // through noWhenBranchMatched.
                                                        if (range != null) {
                                                            int ordinal = range.ordinal();
                                                            if (ordinal != 0) {
                                                                if (ordinal != 1) {
                                                                    if (ordinal != 2) {
                                                                        if (ordinal != 3) {
                                                                            throw CoroutineUtils.noWhenBranchMatched();
                                                                        }
                                                                        f1 = 14.0F;
                                                                    } else {
                                                                        f1 = 5.0F;
                                                                    }
                                                                } else {
                                                                    f1 = 2.0F;
                                                                }
                                                            } else {
                                                                f1 = 1.0F;
                                                            }
                                                        } else {
                                                            f1 = 1.0F;
                                                        }
                                                        Preconditions2.checkNotNullParameter(scheme, 0);
                                                        ChartComponent chart = new ChartComponent();
                                                        chart.color = scheme;
                                                        chart.points = list1;
                                                        chart.width = i1;
                                                        chart.height = i;
                                                        chart.strokeWidth = f1;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        list.add(chart);
                                                        children.add(new ColumnComponent(box2, null, null, null, null, null, null, null, null, list, false));
                                                        // The first two stat rows show for any value of zero
                                                        // or more, formatted for the locale; the third shows
                                                        // only for a value above zero and uses
                                                        // String.valueOf without locale formatting.
                                                        if (stats != null) {
                                                            int i2 = stats.primaryCount;
                                                            if (i2 >= 0) {
                                                                children.add(ThreadInfoComponent.row(scope, component, StringResolver.getString(scope, 2132018576), SummaryFormatter.format(ctx.locale, i2)));
                                                            }
                                                            int i3 = stats.secondaryCount;
                                                            if (i3 >= 0) {
                                                                children.add(ThreadInfoComponent.row(scope, component, StringResolver.getString(scope, 2132018567), SummaryFormatter.format(ctx.locale, i3)));
                                                            }
                                                            int i4 = stats.extraCount;
                                                            if (i4 > 0) {
                                                                children.add(ThreadInfoComponent.row(scope, component, StringResolver.getString(scope, 2132018581), String.valueOf(i4)));
                                                            }
                                                        }
                                                        List list2 = children.items;
                                                        return new ComponentResult(box, null, null, null, null, null, null, null, list2, false);
                                                    }
                                                // Builds a banner with the scheme's banner colour: a
                                                // megaphone icon, a bold italic one-line title, a
                                                // small italic secondary subtitle, an optional small
                                                // button, and a switch row beneath. o is the layout
                                                // scope and second the ThreadInfoComponent.
                                                case 22:
                                                    {
                                                        ComponentScope scope = (ComponentScope) o;
                                                        Preconditions2.checkNotNullParameter(scope, 0);
                                                        Alignment2 align = Alignment2.CENTER;
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        SizeEnum size = SizeEnum.MEDIUM;
                                                        ComponentBox box = BoxUtils.withSizeOnly(BoxUtils.withPadding(style, Dimension2.ofSize(size), SpacingFactory.spacingDefault(), Dimension2.ofSize(size)), SpacingFactory.lastSpacing());
                                                        ThreadInfoComponent component = (ThreadInfoComponent) second;
                                                        MigColorScheme scheme = component.colorScheme;
                                                        ComponentBox box1 = BackgroundBuilder.withColor(box, scheme.getBannerColor());
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        SizeEnum size1 = SizeEnum.XSMALL;
                                                        ComponentBox box2 = SpacingFactory.withPadding(style, size1);
                                                        Float f = ProviderFactory.zeroFloat();
                                                        ComponentBox box3 = BoxBuilder.withWeight(box2, null, f, null, null);
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        long l = DimensionUtils.iconContainerSize();
                                                        ComponentBox box4 = SpacingFactory.withPadding(ModifierFactory2.withPadding(style, l), size);
                                                        ArrayList list3 = CollectionFactory.newArrayList();
                                                        // The megaphone drawable is themed with an icon
                                                        // resolver built from the component's user session.
                                                        IconResolver2 resolver = MessagingHelpers2.resolve(component.userSession);
                                                        Drawable drawable = UiFactory.createThemedDrawable(IconType.MEGAPHONE, resolver, scheme);
                                                        ComponentBox box5 = BoxBuilder.withMargin(style);
                                                        long l1 = DimensionUtils.iconInset();
                                                        ComponentBox box6 = UiFactory.getPaddingOf(BoxBuilder.withRadius(UiHelpers.withSize(box5, l1)), l);
                                                        ComponentLists.addDrawable(drawable, ImageView.ScaleType.FIT_CENTER, box6, list3, true);
                                                        list2.add(new ComponentResult(box4, null, null, null, null, null, null, null, list3, false));
                                                        long l2 = UiHelpers.sizeOf(size1);
                                                        ComponentBox box7 = BoxBuilder.withWeight(BoxUtils.withMargins(style, null, Dimension2.of(l1), null, null, Dimension2.of(l2), null), null, f, null, null);
                                                        ArrayList list4 = CollectionFactory.newArrayList();
                                                        ComponentBox box8 = BoxBuilder.withWeight(SpacingFactory.withPadding(style, size1), null, f, null, null);
                                                        ArrayList list5 = CollectionFactory.newArrayList();
                                                        ComponentContext ctx = scope.getContext();
                                                        SpacingBuilder builder = ViewHelpers.createSchemedBuilder(ctx, scheme, 0);
                                                        ViewHelpers.setTitleRes(builder, scope, 2132018588);
                                                        builder.setBold();
                                                        builder.setSingleLine();
                                                        builder.setItalic();
                                                        SpacingHelper.addItem(builder, list5);
                                                        list4.add(new ColumnComponent(box8, null, null, null, null, null, null, null, null, list5, false));
                                                        long l3 = UiHelpers.sizeOf(size1);
                                                        ComponentBox box9 = BoxBuilder.withWeight(BoxUtils.withWidth(style, Dimension2.ofSize(size1), Dimension2.of(l3)), null, f, null, null);
                                                        ArrayList list6 = CollectionFactory.newArrayList();
                                                        SpacingBuilder builder1 = ViewHelpers.createSchemedBuilder(ctx, scheme, 0);
                                                        ViewHelpers.setTitleRes(builder1, scope, 2132018585);
                                                        builder1.setSmall();
                                                        TextColor textColor = TextColor.SECONDARY;
                                                        builder1.setColor(textColor);
                                                        builder1.setItalic();
                                                        SpacingHelper.addItem(builder1, list6);
                                                        list4.add(new ColumnComponent(box9, null, null, null, null, null, null, null, null, list6, false));
                                                        list2.add(new ComponentResult(box7, null, null, null, null, null, null, null, list4, false));
                                                        // The small secondary button is added only when
                                                        // showBadge is set; its click is a kind 99
                                                        // DispatchFunction on the component.
                                                        if (component.showBadge) {
                                                            long l4 = UiHelpers.sizeOf(size1);
                                                            ComponentBox box10 = BoxBuilder.withWeight(BoxUtils.withMargins(style, null, Dimension2.of(l1), null, null, Dimension2.of(l4), null), null, f, null, null);
                                                            ArrayList list7 = CollectionFactory.newArrayList();
                                                            String s2 = StringResolver.getString(scope, 2132018587);
                                                            ButtonSize buttonSize = ButtonSize.SMALL;
                                                            DispatchFunction onClick = DispatchFunction.of(component, 99);
                                                            ButtonActionSpec action = new ButtonActionSpec(null, null, onClick);
                                                            list7.add(new SecondaryButtonComponent(action, null, buttonSize, scheme, s2, true, false));
                                                            list2.add(new ComponentResult(box10, null, null, null, null, null, null, null, list7, false));
                                                        }
                                                        list1.add(new ColumnComponent(box3, null, null, null, null, null, null, null, null, list2, false));
                                                        ComponentBox box10 = BoxBuilder.withWeight(SpacingFactory.withPadding(style, size1), null, f, null, null);
                                                        ArrayList list7 = CollectionFactory.newArrayList();
                                                        // The same string resource is read twice and passed
                                                        // as two separate text arguments of the switch row,
                                                        // whose toggle goes to a kind 20 click handler on
                                                        // the component.
                                                        String s2 = StringResolver.getString(scope, 2132018586);
                                                        ClickHandlers onToggle = ClickHandlers.wrapEvent(component, 20);
                                                        String s3 = StringResolver.getString(scope, 2132018586);
                                                        ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
                                                        list7.add(new SwitchRowComponent(null, textColor, onToggle, toggleStyle, scheme, s3, s2, null, true));
                                                        ColumnComponent column = new ColumnComponent(box10, null, null, null, null, null, null, null, null, list7, false);
                                                        ArrayList list8 = list1;
                                                        list8.add(column);
                                                        ComponentResult result = new ComponentResult(style, null, null, null, null, null, null, null, list8, false);
                                                        ArrayList list9 = list;
                                                        list9.add(result);
                                                        return new ColumnComponent(box1, null, null, null, null, null, align, null, null, list9, false);
                                                    }
                                                // first is the function and second its argument; l4
                                                // calls one with the other and o is not used.
                                                case 23:
                                                    function = (Function1) first;
                                                    o1 = second;
                                                    break l4;
                                                // The callback receives the String returned by
                                                // name() on the option in first, not the option
                                                // object; o is ignored.
                                                case 24:
                                                    {
                                                        EnumSelectionHolder holder = (EnumSelectionHolder) second;
                                                        long l = EnumSelectionHolder.DEFAULT_VALUE;
                                                        holder.callback.invoke(((SelectionOption) first).name());
                                                        break l1;
                                                    }
                                                // Builds a non-cancellable sheet with a title and
                                                // header, a primary contact list, a divider and a
                                                // secondary contact list. second holds the lists,
                                                // session, scheme and model; first gives the
                                                // provider that is called before each list is built.
                                                case 25:
                                                    {
                                                        ComponentScope scope = (ComponentScope) o;
                                                        BaseStyle style = DrawableFactory.getStyle(scope, 0);
                                                        Float f = ThreadViewHelper.zeroFloat();
                                                        ComponentBox box = BoxBuilder.withWeight(style, null, null, f, null);
                                                        ContactListsHolder holder = (ContactListsHolder) second;
                                                        ServiceLocator7 locator = (ServiceLocator7) first;
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        SheetBuilder sheet = DialogFactory.create(scope.getContext());
                                                        LayoutHelpers.applyScheme(holder.colorScheme, sheet);
                                                        sheet.setCancelable(false);
                                                        DrawableFactory.setTitleRes(sheet, scope, 2132026751);
                                                        SheetHeaders.addHeader(sheet, holder, list, 21);
                                                        FbUserSession session = holder.session;
                                                        MigColorScheme scheme = holder.colorScheme;
                                                        ContactListModel model = holder.model;
                                                        List list1 = holder.primaryItems;
                                                        int size = list1.size();
                                                        LazyProvider2 provider = locator.provider;
                                                        provider.get();
                                                        Preconditions2.checkNotNullParameter(session, 0);
                                                        // hasMore for the primary list comes from
                                                        // LayoutHelpers.isAtLeast with the item count and
                                                        // 20; the secondary list below uses 12. Both lists
                                                        // start with expanded false.
                                                        boolean z1 = LayoutHelpers.isAtLeast(size, 20);
                                                        Preconditions2.verifyNotNull(scheme);
                                                        Preconditions2.assertNotNull(model);
                                                        PrimaryContactList primary = new PrimaryContactList();
                                                        primary.session = session;
                                                        primary.scheme = scheme;
                                                        primary.content = model;
                                                        primary.hasMore = z1;
                                                        primary.items = list1;
                                                        primary.expanded = false;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        list.add(primary);
                                                        ComponentBox box1 = BoxBuilder.withWeight(BoxUtils.withSize(style, SpacingFactory.spacingDefault()), null, null, f, null);
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        UiFactory.addColoredItem(null, holder.colorScheme, list2, 0);
                                                        list.add(new ColumnComponent(box1, null, null, null, null, null, null, null, null, list2, false));
                                                        List list3 = holder.secondaryItems;
                                                        int size1 = list3.size();
                                                        provider.get();
                                                        boolean z2 = LayoutHelpers.isAtLeast(size1, 12);
                                                        SecondaryContactList secondary = new SecondaryContactList();
                                                        secondary.session = session;
                                                        secondary.scheme = scheme;
                                                        secondary.content = model;
                                                        secondary.hasMore = z2;
                                                        secondary.items = list3;
                                                        secondary.expanded = false;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        list.add(secondary);
                                                        return new ComponentResult(box, null, null, null, null, null, null, null, list, false);
                                                    }
                                                // Reads o as a string and binds it as the text of
                                                // the text field scope read from first, through the
                                                // dialog of the context in second.
                                                case 26:
                                                    {
                                                        String s2 = ResultWrapper.getString(o);
                                                        TextFieldProps.bindWithText(((ComponentContext3) second).dialog, (ComponentScope2) DrawableFactory.getValue(first), s2);
                                                        break l1;
                                                    }
                                                // Logs the send click with the composer's time,
                                                // surface and the holder's current text when the
                                                // logger is loggable, then calls the composer
                                                // callback with the holder's value, read again after
                                                // logging.
                                                case 27:
                                                    {
                                                        RemixComposerHolder composer = (RemixComposerHolder) second;
                                                        FbUserSession session = composer.session;
                                                        long l = ListUtils.toLong(composer.time);
                                                        AgentSurface surface = composer.surface;
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        Object value = holder.getValue();
                                                        Preconditions2.checkNotNull(session);
                                                        AnalyticsLogger5 logger = ListUtils.logEventWithValue(session, value);
                                                        if (AnalyticsEvent2.isLoggable(logger)) {
                                                            ListUtils.logEvent(logger, "remix_creation_screen_text_box_send_clicked", l);
                                                            logger.setSurface(surface);
                                                            ListUtils.logString(logger, "suggestion_text", value);
                                                            logger.send();
                                                        }
                                                        composer.callback.invoke(holder.getValue());
                                                        break l1;
                                                    }
                                                // Fills the event with the content's container type,
                                                // name, id, list position, string, otid and response
                                                // id, then returns whatever the function in first
                                                // returns for the filled event, so the caller can
                                                // add more fields or replace the event.
                                                case 28:
                                                    {
                                                        AnalyticsEvent3 event = (AnalyticsEvent3) o;
                                                        Preconditions2.checkNotNull(event);
                                                        Function1 function4 = (Function1) first;
                                                        ContentLogData data = (ContentLogData) second;
                                                        event.putString("container_type", data.containerType);
                                                        String s2 = data.contentName;
                                                        event.putString(StringTable11.getString(1597), s2);
                                                        event.putString("content_id", data.contentId);
                                                        event.putInt("content_position_idx", data.position);
                                                        event.putString("content_string", data.contentString);
                                                        event.putString("otid", data.ids.otid);
                                                        event.putString("response_id", data.ids.responseId);
                                                        return function4.invoke(event);
                                                    }
                                                // Adds the trigger from first and the entry point
                                                // from second and returns the same event, so calls
                                                // can be chained.
                                                case 29:
                                                    {
                                                        AnalyticsEvent3 event = (AnalyticsEvent3) o;
                                                        Preconditions2.checkNotNull(event);
                                                        String trigger = ((TriggerSource) first).trigger;
                                                        event.putString(StringTable11.getString(1659), trigger);
                                                        event.putString("entry_point", ((EntryPointHolder) second).entryPoint);
                                                        return event;
                                                    }
                                                // Adds the container type, content id, name, otid,
                                                // response id and the visibility state from second,
                                                // then returns the same event.
                                                case 30:
                                                    {
                                                        AnalyticsEvent3 event = (AnalyticsEvent3) o;
                                                        Preconditions2.checkNotNull(event);
                                                        event.putString("container_type", StringTable.lookupString(1193));
                                                        ContentImpressionData data = (ContentImpressionData) first;
                                                        event.putString("content_id", data.ids.contentId);
                                                        String s2 = data.name;
                                                        event.putString(StringTable11.getString(186), s2);
                                                        event.putString("otid", data.ids.otid);
                                                        event.putString("response_id", data.ids.responseId);
                                                        event.putObject((VisibilityState) second, "visibility_state");
                                                        return event;
                                                    }
                                                // Runs the action in first, logs with action_type 0
                                                // only when the event is sampled, then calls
                                                // onPrimaryAction. The listener call does not depend
                                                // on sampling, so the action happens even when
                                                // nothing is logged.
                                                case 31:
                                                    {
                                                        DrawableFactory.runAction(first);
                                                        ContentHolder holder = (ContentHolder) second;
                                                        FbUserSession session = holder.session;
                                                        String s2 = holder.prompt.sessionId;
                                                        Preconditions2.checkNotNullParameter(session, 0);
                                                        AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).createEvent(StringTable4.getString(159));
                                                        if (event.isSampled()) {
                                                            ProviderFactory.setInt(event, "action_type", 0);
                                                            DrawableFactory.applySurface(AgentSurface.ACTIVE_NOW_TRAY, event);
                                                            event.putNullString("bot_response_id", null);
                                                            event.putNullString("selected_item", "meta_ai_digest_active_now_tray");
                                                            ProviderFactory.setInt(event, "view_name", 109);
                                                            event.putNullString("prompt_session_id", s2);
                                                            event.send();
                                                        }
                                                        holder.listener.onPrimaryAction(holder.prompt);
                                                        break l1;
                                                    }
                                                // Mirrors kind 31 with action_type 1 and
                                                // onSecondaryAction, but gets its logger through
                                                // AnalyticsLoggerProvider.getDefault and has no
                                                // explicit session check before it.
                                                case 32:
                                                    {
                                                        DrawableFactory.runAction(first);
                                                        ContentHolder holder = (ContentHolder) second;
                                                        FbUserSession session = holder.session;
                                                        String s2 = holder.prompt.sessionId;
                                                        AnalyticsEvent2 event = AnalyticsLoggerProvider.getDefault(session).createEvent(StringTable4.getString(159));
                                                        if (event.isSampled()) {
                                                            ProviderFactory.setInt(event, "action_type", 1);
                                                            DrawableFactory.applySurface(AgentSurface.ACTIVE_NOW_TRAY, event);
                                                            event.putNullString("bot_response_id", null);
                                                            event.putNullString("selected_item", "meta_ai_digest_active_now_tray");
                                                            ProviderFactory.setInt(event, "view_name", 109);
                                                            event.putNullString("prompt_session_id", s2);
                                                            event.send();
                                                        }
                                                        holder.listener.onSecondaryAction(holder.prompt);
                                                        break l1;
                                                    }
                                                // Leaves through l7, so the row callback receives
                                                // the dialog of the context in first; kinds 38 and
                                                // 39 do the same with other holders.
                                                case 33:
                                                    function = ((CallbackRow) second).callback;
                                                    break l7;
                                                // o must not be null. The Function1 in first is told
                                                // the action type before the matching action in
                                                // second receives o; kinds 35 and 36 follow the same
                                                // order for forward and copy.
                                                case 34:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        ((Function1) first).invoke(MessageActionType.REPLY);
                                                        ((MessageActions) second).reply.invoke(o);
                                                        break l1;
                                                    }
                                                case 35:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        ((Function1) first).invoke(MessageActionType.FORWARD);
                                                        ((MessageActions) second).forward.invoke(o);
                                                        break l1;
                                                    }
                                                case 36:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        ((Function1) first).invoke(MessageActionType.COPY);
                                                        ((MessageActions) second).copy.invoke(o);
                                                        break l1;
                                                    }
                                                // Converts o with asShareEvent and calls the stored
                                                // click with the dialog from first and the clicked
                                                // view, so the callee can anchor to that view.
                                                case 37:
                                                    {
                                                        ClickEvent event = DrawableFactory.asShareEvent(o);
                                                        ((AnchoredClickAction) second).onClick.invoke(((ComponentContext3) first).dialog, event.getView());
                                                        break l1;
                                                    }
                                                case 38:
                                                    function = ((MenuClickAction) second).onClick;
                                                    break l7;
                                                case 39:
                                                    function = ((SheetClickAction) second).onClick;
                                                    break l7;
                                                // The selection callback runs only when the
                                                // suggestion in first has text; a null text makes
                                                // the click do nothing.
                                                case 40:
                                                    {
                                                        String s2 = ((SuggestionItem) first).text;
                                                        if (s2 != null) {
                                                            SelectionHolder holder = (SelectionHolder) second;
                                                            SelectionStyle selectionStyle = SelectionHolder.DEFAULT_STYLE;
                                                            holder.callback.invoke(s2);
                                                        }
                                                        break l1;
                                                    }
                                                // Requires the fragment's dispatcher: when it is
                                                // null DrawableFactory.throwMissingRichPlayer is
                                                // called and the branch leaves through l2, so it
                                                // ends in an exception either way.
                                                case 41:
                                                    {
                                                        CommunityAiBotMentionsNuxFragment fragment = (CommunityAiBotMentionsNuxFragment) second;
                                                        MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                                                        ActionDispatcher dispatcher = fragment.dispatcher;
                                                        if (dispatcher == null) {
                                                            DrawableFactory.throwMissingRichPlayer();
                                                            break l2;
                                                        }
                                                        FbUserSession session = (FbUserSession) first;
                                                        Bundle mArguments = fragment.mArguments;
                                                        AgentSurface surface = null;
                                                        Serializable serializable;
                                                        // The entry point comes from the "arg_entry_point"
                                                        // argument; no arguments, a missing key or a value
                                                        // that is not an AgentSurface all pass null to the
                                                        // dispatcher.
                                                        if (mArguments != null) {
                                                            serializable = mArguments.getSerializable("arg_entry_point");
                                                        } else {
                                                            serializable = null;
                                                        }
                                                        dispatcher.dispatch(serializable instanceof AgentSurface ? (AgentSurface) serializable : surface, session, SpacingFactory.getAgentSourceKey(fragment), false);
                                                        break l1;
                                                    }
                                                // Leaves through l5, so the item click callback
                                                // receives first.
                                                case 42:
                                                    function = ((ItemClickHolder) second).onItemClick;
                                                    break l5;
                                                // Builds a row of starCount star icons at size 16.
                                                // Star n is drawn in the always-white colour when n
                                                // is at most filledCount, otherwise in the secondary
                                                // colour, and every star but the last gets the
                                                // default margin as its width. Example: starCount 5,
                                                // filledCount 3 gives three white and two secondary
                                                // stars, the fifth with width 0. A starCount below 1
                                                // gives an empty row.
                                                case 43:
                                                    {
                                                        ComponentScope scope = (ComponentScope) o;
                                                        Alignment3 justify = DrawableFactory.getAlignment(scope, 0);
                                                        ComponentBox box = BoxUtils.withWeight(ComponentBox.DEFAULT, SpacingFactory.getDimensionZero());
                                                        RatingStars stars = (RatingStars) second;
                                                        IconResolver2 resolver = (IconResolver2) first;
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        int i = stars.starCount;
                                                        if (1 <= i) {
                                                            int i1 = 1;
                                                            while (true) {
                                                                int i2 = stars.filledCount;
                                                                int i3 = 0;
                                                                int i4 = 0;
                                                                if (i1 <= i2) {
                                                                    i4 = 1;
                                                                }
                                                                if (i1 == stars.starCount) {
                                                                    i3 = 1;
                                                                }
                                                                MigColorScheme scheme = stars.colorScheme;
                                                                int i5 = i4 != 0 ? scheme.getAlwaysWhiteColor() : scheme.getSecondaryColor();
                                                                float f1 = i3 != 0 ? 0.0F : ViewHelpers.defaultMargin();
                                                                ComponentBuilder builder = BuiltComponent.create(scope.getContext());
                                                                builder.setIcon(resolver.resolve(IconType.STAR, IconSize.SIZE_16));
                                                                builder.setWidth(f1);
                                                                builder.setColor(i5);
                                                                ComponentLists.addItem(builder, list);
                                                                if (i1 == i) {
                                                                    break;
                                                                }
                                                                i1++;
                                                            }
                                                        }
                                                        return new ColumnComponent(box, null, null, null, null, justify, null, null, null, list, false);
                                                    }
                                                // Sends now to the thread in the holder. The
                                                // advanced-crypto flag comes from the thread key and
                                                // is null when the key is null; the session must not
                                                // be null. The surface string is "send_to_chat".
                                                case 44:
                                                    {
                                                        SendToChatHolder holder = (SendToChatHolder) second;
                                                        FbUserSession session = holder.session;
                                                        ThreadKey key = holder.key;
                                                        Preconditions2.checkNotNull(session);
                                                        Boolean b = key != null ? Boolean.valueOf(key.isAdvancedCrypto()) : null;
                                                        ActionDispatcher.dispatchSend(ActionDispatcher.resolve(key), session, b, "send_to_chat", 1, 26);
                                                        break l1;
                                                    }
                                                // Schedules the send for later instead, taking the
                                                // crypto flag from SpacingFactory.cryptoFlag, and
                                                // calls onDone only after dispatchSendLater returns.
                                                case 45:
                                                    {
                                                        SendToChatHolder holder = (SendToChatHolder) second;
                                                        FbUserSession session = holder.session;
                                                        ThreadKey key = holder.key;
                                                        Boolean b = SpacingFactory.cryptoFlag(key, session);
                                                        ActionDispatcher.dispatchSendLater(ActionDispatcher.resolve(key), session, b, "send_to_chat", 26);
                                                        holder.onDone.invoke();
                                                        break l1;
                                                    }
                                                // Same as kind 44 with the "sidechat_edit_image"
                                                // surface string.
                                                case 46:
                                                    {
                                                        EditImageHolder holder = (EditImageHolder) second;
                                                        FbUserSession session = holder.session;
                                                        ThreadKey key = holder.key;
                                                        Preconditions2.checkNotNull(session);
                                                        Boolean b = key != null ? Boolean.valueOf(key.isAdvancedCrypto()) : null;
                                                        ActionDispatcher.dispatchSend(ActionDispatcher.resolve(key), session, b, "sidechat_edit_image", 1, 26);
                                                        break l1;
                                                    }
                                                // Same as kind 45 with the "sidechat_edit_image"
                                                // surface string, calling onDone afterwards.
                                                case 47:
                                                    {
                                                        EditImageHolder holder = (EditImageHolder) second;
                                                        FbUserSession session = holder.session;
                                                        ThreadKey key = holder.key;
                                                        Boolean b = SpacingFactory.cryptoFlag(key, session);
                                                        ActionDispatcher.dispatchSendLater(ActionDispatcher.resolve(key), session, b, "sidechat_edit_image", 26);
                                                        holder.onDone.invoke();
                                                        break l1;
                                                    }
                                                // Notifies the view context in first only when the
                                                // row is enabled, but the row callback runs through
                                                // l8 in both cases.
                                                case 48:
                                                    {
                                                        ToggleRowHolder row = (ToggleRowHolder) second;
                                                        if (row.enabled) {
                                                            ToggleRowHolder.notifyChanged((ViewContext) first);
                                                        }
                                                        function2 = row.callback;
                                                        break l8;
                                                    }
                                                // Leaves through l6, so onTap receives the value
                                                // read from first.
                                                case 49:
                                                    function1 = ((TapHolder) second).onTap;
                                                    break l6;
                                                // Shows and then dismisses the scope held in first
                                                // at the dialog of second, like kind 4 but without
                                                // converting o or touching accessibility.
                                                case 50:
                                                    {
                                                        ComponentContext ctx = ((ComponentContext3) second).dialog;
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        MigScreenHelper.showAt(ctx, (ComponentScope2) holder.getValue(), "");
                                                        MigScreenHelper.dismiss(ctx, (ComponentScope2) holder.getValue());
                                                        break l1;
                                                    }
                                                // o is read as an int index. The owner dismisses
                                                // that index before the PopupWindow in first is
                                                // dismissed.
                                                case 51:
                                                    {
                                                        int i = CollectionFactory.intOf(o);
                                                        ((PopupMenuHolder) second).owner.dismissAt(i);
                                                        ((PopupWindow) first).dismiss();
                                                        break l1;
                                                    }
                                                // Posts a FocusRunnable to the main handler instead
                                                // of acting now, so the focus work runs on a later
                                                // turn of the main loop, after the current callback
                                                // has returned.
                                                case 52:
                                                    {
                                                        Handler handler = CollectionFactory.mainHandler();
                                                        ComponentContext3 owner = (ComponentContext3) second;
                                                        ComponentScope2 scope2 = (ComponentScope2) first;
                                                        handler.post(new FocusRunnable(owner, scope2));
                                                        break l1;
                                                    }
                                                // Appends the text in first to the builder in o word
                                                // by word, making words that match a name bold. The
                                                // text is split on single spaces; each word is
                                                // normalised and matches when it and any name in
                                                // highlighter.names is a prefix of the other.
                                                case 53:
                                                    {
                                                        SpannableBuilder builder = (SpannableBuilder) o;
                                                        Preconditions2.checkNotNullParameter(builder, 0);
                                                        List list = StringSplitter2.split((CharSequence) first, " ", 0);
                                                        MentionHighlighter highlighter = (MentionHighlighter) second;
                                                        int i = 0;
                                                        for (Object o2 : list) {
                                                            int i1 = i + 1;
                                                            if (i >= 0) {
                                                                String s2 = (String) o2;
                                                                String s3 = MessagingHelpers2.normalize(s2);
                                                                Iterator iterator = highlighter.names.iterator();
                                                                int i2 = 0;
                                                                while (iterator.hasNext()) {
                                                                    String s4 = CollectionFactory.nextValue(iterator);
                                                                    // The scan goes through every name even after a
                                                                    // match; i2 only ever changes from 0 to 1, so later
                                                                    // names cannot clear a match.
                                                                    if (!StringUtils.startsWith(s3, s4, false) && !StringUtils.startsWith(s4, s3, false)) {
                                                                        continue;
                                                                    }
                                                                    i2 = 1;
                                                                }
                                                                // Every word but the last gets its space back, so
                                                                // the rebuilt text keeps its spacing; the last word
                                                                // gets none.
                                                                if (CollectionFactory.lastIndex(list) > i) {
                                                                    s2 = Strings2.concatStrings(s2, " ");
                                                                }
                                                                // Matching words are appended with StyleSpan(1),
                                                                // which is Typeface.BOLD, and a TextActionLambda
                                                                // holding that word. Example: with names ["ann"],
                                                                // the word "anna" (if normalising leaves it
                                                                // unchanged) is appended in bold as "anna ".
                                                                if (i2 != 0) {
                                                                    TextActionLambda action = new TextActionLambda(s2, 3);
                                                                    ClickDispatcher.apply(builder, new StyleSpan(1), action);
                                                                } else {
                                                                    builder.append(s2);
                                                                }
                                                                i = i1;
                                                                continue;
                                                            }
                                                            break l3;
                                                        }
                                                        break l1;
                                                    }
                                                // A null result runs the callback in first; anything
                                                // else is stored into second. Exactly one of the two
                                                // happens.
                                                case 54:
                                                    if (o == null) {
                                                        DrawableFactory.runCallback(first);
                                                        break l1;
                                                    }
                                                    ResultWrapper.assignValue(second, o);
                                                    break l1;
                                                // Calls onCreate on the host's screen only when the
                                                // host has one.
                                                case 55:
                                                    {
                                                        Screen screen = ((ScreenHost) second).host.screen;
                                                        if (screen != null) {
                                                            screen.onCreate();
                                                        }
                                                        break l1;
                                                    }
                                                // Kinds 56, 57 and 58 differ only in which of the
                                                // payload's three callbacks they pick; the call
                                                // itself happens in the l9 tail.
                                                case 56:
                                                    payload = (DispatchPayload) second;
                                                    callback = payload.primaryCallback;
                                                    break l9;
                                                case 57:
                                                    payload = (DispatchPayload) second;
                                                    callback = payload.secondaryCallback;
                                                    break l9;
                                                case 58:
                                                    payload = (DispatchPayload) second;
                                                    callback = payload.tertiaryCallback;
                                                    break l9;
                                                // Turns the AI agent off for this thread: logs the
                                                // click, marks the agent false in the manager's
                                                // state map, sends a DisableAgentMutation with
                                                // page_id and user_id inside its data input, tells
                                                // the manager the bot thread is handled, and
                                                // dismisses the sheet.
                                                case 59:
                                                    {
                                                        AiAgentHolder agentHolder = ((AgentTakeoverHolder) second).holder;
                                                        Preconditions2.checkNotNullParameter(DrawableFactory.getContext(first), 0);
                                                        AiAgentTakeOverBottomSheetDialogFragment fragment = agentHolder.fragment;
                                                        AiAgentTakeOverBottomSheetDialogFragment.logEvent(fragment, "click", StringTable3.getString(126));
                                                        AgentStateManager manager = (AgentStateManager) DrawableFactory.getFragmentService(fragment, 66204);
                                                        AiAgentTakeOverBottomSheetDialogModel model = fragment.model;
                                                        // The fragment's model is read three times and
                                                        // checked each time; any null call reaches
                                                        // throwUninitialized and then the l2 exit.
                                                        if (model == null) {
                                                            Preconditions2.throwUninitialized("model");
                                                            break l2;
                                                        }
                                                        String s2 = model.agentKey;
                                                        Preconditions2.checkNotNullExpressionValue(s2);
                                                        AiAgentTakeOverBottomSheetDialogModel model1 = fragment.model;
                                                        if (model1 == null) {
                                                            Preconditions2.throwUninitialized("model");
                                                            break l2;
                                                        }
                                                        String s3 = model1.pageId;
                                                        Preconditions2.checkNotNullExpressionValue(s3);
                                                        AiAgentTakeOverBottomSheetDialogModel model2 = fragment.model;
                                                        if (model2 == null) {
                                                            Preconditions2.throwUninitialized("model");
                                                            break l2;
                                                        }
                                                        String s4 = model2.userId;
                                                        Preconditions2.checkNotNullExpressionValue(s4);
                                                        // The local state is set to false before the request
                                                        // is sent, and nothing here waits for or reads the
                                                        // request's result, so the local state does not
                                                        // depend on whether the request succeeds.
                                                        manager.agentStates.put(s2, false);
                                                        GraphQlQueryParamSet set = ThreadViewHelper.newQueryParamSet();
                                                        EventData3 input = ThreadViewHelper.createCallBuilder(GraphQlCallInput.inputFactory, s3, "page_id");
                                                        EventData3.put(input, s4, "user_id");
                                                        GraphQlQueryParamSet.putCallInput(input, set, "data");
                                                        GraphQlRequest request = GraphQlRequestFactory.create(set, new GraphQlRequestDescriptor(DisableAgentMutationResponse.class, "DisableAgentMutation", null, "data", "fbandroid", -197835321, 384, 1815258156L, 1815258156L, false, true));
                                                        GraphQlFutureHelper.submitIgnoringResult(ThreadViewHelper.getInjectedService(manager.injector, 65630), request);
                                                        AgentStateManager.notifyBotThreadHandled(manager, s2, false);
                                                        fragment.dismiss();
                                                        break l1;
                                                    }
                                                // Converts o with asShareEvent and forwards it to
                                                // the holder's click listener through
                                                // ViewHelpers.dispatchClick.
                                                case 60:
                                                    {
                                                        ClickEvent event = DrawableFactory.asShareEvent(o);
                                                        ViewHelpers.dispatchClick(((ClickListenerHolder) second).onClickListener, event);
                                                        break l1;
                                                    }
                                                // Copies the new text into the holder's item and
                                                // stores its length in the state holder in first, in
                                                // that order. Example: text "hello" stores 5.
                                                case 61:
                                                    {
                                                        ComposerEventBuilder textEvent = (ComposerEventBuilder) o;
                                                        Preconditions2.checkNotNull(textEvent);
                                                        TextChangeHolder holder = (TextChangeHolder) second;
                                                        String s2 = textEvent.text();
                                                        MutableStateHolder2 lengthHolder = (MutableStateHolder2) first;
                                                        holder.item.setText(s2);
                                                        lengthHolder.setInt(s2.length());
                                                        break l1;
                                                    }
                                                // Lets the binder's delegate initialise the node
                                                // info for the view first and then sets the node's
                                                // text from a string resource, so this text replaces
                                                // whatever the delegate put there.
                                                case 62:
                                                    {
                                                        ViewBinder3 binder = (ViewBinder3) o;
                                                        Preconditions2.checkNotNull(binder);
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        AccessibilityHelper2 delegate = binder.delegate();
                                                        View view = binder.view();
                                                        AccessibilityNodeInfoCompat compat = binder.info();
                                                        delegate.initializeNodeInfo(view, compat);
                                                        AccessibilityActionSet actions = AccessibilityActionSet.DEFAULT_ACTION;
                                                        ListUtils.setText(compat, StringResolver.getString(owner, 2132017900));
                                                        break l1;
                                                    }
                                                // Sets the animation time from the clock's current
                                                // reading; o is ignored.
                                                case 63:
                                                    ((AnimationHandle) first).setTime(((ClockHolder) second).clock.now());
                                                    break l1;
                                                // Stores the clock's current reading into the state
                                                // holder; o is ignored.
                                                case 64:
                                                    ((MutableStateHolder2) first).setLong(((TimeHolder) second).clock.now());
                                                    break l1;
                                                // Runs the callback in first only while the flag in
                                                // second is not true. Kinds 66 and 67 test first
                                                // instead and act on second.
                                                case 65:
                                                    if (!StateUtils.isTrue((MutableStateHolder2) second)) {
                                                        DrawableFactory.runCallback(first);
                                                    }
                                                    break l1;
                                                case 66:
                                                    if (!StateUtils.isTrue((MutableStateHolder2) first)) {
                                                        ResultWrapper.invokeCallback(second);
                                                    }
                                                    break l1;
                                                case 67:
                                                    if (!StateUtils.isTrue((MutableStateHolder2) first)) {
                                                        DrawableFactory.runCallback(second);
                                                    }
                                                    break l1;
                                                // o must not be null. onText is called with the
                                                // COMMENT item only when the comment has text and
                                                // onText is set; onOther is called with item.other
                                                // and o whenever it is set, whether or not there was
                                                // text.
                                                case 68:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        CommentItem item = (CommentItem) first;
                                                        String s2 = item.text;
                                                        if (s2 != null) {
                                                            SuspendFunction2 callback1 = ((CommentActions) second).onText;
                                                            if (callback1 != null) {
                                                                callback1.invoke(CardItem.COMMENT, s2);
                                                            }
                                                        }
                                                        SuspendFunction2 callback1 = ((CommentActions) second).onOther;
                                                        if (callback1 != null) {
                                                            callback1.invoke(item.other, o);
                                                        }
                                                        break l1;
                                                    }
                                                // When the comment has text and onComment is set,
                                                // fills the CommentEvent fields with z false and
                                                // leaves the switch; otherwise nothing happens.
                                                case 69:
                                                    s = ((CommentItem) first).text;
                                                    if (s != null) {
                                                        CommentActions actions = (CommentActions) second;
                                                        function3 = actions.onComment;
                                                        if (function3 != null) {
                                                            cardItem = CardItem.COMMENT;
                                                            s1 = actions.label;
                                                            z = false;
                                                            break;
                                                        }
                                                    }
                                                    break l1;
                                                // Same as kind 69 except that z is true, which is
                                                // the only difference between the two events.
                                                case 70:
                                                    s = ((CommentItem) first).text;
                                                    if (s != null) {
                                                        CommentActions actions = (CommentActions) second;
                                                        function3 = actions.onComment;
                                                        if (function3 != null) {
                                                            cardItem = CardItem.COMMENT;
                                                            s1 = actions.label;
                                                            z = true;
                                                            break;
                                                        }
                                                    }
                                                    break l1;
                                                // Checks the flag in second and then starts the
                                                // animator in first.
                                                case 71:
                                                    DrawableFactory.checkNotNullFlag(second);
                                                    ((DriftAnimator) first).start();
                                                    break l1;
                                                // Cancels the animation handle in second before
                                                // stopping the animator in first.
                                                case 72:
                                                    ((AnimationHandle) second).cancel();
                                                    ((DriftAnimator) first).stop();
                                                    break l1;
                                                // Adds the highlighted item to the sink and then an
                                                // overlay drawn on top of it: the selected colour,
                                                // offset by -4 dp, rounded with the corner radius,
                                                // clipped, and faded with the alpha from the
                                                // animated value in first.
                                                case 73:
                                                    {
                                                        ListSink sink = (ListSink) o;
                                                        Preconditions2.checkNotNullParameter(sink, 0);
                                                        ItemHighlighter highlighter = (ItemHighlighter) second;
                                                        Handler handler = ItemHighlighter.handler;
                                                        sink.add(highlighter.item, null, 1);
                                                        ComponentBox box = BoxBuilder.withOffset(DrawableFactory.getBackground(), UiHelpers.dpOf(-4.0F));
                                                        MigColorScheme scheme = highlighter.scheme;
                                                        ComponentBox box1 = ViewHelpers.withBackgroundColor(box, ColorRole.SELECTED, scheme);
                                                        ClickHandler11 clickHandler = LoggerRef.instance;
                                                        ComponentBox box2 = BackgroundBuilder.withAlpha(AlphaModifier.apply(BackgroundBuilder.withClip(UiHelpers.withCornerRadius(box1, DimensionUtils.cornerRadius()), true), ((AnimatedValue) first).value), false);
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        sink.add(new ComponentResult(box2, null, null, null, null, null, null, null, list, false), null, 0);
                                                        break l1;
                                                    }
                                                case 74:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        ((ItemCallbacks) second).callback.invoke(o, DrawableFactory.getValue(first));
                                                        break l1;
                                                    }
                                                // Keeps the attacher bound to the latest
                                                // RecyclerView. When a different view arrives, the
                                                // old one is detached first, the reference updated,
                                                // and then the new one attached; the same view twice
                                                // does nothing, so it is never attached twice; null
                                                // only detaches.
                                                case 75:
                                                    {
                                                        RecyclerView view = (RecyclerView) o;
                                                        Ref.ObjectRef ref = (Ref.ObjectRef) second;
                                                        Object element = ref.element;
                                                        if (element != view) {
                                                            RecyclerView view1 = (RecyclerView) element;
                                                            if (view1 != null) {
                                                                ((RecyclerAttacher) first).detach(view1);
                                                            }
                                                            ref.element = view;
                                                            if (view != null) {
                                                                ((RecyclerAttacher) first).attach(view);
                                                            }
                                                        }
                                                        break l1;
                                                    }
                                                // Adds three slots to the sink: top, middle and
                                                // bottom, each loaded from a host slot. The middle
                                                // holds an up chevron; the bottom holds the holder's
                                                // icon, drawn always-white at 32 when that icon is
                                                // the up chevron, and otherwise at 36 in the card
                                                // colour, centred inside.
                                                case 76:
                                                    {
                                                        ListSink sink = (ListSink) o;
                                                        BaseStyle style = DrawableFactory.getStyle(sink, 0);
                                                        long l = DimensionUtils.rawDoubleBits(52.0F);
                                                        ComponentBox box = DrawableFactory.withSpacing(ModifierFactory2.withPadding(style, l), first);
                                                        ScrollButtonsHolder buttons = (ScrollButtonsHolder) second;
                                                        ComponentBox box1 = ImageLoader.load(buttons.host.topSlot, box);
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        ComponentResult result = new ComponentResult(box1, null, null, null, null, null, null, null, list, false);
                                                        List list1 = sink.items;
                                                        ViewHelpers.addToList(result, sink, null, list1);
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        Alignment2 align = Alignment2.CENTER;
                                                        ComponentBox box2 = ModifierFactory2.withPadding(style, l);
                                                        ComponentBox box3 = ImageLoader.load(buttons.host.middleSlot, box2);
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        MigColorScheme scheme = buttons.scheme;
                                                        IconType chevronUp = IconType.CHEVRON_UP;
                                                        IconSize iconSize = IconSize.SIZE_32;
                                                        ColorRole role = ColorRole.SECONDARY;
                                                        ImageView.ScaleType type = ImageView.ScaleType.FIT_CENTER;
                                                        long l1 = DimensionUtils.iconPadding();
                                                        ComponentBox box4 = ModifierFactory2.withPadding(style, l1);
                                                        Integer integer = LazyMode.DEFAULT;
                                                        list2.add(new IconDrawable2(type, chevronUp, iconSize, box4, role, scheme, integer));
                                                        ViewHelpers.addToList(new ComponentResult(box3, null, null, null, justify, align, null, null, list2, false), sink, null, list1);
                                                        ComponentBox box5 = ModifierFactory2.withPadding(style, l);
                                                        ComponentBox box6 = ImageLoader.load(buttons.host.bottomSlot, box5);
                                                        ArrayList list3 = CollectionFactory.newArrayList();
                                                        IconType icon = buttons.icon;
                                                        MigColorScheme scheme1 = buttons.scheme;
                                                        if (icon == chevronUp) {
                                                            ColorRole role1 = ColorRole.ALWAYS_WHITE;
                                                            ComponentBox box7 = ModifierFactory2.withPadding(style, l1);
                                                            list3.add(new IconDrawable2(type, icon, iconSize, box7, role1, scheme1, integer));
                                                        } else {
                                                            IconSize iconSize2 = IconSize.SIZE_36;
                                                            ColorRole cardRole = ColorRole.CARD;
                                                            ImageView.ScaleType type1 = ImageView.ScaleType.CENTER_INSIDE;
                                                            list3.add(new IconDrawable2(type1, icon, iconSize2, null, cardRole, scheme1, integer));
                                                        }
                                                        ViewHelpers.addToList(new ComponentResult(box6, null, null, null, justify, align, null, null, list3, false), sink, null, list1);
                                                        break l1;
                                                    }
                                                // Adds a rounded full-width image from the Drawable
                                                // in first, cropped to fill a fixed height of 393,
                                                // and then a close button aligned to the end whose
                                                // click is a kind 89 lambda on the holder.
                                                case 77:
                                                    {
                                                        ListSink sink = (ListSink) o;
                                                        Alignment3 justify = DrawableFactory.getAlignment(sink, 0);
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        ComponentBox box = BoxUtils.fillWidth(style);
                                                        long l = DimensionUtils.rawIntBits(273);
                                                        ComponentBox box1 = BoxUtils.withRadius(box, l);
                                                        Drawable drawable = (Drawable) first;
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        ComponentLists.addDrawable(drawable, ImageView.ScaleType.CENTER_CROP, LayoutSize.of(BoxUtils.withRadius(ViewHelpers.withFixedHeight(style, 393), l)), list, true);
                                                        ComponentResult result = new ComponentResult(box1, null, null, null, justify, null, null, null, list, false);
                                                        List list1 = sink.items;
                                                        ViewHelpers.addToList(result, sink, null, list1);
                                                        Alignment2 align = Alignment2.FLEX_END;
                                                        ComponentBox box2 = BoxBuilder.withHeight(BoxUtils.withMinSize(BoxUtils.fillWidth(style), LayoutHelpers.closeButtonOffset()), SpacingFactory.bottomSpacing());
                                                        CloseButtonHolder holder = (CloseButtonHolder) second;
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        IconType closeIcon = IconType.CROSS;
                                                        IconSize iconSize = IconSize.SIZE_36;
                                                        MigColorScheme scheme = holder.colorScheme;
                                                        String s2 = StringResolver.getString(sink, 2132022420);
                                                        HeaderFlag flag = HeaderFlag.TRANSPARENT_ENABLED;
                                                        ColorRole role = ColorRole.SECONDARY;
                                                        ClickLambda onClose = ClickLambda.of(holder, 89);
                                                        ButtonActionSpec action = new ButtonActionSpec(null, null, onClose);
                                                        ColorRole role1 = ColorRole.PRIMARY;
                                                        list2.add(new ImageTitleButton(closeIcon, iconSize, action, null, null, role, null, null, role1, flag, null, scheme, s2, true));
                                                        ViewHelpers.addToList(new ColumnComponent(box2, null, null, null, null, null, align, null, null, list2, false), sink, null, list1);
                                                        break l1;
                                                    }
                                                // Runs the callback in first before the dismiss
                                                // callback, which runs through l8 only when it is
                                                // not null.
                                                case 78:
                                                    DrawableFactory.runCallback(first);
                                                    function2 = ((DismissHolder) second).callback;
                                                    break l8;
                                                // Writes o as an int under the key in first and
                                                // commits, so the value is saved before this call
                                                // returns.
                                                case 79:
                                                    {
                                                        int i = CollectionFactory.intOf(o);
                                                        EditorHolder5 editor = ServiceLocator7.getEditor((ServiceLocator7) second);
                                                        editor.putInt((PrefKey) first, i);
                                                        editor.commit();
                                                        break l1;
                                                    }
                                                // Writes the name() of the preference value under
                                                // the key in first, so stored values follow the
                                                // names, and commits.
                                                case 80:
                                                    {
                                                        PreferenceValue value = (PreferenceValue) o;
                                                        Preconditions2.checkNotNull(value);
                                                        EditorHolder5 editor = ServiceLocator7.getEditor((ServiceLocator7) second);
                                                        editor.putString((PrefKey) first, value.name());
                                                        editor.commit();
                                                        break l1;
                                                    }
                                                // Launches the settings target from the activity of
                                                // the scope in first.
                                                case 81:
                                                    {
                                                        SettingsLauncherHolder holder = (SettingsLauncherHolder) second;
                                                        ComponentScope scope = (ComponentScope) first;
                                                        ServiceLocator2.get(115904);
                                                        SettingsLauncher.launch(holder.target, DrawableFactory.getActivity(scope));
                                                        break l1;
                                                    }
                                                // Dismisses the sheet before logging the "got_it"
                                                // click for the "who_can_see_this_community_sheet"
                                                // surface.
                                                case 82:
                                                    {
                                                        Preconditions2.checkNotNull(o);
                                                        CommunitySheetHolder holder = (CommunitySheetHolder) second;
                                                        holder.sheetHost.fragment.dismiss();
                                                        ((CommunityLogger) first).logClick(holder.session, new CommunityMessagingLoggerModel(null, null, null, null, null, null, "got_it", "who_can_see_this_community_sheet", null, "community_creation_sheet_guided", null, null));
                                                        break l1;
                                                    }
                                                // Shows the community info sheet with the session
                                                // and a context taken from first.
                                                case 83:
                                                    ((CommunityInfoSheetLauncher) ServiceLocator2.get(83516)).show(((CommunitySheetHolder) second).session, DrawableFactory.getContext(first));
                                                    break l1;
                                                // Opens a community edit sheet for the holder's
                                                // target from the scope's activity, with an
                                                // EditSheetListener on the holder.
                                                case 86:
                                                    {
                                                        CommunityEditHolder holder = (CommunityEditHolder) second;
                                                        ComponentScope scope = (ComponentScope) first;
                                                        ServiceLocator2.get(83804);
                                                        EditSheetFactory factory = EditSheetProvider.get(DrawableFactory.getActivity(scope), holder.target);
                                                        FbUserSession session = holder.session;
                                                        MigColorScheme scheme = holder.scheme;
                                                        factory.create(session, new EditSheetListener(holder), scheme, "community_edit_sheet").show();
                                                        break l1;
                                                    }
                                                // Runs the callback in first, then calls the intro
                                                // callback with the thread key and an empty list.
                                                case 87:
                                                    {
                                                        DrawableFactory.runCallback(first);
                                                        CommunityIntroHolder intro = (CommunityIntroHolder) second;
                                                        intro.callback.invoke(intro.thread.key, CollectionFactory.emptyList());
                                                        break l1;
                                                    }
                                                // o must not be null. Logs an impression of the
                                                // intro card through the logger provided from first.
                                                case 88:
                                                    Preconditions2.checkNotNull(o);
                                                    ((CommunityLogger) ServiceLocator7.getProvided(first)).logImpression(((CommunityIntroHolder) second).session, new CommunityMessagingLoggerModel(null, null, null, null, null, null, null, "channel_list", "community_intro_card_rendered", null, null, null));
                                                    break l1;
                                                // Calls the profile click callback with the item's
                                                // id through l4.
                                                case 89:
                                                    function = ((ProfileActions) second).onClick;
                                                    o1 = ((ProfileItem) first).id;
                                                    break l4;
                                                // Appends the holder's content and then the
                                                // component in first to the sink, in that order.
                                                case 90:
                                                    {
                                                        ListSink sink = (ListSink) o;
                                                        Preconditions2.checkNotNull(sink);
                                                        Component2 content = ((CardContainerHolder) second).content;
                                                        List list = sink.items;
                                                        ViewHelpers.addToList(content, sink, null, list);
                                                        ViewHelpers.addToList((Component2) first, sink, null, list);
                                                        break l1;
                                                    }
                                                // Appends a rounded, clipped card in the holder's
                                                // background colour containing the holder's content
                                                // when present, then the component in first when it
                                                // is not null; the card itself is added even when
                                                // its content is null.
                                                case 91:
                                                    {
                                                        ListSink sink = (ListSink) o;
                                                        Alignment3 justify = DrawableFactory.getAlignment(sink, 0);
                                                        Alignment2 align = Alignment2.CENTER;
                                                        ComponentBox box = ListUtils.withDefault(ComponentBox.DEFAULT);
                                                        CardContainerHolder holder = (CardContainerHolder) second;
                                                        ComponentBox box1 = BackgroundBuilder.withColor(box, holder.backgroundColor);
                                                        ClickHandler11 clickHandler = LoggerRef.instance;
                                                        ComponentBox box2 = BoxBuilder.withWeight(DrawableFactory.clipToBounds(UiHelpers.withCornerRadius(box1, SpacingFactory.getMediumSpacing())), null, null, ThreadViewHelper.zeroFloat(), null);
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        Component2 content = holder.content;
                                                        if (content != null) {
                                                            list.add(content);
                                                        }
                                                        ColumnComponent column = new ColumnComponent(box2, null, null, null, null, justify, align, null, null, list, false);
                                                        List list1 = sink.items;
                                                        ViewHelpers.addToList(column, sink, null, list1);
                                                        Component2 content1 = (Component2) first;
                                                        if (content1 != null) {
                                                            ViewHelpers.addToList(content1, sink, null, list1);
                                                        }
                                                        break l1;
                                                    }
                                                // Opens the drawer state using the owner context in
                                                // first.
                                                case 92:
                                                    {
                                                        DrawerHolder drawer = (DrawerHolder) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        DrawerHolder.open(drawer.state, owner);
                                                        break l1;
                                                    }
                                                // Looks up the background task runner through the
                                                // holder's injector and runs it; o is ignored.
                                                case 93:
                                                    ((BackgroundTaskRunner) ServiceLocator.get(((InjectorHolder) second).injector, 163953)).run();
                                                    break l1;
                                                case 94:
                                                    {
                                                        TouchEvent event = (TouchEvent) o;
                                                        Preconditions2.checkNotNull(event);
                                                        int i = ViewHelpers.getMotionAction(event);
                                                        // Action 0 runs the callback in second.
                                                        // Action 1 reports the touch x and y to first. Any
                                                        // other action does nothing.
                                                        if (i != 0) {
                                                            if (i == 1) {
                                                                ((SuspendFunction2) first).invoke(event.getMotionEvent().getX(), event.getMotionEvent().getY());
                                                            }
                                                        } else {
                                                            ResultWrapper.invokeCallback(second);
                                                        }
                                                        // Returns true for every motion action, including
                                                        // the ones it ignores.
                                                        return true;
                                                    }
                                                // Clears the text field of the scope in first by
                                                // binding an empty string.
                                                case 95:
                                                    TextFieldProps.bindWithText(DrawableFactory.asContext(second), (ComponentScope2) first, "");
                                                    break l1;
                                                // Runs only while the flag in first is not true:
                                                // focuses the view tagged
                                                // "AppsPickerComponent_View_Tag" when found, then
                                                // calls activate on the holder, which happens even
                                                // if no view was found.
                                                case 96:
                                                    {
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        if (!StateUtils.isTrue(holder)) {
                                                            View view = ((ComponentContext3) second).dialog.findView("AppsPickerComponent_View_Tag");
                                                            if (view != null) {
                                                                view.requestFocus();
                                                            }
                                                            holder.activate();
                                                        }
                                                        break l1;
                                                    }
                                                // Enters customize mode only when the holder has a
                                                // controller.
                                                case 97:
                                                    {
                                                        CustomizeController controller = ((CustomizeHolder) second).controller;
                                                        if (controller != null) {
                                                            controller.enterCustomizeMode();
                                                        }
                                                        break l1;
                                                    }
                                                // When o is not nullish, toggles the state in second
                                                // and then clears the flag in first; kind 99 has the
                                                // same body.
                                                case 98:
                                                    if (!CollectionFactory.isNullish(o)) {
                                                        ((MutableStateHolder2) second).toggle();
                                                        ((AtomicBoolean) first).set(false);
                                                    }
                                                    break l1;
                                                case 99:
                                                    if (!CollectionFactory.isNullish(o)) {
                                                        ((MutableStateHolder2) second).toggle();
                                                        ((AtomicBoolean) first).set(false);
                                                    }
                                                    break l1;
                                                // Builds the suggestion list: one SuggestionRow per
                                                // item, each 74.5 high, with small spacing above
                                                // every row after the first. single is true only
                                                // when there is exactly one item.
                                                case 100:
                                                    {
                                                        ComponentContext6 context = (ComponentContext6) o;
                                                        Preconditions2.checkNotNullParameter(context, 0);
                                                        Alignment2 align = Alignment2.CENTER;
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        ComponentBox box = BoxUtils.withSize(style, LayoutHelpers.contentPadding());
                                                        SuggestionListHolder holder = (SuggestionListHolder) second;
                                                        Function1 function4 = (Function1) first;
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        int size = holder.items.size();
                                                        int i = 0;
                                                        boolean z1 = CollectionFactory.isEqualTo(size, 1);
                                                        for (Object o2 : holder.items) {
                                                            int i1 = i + 1;
                                                            // The index only fails this test after int overflow,
                                                            // which leaves through l3 into the failure exit.
                                                            if (i >= 0) {
                                                                SuggestionItemModel item = (SuggestionItemModel) o2;
                                                                FbUserSession session = holder.session;
                                                                MigColorScheme scheme = holder.scheme;
                                                                SuggestionHandler handler = holder.handler;
                                                                ComponentBox box1 = BoxUtils.withFixedHeight(style, 74.5F);
                                                                if (i != 0) {
                                                                    box1 = AnalyticsLoggerFactory.marginTop(box1, SpacingFactory.getSmallSpacing());
                                                                }
                                                                MessagingHelpers2.checkArguments(1, session, scheme, item);
                                                                Preconditions2.requireNotNull(handler);
                                                                SuggestionRow row = new SuggestionRow();
                                                                row.session = session;
                                                                row.scheme = scheme;
                                                                row.item = item;
                                                                row.single = z1;
                                                                row.handler = handler;
                                                                row.box = box1;
                                                                i = ViewHelpers.addAndReturnInt(row, list, i1);
                                                                continue;
                                                            }
                                                            break l3;
                                                        }
                                                        // When showAdd is set, an add button with a minimum
                                                        // height of 33.2 follows the rows; its click runs
                                                        // the Function1 in first.
                                                        if (holder.showAdd) {
                                                            FbUserSession session = holder.session;
                                                            String s2 = StringResolver.getString(context, 2132030038);
                                                            MigColorScheme scheme = holder.scheme;
                                                            ButtonActionSpec action = new ButtonActionSpec(null, null, function4);
                                                            ComponentBox box1 = BoxUtils.withMinHeight(AnalyticsLoggerFactory.marginTop(style, DimensionUtils.buttonSpacing()), 33.2F);
                                                            ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
                                                            CardSizeOption sizeOption = CardSizeOption.NORMAL;
                                                            ButtonVariant variant = ButtonVariant.DEFAULT;
                                                            list.add(new AddButtonComponent(session, null, action, box1, sizeOption, toggleStyle, variant, scheme, s2, null, Integer.MIN_VALUE, true));
                                                        }
                                                        return new ComponentResult(box, null, null, null, justify, align, null, null, list, false);
                                                    }
                                                // Builds a centred row containing the component in
                                                // first followed by the holder's text in the
                                                // emphasised body style.
                                                case 101:
                                                    {
                                                        ComponentBox box = BoxUtils.wrapContent(BoxUtils.withWeight(DrawableFactory.getStyle(o, 0), SpacingFactory.getDimensionZero()));
                                                        Alignment2 align = Alignment2.CENTER;
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        Object o2 = first;
                                                        TextRowHolder row = (TextRowHolder) second;
                                                        ArrayList list = ComponentLists.singletonList(o2);
                                                        String s2 = row.text;
                                                        TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
                                                        TextColor textColor = TextColor.PRIMARY;
                                                        MigColorScheme scheme = row.scheme;
                                                        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                        ClickableSpanProvider font = Typography.BODY;
                                                        VerticalAlignment vertical = VerticalAlignment.TOP;
                                                        list.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor, null, textStyle, scheme, null, null, s2, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        return new ComponentResult(box, null, null, null, justify, align, null, null, list, false);
                                                    }
                                                case 102:
                                                    function = ((ClickCallbackHolder) second).callback;
                                                    break l5;
                                                // Calls the selection callback with the item's value
                                                // through l4.
                                                case 103:
                                                    function = ((SelectionDispatcher) second).callback;
                                                    o1 = ((SelectionItem) first).value;
                                                    break l4;
                                                // Logs a reminder event with the session and two
                                                // fixed modes; o is ignored.
                                                case 104:
                                                    {
                                                        FbUserSession session = ((ReminderHolder) second).session;
                                                        ((ReminderLogger) ServiceLocator2.get(116187)).log(session, LazyMode.ALTERNATE, LazyMode.DEFAULT);
                                                        break l1;
                                                    }
                                                // Logs the reminder click and then scrolls the list
                                                // to the top when it has a scroll controller.
                                                case 105:
                                                    {
                                                        ClickEvent event = DrawableFactory.asShareEvent(o);
                                                        ReminderHolder reminder = (ReminderHolder) second;
                                                        FbUserSession session = reminder.session;
                                                        ListHolder2 listHolder = reminder.list;
                                                        event.getView();
                                                        ((ReminderLogger) ServiceLocator2.get(116187)).log(session, LazyMode.ALTERNATE, LazyMode.CLICKED);
                                                        ListScrollController controller = listHolder.delegate;
                                                        if (controller != null) {
                                                            controller.scrollToTop();
                                                        }
                                                        break l1;
                                                    }
                                                // Works once: when the flag in first is not yet true
                                                // it is activated and the confirm callback runs
                                                // through l8; once it is true the click does
                                                // nothing.
                                                case 106:
                                                    {
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        if (!StateUtils.isTrue(holder)) {
                                                            holder.activate();
                                                            function2 = ((ConfirmHolder) second).callback;
                                                            break l8;
                                                        }
                                                        break l1;
                                                    }
                                                case 107:
                                                    function = ((FilterHolder) second).callback;
                                                    break l5;
                                                // Opens the highlight content. For an unjoined
                                                // broadcast channel that has a channel id it also
                                                // opens the channel and stops; otherwise content and
                                                // logger must not be null and the content type is
                                                // validated.
                                                case 108:
                                                    {
                                                        HighlightItemHolder item = (HighlightItemHolder) second;
                                                        HighlightNavigatorFactory factory = item.navigatorFactory;
                                                        ComponentScope scope = (ComponentScope) first;
                                                        HighlightNavigator navigator = factory.create(DrawableFactory.getActivity(scope));
                                                        FbUserSession session = item.session;
                                                        HighlightsFeedContent content = item.content;
                                                        HighlightNavigator.open(HighlightAction.OPEN, null, session, navigator, null, content);
                                                        HighlightsFeedContent content1 = item.content;
                                                        String s2 = content1.channelId;
                                                        if (UiHelpers.contentType(content1) == HighlightContentType.UNJOINED_BROADCAST_CHANNEL && s2 != null) {
                                                            FbUserSession session1 = item.session;
                                                            ChannelLauncher.open(DrawableFactory.getActivity(scope), session1, EntrySurface.HIGHLIGHTS_TAB, s2);
                                                            break l1;
                                                        }
                                                        HighlightsFeedContent content2 = item.content;
                                                        HighlightLogger logger = item.logger;
                                                        Preconditions2.checkNotNull(content2);
                                                        Preconditions2.verifyNotNull(logger);
                                                        HighlightContentType.validate(content2.type);
                                                        break l1;
                                                    }
                                                // Acts by content type ordinal: 0 and 1 join the
                                                // channel and then open it, and throw when there is
                                                // no channel id; 2 opens the thread; 6 opens the
                                                // channel; other ordinals and a null type do
                                                // nothing.
                                                case 109:
                                                    {
                                                        HighlightCardHolder card = (HighlightCardHolder) second;
                                                        long l = HighlightCardHolder.DEFAULT_VALUE;
                                                        FbUserSession session = card.session;
                                                        Context context = DrawableFactory.getContext(first);
                                                        HighlightsFeedContent content = card.content;
                                                        HighlightContentType type = UiHelpers.contentType(content);
                                                        if (type != null) {
                                                            int ordinal = type.ordinal();
                                                            if (ordinal != 1 && ordinal != 0) {
                                                                HighlightNavigator navigator;
                                                                HighlightAction action;
                                                                if (ordinal != 2) {
                                                                    if (ordinal != 6) {
                                                                        break l1;
                                                                    }
                                                                    navigator = card.navigatorFactory.create(context);
                                                                    action = HighlightAction.OPEN_CHANNEL;
                                                                } else {
                                                                    navigator = card.navigatorFactory.create(context);
                                                                    action = HighlightAction.OPEN_THREAD;
                                                                }
                                                                HighlightNavigator.open(action, null, session, navigator, null, content);
                                                                Preconditions2.checkNotNullParameter(card.logger, 1);
                                                                HighlightContentType.validate(content.type);
                                                            } else {
                                                                HighlightNavigator navigator = card.navigatorFactory.create(context);
                                                                HighlightNavigator.open(HighlightAction.JOIN_CHANNEL, null, session, navigator, null, content);
                                                                String s2 = content.channelId;
                                                                if (s2 == null) {
                                                                    throw CollectionFactory.throwNullIllegalState();
                                                                }
                                                                ChannelLauncher.open(context, session, EntrySurface.HIGHLIGHTS_TAB, s2);
                                                            }
                                                        }
                                                        break l1;
                                                    }
                                                case 110:
                                                    function1 = ((SelectionCallbackHolder) second).onSelect;
                                                    break l6;
                                                case 111:
                                                    applyLong(o, this);
                                                    break l1;
                                                case 112:
                                                    applyLong(o, this);
                                                    break l1;
                                                // Applies the text event to first before passing its
                                                // text to onTextChange, so the stored text is
                                                // already updated when the listener runs.
                                                case 113:
                                                    {
                                                        ComposerEventBuilder textEvent = (ComposerEventBuilder) o;
                                                        Preconditions2.checkNotNull(textEvent);
                                                        LayoutHelpers.applyText(textEvent, first);
                                                        ((ListenerPair) second).onTextChange.invoke(textEvent.text());
                                                        break l1;
                                                    }
                                                // Passes the value read from the state holder in
                                                // first to onStateChange; o is ignored.
                                                case 114:
                                                    {
                                                        ((ListenerPair) second).onStateChange.invoke(SpacingFactory.valueOf((MutableStateHolder2) first));
                                                        break l1;
                                                    }
                                                // o is read as an int. When onDone is set, it gets a
                                                // new ScheduleModel copied from the one in first
                                                // whose last flag is true only when o is 1; the
                                                // editor is closed in every case.
                                                case 115:
                                                    {
                                                        int i = CollectionFactory.intOf(o);
                                                        ScheduleEditor editor = (ScheduleEditor) second;
                                                        Function1 function4 = editor.onDone;
                                                        if (function4 != null) {
                                                            ScheduleModel model = (ScheduleModel) first;
                                                            boolean z1 = CollectionFactory.isEqualTo(i, 1);
                                                            String s2 = model.id;
                                                            long l = model.startTime;
                                                            long l1 = model.endTime;
                                                            boolean z2 = model.enabled;
                                                            String s3 = model.title;
                                                            String s4 = model.description;
                                                            String s5 = model.location;
                                                            java.util.Set set = model.tags;
                                                            Preconditions2.checkNotNull(s2);
                                                            MessagingHelpers2.checkStrings(s3, s4, s5);
                                                            Preconditions2.checkArgumentNotNull(set);
                                                            function4.invoke(new ScheduleModel(s2, s3, s4, s5, set, l, l1, z2, z1));
                                                        }
                                                        ScheduleEditor.close(editor);
                                                        break l1;
                                                    }
                                                case 116:
                                                    function = ((ActionCallbackHolder) second).callback;
                                                    break l5;
                                                // Calls the suggestions callback with the holder's
                                                // current value and a kind 115 click lambda on that
                                                // same holder.
                                                case 117:
                                                    {
                                                        SuggestionsHolder suggestions = (SuggestionsHolder) second;
                                                        List list = SuggestionsHolder.DEFAULT_ITEMS;
                                                        SuspendFunction2 callback1 = suggestions.callback;
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        callback1.invoke(holder.getValue(), ClickLambdaFactory.of(holder, 115));
                                                        break l1;
                                                    }
                                                case 118:
                                                    applyLong(o, this);
                                                    break l1;
                                                case 119:
                                                    applyLong(o, this);
                                                    break l1;
                                                case 120:
                                                    function = ((ItemSelectHolder) second).callback;
                                                    o1 = ((ItemModel) first).value;
                                                    break l4;
                                                // Adds the calendar row to the list in o. The first
                                                // line is the calendar name, else its email, else a
                                                // fallback string; the second line shows the last
                                                // sync time when one is known.
                                                case 121:
                                                    {
                                                        ComponentList children = (ComponentList) o;
                                                        Preconditions2.checkNotNullParameter(children, 0);
                                                        HomebaseSettings settings = (HomebaseSettings) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        HomebaseData data = (HomebaseData) settings.data;
                                                        CalendarInfo calendar = data.calendar;
                                                        boolean z1 = CollectionFactory.isTrue(data.connected);
                                                        Number number;
                                                        String s2;
                                                        // lastSync is in seconds and is converted to
                                                        // milliseconds; Math.min clamps a sync time later
                                                        // than settings.now to now. With 60000 ms as the
                                                        // minimum resolution and 262144,
                                                        // DateUtils.FORMAT_ABBREV_RELATIVE, a sync 1,000,000
                                                        // ms before now reads as an abbreviated 16 minutes
                                                        // ago.
                                                        if (calendar != null && (number = calendar.lastSync) != null) {
                                                            long longValue = number.longValue();
                                                            long toMillis = TimeUnit.SECONDS.toMillis(longValue);
                                                            long l = settings.now;
                                                            s2 = StringResolver.getStringWith(owner, DateUtils.getRelativeTimeSpanString(Math.min(toMillis, l), l, 60000L, 262144), 2132025801);
                                                        } else {
                                                            s2 = null;
                                                        }
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        ComponentBox box = ListUtils.wrapRow(style);
                                                        SizeEnum size = SizeEnum.MEDIUM;
                                                        ComponentBox box1 = BoxUtils.withSize(box, Dimension2.ofSize(size));
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        // The row is clickable, through a kind 124 click
                                                        // lambda on the settings, only when the account is
                                                        // connected.
                                                        if (z1) {
                                                            box1 = ClickLambdaFactory.withClick(DrawableFactory.getMargin(box1), settings, 124);
                                                        }
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        FbUserSession session = settings.session;
                                                        ComponentBox box2 = ListUtils.withTitle(style);
                                                        Float f = 0.0F;
                                                        ComponentBox box3 = SpacingFactory.withPadding(BoxBuilder.withWeight(box2, null, null, f, null), size);
                                                        list.add(new CalendarIcon(session, box3, 0.0F, 2132607087, 0));
                                                        Float f1 = 1.0F;
                                                        ComponentBox box4 = BoxBuilder.withWeight(style, null, f1, f1, null);
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        String s3;
                                                        if (calendar != null) {
                                                            s3 = calendar.name;
                                                            if (s3 == null) {
                                                                s3 = calendar.email;
                                                                if (s3 == null) {
                                                                    s3 = StringResolver.getString(owner, 2132025798);
                                                                }
                                                            }
                                                        } else {
                                                            s3 = StringResolver.getString(owner, 2132025798);
                                                        }
                                                        MigColorScheme scheme = settings.scheme;
                                                        TextStyle2 textStyle = TextStyle2.BODY_1;
                                                        TextColor textColor = TextColor.PRIMARY;
                                                        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                        ClickableSpanProvider font = Typography.BODY;
                                                        VerticalAlignment vertical = VerticalAlignment.TOP;
                                                        MigColorScheme scheme1;
                                                        list1.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor, null, textStyle, scheme1 = scheme, null, null, s3, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        if (s2 != null) {
                                                            TextStyle2 textStyle1 = TextStyle2.BODY_2;
                                                            TextColor textColor1 = TextColor.SECONDARY;
                                                            list1.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor1, null, textStyle1, scheme, null, null, s2, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        }
                                                        list.add(new ComponentResult(box4, null, null, null, null, null, null, null, list1, false));
                                                        // Trailing element: when connected without a
                                                        // calendar, a link-coloured text; when connected
                                                        // with a calendar, a chevron; when not connected,
                                                        // nothing.
                                                        if (z1) {
                                                            if (calendar == null) {
                                                                String s4 = StringResolver.getString(owner, 2132025781);
                                                                TextColor textColor1 = TextColor.LINK;
                                                                ComponentBox box5 = BoxUtils.height(BoxBuilder.withWeight(style, null, null, f, null), SpacingFactory.spacingDefault());
                                                                list.add(new TextComponent5(alignment, at, font, null, box5, null, vertical, textColor1, null, textStyle, scheme1, null, null, s4, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                            } else {
                                                                list.add(HomebaseSettings.buildChevron(owner, settings));
                                                            }
                                                        }
                                                        children.add(new ColumnComponent(box1, null, null, null, null, justify, null, null, null, list, false));
                                                        break l1;
                                                    }
                                                // Adds the members row. A member is kept when it is
                                                // the user themself or its group is not excluded. If
                                                // every member is kept the row shows a fixed string;
                                                // otherwise it lists the kept names.
                                                case 122:
                                                    {
                                                        ComponentList children = (ComponentList) o;
                                                        Preconditions2.checkNotNullParameter(children, 0);
                                                        HomebaseSettings settings = (HomebaseSettings) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        List list = ((HomebaseData) settings.data).members;
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        for (Object o2 : list) {
                                                            Object o3;
                                                            Object o4 = o3 = o2;
                                                            HomebaseMember member = (HomebaseMember) o3;
                                                            if (!Preconditions2.areEqual(member.userId, settings.selfId) && settings.excludedIds.contains(member.groupId)) {
                                                                continue;
                                                            }
                                                            list1.add(o4);
                                                        }
                                                        String s2;
                                                        // Example: members A (self), B in excluded group g1
                                                        // and C in g2, with g1 excluded, keeps A and C; 2
                                                        // differs from 3, so the names are localised and
                                                        // joined by ListFormatter for the default locale,
                                                        // giving "A and C" in English.
                                                        if (list1.size() == list.size()) {
                                                            s2 = StringResolver.getString(owner, 2132025822);
                                                        } else {
                                                            ArrayList list2 = ListCopier2.copy(list1);
                                                            Iterator iterator = list1.iterator();
                                                            while (iterator.hasNext()) {
                                                                list2.add(((HomebaseMember) iterator.next()).name);
                                                            }
                                                            LocalizationManager localizer = LocalizationManager.getInstance();
                                                            ListFormatter instance = ListFormatter.getInstance();
                                                            AbstractCollection collection = ListCopier2.copy(list2);
                                                            Iterator iterator1 = list2.iterator();
                                                            while (iterator1.hasNext()) {
                                                                collection.add(localizer.format(CollectionFactory.nextValue(iterator1)));
                                                            }
                                                            s2 = instance.format(collection);
                                                            Preconditions2.checkNotNullExpressionValue(s2);
                                                        }
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        // The row's click is a kind 126 lambda on the
                                                        // settings, and it always ends in a chevron.
                                                        ComponentBox box = ClickLambdaFactory.withClick(DrawableFactory.getMargin(BoxUtils.withSize(ListUtils.wrapRow(style), SpacingFactory.getDimensionZero())), settings, 126);
                                                        ArrayList list2 = CollectionFactory.newArrayList();
                                                        Float f = 1.0F;
                                                        ComponentBox box1 = BoxBuilder.withWeight(style, null, f, f, null);
                                                        ArrayList list3 = CollectionFactory.newArrayList();
                                                        String s3 = StringResolver.getString(owner, 2132025823);
                                                        MigColorScheme scheme = settings.scheme;
                                                        TextStyle2 textStyle = TextStyle2.BODY_1;
                                                        TextColor textColor = TextColor.PRIMARY;
                                                        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                        ClickableSpanProvider font = Typography.BODY;
                                                        VerticalAlignment vertical = VerticalAlignment.TOP;
                                                        list3.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor, null, textStyle, scheme, null, null, s3, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        TextStyle2 textStyle1 = TextStyle2.BODY_2;
                                                        TextColor textColor1 = TextColor.SECONDARY;
                                                        list3.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor1, null, textStyle1, scheme, null, null, s2, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        list2.add(new ComponentResult(box1, null, null, null, null, null, null, null, list3, false));
                                                        list2.add(HomebaseSettings.buildChevron(owner, settings));
                                                        children.add(new ColumnComponent(box, null, null, null, null, justify, null, null, null, list2, false));
                                                        break l1;
                                                    }
                                                // Adds the show-events switch. An explicit
                                                // settings.showEvents wins and marks the value as
                                                // set; otherwise the calendar's own setting is used,
                                                // defaulting to true, and the value is marked as a
                                                // default. That path reads calendar, so it must not
                                                // be null when showEvents is null.
                                                case 123:
                                                    {
                                                        ComponentList children = (ComponentList) o;
                                                        Preconditions2.checkNotNull(children);
                                                        HomebaseSettings settings = (HomebaseSettings) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        CalendarInfo calendar = ((HomebaseData) settings.data).calendar;
                                                        String s2 = StringResolver.getString(owner, 2132025818);
                                                        MigColorScheme scheme = settings.scheme;
                                                        String s3 = StringResolver.getString(owner, 2132025819);
                                                        Boolean b = settings.showEvents;
                                                        boolean booleanValue;
                                                        boolean z1;
                                                        if (b != null) {
                                                            booleanValue = b;
                                                            z1 = false;
                                                        } else {
                                                            booleanValue = ListUtils3.orDefault(calendar.showEvents, true);
                                                            z1 = true;
                                                        }
                                                        Function0 function4 = settings.onToggle;
                                                        children.add(new SwitchRow(scheme, s2, s3, s2, "homebase_show_google_events_switch", function4, 60, booleanValue, z1));
                                                        break l1;
                                                    }
                                                // Adds a row with a title, a secondary subtitle and
                                                // a chevron; its click is a kind 123 lambda on the
                                                // settings.
                                                case 124:
                                                    {
                                                        ComponentList children = (ComponentList) o;
                                                        Preconditions2.checkNotNullParameter(children, 0);
                                                        HomebaseSettings settings = (HomebaseSettings) second;
                                                        ComponentContext3 owner = (ComponentContext3) first;
                                                        Alignment3 justify = Alignment3.CENTER;
                                                        BaseStyle style = ComponentBox.DEFAULT;
                                                        ComponentBox box = ClickLambdaFactory.withClick(DrawableFactory.getMargin(BoxUtils.withSize(ListUtils.wrapRow(style), SpacingFactory.getDimensionZero())), settings, 123);
                                                        ArrayList list = CollectionFactory.newArrayList();
                                                        Float f = 1.0F;
                                                        ComponentBox box1 = BoxBuilder.withWeight(style, null, f, f, null);
                                                        ArrayList list1 = CollectionFactory.newArrayList();
                                                        String s2 = StringResolver.getString(owner, 2132025795);
                                                        MigColorScheme scheme = settings.scheme;
                                                        TextStyle2 textStyle = TextStyle2.BODY_1;
                                                        TextColor textColor = TextColor.PRIMARY;
                                                        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                                        ClickableSpanProvider font = Typography.BODY;
                                                        VerticalAlignment vertical = VerticalAlignment.TOP;
                                                        MigColorScheme scheme1;
                                                        list1.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor, null, textStyle, scheme1 = scheme, null, null, s2, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        String s3 = StringResolver.getString(owner, 2132025794);
                                                        TextStyle2 textStyle1 = TextStyle2.BODY_2;
                                                        TextColor textColor1 = TextColor.SECONDARY;
                                                        list1.add(new TextComponent5(alignment, at, font, null, null, null, vertical, textColor1, null, textStyle1, scheme1, null, null, s3, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                                                        list.add(new ComponentResult(box1, null, null, null, null, null, null, null, list1, false));
                                                        list.add(HomebaseSettings.buildChevron(owner, settings));
                                                        children.add(new ColumnComponent(box, null, null, null, null, justify, null, null, null, list, false));
                                                        break l1;
                                                    }
                                                // Template toggle used for every kind without a
                                                // case. Requires the creation view data, else the l2
                                                // exit. Missing state or templates count as an empty
                                                // list. The template with the matching id is rebuilt
                                                // from the toggled template's fields with its
                                                // selection flipped, the list is stored back, and
                                                // the state holder in first is updated with 58.
                                                default:
                                                    {
                                                        TemplateToggleHolder toggle = (TemplateToggleHolder) second;
                                                        MutableStateHolder2 holder = (MutableStateHolder2) first;
                                                        CommunityCreationHost host = toggle.host;
                                                        ChatTemplate template = toggle.template;
                                                        Preconditions2.checkNotNull(template);
                                                        CommunityCreationViewData viewData = host.state.viewData;
                                                        if (viewData == null) {
                                                            Preconditions2.throwUninitialized("communityCreationViewData");
                                                            break l2;
                                                        }
                                                        CommunityCreationState state = CommunityCreationViewData.getState(viewData);
                                                        List list;
                                                        if (state == null || (list = state.chatTemplates) == null) {
                                                            list = EmptyLists.LIST;
                                                        }
                                                        ArrayList list1 = ListCopier2.copy(list);
                                                        // flip the selection of the template with the matching id
                                                        for (ChatTemplate template1 : (List<ChatTemplate>) list) {
                                                            long l = template1.id;
                                                            long l1 = template.id;
                                                            if (l == l1) {
                                                                boolean z1 = !template1.selected;
                                                                String s2 = template.name;
                                                                String s3 = template.description;
                                                                String s4 = template.emoji;
                                                                boolean z2 = template.isDefault;
                                                                MessagingHelpers2.checkAll(s2, s3, s4);
                                                                template1 = new ChatTemplate(s2, l1, s3, s4, z2, z1);
                                                            }
                                                            list1.add(template1);
                                                        }
                                                        CommunityCreationViewData.setTemplates(viewData, list1);
                                                        StateActions.update(holder, 58);
                                                        break l1;
                                                    }
                                            }
                                            // Reached only by kinds 69 and 70 through a plain
                                            // break from the switch; builds the COMMENT event from
                                            // the text, the label and the flag.
                                            function3.invoke(new CommentEvent(cardItem, s, s1, z));
                                            break l1;
                                        }
                                        // Tail for kinds 56, 57 and 58: the chosen callback
                                        // receives the payload's item and first.
                                        callback.invoke(payload.item, first);
                                        break l1;
                                    }
                                    // Tail for kinds 48, 78 and 106: a null callback is skipped.
                                    if (function2 != null) {
                                        function2.invoke();
                                    }
                                    break l1;
                                }
                                // Tail for kinds 33, 38 and 39: the dialog of the context in first
                                // becomes the argument for the shared call below.
                                o1 = ((ComponentContext3) first).dialog;
                                break l4;
                            }
                            // Tail for kinds 14, 49 and 110: the callback receives the value read
                            // from first.
                            function1.invoke(DrawableFactory.getValue(first));
                            break l1;
                        }
                        // Tail for kinds 7, 20, 42, 102, 107 and 116: first itself is the
                        // argument.
                        o1 = first;
                    }
                    // Shared call for every l4 and l5 path; what the callback returns is dropped
                    // and invoke returns Unit.INSTANCE.
                    function.invoke(o1);
                    break l1;
                }
                // Reached only when a loop index in kinds 6, 8, 53 or 100 has gone negative;
                // ThreadSafe.fail runs before the exception below.
                ThreadSafe.fail();
            }
            // Reached from l3 and from the null checks in kind 41, kind 59 and the default branch,
            // so those paths end in an exception even if the helper they call returns normally.
            throw ExceptionFactory.createAndThrow();
        }
        // Result of every branch that breaks to l1, including all shared tails, so callers get
        // Unit even when the callback they triggered returned something.
        return Unit.INSTANCE;
    }
}
