/*
 * Builds IndexRailParams only for the name "IndexRail". It combines the shared defaults, registry
 * and logger with the caller's session, context, component context, color scheme and item list,
 * and stores the list as passed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

/**
 * Builds the index rail parameters.
 */
public final class IndexRailFactory {
    public final IndexRailParams indexRail;

    public IndexRailFactory(
        final Context context,
        final FbUserSession session,
        final ComponentContext componentContext,
        final MigColorScheme colorScheme,
        final ImmutableList items,
        final String registryName) {

        // Any other name throws from MessagingUtils2.invalidRegistryName, and a null name throws
        // NullPointerException.
        switch (registryName) {
            case "IndexRail":
                final IndexRailParams params = new IndexRailParams();
                params.defaults = GatekeeperDefaults.INSTANCE;
                params.registry = GatekeeperStore.INSTANCE;
                params.logger = TraceSession3.INSTANCE;
                params.session = session;
                params.context = context;
                params.componentContext = componentContext;
                params.colorScheme = colorScheme;
                params.items = items;
                // The volatile write comes after all field stores and before publishing through
                // indexRail.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.indexRail = params;
                break;
            default:
                throw MessagingUtils2.invalidRegistryName(registryName);
        }
    }


}
