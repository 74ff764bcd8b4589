/*
 * Holds toolbar, navigation bar, status bar and tab settings, plus four parts resolved by getters
 * that look up names in disabledFeatures. For navBarTransparency, navBarTheme and
 * iconActionButtonConfigs, a listed name yields null; otherwise every instance shares one default
 * object held in a static volatile cache and built lazily under a lock. searchScopeConfig works
 * the other way round: a listed name yields the instance's own field, and otherwise the shared
 * default.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class ToolbarConfig {
    public SearchScopeConfig searchScopeConfig;
    public ToolbarSettings toolbarConfig;
    /**
     * Each getter calls contains on this set, so a null set makes every getter, and so equals and
     * hashCode, throw NullPointerException.
     */
    public java.util.Set disabledFeatures;
    public NavBarConfig navBarConfig;
    public StatusBarConfig statusBarConfig;
    public TabConfig tabConfig;
    public static volatile NavBarTransparency navBarTransparencyCache;
    public static volatile NavBarTheme navBarThemeCache;
    public static volatile ImmutableList iconActionButtonCache;
    public static volatile SearchScopeConfig searchScopeCache;

    private NavBarTransparency getNavBarTransparency() {
        if (disabledFeatures.contains("navBarTransparency"))
        {
            return null;
        }
        // Checked again inside the lock, so a caller that waited on the same lock does not replace
        // an object another caller already stored.
        if (navBarTransparencyCache == null)
            synchronized (ToolbarConfig.this) {
                if (navBarTransparencyCache == null)
                    navBarTransparencyCache = new NavBarTransparency();
            }

        return navBarTransparencyCache;
    }

    public NavBarTheme getNavBarTheme() {
        if (disabledFeatures.contains("navBarTheme"))
        {
            return null;
        }
        if (navBarThemeCache == null)
            synchronized (ToolbarConfig.this) {
                if (navBarThemeCache == null) {
                    HashSet set = CollectionFactory.newHashSet();
                    NavBarTheme theme = new NavBarTheme();
                    // The default theme gets an empty unmodifiable setFields set.
                    theme.setFields =
                        Collections
                        .unmodifiableSet(set);
                    // The volatile write orders the setFields store before the theme is published
                    // to the cache.
                    $StoreFenceHelper.DUMMY_VOLATILE =
                        0;
                    navBarThemeCache = theme;
                }
            }
        return navBarThemeCache;
    }

    public SearchScopeConfig getSearchScopeConfig() {
        // Unlike the other getters, a listed name returns this instance's searchScopeConfig field,
        // which may itself be null.
        if (disabledFeatures.contains("searchScopeConfig"))
            return searchScopeConfig;
        if (searchScopeCache == null)
            synchronized (ToolbarConfig.this) {
                if (searchScopeCache == null) {
                    HashSet set = CollectionFactory.newHashSet();
                    Integer integer = LazyMode.INITIAL;
                    HashSet set1 = ContinuationHelper.addElement("searchState", set, set);
                    // The shared default uses LazyMode.INITIAL and the set that
                    // ContinuationHelper.addElement returns for "searchState".
                    searchScopeCache = new SearchScopeConfig(integer, set1);
                }
            }
        return searchScopeCache;
    }

    /**
     * The default is an empty ImmutableList shared across instances.
     */
    public ImmutableList getIconActionButtonConfigs() {
        if (disabledFeatures.contains("iconActionButtonConfigs"))
            return null;
        if (iconActionButtonCache == null)
            synchronized (ToolbarConfig.this) {
                if (iconActionButtonCache == null)
                    iconActionButtonCache = ImmutableList.of();
            }
        return iconActionButtonCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (ToolbarConfig.this != obj)
        {
            if (obj instanceof ToolbarConfig)
            {
                ToolbarConfig toolbarconfig = (ToolbarConfig) obj;
                // The four optional parts are compared through their getters, so two objects with
                // equal fields but different disabledFeatures can differ, while disabledFeatures
                // itself is never compared directly.
                if (!Preconditions2.areEqual(navBarConfig, toolbarconfig.navBarConfig) || !Preconditions2.areEqual(statusBarConfig, toolbarconfig.statusBarConfig) || !Preconditions2.areEqual(getIconActionButtonConfigs(), toolbarconfig.getIconActionButtonConfigs()) || !Preconditions2.areEqual(getNavBarTheme(), toolbarconfig.getNavBarTheme()) || !Preconditions2.areEqual(getNavBarTransparency(), toolbarconfig.getNavBarTransparency()) || !Preconditions2.areEqual(getSearchScopeConfig(), toolbarconfig.getSearchScopeConfig()) || !Preconditions2.areEqual(tabConfig, toolbarconfig.tabConfig) || !Preconditions2.areEqual(toolbarConfig, toolbarconfig.toolbarConfig)) {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight values that equals compares, reading the optional parts through
        // the same getters.
        int i = (((ArgChecks.mixHash(navBarConfig, 40545) + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237;
        int i1 = ArgChecks.combineHash(statusBarConfig, i);
        int i2 = ((ArgChecks.mixHash(getIconActionButtonConfigs(), i1) + 1237) * 31 + 1237) * 31 + 1237;
        int i3 = ArgChecks.combineHash(getNavBarTheme(), i2);
        int i4 = ArgChecks.mixHash(getNavBarTransparency(), i3) * 31;
        int i5 = ArgChecks.mixHash(getSearchScopeConfig(), i4) * 31;
        int i6 = ArgChecks.combineHash(tabConfig, i5);
        return (ArgChecks.mixHash(toolbarConfig, i6) + 1237) * 31 + 1237;
    }
}
