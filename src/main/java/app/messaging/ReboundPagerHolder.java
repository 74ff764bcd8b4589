/*
 * Three ReboundViewPager references, three Function1 callbacks, two flags and an index; calling a
 * callback before it is assigned throws NullPointerException.
 */
package app.messaging;

import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;

import kotlin.jvm.functions.Function1;

public final class ReboundPagerHolder {
    public ReboundViewPager pagerA;
    public ReboundViewPager pagerB;
    public ReboundViewPager pagerC;

    public Function1 functionOne;
    public Function1 functionTwo;
    public Function1 functionThree;

    public boolean flagOne;
    public boolean flagTwo;

    public int index;
}
