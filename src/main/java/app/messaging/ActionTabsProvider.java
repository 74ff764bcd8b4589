/*
 * Returns four tab matchers in fixed order, text, icon, link and media, each built with 0; only
 * the icon matcher gets DefaultTabFilter. The list is backed by the array, so its size cannot
 * change.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ActionTabsProvider {
    public static final List createActionTabs() {
        TabMatcher[] tabs = new TabMatcher[4];
        tabs[0] = new TextTabMatcher(0);
        DefaultTabFilter filter = DefaultTabFilter.INSTANCE;
        IconTabMatcher iconTab = new IconTabMatcher(0);
        iconTab.tabFilter = filter;
        tabs[1] = iconTab;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        tabs[2] = new LinkTabMatcher(0);
        tabs[3] = new MediaTabMatcher(0);
        return Arrays.asList(tabs);
    }
}
