/*
 * Builds a centered, wrapping, full-width box for one action that responds to taps and presses. It
 * acquires two event emitters, runs an effect keyed on the action state, and computes a content
 * description from the state's progress flag, title, call-to-action text and this component's two
 * display flags. It then fills the children list. While progress is shown the only child is a
 * spacer. Otherwise it adds an optional icon, one centered text per non-empty title line, and the
 * call-to-action text when both flags allow it. The tap and press handlers on the outer box are
 * bound to the two emitters.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActionButtonsComponent4 extends BaseComponent {
    public final ActionState actionData;
    public final IconProvider2 actionFactory;
    /**
     * When false, render adds neither title lines nor the call-to-action text, whatever the state
     * holds.
     */
    public final boolean showText;
    /**
     * Takes effect only when showText is also true, and then only if the state has a non-null
     * ctaText.
     */
    public final boolean showSecondary;
    public final Function0 onAction;

    /**
     * Only the icon provider is argument-checked. actionData must also be non-null, because render
     * reads its fields without a check.
     */
    public ActionButtonsComponent4(IconProvider2 iconProvider, ActionState actionData, Function0 function0, boolean z, boolean z2) {
        super();
        Preconditions2.checkNotNullArgument(iconProvider);
        this.actionData = actionData;
        this.actionFactory = iconProvider;
        this.showText = z;
        this.showSecondary = z2;
        this.onAction = function0;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkArg(componentContext3, 0);
        // Each acquisition runs inside its own section, and its catch closes the open section
        // before rethrowing.
        componentContext3.beginSection(-372404834, 0);
        EventEmitter primary;
        try {
            primary = ComponentQuery.acquireRef(componentContext3, 133);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.beginSection(-372404833, 0);
        EventEmitter secondary;
        try {
            secondary = ComponentQuery.acquireRef(componentContext3, 134);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.beginSection(-372404832, 0);
        ActionState actionState;
        try {
            // The effect keys hold only the action state. The lambda captures both emitters and
            // this component.
            Object[] effectKeys = new Object[1];
            actionState = this.actionData;
            effectKeys[0] = actionState;
            EffectRunner.run(componentContext3, SwitchedLambda.newInstance(primary, secondary, this, 124), effectKeys);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        componentContext3.beginSection(-372404831, 0);
        boolean z;
        CharSequence titleText;
        CharSequence ctaText;
        boolean textShown;
        boolean secondaryShown;
        String contentDescription;
        try {
            // These five values are both the inputs of the content-description computation and the
            // values that decide which children are built below.
            z = actionState.showProgress;
            titleText = actionState.titleText;
            ctaText = actionState.ctaText;
            textShown = this.showText;
            secondaryShown = this.showSecondary;
            contentDescription = (String) DeferredTask.invokeWith(componentContext3, this, new Object[]{z, titleText, ctaText, textShown, secondaryShown}, 55);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        WrapMode wrapMode = WrapMode.WRAP;
        Alignment2 mainAlignment = Alignment2.CENTER;
        Alignment3 crossAxis3 = Alignment3.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        // Innermost first, the chain applies zero spacing, fill width, focusable, the content
        // description, the class name, the tap handler and then the press handler. The Button
        // class name is set only when progress is not shown.
        ComponentBox componentBox = PointerInput.withPressHandler(PointerInput.withTapHandler(BoundsWrapper.withClassName(BoundsWrapper.withContentDescription(BackgroundBuilder.withFocusable(LayoutHelpers.withFillWidth(SpacingFactory.withSpacing(style, SpacingFactory.zeroSpacing())), true), contentDescription),
                !z ? "android.widget.Button" : null), TapLambda.create(primary, this, secondary, 22), 0.0f, 0.0f), CallbackFactory.bindHandler(secondary, 139),
                0.0f, 0.0f);
        ComponentListBuilder sink = DrawableFactory.createSink();
        // In the progress state, a single spacer built from Clock4.zeroDim() replaces both icon
        // and text.
        if (z) {
            ComponentBox spacerBox = UiFactory.applyLongPair(style, Clock4.zeroDim());
            sink.add(new SpacerItem(null, spacerBox, -1, 0));
        } else {
            // A null iconName just omits the icon. When present, the icon is requested at SIZE_36.
            IconType iconType = actionState.iconName;
            if (iconType != null) {
                sink.add(CaptionComponent2.createIcon(actionFactory.getIcon(iconType, IconSize.SIZE_36, -1), style));
            }
            if (textShown) {
                List titleLines;
                // A null title adds no lines instead of failing.
                if (titleText == null) {
                    titleLines = EmptyList2.INSTANCE;
                } else {
                    // The title is split on newlines and empty pieces are dropped. For example,
                    // "A\n\nB" becomes "A", "", "B" and yields two text children, A and B. A title
                    // made only of newlines yields none.
                    List lines = StringUtils.split(titleText, new char[]{'\n'}, 0);
                    ArrayList destination = CollectionFactory.newArrayList();
                    titleLines = destination;
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String titleLine = CollectionFactory.next(iterator);
                        if (titleLine.length() > 0) {
                            TextAlignment textAlignment = TextAlignment.CENTER;
                            destination.add(TimestampText.create(null, componentContext3, SpacingFactory.withSpacing(style, SpacingFactory.textSpacing()), textAlignment, titleLine, -1, 0, -1048, 0L));
                        }
                    }
                }
                for (Component2 component : (List<Component2>) titleLines) {
                    sink.add(component);
                }
                // This check sits inside the textShown branch, so showSecondary alone never shows
                // ctaText.
                if (secondaryShown && ctaText != null) {
                    TextAlignment textAlignment = TextAlignment.CENTER;
                    sink.add(TimestampText.create(null, componentContext3, SpacingFactory.withSpacing(style, SpacingFactory.textSpacing()), textAlignment, ctaText, -1, 1, -1048, 0L));
                }
            }
        }
        List children = sink.items;
        // Children keep insertion order: icon, then title lines, then ctaText.
        return new ComponentResult(componentBox, null, null, null, crossAxis3, mainAlignment, wrapMode, null, children, false);
    }
}
