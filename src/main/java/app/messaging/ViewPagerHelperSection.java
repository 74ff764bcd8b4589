/*
 * Wraps one child section spec, binds a position, and records the last page reported by scrolling.
 * The page is kept in an AtomicInteger inside the state container, starting at -1 and updated by
 * onPageScrolled. Equivalence depends only on section and position, never on the recorded page.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewPagerHelperSection extends Component3 {

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int position;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SectionSpec section;

    public ViewPagerHelperSection() {
        super("ViewPagerHelperSection");
    }

    @Override
    public final SectionTree buildLayout(ComponentContext2 c) {
        EmptyState2 emptyState2 = new EmptyState2();
        // The tree holds exactly the one child spec from the section prop.
        emptyState2.add(this.section);
        return emptyState2.tree;
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((PageState) stateContainer2).currentPage = ((PageState) stateContainer).currentPage;
    }

    @Override
    public final void initState(ComponentContext2 c) {
        ((PageState) this.state).currentPage = new AtomicInteger(-1);
    }

    @Override
    public final void onBind(ComponentContext2 c) {
        int i = this.position;
        // A negative position skips binding.
        if (i >= 0) {
            SectionHelpers.bindPosition(c, i);
        }
    }

    @Override
    public final void onPageScrolled(ComponentContext2 c, int i, int i2, int i3, int i4, int i5) {
        AtomicInteger atomicInteger = ((PageState) this.state).currentPage;
        // Only the fourth int argument is used: with current 2, a value of 2 causes no write, -1
        // is ignored, and 3 sets it to 3.
        if (atomicInteger.get() == i4 || i4 < 0) {
            return;
        }
        atomicInteger.set(i4);
    }

    @Override
    public final StateContainer createState() {
        return new PageState(0);
    }

    @Override
    public final boolean isEquivalentTo(Component3 component3) {
        if (this == component3) {
            return true;
        }
        if (component3 == null || getClass() != component3.getClass()) {
            return false;
        }
        ViewPagerHelperSection viewPagerHelperSection2 = (ViewPagerHelperSection) component3;
        // Null-safe section comparison, then position; the page state is not part of equivalence.
        SectionSpec sectionSpec = this.section;
        if (sectionSpec != null) {
            if (!sectionSpec.equals(viewPagerHelperSection2.section)) {
                return false;
            }
        } else if (viewPagerHelperSection2.section != null) {
            return false;
        }
        return this.position == viewPagerHelperSection2.position;
    }
}
