/*
 * Assembles a settings section as a ComposedListProvider made of a header loader, a row-items
 * provider and a footer provider. All three parts share the same SettingsEnv. The header and rows
 * also share the SessionListener, and the section name goes only to the rows.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class SettingsNodeFactory {

    public static ComposedListProvider create(SessionListener sessionListener, SettingsEnv settingsEnv, int i) {
        // The default section is named "Internal_Settings" with header index 9, so the caller
        // chooses only the footer index.
        return createNamed(sessionListener, settingsEnv, "Internal_Settings", 9, i);
    }

    public static final ComposedListProvider createNamed(SessionListener sessionListener, SettingsEnv settingsEnv, String str, int i, int i2) {
        // Only the name is checked, so a null name fails before any part is built.
        NullChecks.checkNonNull(str);

        SectionHeaderLoader sectionHeaderLoader = new SectionHeaderLoader();
        sectionHeaderLoader.settingsEnv = settingsEnv;
        sectionHeaderLoader.sectionIndex = i;
        sectionHeaderLoader.sessionListener = sessionListener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        RowItemsProvider rowItemsProvider = new RowItemsProvider();
        rowItemsProvider.settingsEnv = settingsEnv;
        rowItemsProvider.sectionName = str;
        rowItemsProvider.sessionListener = sessionListener;
        // Each row provider starts with its own default view state, so sections from separate
        // calls never share it.
        rowItemsProvider.viewState = ViewHelpers.createDefault();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        SectionFooterProvider sectionFooterProvider = new SectionFooterProvider();
        sectionFooterProvider.settingsEnv = settingsEnv;
        sectionFooterProvider.footerIndex = i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ComposedListProvider composedListProvider = new ComposedListProvider();
        composedListProvider.headerLoader = sectionHeaderLoader;
        composedListProvider.rowItemsProvider = rowItemsProvider;
        composedListProvider.footerProvider = sectionFooterProvider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composedListProvider;
    }
}
