/*
 * Works out which peek entry points are enabled for a session. When a remote config flag is off it
 * returns the empty set. Otherwise it checks each table type's stored preference and gathers the
 * entry points of every enabled type into an unmodifiable set. The static table maps four peek
 * types to entry points, and NOTIFICATIONS is not among them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class InstantsPeekGate {
    public final ServiceLocator7 mobileConfigProvider;
    public final ServiceLocator7 prefsProvider;
    public static final Map peekTypeToPrefs;

    static {
        peekTypeToPrefs = MapHelpers.mapOf(new EntryPair[]{new EntryPair(PeekType.INBOX_TRAY, SetBuilders.setOf(new EntryPoint[]{EntryPoint.INBOX_TRAY, EntryPoint.FB4A_INBOX_TRAY})), new EntryPair(PeekType.CHAT_PEEK, SetBuilders.setOf(new EntryPoint[]{EntryPoint.INBOX_TAB_CORNER_PEEK, EntryPoint.FB4A_INBOX_CORNER_PEEK})), new EntryPair(PeekType.STORIES_PEEK, Collections.singleton(EntryPoint.STORIES_TAB_CORNER_PEEK)), new EntryPair(PeekType.FRIENDS_PEEK, Collections.singleton(EntryPoint.PEOPLE_TAB_CORNER_PEEK))});
    }

    public InstantsPeekGate() {
        this.mobileConfigProvider = ProviderFactory2.create(163888);
        this.prefsProvider = ProviderFactory2.create(114777);
    }

    public InstantsPeekSet getEnabledPeeks(FbUserSession session) {
        this.mobileConfigProvider.provider.get();
        ExperimentConfig experimentConfig = MobileConfigProvider.getExperimentConfig();
        MobileConfigOptions options = MobileConfigOptions.INSTANTS_PEEKS;
        if (!((MobileConfigUnsafeContext) experimentConfig).getBoolean(options, 72344416248937878L)) {
            return InstantsPeekSet.EMPTY;
        }
        EventTypeSet enabled = new EventTypeSet<>();
        Iterator iterator = CollectionFactory.entryIterator(peekTypeToPrefs);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            PeekType peekType = (PeekType) entry.getKey();
            Collection entryPoints = (Collection) entry.getValue();
            // The preference store is resolved again on each pass of the loop.
            InstantsPreferenceStore preferenceStore = (InstantsPreferenceStore) ServiceLocator7.resolve(this.prefsProvider);
            // An unset preference counts as enabled because isEnabled defaults to true. For
            // example, with only CHAT_PEEK turned off, the result holds the two inbox tray points
            // plus the stories and people corner peeks.
            if (InstantsPreferenceStore.isEnabled(preferenceStore, ((PrefKeyFactory) ServiceLocator4.getComponent(session, 131131)).keyOf(InstantsPreferenceStore.prefKeyName(peekType)))) {
                enabled.addAll(entryPoints);
            }
        }
        // The collected set is made immutable and then wrapped read-only before it is returned.
        java.util.Set peeks = ListUtils2.toUnmodifiableSet(CollectionUtil.toImmutableSet(enabled));
        return new InstantsPeekSet(peeks);
    }
}
