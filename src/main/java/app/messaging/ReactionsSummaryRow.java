/*
 * Renders a reactions summary as a column: a header row wrapping the supplied header component,
 * then a content row holding either the reactions list or an empty-state view. `render` first sets
 * up a chain of keyed state and effects: a state from an initializer, a reactions list remembered
 * against the reaction count and that state's value, an effect keyed on the count, an expanded
 * state with a constant-key effect, and a toggle state. Several handlers then share the same
 * remembered list. The toggle value comes from a thread capability when one exists and a thread
 * key is set, and otherwise from local state. Gating check 294 decides whether actions are enabled
 * and whether the empty state can appear.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ReactionsSummaryRow extends BaseComponent {
    /**
     * The five trailing constructor booleans map to `showEmptyState`, `showActions`, `compact`,
     * `showDivider` and `showBorder`, in that order.
     */
    public final boolean compact;
    public final EmojiRenderer emojiRenderer;
    public final ComponentContextRef messageContext;
    public final Component headerComponent;
    public final IconProvider iconProvider;
    public final MessageReactionsCount reactionsCount;
    public final FbUserSession session;
    public final boolean showActions;
    public final boolean showBorder;
    public final boolean showDivider;
    public final boolean showEmptyState;
    public final ThreadKey threadKey;
    public final ReactionActionsListener actionsListener;
    public final ReactionsHost reactionsHost;
    public final ReactionsSource reactionsSource;
    public final String title;
    public final ViewerStyle viewerStyle;

    /**
     * Only `str` (the title) and the emoji renderer are checked. Every other argument, including
     * the session and thread key, may be null here.
     */
    public ReactionsSummaryRow(FbUserSession fbUserSession, Component component, ThreadKey threadKey, ViewerStyle viewerStyle, ReactionsHost reactionsHost, MessageReactionsCount messageReactionsCount, EmojiRenderer emojiRenderer, ReactionActionsListener actionsListener, ReactionsSource reactionsSource, IconProvider iconProvider, ComponentContextRef componentContextRef, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super();
        Preconditions.checkStringNotNull(str);
        Preconditions.checkParameterNotNull(emojiRenderer);
        this.session = fbUserSession;
        this.messageContext = componentContextRef;
        this.headerComponent = component;
        this.reactionsCount = messageReactionsCount;
        this.title = str;
        this.actionsListener = actionsListener;
        this.reactionsSource = reactionsSource;
        this.iconProvider = iconProvider;
        this.emojiRenderer = emojiRenderer;
        this.showEmptyState = z;
        this.reactionsHost = reactionsHost;
        this.viewerStyle = viewerStyle;
        this.showActions = z2;
        this.compact = z3;
        this.showDivider = z4;
        this.threadKey = threadKey;
        this.showBorder = z5;
    }

    @Override // X.BaseComponent
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        componentContext.startGroup(2128437201, 0);
        Object[] objArr;
        MutableState create;
        // Each `startGroup` step sits in a try block whose catch calls `endGroup` before
        // rethrowing, so a failure while building state does not leave its group open.
        try {
            ComponentLambdas initializer = ComponentLambdas.create(this, 137);
            objArr = ArgsHolder.EMPTY;
            // `objArr` is the empty argument array. It is reused later as the key array for both
            // `createState` calls.
            create = ResultWrapper.resolve(componentContext, initializer, objArr);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(2128437202, 0);
        MessageReactionsCount count;
        List reactions;
        try {
            count = this.reactionsCount;
            // The count and the current state value are passed as keys alongside the list factory.
            // A new count object, or a change in the state value, is what the remembered list is
            // tied to.
            Object[] countArgs = {count, create.getValue()};
            reactions = UiHelpers.rememberList(componentContext, StateLambdas.create(create, this, 72), countArgs);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(2128437203, 0);
        try {
            // This effect is keyed only on the count object, not on the state value.
            StateLambdas.runEffect(componentContext, create, this, new Object[]{count}, 71);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        // The total comes from the count object while emptiness comes from the remembered list, so
        // the two are read from separate sources.
        long j = count.total;
        boolean isEmpty = reactions.isEmpty();
        componentContext.startGroup(2128437204, 0);
        MutableState expandedState;
        try {
            expandedState = StateFactory.createState(componentContext, objArr, 63);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(2128437205, 0);
        try {
            // `Unit.INSTANCE` is a constant key, so this effect's key never changes between
            // renders.
            ComponentLambdas.runEffect(componentContext, expandedState, new Object[]{Unit.INSTANCE}, 136);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        componentContext.startGroup(2128437206, 0);
        componentContext.endGroup();
        ReactionsSummaryHandler summaryHandler = new ReactionsSummaryHandler(this, reactions, j);
        // The cast requires `messageContext` to be a `ComponentContextRefImpl`. Any other
        // implementation throws `ClassCastException` here.
        ComponentContextRefImpl contextRef = (ComponentContextRefImpl) this.messageContext;
        ThreadEnvironment environment = contextRef.environment;
        ReactionsCapability capability = (ReactionsCapability) environment.getCapabilities().getCapability(ReactionsCapability.KEY);
        // The capability path needs both a registered capability and a non-null thread key.
        // Missing either one falls back to the local toggle state.
        boolean useCapability = capability != null && this.threadKey != null;
        componentContext.startGroup(2128437207, 0);
        MutableState toggleState;
        try {
            toggleState = StateFactory.createState(componentContext, objArr, 62);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        boolean z;
        if (useCapability) {
            // `isEqual(enabled ? 1 : 0, 1)` is true exactly when `capability.enabled` is true. For
            // example, enabled false gives `isEqual(0, 1)`, which is false.
            z = CollectionFactory.isEqual(capability.enabled ? 1 : 0, 1);
        } else {
            z = BooleanUtils2.getBoolean(toggleState);
        }
        // The handler receives `useCapability` along with the local state, so it is told which of
        // the two sources supplied the toggle value.
        ReactionsToggleHandler toggleHandler = new ReactionsToggleHandler(toggleState, this, useCapability);
        ReactionsListHandler listHandler = new ReactionsListHandler(this, reactions);
        BaseStyle componentBox = ComponentBox.EMPTY;
        ComponentBox rootStyle = StyleBuilder.size(componentBox, null, null, FloatConstants.fullPercent(), null);
        // The root column's alignment comes from whether the layout config reports a centred
        // layout, passed as 1 or 0.
        AlignItems rootAlignment = LayoutHelpers.alignmentFor(contextRef.layoutConfig.isCentered() ? 1 : 0);
        ArrayList rootChildren = CollectionFactory.newArrayList();
        FlexWrap flexWrap = FlexWrap.WRAP;
        ArrayList headerChildren = CollectionFactory.newArrayList();
        ComponentContext2 builderContext = componentContext.builderContext;
        WrapperComponentBuilder headerBuilder = WrapperComponent.create(builderContext);
        headerBuilder.setDelegate(this.headerComponent);
        LayoutHelpers.addBuilt(headerBuilder, headerChildren);
        rootChildren.add(new RowComponent(componentBox, null, null, null, null, null, null, flexWrap, null, headerChildren, false));
        AlignItems contentAlignment = AlignItems.CENTER;
        boolean z5 = this.showBorder;
        ComponentBox contentStyle = StyleBuilder.size(componentBox, null, null, FloatValues.fullSize(), null);
        // Without a border, the content box is expanded and given extra top padding. With a border
        // it keeps only the full-size setting.
        if (!z5) {
            contentStyle = StyleBuilder.paddingTop(StyleBuilder.expand(contentStyle), InternalHelpers.createLongWrapperFromCursor(componentContext, 2132410442));
        }
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // The reactions list component is built only for a non-empty list. It receives an
        // immutable copy, so later changes to `reactions` do not reach it.
        if (!isEmpty) {
            FbUserSession fbUserSession = this.session;
            ImmutableList copyOf = ImmutableList.copyOf(reactions);
            String str = this.title;
            ReactionsSource source = this.reactionsSource;
            IconProvider provider = this.iconProvider;
            EmojiRenderer renderer = this.emojiRenderer;
            boolean actionsEnabled;
            // When gating check 294 is on, actions are always enabled. When it is off, they are
            // enabled only if a reactions host was supplied.
            if (!environment.getGatingConfig().isEnabled(294)) {
                actionsEnabled = this.reactionsHost != null;
            } else {
                actionsEnabled = true;
            }
            Context context = builderContext.androidContext;
            Drawable primaryDrawable = provider.getPrimaryDrawable(context);
            boolean expanded = BooleanUtils2.getBoolean(expandedState);
            boolean actionsShown = this.showActions;
            // The secondary drawable is requested from the provider only when actions are shown.
            // Otherwise null is passed.
            Drawable secondaryDrawable = actionsShown ? provider.getSecondaryDrawable(context) : null;
            boolean dividerShown = this.showDivider;
            ReactionsDefaultHandler defaultHandler = new ReactionsDefaultHandler(0);
            newArrayList.add(new ReactionsListComponent(primaryDrawable, secondaryDrawable, fbUserSession, renderer, listHandler, toggleHandler, summaryHandler, source, defaultHandler, provider, copyOf, str, 5, false, actionsEnabled, actionsShown, true, expanded, z, dividerShown));
        }
        // The empty state needs the gate on, `showEmptyState` set and an empty list. Because
        // `isEmpty` also blocks the branch above, at most one of the two components is ever added.
        // With the gate off, an empty list leaves the content row with no children.
        if (environment.getGatingConfig().isEnabled(294) && this.showEmptyState && isEmpty) {
            String str2 = this.title;
            EmojiRenderer renderer = this.emojiRenderer;
            Context context = builderContext.androidContext;
            Drawable drawable = renderer.getDrawable(context, this.reactionsSource, false);
            String emptyText = StringResolver.resolveString(componentContext, 2132035253);
            Drawable primaryDrawable = this.iconProvider.getPrimaryDrawable(context);
            newArrayList.add(new EmptyReactionsComponent(drawable, primaryDrawable, null, listHandler, str2, emptyText, 2132410378, 2132410378));
        }
        rootChildren.add(new RowComponent(contentStyle, null, null, null, null, contentAlignment, null, null, null, newArrayList, false));
        // The root column holds the header row first and the content row second, styled at full
        // width.
        return new ColumnComponent(rootStyle, null, null, null, rootAlignment, null, null, null, rootChildren, false);
    }
}
