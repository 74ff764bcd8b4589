/*
 * Builds a debug preference screen listing contextual filter types. Each entry shows a caption for
 * its stored state and gets a click listener that receives the shared filter preferences holder,
 * the activity and the type. onActivityCreate resolves the user session and then calls
 * populateFilters. That method fetches the holder from ServiceLocator6, adds a reset entry and a
 * "Filters" category, collects a fixed list of filter types, sorts it and adds one preference per
 * type. The summary of each entry is an int read from the holder's prefs under
 * ContextualFilterKeys.keyOf(type), used as an index into the holder's listeners array. Because
 * populateFilters creates a new PreferenceScreen each time, calling it again replaces the whole
 * displayed screen rather than appending to it.
 */
package com.facebook.quickpromotion.debug;

import app.messaging.CollectionFactory;
import app.messaging.ConfigHolder13;
import X.ContextualFilterKeys;
import X.FilterPreferenceListener;
import app.messaging.PreferenceClickHandler;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import X.SortComparator3;
import X.UserSessionProvider2;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter$Type;

import java.util.AbstractCollection;
import java.util.List;

/**
 * Preference activity whose content is built entirely in code by populateFilters; there is no XML
 * preference resource.
 */
public final class QuickPromotionFiltersActivity extends FbPreferenceActivity {
    /**
     * Assigned in onActivityCreate before the screen is built, and null until then; it is public,
     * so other code can read it.
     */
    public FbUserSession userSession;
    /**
     * Final and set once in the constructor, so every instance owns exactly one provider for its
     * whole lifetime.
     */
    public final ServiceLocator7 filters;

    public QuickPromotionFiltersActivity() {
        super();
        this.filters = ProviderFactory.createLazyProvider();
    }

