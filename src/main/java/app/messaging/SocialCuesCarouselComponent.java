/*
 * Renders a social-cues carousel header: a title row and, when there is more than one cue, a
 * centered column of dots with the selected cue highlighted. The selected index is held in
 * memoized mutable state and clamped to the cue list. A second memoized state is derived from that
 * index through DispatchFunction4. Its value and the index state are both captured by the
 * SwitchingLambda attached to the title item.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Typography;

public final class SocialCuesCarouselComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("SocialCuesCarouselComponent");
    public static final ImageOptions2 carouselStyle = DrawableFactory.buildOptions(ResultWrapper.newImageRequestBuilder());
    public SocialCuesState state;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkArgNotNull(c, 0);
        // Remembered state holding the selected cue index
        c.enterMemo(-767615915, 0);
        Object[] args;
        MutableStateHolder2 create;
        try {
            // The initial value is 10, and the clamp below keeps it in range. For example, with 3
            // cues, 10 clamps to 2, the last cue.
            DefaultValueSupplier initialValue = DefaultValueSupplier.of(10);
            // The same empty args are reused as the key args for the second state.
            args = ArgsHolder.EMPTY_ARGS;
            create = ResultWrapper.remember(c, initialValue, args);
        } finally {
            c.exitMemo();
        }
        SocialCuesState socialCuesState = this.state;
        List list = socialCuesState.cues;
        int selectedIndex;
        // An empty list skips the clamp, which would otherwise run against a last index of −1.
        if (list.isEmpty()) {
            selectedIndex = 0;
        } else {
            selectedIndex = MathUtils.clamp(UiHelpers.unboxInt(create), 0, CollectionFactory.lastIndex(list));
        }
        c.enterMemo(-767615914, 0);
        MutableStateHolder2 createState;
        try {
            // This state is built from the clamped selectedIndex, not from the raw stored value.
            createState = ResultWrapper.remember(c, new DispatchFunction4(this, selectedIndex, 5), args);
        } finally {
            c.exitMemo();
        }
        Object value = createState.getValue();
        BaseStyle empty = ComponentBox.EMPTY;
        ComponentBox fillWidth = BoxUtils.fillWidth(empty);
        ArrayList children = CollectionFactory.newArrayList();
        String title = socialCuesState.title;
        MigColorScheme migColorScheme = socialCuesState.colorScheme;
        Typography actionStyle = TypographyStyles.ACTION_STYLE;
        ComponentBox invoke = ViewHelpers.addAndWrapModifier(empty, new ActionRowItem(null, actionStyle, null, migColorScheme, title, null, null, 1, false), children);
        // Captures the derived value, this component and the index state for use with the title
        // item.
        SwitchingLambda switchingLambda = new SwitchingLambda(8, value, this, create);
        children.add(new ComponentItem(invoke, switchingLambda));
        // Dots appear only for two or more cues; a single cue shows just the title.
        if (list.size() > 1) {
            int size = list.size();
            Alignment3 verticalAlign = Alignment3.CENTER;
            Alignment2 horizontalAlign = Alignment2.CENTER;
            Dimension2 spacing = SpacingFactory.getDefaultDimension();
            ComponentBox indicatorBox = ViewHelpers2Kt.withMinValue(BoxUtils.fillWidth(empty), SizeEnum.SMALL);
            ArrayList dots = CollectionFactory.newArrayList();
            Iterator iterator = MathUtils.rangeOf(0, size).iterator();
            while (iterator.hasNext()) {
                // For example, with 3 cues and selectedIndex 1, the dots are DISABLED, PRIMARY,
                // DISABLED.
                ColorRole role = CollectionFactory.nextInt(iterator) == selectedIndex ? ColorRole.PRIMARY : ColorRole.DISABLED;
                long dotSize = Clock4.getSmall();
                ComponentBox colored = ViewHelpers.applySchemeColor(UiFactory.applyLongPair(empty, dotSize), role, migColorScheme);
                ComponentBox dotBox = ComponentFactory2.applyLongValue(colored, dotSize);
                ArrayList dotChildren = CollectionFactory.newArrayList();
                // Each dot is an empty container, so its size and colour come only from its box.
                dots.add(new ComponentResult(dotBox, null, null, null, null, null, null, null, dotChildren, false));
            }
            children.add(new ColumnComponent(indicatorBox, spacing, null, null, null, verticalAlign, horizontalAlign, null, null, dots, false));
        }
        return new ComponentResult(fillWidth, null, null, null, null, null, null, null, children, false);
    }
}
