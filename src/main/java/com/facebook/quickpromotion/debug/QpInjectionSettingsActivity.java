/*
 * Shows a read-only debug screen with two categories: one entry per custom render type registered
 * in CustomRenderRegistry, and one entry per fragment class mapping held by TemplateValidator.
 * Both sources come from ServiceLocator6 lookups, and the entries are built in order before the
 * screen is attached.
 */
package com.facebook.quickpromotion.debug;

import app.messaging.AppHelpers;
import app.messaging.CollectionFactory;
import app.messaging.CustomRenderRegistry;
import app.messaging.MessagingUtils2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import X.TemplateValidator;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.quickpromotion.model.CustomRenderType;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;
import java.util.Map;

public final class QpInjectionSettingsActivity extends FbPreferenceActivity {
    @Override
    public void onActivityCreate(final Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        final PreferenceScreen root = AppHelpers.createPreferenceScreen2(this);
        final PreferenceCategory core = new PreferenceCategory(this);
        core.setTitle("Custom Renderers");
        root.addPreference(core);
        // Iterates only the keys of renderTypes and uses each key's enum name as the title, so any
        // values stored with those keys are not shown.
        final Iterator iterator = RuntimeHelpers.keyIterator(((CustomRenderRegistry) ServiceLocator6.getService(132811)).renderTypes);
        while (iterator.hasNext()) {
            final CustomRenderType renderType = (CustomRenderType) iterator.next();
            final Preference preference = new Preference(this);
            preference.setTitle(renderType.name());
            core.addPreference(preference);
        }
        final PreferenceCategory types = new PreferenceCategory(this);
        types.setTitle("Fragment Classes");
        root.addPreference(types);
        // Walks the entries of fragmentClasses, which must be a Map whose entry set is an
        // ImmutableCollection and whose values are Class objects, or the casts fail.
        final Iterator iterator2 = ((ImmutableCollection) ((Map) ((TemplateValidator) ServiceLocator6.getService(132813)).fragmentClasses).entrySet()).iterator();
        while (iterator2.hasNext()) {
            final Map.Entry entry = CollectionFactory.nextEntry(iterator2);
            final Preference preference2 = new Preference(this);
            final Object key = entry.getKey();
            // The title joins the value's fully qualified class name and the key's display string
            // with " -> " between them.
            preference2.setTitle(MessagingUtils2.appendPair(" -> ", ((Class) entry.getValue()).getName(), RuntimeHelpers.toDisplayString(key)));
            types.addPreference(preference2);
        }
        // Attached only after both loops finish, so the screen is complete when it first appears.
        this.setPreferenceScreen(root);
    }
}
