/*
 * Dispatches a two-argument call to one of 82 fixed behaviours, chosen by the case index stored in
 * each instance, so one class can stand in for many small lambdas. The static factories build
 * fresh instances: composableLambda hands one to ComposableHelpers with a key, and mapWithLambda
 * merges a caller's map with an event map built from one. The invoke branches fall into a few
 * families: composable bodies that take a Composer and a changed-flags int, setters that push a
 * new value into a widget's state, and pure functions that return sizes, strings, lists or
 * animation pairs. Instances keep no mutable state, so the same instance can be invoked repeatedly
 * with the same effect for the same arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;

/**
 * Two-argument lambdas selected by case index.
 */
public final class HatchActionLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses which branch of invoke runs. It is final, so an instance keeps one behaviour for its
     * whole life. Values 0 to 81 select a case, and any other value reaches the default branch and
     * makes invoke return null.
     */
    public final int caseIndex;

    public HatchActionLambda2(int caseIndex) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2);
        this.caseIndex = caseIndex;
    }

    /** Wraps the lambda for the given case together with the given key. */
    public static ComposableBlock composableLambda(int caseIndex, int key) {
        // A new instance is built on every call, so two blocks made with the same case index are
        // distinct objects that differ only in the key given to ComposableHelpers.
        return ComposableHelpers.composableLambda(new HatchActionLambda2(caseIndex), key, false);
    }

    /** Combines the map with what is built from the lambda for the given case. */
    public static LinkedHashMap mapWithLambda(Map map, int caseIndex) {
        // The event map is built from a fresh instance for the given case and then merged into the
        // caller's map by MapFactory2.putAll, whose LinkedHashMap result is returned.
        return MapFactory2.putAll(map, AnalyticsEventMaps.buildEventMap(new HatchActionLambda2(caseIndex)));
    }

    /**
     * Behaves exactly like the constructor. It exists so callers can obtain an instance without
     * naming the class's constructor.
     */
    public static HatchActionLambda2 forIndex(int caseIndex) {
        return new HatchActionLambda2(caseIndex);
    }

    /**
     * Shared by the text-only composable cases (32, 33, 61 to 64, 66, 69, 72 and 81). It resolves
     * the string through the composer so the lookup happens during composition, then renders it
     * inside the default padding.
     */
    public static void showTextResource(Composer composer, int resId) {
        String text = StringResources.resolveString(composer, resId);
        ActionCardContent.render(composer, PaddingModifier.withDefaultPadding(Modifier.Companion), text, 48, 0);
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Each case casts a and b to the types its caller passes. A caller that pairs a case index
        // with the wrong argument types gets a ClassCastException rather than a null result.
        switch (caseIndex) {
            case 0: {
                // Both arguments are ignored, so this case always yields LongBox's default value.
                return LongBox.defaultValue();
            }
            case 1:
                // Returns a boxed Boolean that is true only when a and b are the same reference
                // and that reference is ExitKind.PostExit. For example, (PostExit, PostExit) gives
                // true, and PostExit paired with any other value gives false.
                return a == b && b == ExitKind.PostExit;
            case 2: {
                Composer composer = (Composer) a;
                int changed = CollectionFactory.asInt(b);
                // The low two bits of changed are checked together with the composer's skipping
                // state. When changed is 6, 6 & 3 gives 2, and if the composer is skipping the
                // group is closed without rendering. When changed is 7, 7 & 3 gives 3, so
                // rendering goes ahead.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // Cases 2, 3 and 4 share this exact render call with the same fixed arguments, so
                // changing one without the others makes them diverge.
                RenderHost.instance.render(composer, null, null, 0.0f, 0.0f, 196608, 31, 0L);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) a;
                int changed2 = CollectionFactory.asInt(b);
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                RenderHost.instance.render(composer2, null, null, 0.0f, 0.0f, 196608, 31, 0L);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) a;
                int changed3 = CollectionFactory.asInt(b);
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                RenderHost.instance.render(composer3, null, null, 0.0f, 0.0f, 196608, 31, 0L);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer4 = (Composer) a;
                int changed4 = CollectionFactory.asInt(b);
                // Case 5 draws nothing on either path. It only closes the group when the skip
                // condition holds.
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The group keys in cases 6 and 7 differ, so the two call sites remain separate
                // groups in the composition even though their bodies match. The spacing provider
                // is read after startReplaceGroup and before resetStateFalse, so the read happens
                // inside that group.
                Composer composer5 = LayoutHelpers.castToComposer(a, b);
                composer5.startReplaceGroup(58488196);
                SpacingProvider2 spacing = Locals.getLocals(composer5).spacingProvider;
                SpacingGetter fn = new SpacingGetter(spacing, 32);
                ComposeHelpers.resetStateFalse(composer5);
                return fn;
            }
            case 7: {
                Composer composer6 = LayoutHelpers.castToComposer(a, b);
                composer6.startReplaceGroup(-11444670);
                SpacingProvider2 spacing2 = Locals.getLocals(composer6).spacingProvider;
                SpacingGetter fn2 = new SpacingGetter(spacing2, 32);
                ComposeHelpers.resetStateFalse(composer6);
                return fn2;
            }
            case 8: {
                // The value is read from the holder's state when the lambda runs, not when it is
                // created, so each call sees the latest value. The argument a is not used.
                return ((DeferredTask2) b).holder.valueState.getValue();
            }
            case 9: {
                // The only effect is the null check on b, and a is not used.
                DrawableFactory.requireNonNull(b);
                return Unit.INSTANCE;
            }
            // Cases 10 and 11 forward b to the node unchanged. Each call sets the value again,
            // even when it equals the current one.
            case 10: {
                ((UiNode) a).setPolicy((NodePolicy) b);
                return Unit.INSTANCE;
            }
            case 11: {
                ((UiNode) a).setModifier((Modifier) b);
                return Unit.INSTANCE;
            }
            case 12: {
                // Stores the new click handler, then rebuilds clickLambda as a SwitchedLambda2
                // bound to the same state with selector 17. Unlike the long-click cases, this case
                // neither marks the state pending nor calls refresh.
                ComposeHost2 widget = (ComposeHost2) a;
                Function1 value = (Function1) b;
                TextBlockState state = TextBlock.getState(widget);
                state.clickHandler = value;
                SwitchedLambda2 newLambda = SwitchedLambda2.create(state, 17);
                state.clickLambda = newLambda;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeHost2 widget2 = (ComposeHost2) a;
                Function1 value2 = (Function1) b;
                TextBlockState state2 = TextBlock.getState(widget2);
                state2.longClickHandler = value2;
                SwitchedLambda2 newLambda2 = SwitchedLambda2.create(state2, 18);
                state2.longClickLambda = newLambda2;
                // The handler and lambda are assigned before pending is set and refresh is
                // invoked, so the refresh already sees the new long-click lambda. Case 15 repeats
                // this sequence exactly.
                state2.pending = true;
                state2.refresh.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                ComposeHost2 widget3 = (ComposeHost2) a;
                Function1 value3 = (Function1) b;
                TextBlockState state3 = TextBlock.getState(widget3);
                state3.linkHandler = value3;
                // Cases 14 and 16 are identical. Each stores the link handler and replaces
                // linkLambda with an ImageSourceFunctionFactory bound to the state with index 1,
                // without any refresh.
                ImageSourceFunctionFactory newLambda3 = new ImageSourceFunctionFactory(state3, 1);
                state3.linkLambda = newLambda3;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeHost2 widget4 = (ComposeHost2) a;
                Function1 value4 = (Function1) b;
                TextBlockState state4 = TextBlock.getState(widget4);
                state4.longClickHandler = value4;
                SwitchedLambda2 newLambda4 = SwitchedLambda2.create(state4, 18);
                state4.longClickLambda = newLambda4;
                state4.pending = true;
                state4.refresh.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                ComposeHost2 widget5 = (ComposeHost2) a;
                Function1 value5 = (Function1) b;
                TextBlockState state5 = TextBlock.getState(widget5);
                state5.linkHandler = value5;
                ImageSourceFunctionFactory newLambda5 = new ImageSourceFunctionFactory(state5, 1);
                state5.linkLambda = newLambda5;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposeHost2 widget6 = (ComposeHost2) a;
                Modifier value6 = (Modifier) b;
                TextBlockNode state6 = TextBlock.getState(widget6);
                // The comparison is by reference. A new but equal Modifier still counts as a
                // change. The callback fires only on a change and only when onColorChanged is set.
                if (value6 != state6.color) {
                    state6.color = value6;
                    Function1 color = state6.onColorChanged;
                    if (color != null) {
                        color.invoke(value6);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeHost2 widget7 = (ComposeHost2) a;
                BrowserSettings value7 = (BrowserSettings) b;
                TextBlockNode state7 = TextBlock.getState(widget7);
                // Follows the same rule as case 17: a new density is detected by reference, it is
                // stored on change, and onDensityChanged fires only when it is non-null. Passing
                // the same instance again does nothing.
                if (value7 != state7.density) {
                    state7.density = value7;
                    Function1 density = state7.onDensityChanged;
                    if (density != null) {
                        density.invoke(value7);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeHost2 widget8 = (ComposeHost2) a;
                LifecycleOwner value8 = (LifecycleOwner) b;
                TextBlockNode state8 = TextBlock.getState(widget8);
                // On a new owner by reference, the owner is stored and also registered on the view
                // through ViewTreeLifecycleOwner.set, so lifecycle lookups from the view tree find
                // it. Repeating the same owner skips both steps.
                if (value8 != state8.lifecycleOwner) {
                    state8.lifecycleOwner = value8;
                    ViewTreeLifecycleOwner.set(state8, value8);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposeHost2 widget9 = (ComposeHost2) a;
                LifecycleAnchor value9 = (LifecycleAnchor) b;
                TextBlockNode state9 = TextBlock.getState(widget9);
                // A different anchor by reference is stored and then bound via AnchorBinder. The
                // field is assigned before bind runs, so bind sees the updated state.
                if (value9 != state9.lifecycleAnchor) {
                    state9.lifecycleAnchor = value9;
                    AnchorBinder.bind(state9, value9);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeHost2 widget10 = (ComposeHost2) a;
                BrowserConfig value10 = (BrowserConfig) b;
                View view = TextBlock.getState(widget10);
                // Maps the enum ordinal to an Android layout direction. Ordinal 0 gives 0, which
                // is LTR, and ordinal 1 keeps the initial 1, which is RTL. Any other ordinal
                // throws from CoroutineUtils.unexpectedState before the view is touched.
                int ordinal = value10.ordinal();
                int layoutDir = 1;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                } else {
                    layoutDir = 0;
                }
                view.setLayoutDirection(layoutDir);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer7 = (Composer) a;
                int changed6 = CollectionFactory.asInt(b);
                // Cases 22, 23, 30 and 65 share this shape. When flagBit reports true the case
                // returns at once without drawing, and otherwise it only closes the replace group.
                boolean flag = BrowserHelpers.isNotSkippingFlag(changed6);
                if (LayoutHelpers.flagBit(composer7, changed6, flag)) {
                    return Unit.INSTANCE;
                }
                composer7.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer8 = (Composer) a;
                int changed7 = CollectionFactory.asInt(b);
                boolean flag2 = BrowserHelpers.isNotSkippingFlag(changed7);
                if (LayoutHelpers.flagBit(composer8, changed7, flag2)) {
                    return Unit.INSTANCE;
                }
                composer8.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                Intent intent = (Intent) a;
                Context context = (Context) b;
                // Both arguments are checked before the launch, so a null intent or context fails
                // in Preconditions2 rather than inside ActivityLauncher.
                Preconditions2.checkNotNull(intent);
                Preconditions2.checkNotNullValue(context);
                ActivityLauncher.launch(context, intent);
                return Unit.INSTANCE;
            }
            case 26: {
                Context context2 = (Context) a;
                FbUserSession session = (FbUserSession) b;
                Preconditions2.checkNotNull(context2);
                Preconditions2.checkNotNullValue(session);
                Analytics analytics = Analytics.INSTANCE;
                String product = SessionConfigs.getRawProductName(session);
                // Logs a CHAT_OPEN event whose product name is read from the session when the
                // event is logged. The literal strings and null slots are passed as they are.
                Analytics.logEvent(context2, analytics, EventType.CHAT_OPEN, null, "msgr4a", null, null, "hatch://chat", product, null);
                return Unit.INSTANCE;
            }
            case 27: {
                Context context3 = (Context) a;
                FbUserSession session2 = (FbUserSession) b;
                Preconditions2.checkNotNull(context3);
                Preconditions2.checkNotNullValue(session2);
                // Cases 27 and 28 are identical. Each obtains a session object from the shared
                // factory, using EmptyMarker2.INSTANCE as the third argument.
                return MessengerHatchKitSession.factory.obtain(context3, session2, EmptyMarker2.INSTANCE);
            }
            case 28: {
                Context context4 = (Context) a;
                FbUserSession session3 = (FbUserSession) b;
                Preconditions2.checkNotNull(context4);
                Preconditions2.checkNotNullValue(session3);
                return MessengerHatchKitSession.factory.obtain(context4, session3, EmptyMarker2.INSTANCE);
            }
            case 29: {
                FusState preFus = (FusState) a;
                FusState postFus = (FusState) b;
                // Any null side yields false, including two nulls, so (null, null) is reported as
                // unequal. Only when both states are present is the comparison delegated to
                // FusEqualityChecker.
                if (postFus == null || preFus == null) {
                    return false;
                }
                return FusEqualityChecker.areFusEqual(preFus, postFus);
            }
            case 30: {
                Composer composer11 = (Composer) a;
                int changed10 = CollectionFactory.asInt(b);
                boolean flag2 = BrowserHelpers.isNotSkippingFlag(changed10);
                if (LayoutHelpers.flagBit(composer11, changed10, flag2)) {
                    return Unit.INSTANCE;
                }
                composer11.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 31: {
                // Estimates the size of the element in b as a boxed long, and a is not used. The
                // element kind chooses how the base size is summed before a fixed overhead is
                // added at the end.
                ElementBase element = (ElementBase) b;
                Preconditions2.checkNotNullValue(element);
                WidgetCache cache = WidgetCacheProvider.INSTANCE;

                long elementSize;
                if (element instanceof PairElement) {
                    PairElement pair = (PairElement) element;
                    // For a pair, the result is simply the size of the first value plus the size
                    // of the second.
                    elementSize = SizeEstimator.sizeOf(pair.first) + SizeEstimator.sizeOf(pair.second);
                } else if (element instanceof ListElement) {
                    ListState listState = ((ListElement) element).inner;
                    ImmutableList itemState = listState.itemState;
                    // The items are copied and itemState is appended, so both the items and the
                    // item state are iterated in one pass.
                    Iterator iterator4 = ListUtils.plus(ListCopier2.copyOf(listState.items), itemState).iterator();
                    long total = 0;
                    while (iterator4.hasNext()) {
                        Object item = ListUtils.unwrapItem(TextPartItem.next(iterator4));
                        // Anything that is not a ListItem is handled rather than rejected.
                        ListItem listItem = (item instanceof ListItem) ? (ListItem) item : null;
                        // An item that is not a ListItem contributes EmptyList.INSTANCE as its parts instead
                        // of failing.
                        List parts = listItem != null ? listItem.parts : EmptyList.INSTANCE;

                        // All parts of the item are appended into one builder. The item then adds
                        // the size of that joined string plus the size of its trimmed parts list,
                        // so each part is counted in both forms.
                        StringBuilder sb = CollectionFactory.newStringBuilder();
                        Iterator iterator6 = parts.iterator();
                        while (iterator6.hasNext()) {
                            WidgetCacheProvider.appendTo(LayoutHelpers.nextItem(iterator6), sb);
                        }
                        String joined = sb.toString();
                        total += SizeEstimator.sizeOf(joined) + SizeEstimator.sizeOf(MapTrimmer.trimList(parts));
                    }
                    elementSize = total;
                } else if (element instanceof TextElement) {
                    elementSize = SizeEstimator.sizeOf(((TextElement) element).text);
                } else {
                    // Only the pair, list and text kinds are sized. Any other element type throws
                    // here.
                    throw CoroutineUtils.unexpectedState();
                }
                // Adds a fixed 1024 to the element's size. For example, a TextElement whose text
                // measures 100 gives 1124, and an empty list element gives 1024.
                return elementSize + 1024L;
            }
            case 32: {
                Composer composer12 = (Composer) a;
                int changed11 = CollectionFactory.asInt(b);
                // In this family only the low two bits of changed are checked by isNotTwoFlag, and
                // flagBit then decides between rendering and closing the group. A changed value of
                // 2 is the one case that can skip.
                int flags3 = changed11 & 3;
                boolean flag3 = BrowserHelpers.isNotTwoFlag(flags3);
                if (LayoutHelpers.flagBit(composer12, changed11, flag3)) {
                    showTextResource(composer12, 2132018327);
                    return Unit.INSTANCE;
                }
                composer12.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 33: {
                Composer composer13 = (Composer) a;
                int changed12 = CollectionFactory.asInt(b);
                int key = changed12 & 3;
                boolean flag4 = BrowserHelpers.isNotTwoFlag(key);
                if (LayoutHelpers.flagBit(composer13, changed12, flag4)) {
                    showTextResource(composer13, 2132018310);
                    return Unit.INSTANCE;
                }
                composer13.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 34: {
                Composer composer14 = (Composer) a;
                int changed13 = CollectionFactory.asInt(b);
                boolean flag5 = BrowserHelpers.isNotSkippingFlag(changed13);
                if (LayoutHelpers.flagBit(composer14, changed13, flag5)) {
                    // Draws a 24-unit icon using the colour of the owner entry looked up through
                    // the composer, so the tint follows whatever that entry holds during this
                    // composition.
                    IconBox.renderIcon(composer14, null, FileTypeValue.DEFAULT, 24.0f, 390, 8, UiHelpers2.lookupOwnerEntry(composer14).color);
                    return Unit.INSTANCE;
                }
                composer14.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 35: {
                Composer composer15 = (Composer) a;
                int changed14 = CollectionFactory.asInt(b);
                int key2 = changed14 & 3;
                boolean flag6 = MessagingHelpers2.notEqual(key2, 2);
                if (LayoutHelpers.flagBit(composer15, changed14, flag6)) {
                    // The gesture modifier is built through the composer during composition and
                    // passed straight to GestureContent.
                    GestureContent.render(composer15, HatchMessageGesturesKt.gestureModifier(composer15, Modifier.Companion), 0, 0);
                    return Unit.INSTANCE;
                }
                composer15.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 36: {
                ChatContext chatContext = (ChatContext) a;
                // Cases 36 and 54 are identical. The argument b is only null-checked, and the spec
                // is built from the chat context with the flag set to true.
                DrawableFactory.requireNonNull(b);
                Preconditions2.checkNotNull(chatContext);
                return TransitionSpecs.createSpec(chatContext, true);
            }
            case 37: {
                // Both arguments are ignored, and the result is always Dimension.of(180, 0).
                return Dimension.of(180, 0);
            }
            case 38: {
                return new DefaultDimension(0);
            }
            case 39: {
                CardInfo cardInfo = (CardInfo) b;
                Preconditions2.checkNotNullValue(cardInfo);
                String title = cardInfo.title;
                // Builds a four-element list in a fixed order: title, kind name, subtitle, footer.
                // A null subtitle or footer becomes an empty string, but the title is passed as is
                // and may be null. Arrays.asList gives a fixed-size list, so callers cannot add to
                // it.
                String type = cardInfo.kind.name();
                String subtitle = cardInfo.subtitle;
                if (subtitle == null) subtitle = "";
                String description = cardInfo.footer;
                if (description == null) description = "";
                return Arrays.asList(title, type, subtitle, description);
            }
            case 40: {
                PresentationState2 state = (PresentationState2) b;
                Preconditions2.checkNotNullAt(state, 1);
                // Builds a ten-element list in a fixed order from the presentation state's current
                // values. The subtitle and the three labels fall back to empty strings, while the
                // title, icon, enabled flag and both extras keep any nulls.
                Boolean visible = MutableStates.A0Z(state.visibleState);
                Object icon = state.titleState.getValue();
                Object description2 = state.subtitleState.getValue();
                if (description2 == null) description2 = "";
                Object status = state.iconState.getValue();
                Boolean toast = state.enabled;
                String footer = state.labelA;
                if (footer == null) footer = "";
                String dismiss = state.labelB;
                if (dismiss == null) dismiss = "";
                String view = state.labelC;
                if (view == null) view = "";

                return Arrays.asList(visible, icon, description2, status, toast, footer, dismiss, view, state.extraA, state.extraB);
            }
            case 41: {
                ModelInfo modelInfo = (ModelInfo) a;
                Preconditions2.checkNotNull(modelInfo);
                // Adds a fixed 256 to the size of the model name. For example, a name measuring 40
                // gives 296.
                return SizeEstimator.sizeOf(modelInfo.name) + 256L;
            }
            case 42: {
                TaskMap selectedTasks = (TaskMap) b;
                Preconditions2.checkNotNullValue(selectedTasks);
                // The result keeps only the keys whose values pass isTruthy, in the order the
                // entries were visited. For example, {x: true, y: false, z: true} yields [x, z].
                AbstractMap selected = CoroutineUtils.newLinkedMap();
                Iterator taskIt = selectedTasks.entrySet().iterator();
                while (taskIt.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(taskIt);
                    if (CollectionFactory.isTruthy(entry.getValue())) {
                        StringFormatter3.putEntry(selected, entry);
                    }
                }
                return ListUtils.toList(selected.keySet());
            }
            case 43: {
                DrawableFactory.requireNonNull(a);
                VoiceOptionData element2 = (VoiceOptionData) b;
                Preconditions2.checkNotNullValue(element2);
                // The argument a is only null-checked, and the option's id is returned unchanged.
                return element2.optionId;
            }
            case 44: {
                Composer composer16 = (Composer) a;
                int changed15 = CollectionFactory.asInt(b);
                int key3 = changed15 & 3;
                boolean flag7 = MessagingHelpers2.notEqual(key3, 2);
                if (LayoutHelpers.flagBit(composer16, changed15, flag7)) {
                    int bodyRes = 2132025339;
                    String title2 = StringResources.resolveString(composer16, bodyRes);
                    // Resolves one string resource and renders it as a headline with no modifier.
                    HeadlineText.render(composer16, null, title2, 0, 2);
                    return Unit.INSTANCE;
                }
                composer16.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 45: {
                Composer composer17 = (Composer) a;
                int changed16 = CollectionFactory.asInt(b);
                int key4 = changed16 & 3;
                boolean flag8 = BrowserHelpers.isNotTwoFlag(key4);
                if (LayoutHelpers.flagBit(composer17, changed16, flag8)) {
                    int res = 2132476661;
                    // The painter is loaded through the composer, and the image is drawn with a
                    // fill-max modifier.
                    Painter icon2 = Painters.painterResource(composer17, res, 0);
                    Modifier modifier = Modifiers.fillMax(Modifier.Companion);
                    ImageComposable.render(composer17, modifier, icon2);
                    return Unit.INSTANCE;
                }
                composer17.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 46: {
                Composer composer18 = (Composer) a;
                int changed17 = CollectionFactory.asInt(b);
                int key5 = changed17 & 3;
                boolean flag9 = MessagingHelpers2.notEqual(key5, 2);
                if (LayoutHelpers.flagBit(composer18, changed17, flag9)) {
                    Modifier modifier4 = LayoutHelpers.sizeModifier(Modifier.Companion);
                    // Draws a spinner with a size modifier. The remaining arguments are passed
                    // through unchanged.
                    SpinnerComposable.render(composer18, modifier4, 6, 2, 0L);
                    return Unit.INSTANCE;
                }
                composer18.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 47: {
                int index = CollectionFactory.asInt(a);
                ShoppingResultProduct product2 = (ShoppingResultProduct) b;
                Preconditions2.checkNotNullValue(product2);
                String details = ProductFormatter.format(product2);
                // The index in a is unboxed, and the result joins it, a colon and the product's
                // formatted details into one string.
                return StringUtils2.concatIntStringString(index, ":", details);
            }
            case 48: {
                DrawableFactory.requireNonNull(a);
                ShoppingResultProduct product3 = (ShoppingResultProduct) b;
                Preconditions2.checkNotNullValue(product3);
                String id = product3.primaryId;
                // Falls back from primaryId to fallbackId to defaultValue. For example, a null
                // primaryId with a fallbackId of "p2" returns "p2". The result is still null when
                // all three are null.
                if (id == null) {
                    id = product3.fallbackId;
                }
                if (id == null) {
                    id = product3.defaultValue;
                }
                return id;
            }
            case 49: {
                DrawableFactory.requireNonNull(a);
                CountItem countItem = (CountItem) b;
                Preconditions2.checkNotNullValue(countItem);
                String label = TypeNames.nameOf(countItem.kind);
                String displayLabel = label;
                // The count goes through intOrZero, and a null amount becomes 0, so a missing
                // number never causes an unboxing failure before the label string is built.
                int primaryCount = TraceUtils.intOrZero(countItem.count);
                Number secondaryCount = countItem.amount;
                int secondary = secondaryCount != null ? secondaryCount.intValue() : 0;
                return StringUtils2.concatStringIntStringString(displayLabel, ":", ":", primaryCount, secondary);
            }
            case 50: {
                // The argument a is unboxed to an int and returned boxed again, and b is not used.
                return CollectionFactory.asInt(a);
            }
            case 51: {
                DrawableFactory.requireNonNull(b);
                // Pairs the shared curve with a tween built from the base spec and a converter
                // wrapped from a dispatcher lambda. The argument b is only null-checked.
                AnimationCurve alpha = AnimationCurve.INSTANCE;
                TweenData defaultSpec = TransitionSpecs.baseSpec;
                HatchLambdaDispatcher fractionConverter = HatchLambdaDispatcher.create(134);
                InterpolatorMap dimensionConverter = InterpolatorMap.wrapWithIndex(fractionConverter, 11);
                TweenB tween = AnimationBuilder.animateWith(defaultSpec, dimensionConverter);
                return new PairedAnimation(alpha, tween);
            }
            case 52: {
                DrawableFactory.requireNonNull(b);
                // Both halves of the pair come from the same default spec, one through fromSpec
                // and the other through toSpec.
                Dimension defaultTemperature = TransitionSpecs.defaultSpec;
                TweenA tweenA = AnimationBuilder.fromSpec(defaultTemperature);
                TweenB tweenB = AnimationBuilder.toSpec(defaultTemperature);
                return new PairedAnimation(tweenA, tweenB);
            }
            case 53: {
                DrawableFactory.requireNonNull(b);
                // Cases 53 and 55 are identical. Each returns a pair of the two shared curve
                // singletons.
                AnimationCurve alpha2 = AnimationCurve.INSTANCE;
                AnimationCurveFloat scale = AnimationCurveFloat.INSTANCE;
                return new PairedAnimation(alpha2, scale);
            }
            case 54: {
                ChatContext context6 = (ChatContext) a;
                DrawableFactory.requireNonNull(b);
                Preconditions2.checkNotNull(context6);
                return TransitionSpecs.createSpec(context6, true);
            }
            case 55: {
                DrawableFactory.requireNonNull(b);
                AnimationCurve alpha3 = AnimationCurve.INSTANCE;
                AnimationCurveFloat curve = AnimationCurveFloat.INSTANCE;
                return new PairedAnimation(alpha3, curve);
            }
            case 56: {
                Composer composer21 = (Composer) a;
                int changed20 = CollectionFactory.asInt(b);
                int key6 = changed20 & 3;
                boolean flag10 = MessagingHelpers2.notEqual(key6, 2);
                if (LayoutHelpers.flagBit(composer21, changed20, flag10)) {
                    // The environment is read through the composer from EnvironmentLocals, so the
                    // modal's background follows the value provided higher in the tree.
                    BrowserEnvironment colors = (BrowserEnvironment) BrowserHelpers.getContextFromValue(EnvironmentLocals.ENVIRONMENT, composer21);
                    ModalWrapper.show(composer21, null, colors.background, 0, 1);
                    return Unit.INSTANCE;
                }
                composer21.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 57: {
                DrawableFactory.requireNonNull(b);
                Map pair2 = ViewModelKey.defaultKey;
                AnimationCurve alpha4 = AnimationCurve.INSTANCE;
                EasingCurve animationSpec = EasingCurve.STANDARD;
                // The initial value of the paired animation's state is set to -1.0 before the pair
                // is returned, so callers receive it already initialised.
                PairedAnimation animator = PairedAnimation.create(alpha4, animationSpec, 250);
                StateHolder saturation = animator.animation;
                saturation.setInitial(-1.0f);
                return animator;
            }
            case 58: {
                DrawableFactory.requireNonNull(a);
                StepAction state = (StepAction) b;
                Preconditions2.checkNotNullValue(state);
                String description3 = state.idea;
                return StringUtils2.concatStrings("idea:", description3);
            }
            case 59: {
                List items = (List) b;
                Preconditions2.checkNotNullValue(items);
                // A null element in items would throw when toString is called on it.
                ArrayList result = ListCopier2.copyOf(items);
                for (Object item : items) {
                    result.add(item.toString());
                }
                return result;
            }
            case 60: {
                // Both arguments are ignored, and the case returns Unit with no effect.
                return Unit.INSTANCE;
            }
            case 61: {
                Composer composer23 = (Composer) a;
                int changed22 = CollectionFactory.asInt(b);
                int key7 = changed22 & 3;
                boolean flag11 = BrowserHelpers.isNotTwoFlag(key7);
                if (LayoutHelpers.flagBit(composer23, changed22, flag11)) {
                    // Cases 61 and 64 show the same text resource. Changing one does not change
                    // the other.
                    showTextResource(composer23, 2132024987);
                    return Unit.INSTANCE;
                }
                composer23.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 62: {
                Composer composer24 = (Composer) a;
                int changed23 = CollectionFactory.asInt(b);
                int flags4 = changed23 & 3;
                boolean flag12 = BrowserHelpers.isNotTwoFlag(flags4);
                if (LayoutHelpers.flagBit(composer24, changed23, flag12)) {
                    int descRes = 2132024898;
                    showTextResource(composer24, descRes);
                    return Unit.INSTANCE;
                }
                composer24.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 63: {
                Composer composer25 = (Composer) a;
                int changed24 = CollectionFactory.asInt(b);
                int key8 = changed24 & 3;
                boolean flag13 = BrowserHelpers.isNotTwoFlag(key8);
                if (LayoutHelpers.flagBit(composer25, changed24, flag13)) {
                    showTextResource(composer25, 2132024984);
                    return Unit.INSTANCE;
                }
                composer25.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 64: {
                Composer composer26 = (Composer) a;
                int changed25 = CollectionFactory.asInt(b);
                int key9 = changed25 & 3;
                boolean flag14 = BrowserHelpers.isNotTwoFlag(key9);
                if (LayoutHelpers.flagBit(composer26, changed25, flag14)) {
                    showTextResource(composer26, 2132024987);
                    return Unit.INSTANCE;
                }
                composer26.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 65: {
                Composer composer27 = (Composer) a;
                int changed26 = CollectionFactory.asInt(b);
                boolean flag15 = BrowserHelpers.isNotSkippingFlag(changed26);
                if (LayoutHelpers.flagBit(composer27, changed26, flag15)) {
                    return Unit.INSTANCE;
                }
                composer27.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 66: {
                Composer composer28 = (Composer) a;
                int changed27 = CollectionFactory.asInt(b);
                int key10 = changed27 & 3;
                boolean flag16 = BrowserHelpers.isNotTwoFlag(key10);
                if (LayoutHelpers.flagBit(composer28, changed27, flag16)) {
                    showTextResource(composer28, 2132024956);
                    return Unit.INSTANCE;
                }
                composer28.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 67: {
                Composer composer29 = (Composer) a;
                int changed28 = CollectionFactory.asInt(b);
                boolean flag17 = BrowserHelpers.isNotSkippingFlag(changed28);
                if (LayoutHelpers.flagBit(composer29, changed28, flag17)) {
                    int labelRes = 2132021907;
                    String passwordLabel = StringResources.resolveString(composer29, labelRes);
                    Composer composerImpl = (Composer) composer29;
                    // The remembered value is reused when the composer has one, and otherwise a
                    // toggler lambda is created. The value is then handed to the sheet as its
                    // Function1.
                    Object localVal = composerImpl.rememberedValue();
                    Object onToggler = localVal == ComposerEmpty.EMPTY ? HatchMultiLambda.create(composerImpl, 18) : localVal;
                    int password = 2132021908;
                    ConnectorSheetComposable.show(composer29, passwordLabel, StringResources.resolveString(composer29, password), "hatch-credential-password-mask", (Function1) onToggler);
                    return Unit.INSTANCE;
                }
                composer29.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 68: {
                Composer composer30 = (Composer) a;
                int changed29 = CollectionFactory.asInt(b);
                int flags5 = changed29 & 3;
                boolean flag18 = MessagingHelpers2.notEqual(flags5, 2);
                if (LayoutHelpers.flagBit(composer30, changed29, flag18)) {
                    int infoRes = 2132021912;
                    String description4 = StringResources.resolveString(composer30, infoRes);
                    // The description card is padded with four explicit values, the last of which
                    // is zero, instead of using the default padding that showTextResource applies.
                    Modifier modifier6 = PaddingModifier.padding(Modifier.Companion, 16.0f, 16.0f, 16.0f, 0.0f);
                    ActionCardContent.render(composer30, modifier6, description4, 0, 0);
                    return Unit.INSTANCE;
                }
                composer30.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 69: {
                Composer composer31 = (Composer) a;
                int changed30 = CollectionFactory.asInt(b);
                int flags6 = changed30 & 3;
                boolean flag19 = BrowserHelpers.isNotTwoFlag(flags6);
                if (LayoutHelpers.flagBit(composer31, changed30, flag19)) {
                    int resId = 2132021906;
                    showTextResource(composer31, resId);
                    return Unit.INSTANCE;
                }
                composer31.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 70: {
                Composer composer32 = (Composer) a;
                int changed31 = CollectionFactory.asInt(b);
                int key11 = changed31 & 3;
                boolean flag20 = MessagingHelpers2.notEqual(key11, 2);
                if (LayoutHelpers.flagBit(composer32, changed31, flag20)) {
                    int infoRes = 2132021400;
                    String description5 = StringResources.resolveString(composer32, infoRes);
                    // Cases 70, 71, 76, 77 and 78 differ only in the resource id. Each renders the
                    // resolved text with no modifier.
                    ActionCardContent.render(composer32, null, description5, 0, 2);
                    return Unit.INSTANCE;
                }
                composer32.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 71: {
                Composer composer33 = (Composer) a;
                int changed32 = CollectionFactory.asInt(b);
                int key12 = changed32 & 3;
                boolean flag21 = MessagingHelpers2.notEqual(key12, 2);
                if (LayoutHelpers.flagBit(composer33, changed32, flag21)) {
                    int infoRes = 2132021405;
                    String description6 = StringResources.resolveString(composer33, infoRes);
                    ActionCardContent.render(composer33, null, description6, 0, 2);
                    return Unit.INSTANCE;
                }
                composer33.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 72: {
                Composer composer34 = (Composer) a;
                int changed33 = CollectionFactory.asInt(b);
                int key13 = changed33 & 3;
                boolean flag22 = BrowserHelpers.isNotTwoFlag(key13);
                if (LayoutHelpers.flagBit(composer34, changed33, flag22)) {
                    int resId = 2132036863;
                    showTextResource(composer34, resId);
                    return Unit.INSTANCE;
                }
                composer34.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 73: {
                // Every call to this case throws an IllegalStateException with a fixed message.
                throw CollectionFactory.newIllegalState("Missing scope access handler");
            }
            case 74: {
                Composer composer35 = (Composer) a;
                int changed34 = CollectionFactory.asInt(b);
                int flags7 = changed34 & 3;
                boolean flag23 = BrowserHelpers.isNotTwoFlag(flags7);
                if (LayoutHelpers.flagBit(composer35, changed34, flag23)) {
                    int iconRes = 2132542193;
                    Painter icon3 = Painters.painterResource(composer35, iconRes, 0);
                    Modifier modifier7 = Modifiers.width(Modifier.Companion);
                    // The image tint comes from the owner entry looked up through the composer.
                    // The width modifier is applied to the image.
                    ColorEntry colors2 = UiHelpers2.lookupOwnerEntry(composer35);
                    BrowserColor highlight = colors2.tint;
                    ImageComposable.render(composer35, modifier7, icon3, highlight);
                    return Unit.INSTANCE;
                }
                composer35.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 75: {
                Composer composer36 = (Composer) a;
                int changed35 = CollectionFactory.asInt(b);
                int key14 = changed35 & 3;
                boolean flag24 = MessagingHelpers2.notEqual(key14, 2);
                if (LayoutHelpers.flagBit(composer36, changed35, flag24)) {
                    // Renders the screen background with a null modifier.
                    ButtonRow2.ScreenBackground(composer36, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer36.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 76: {
                Composer composer37 = (Composer) a;
                int changed36 = CollectionFactory.asInt(b);
                int key15 = changed36 & 3;
                boolean flag25 = MessagingHelpers2.notEqual(key15, 2);
                if (LayoutHelpers.flagBit(composer37, changed36, flag25)) {
                    int infoRes = 2132021482;
                    String description7 = StringResources.resolveString(composer37, infoRes);
                    ActionCardContent.render(composer37, null, description7, 0, 2);
                    return Unit.INSTANCE;
                }
                composer37.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 77: {
                Composer composer38 = (Composer) a;
                int changed37 = CollectionFactory.asInt(b);
                int key16 = changed37 & 3;
                boolean flag26 = MessagingHelpers2.notEqual(key16, 2);
                if (LayoutHelpers.flagBit(composer38, changed37, flag26)) {
                    int infoRes = 2132021475;
                    String description8 = StringResources.resolveString(composer38, infoRes);
                    ActionCardContent.render(composer38, null, description8, 0, 2);
                    return Unit.INSTANCE;
                }
                composer38.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 78: {
                Composer composer39 = (Composer) a;
                int changed38 = CollectionFactory.asInt(b);
                int key17 = changed38 & 3;
                boolean flag27 = MessagingHelpers2.notEqual(key17, 2);
                if (LayoutHelpers.flagBit(composer39, changed38, flag27)) {
                    int infoRes = 2132021474;
                    String description9 = StringResources.resolveString(composer39, infoRes);
                    ActionCardContent.render(composer39, null, description9, 0, 2);
                    return Unit.INSTANCE;
                }
                composer39.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 79: {
                DrawableFactory.requireNonNull(a);
                DescriptorInfo descriptor = (DescriptorInfo) b;
                Preconditions2.checkNotNullValue(descriptor);
                String label2 = descriptor.label;
                // The argument a is only null-checked, and the label is returned unchanged,
                // including when it is null.
                return label2;
            }
            case 80: {
                Composer composer40 = (Composer) a;
                int changed39 = CollectionFactory.asInt(b);
                int flags8 = changed39 & 3;
                boolean flag28 = BrowserHelpers.isNotTwoFlag(flags8);
                if (LayoutHelpers.flagBit(composer40, changed39, flag28)) {
                    int labelRes = 2132038095;
                    String label3 = StringResources.resolveString(composer40, labelRes);
                    Modifier modifier8 = PaddingModifier.withDefaultPadding(Modifier.Companion);
                    // Works like showTextResource but renders through TextRenderer instead of
                    // ActionCardContent.
                    TextRenderer.render(composer40, modifier8, label3, 48, 0);
                    return Unit.INSTANCE;
                }
                composer40.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 81: {
                Composer composer41 = (Composer) a;
                int changed40 = CollectionFactory.asInt(b);
                int key18 = changed40 & 3;
                boolean flag29 = BrowserHelpers.isNotTwoFlag(key18);
                if (LayoutHelpers.flagBit(composer41, changed40, flag29)) {
                    int resId = 2132037627;
                    showTextResource(composer41, resId);
                    return Unit.INSTANCE;
                }
                composer41.endReplaceGroup();
                return Unit.INSTANCE;
            }
            default:
                // Reached only when caseIndex is outside 0 to 81. Both arguments are ignored.
                return null;
        }
    }
}
