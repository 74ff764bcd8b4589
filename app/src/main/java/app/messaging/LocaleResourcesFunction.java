/*
 * Builds Resources for the fixed localeTag and ignores the input object: the context's current
 * Configuration is copied, its locale is replaced, and Resources are taken from a configuration
 * context built on the copy.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;
import java.util.function.Function;

public final class LocaleResourcesFunction implements Function {
    public final Context context;
    public final String localeTag;

    public LocaleResourcesFunction(Context context, String localeTag) {
        this.context = context;
        this.localeTag = localeTag;
    }

    @Override
    public Object apply(Object obj) {
        Context context = this.context;
        // Copying first leaves the source context's own configuration untouched when setLocale
        // changes the new one.
        Configuration newConfig = new Configuration(AppointmentEventHelper.getConfiguration(context));
        newConfig.setLocale(Locale.forLanguageTag(this.localeTag));
        return context.createConfigurationContext(newConfig).getResources();
    }
}
