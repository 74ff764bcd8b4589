/*
 * Builds a vertical section from the component's public fields. A title child is always added
 * first, then a list child when hasItems is set, then a details child when hasDetails is set. Each
 * child is a builder object whose fields are copied from this component, with the shared props
 * passed to every child. All children go into one list, in that fixed order, which becomes the
 * children of the returned ComponentResult spaced by 12. Callers must fill the fields that the set
 * flags need before render runs, or render throws on its null checks.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every field is public and mutable. render reads them fresh on each call, so a change takes
 * effect on the next render and nothing is cached here.
 */
public final class SectionListComponent7 extends BaseComponent {

    /**
     * Passed to every child builder. render null-checks it before building the title, so an unset
     * props fails before any child exists.
     */
    public FeatureFlag2     props;
    public String           title;
    public String           subtitle;
    public String           caption;
    public String           label;
    public String           description;
    public String           footer;
    public List             items;
    public Integer          badgeCount;
    public Function1        onTitleClick;
    public Function1        onPrimaryClick;
    public Function1        onSecondaryClick;
    public Function1        onTertiaryClick;
    public Function1        onSelectionChanged;
    public Function1        onDismiss;
    public Function1        onLongPress;
    public Map              extras;
    public ComponentHandle  primaryAction;
    public ComponentHandle  actionOne;
    public ComponentHandle  actionTwo;
    public ComponentHandle  actionThree;
    public ComponentHandle  secondaryAction;
    public ComponentHandle  tertiaryAction;
    /**
     * Gates the list child. When false, items, badgeCount, onSelectionChanged and extras are never
     * read or checked, so they may stay null.
     */
    public boolean          hasItems;
    /**
     * Gates the details child. When false, the six text fields, the remaining callbacks and the
     * six action handles are never read or checked.
     */
    public boolean          hasDetails;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        // Becomes the second argument of the returned ComponentResult, next to the EMPTY style,
        // and sets the spacing between the children collected below.
        Dimension2 p = Dimension2.dimensionOf(12);
        BaseStyle childComponent = ComponentBox.EMPTY;
        ArrayList arrayList = CollectionFactory.newArrayList();
        FeatureFlag2 props = this.props;
        TextAlign alignment = TextAlign.TEXT_START;
        Preconditions2.checkNotNullParameter(props, 0);
        TitleBuilder d = new TitleBuilder();
        d.flags = props;
        // Only the flags, the text resource and START alignment are set. Every styling field is
        // explicitly null, so the title gets no per-call overrides.
        d.titleRes = R.string.string_0x7f14000d;
        d.alignment = alignment;
        d.textColor = null;
        d.typeface = null;
        d.maxLines = null;
        d.lineSpacing = null;
        d.padding = null;
        d.margin = null;
        d.tag = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Added before either flag is tested, so the result always has at least one child even
        // when hasItems and hasDetails are both false.
        arrayList.add(d);
        if (this.hasItems) {
            List list = this.items;
            // badgeCount is not null-checked, unlike the list, the callback and the map, so a null
            // count passes straight through to the list builder.
            Integer num = this.badgeCount;
            Function1 function1 = this.onSelectionChanged;
            Map map = this.extras;
            // These checks run before the builder is created, so a missing list input throws
            // without adding a partial list child.
            Preconditions2.requireNonNullValue(list);
            Preconditions2.requireNonNullFunction(function1);
            Preconditions2.requireNonNullMap(map);
            ListBuilder listBuilder = new ListBuilder();
            listBuilder.flags = props;
            listBuilder.items = list;
            listBuilder.count = num;
            listBuilder.onSelect = function1;
            listBuilder.extras = map;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList.add(listBuilder);
        }
        if (this.hasDetails) {
            String str = this.title;
            String str2 = this.subtitle;
            String str3 = this.caption;
            String str4 = this.label;
            String str5 = this.description;
            String str6 = this.footer;
            Function1 function12 = this.onTitleClick;
            Function1 function13 = this.onPrimaryClick;
            Function1 function14 = this.onSecondaryClick;
            Function1 function15 = this.onTertiaryClick;
            Function1 function16 = this.onDismiss;
            Function1 function17 = this.onLongPress;
            ComponentHandle componentHandle = this.primaryAction;
            ComponentHandle componentHandle2 = this.actionOne;
            ComponentHandle componentHandle3 = this.actionTwo;
            ComponentHandle componentHandle4 = this.actionThree;
            ComponentHandle componentHandle5 = this.secondaryAction;
            ComponentHandle componentHandle6 = this.tertiaryAction;
            // All six strings, six callbacks and six handles are checked before the details child
            // is built. Any null throws out of render, which discards the title and list children
            // already collected.
            ViewHelpers2.checkAllNotNull(str, str2, str3, str4, str5);
            ArgChecks.checkAllNotNull(str6, function12, function13);
            Preconditions2.requireNonNullCallback(function14);
            Preconditions2.requireNonNullHandler(function15);
            Preconditions2.requireNonNullAction(function16);
            Preconditions2.checkNotNullParameter(function17, 12);
            SpacingFactory.checkNotNullPair(componentHandle, 13, componentHandle2);
            Preconditions2.checkNotNullParameter(componentHandle3, 15);
            Preconditions2.checkNotNullParameter(componentHandle4, 16);
            Preconditions2.checkNotNullParameter(componentHandle5, 17);
            Preconditions2.checkNotNullParameter(componentHandle6, 18);
            // Receives every detail field one to one. onSelectionChanged, extras, items and
            // badgeCount are never passed to the details child.
            SectionDetailsComponent details = new SectionDetailsComponent();
            details.props = props;
            details.title = str;
            details.subtitle = str2;
            details.caption = str3;
            details.label = str4;
            details.description = str5;
            details.footer = str6;
            details.onTitleClick = function12;
            details.onPrimaryClick = function13;
            details.onSecondaryClick = function14;
            details.onTertiaryClick = function15;
            details.onDismiss = function16;
            details.onLongPress = function17;
            details.primaryAction = componentHandle;
            details.actionOne = componentHandle2;
            details.actionTwo = componentHandle3;
            details.actionThree = componentHandle4;
            details.secondaryAction = componentHandle5;
            details.tertiaryAction = componentHandle6;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList.add(details);
        }
        return new ComponentResult(childComponent, p, null, null, null, null, null, null, arrayList, false);
    }
}
