/*
 * Builds an InboxFiltersPlugins for the hook name "InboxFilters" and rejects any other name with
 * the exception from ExceptionUtil.forUnknownName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class InboxFiltersHolder {
    public final InboxFiltersPlugins filters;

    public InboxFiltersHolder(Context c, FbUserSession session, String hook) {
        // A null hook throws NullPointerException here, before the name check.
        if (hook.equals("InboxFilters")) {
            InboxFiltersPlugins result = new InboxFiltersPlugins();
            result.gatekeeperDefaults = GatekeeperDefaults.instance;
            result.pluginRegistry = PluginRegistry.instance;
            // activeIndex starts at -1; none of the other plugin builders in these holders sets an
            // index.
            result.activeIndex = -1;
            result.runtimeMetrics = RuntimeMetrics.instance;
            result.context = c;
            result.session = session;
            // This store follows every builder field write and comes before publishing through the
            // final field.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.filters = result;
        } else {
            throw ExceptionUtil.forUnknownName(hook);
        }
    }
}