    /**
     * Static and given the activity explicitly; every preference it creates uses that activity as
     * its context and is shown through that activity's setPreferenceScreen. The service looked up
     * here is cast to ConfigHolder13, so a different type behind that id fails with
     * ClassCastException before anything is displayed.
     */
    public static final void populateFilters(final QuickPromotionFiltersActivity filtersActivity) {
        final ConfigHolder13 filterPrefs = (ConfigHolder13) ServiceLocator6.getService(132814);
        // The screen comes from the activity's own PreferenceManager, and the method finishes by
        // installing it in the activity.
        final PreferenceScreen screen = filtersActivity.getPreferenceManager().createPreferenceScreen(filtersActivity);
        // Placed first on the screen so it appears above the filter list.
        final Preference resetPref = new Preference(filtersActivity);
        resetPref.setTitle("Reset All Overrides to Default");
        // The handler is given the activity and the integer 8; what a click does is decided inside
        // PreferenceClickHandler.
        resetPref.setOnPreferenceClickListener(new PreferenceClickHandler(filtersActivity, 8));
        screen.addPreference(resetPref);
        // The category is attached to the screen before its title is set; Preference titles can
        // change after attachment, so the order does not affect what is shown.
        final PreferenceCategory category = new PreferenceCategory(filtersActivity);
        screen.addPreference(category);
        category.setTitle("Filters");
        // This check comes before the first dereference of filterPrefs. If it throws,
        // setPreferenceScreen at the end is never reached, so nothing from this call is displayed
        // and the current screen stays as it was.
        if (filterPrefs == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Runs before any value is read from filterPrefs.prefs in the loop below.
        ServiceLocator7.ensureOpen(filterPrefs.config);
        // The set of types shown is exactly what is added here: a filter type left out of these
        // calls gets no entry on the screen. The order of these calls does not set the display
        // order, because the loop walks the list returned by sortedList.
        final AbstractCollection<Object> filterTypes = CollectionFactory.newCollection();
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2j);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1I);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1J);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2C);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2B);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1H);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0M);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0O);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0R);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0i);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0u);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0v);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A05);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1F);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1L);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1M);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1Q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1T);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1U);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1Y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1d);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1O);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1P);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1h);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1g);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1Z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1S);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1u);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1r);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1N);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1l);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1v);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1w);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A21);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A22);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2D);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1k);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2x);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0B);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A32);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A03);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A04);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A06);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0b);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A08);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A09);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0A);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0C);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1E);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0E);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2g);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2n);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0Z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2F);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0F);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1A);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0G);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0H);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0I);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0J);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0K);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0L);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0Q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0S);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0T);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0U);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1B);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0W);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0Y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0a);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0r);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0X);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0s);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0d);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0e);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0f);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0g);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0h);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0j);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0k);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0m);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0w);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0D);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0n);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0o);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2E);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2a);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0p);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1C);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0x);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A10);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A15);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A11);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A16);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A18);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A17);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2P);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1D);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A23);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A07);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1K);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0N);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1R);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A14);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1X);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1e);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0V);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0t);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1f);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2R);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1j);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1i);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2l);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1m);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1n);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1o);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1G);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1p);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1s);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1t);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1x);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A20);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1a);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1b);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A24);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A25);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A26);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A27);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A28);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2A);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2Q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2G);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2L);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2H);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2I);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2K);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2J);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2M);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2O);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2S);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2X);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2T);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2U);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2V);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2W);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2b);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2c);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2d);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2e);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2f);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0c);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2i);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2h);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2p);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2N);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2u);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2v);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2w);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0P);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A19);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2Y);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2m);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2k);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2o);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2q);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A0l);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A12);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A13);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A30);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2s);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2r);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2t);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A31);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1c);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A2Z);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1V);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A1W);
        filterTypes.add(QuickPromotionDefinition$ContextualFilter$Type.A29);
        // The loop iterates the result of SortComparator3.sortedList with argument 21, cast
        // unchecked to a List of filter types; each element must really be a
        // QuickPromotionDefinition$ContextualFilter$Type, or the cast inside the for loop fails.
        for (final QuickPromotionDefinition$ContextualFilter$Type filterType : (List<QuickPromotionDefinition$ContextualFilter$Type>) SortComparator3.sortedList(filterTypes, 21)) {
            ((UserSessionProvider2) ServiceLocator6.getService(82373)).getUserSession(filtersActivity);
            final Preference filterPreference = new Preference(filtersActivity);
            // The title is the enum constant's name, so it matches the identifier used in code.
            filterPreference.setTitle(filterType.name());
            // The stored state index selects the caption shown as the summary.
            final int filterState = filterPrefs.prefs.getInt(ContextualFilterKeys.keyOf(filterType), 0);
            // With the default of 0, a filter that has no stored value shows the caption of
            // listeners[0]. A stored value of 2 shows listeners[2].filterStateCaption. Any stored
            // int outside 0 to listeners.length - 1 throws ArrayIndexOutOfBoundsException and
            // stops the whole screen from being built.
            filterPreference.setSummary(filterPrefs.listeners[filterState].filterStateCaption);
            // A new listener is built per entry, capturing the holder, the activity and this
            // specific filter type, so a click on one entry affects only that type.
            filterPreference.setOnPreferenceClickListener(new FilterPreferenceListener(filterPrefs, filtersActivity, filterType));
            // Each filter entry is added to the screen itself, after the reset entry and the
            // category, in sorted order.
            screen.addPreference(filterPreference);
        }
        // The screen is installed only after every entry has been added, so it never appears
        // half-filled.
        filtersActivity.setPreferenceScreen(screen);
    }

    /**
     * Calls the superclass first, then resolves the session, then builds the screen.
     */
    @Override
    public void onActivityCreate(final Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // Assigned before populateFilters runs, so any code reached from there that reads this
        // field sees the session rather than null.
        this.userSession = ((UserSessionProvider2) ServiceLocator6.getService(82373)).getUserSession(this);
        // Passes this activity to the static builder, which installs the finished screen on it.
        populateFilters(this);
    }
}
