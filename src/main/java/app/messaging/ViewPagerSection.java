/*
 * Builds a paged list from `pages` and routes page events to callbacks held by the previous
 * component. buildLayout adds one child spec whose items are the pages and whose handler is the
 * previous component's childSection. dispatchEvent answers one event id by asking the previous
 * pageLoader for a component for the event payload. onPageScrolled forwards a non-negative page
 * index to the previous pageSelector, and onBind binds position only when there are pages.
 * Equivalence compares pages and position only.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.List;

public final class ViewPagerSection extends Component3 {

    /**
     * Read only from the previous component in dispatchEvent; none of the three callbacks affect
     * equivalence.
     */
    public ArcadeArgs pageLoader;

    public ArcadeArgs pageSelector;

    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public List pages;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int position;

    /**
     * Used as the child spec's handler, taken from the previous component in buildLayout.
     */
    public ArcadeArgs childSection;

    public ViewPagerSection() {
        super("ViewPagerSection");
    }

    @Override
    public final SectionTree buildLayout(ComponentContext2 c) {
        List list = this.pages;
        Preconditions2.checkNotNullContext(c);
        Preconditions2.requireNonNull(list);
        EmptyState2 emptyState2 = new EmptyState2();
        SectionSpec sectionSpec = new SectionSpec();
        sectionSpec.items = list;
        sectionSpec.key = SectionHelpers.createSectionKey(c, ViewPagerSection.class, "ViewPagerSection");
        if (c.getPrevious() != null) {
            c.getPrevious();
        }
        sectionSpec.tag = null;
        // With no previous component the child spec gets a null handler; the tag is always null.
        sectionSpec.handler = c.getPrevious() == null ? null : ((ViewPagerSection) c.getPrevious()).childSection;
        emptyState2.add(sectionSpec);
        return emptyState2.tree;
    }

    @Override
    public final Object dispatchEvent(ArcadeArgs eventHandler, Object obj) {
        int i = eventHandler.what;
        // Only this event id is handled; any other returns null.
        if (i != 239257522) {
            return null;
        }
        EventData eventData = (EventData) obj;
        ComponentContext2 c = (ComponentContext2) eventHandler.target.context;
        Object obj2 = eventData.payload;
        Preconditions2.checkNotNullContext(c);
        // The loader comes from the previous component; the event payload is wrapped in ValueArgs
        // as its single input.
        ArcadeArgs arcadeArgs = c.getPrevious() == null ? null : ((ViewPagerSection) c.getPrevious()).pageLoader;
        WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
        ValueArgs valueArgs = new ValueArgs(0);
        valueArgs.value = obj2;
        return StringResolver.createBoundWrapper((Component) arcadeArgs.invoke(valueArgs), wrapperBuilder);
    }

    @Override
    public final void onBind(ComponentContext2 c) {
        List list = this.pages;
        int i = this.position;
        Preconditions2.checkNotNullContext(c);
        // A null or empty pages list skips binding, so position is bound only when there is at
        // least one page.
        if (list == null || list.isEmpty()) {
            return;
        }
        SectionHelpers.bindPosition(c, i);
    }

    @Override
    public final void onPageScrolled(ComponentContext2 c, int i, int i2, int i3, int i4, int i5) {
        Preconditions2.checkNotNullContext(c);
        // Negative indexes and a missing previous component are ignored; a null pageSelector is
        // also skipped.
        if (i4 < 0 || c.getPrevious() == null) {
            return;
        }
        ArcadeArgs arcadeArgs = ((ViewPagerSection) c.getPrevious()).pageSelector;
        if (arcadeArgs != null) {
            IndexArgs indexArgs = new IndexArgs(0);
            indexArgs.index = i4;
            arcadeArgs.invoke(indexArgs);
        }
    }

    @Override
    public final boolean isEquivalentTo(Component3 component3) {
        if (this == component3) {
            return true;
        }
        if (component3 == null || getClass() != component3.getClass()) {
            return false;
        }
        ViewPagerSection viewPagerSection = (ViewPagerSection) component3;
        // Null-safe pages comparison, then position.
        List list = this.pages;
        if (list != null) {
            if (!list.equals(viewPagerSection.pages)) {
                return false;
            }
        } else if (viewPagerSection.pages != null) {
            return false;
        }
        return this.position == viewPagerSection.position;
    }
}
