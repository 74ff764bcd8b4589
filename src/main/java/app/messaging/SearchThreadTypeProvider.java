/*
 * Chooses the thread types a search should query from the handler's surface id and logging name.
 * Surface ids are tested first, in a fixed order, then the logging names of omnipicker surfaces. A
 * handler that matches neither gets an empty list. Some lists grow only when gates or config
 * values allow it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the list of search thread types based on context.
 */
public final class SearchThreadTypeProvider {
    public final ServiceLocator7 provider;

    public SearchThreadTypeProvider() {
        this.provider = MessagingUtils.gateRef();
    }

    public final List getSearchTypes(FbUserSession session, MissedCallHandler handler) {
        NullChecks.requireNonNullArg(session);

        int surface = handler.surfaceId;
        // Surface 1 gets the broadest set: five base types, plus AI_BOT when AiBotGate allows it
        // for the session and COMMUNITY when a config gate is on.
        if (surface == 1) {
            java.util.Set types = SetFactory.newSet(
                    new String[]{"CONTACT", "NONCONTACT", "GROUP", "INTEGRATED_MESSAGE_SEARCH_THREAD", "PAGE"});
            LazyInstance le = provider.instance;
            AiBotGate aiBotGate = (AiBotGate) (AiBotEligibility) le.get();
            if (aiBotGate.isEnabled(session)) {
                types.add("AI_BOT");
            }
            ConfigContext configContext = CoroutineUtils.getConfig(le);
            if (CoroutineUtils.checkGate(
                    ConfigScope.DEFAULT, configContext, 36322306494055968L)) {
                types.add("COMMUNITY");
            }
            return ListUtils.toList(types);
        }

        java.util.Set types;
        if (surface == SearchSurface.UNIVERSAL_MORE_PEOPLE.getId() || surface == 29) {
            return ProviderFactory.listOf("CONTACT", "NONCONTACT");
        }

        if (surface == 30) {
            return Collections.singletonList("INTEGRATED_MESSAGE_SEARCH_THREAD");
        }

        if (surface == 40) {
            return ProviderFactory.listOf("COMMUNITY_MESSAGING_THREAD", "COMMUNITY");
        }

        // Surfaces 32 and 46 both map to PUBLIC_CHANNEL.
        if (surface == 32) {
            return Collections.singletonList("PUBLIC_CHANNEL");
        }
        if (surface == 39) {
            return Collections.singletonList("GROUP");
        }
        if (surface == 41) {
            return Collections.singletonList("PAGE");
        }
        if (surface == 46) {
            return Collections.singletonList("PUBLIC_CHANNEL");
        }

        // Reached only when no surface id above matched. For example, a handler with surface 30
        // and the OMNIPICKER_M3 name gets INTEGRATED_MESSAGE_SEARCH_THREAD, not this list.
        if (NullChecks.areEqual(handler.loggingName, SearchSurface.OMNIPICKER_M3._loggingName) ||
                NullChecks.areEqual(handler.loggingName, SearchSurface.OMNIPICKER_M4._loggingName) ||
                NullChecks.areEqual(handler.loggingName, SearchSurface.OMNIPICKER_GROUP_CREATE._loggingName)) {
            types = SetFactory.newSet(new String[]{"CONTACT", "NONCONTACT"});
            ConfigAccessor mc = ServiceLocator7.getConfig(provider);
            ConfigScope scope = ConfigScope.DEFAULT;
            // GROUP is added only when both config booleans are true; otherwise the list stays
            // CONTACT and NONCONTACT.
            if (((MobileConfigUnsafeContext) mc).getBoolean(scope, 72342977434890774L) &&
                    ((MobileConfigUnsafeContext) mc).getBoolean(scope, 72342977435087383L)) {
                types.add("GROUP");
            }
            return ListUtils.toList(types);
        }

        // These two pickers always get contacts and non-contacts, with no gate check.
        if (NullChecks.areEqual(handler.loggingName, SearchSurface.OMNIPICKER_ADD_GROUP_MEMBER._loggingName) ||
                NullChecks.areEqual(handler.loggingName, SearchSurface.OMNIPICKER_ARMADILLO._loggingName)) {
            types = SetFactory.newSet(new String[]{"CONTACT", "NONCONTACT"});
            return ListUtils.toList(types);
        }

        // Any other surface gets no thread types.
        return EmptyLists.EMPTY;
    }
}
