package app.messaging;

import android.content.Context;
import android.content.res.Resources;

/** Context with resources, source, and configuration */
public final class ContextResourcesHolder {
    /**
     * resources is stored apart from context and may not match context.getResources().
     */
    public ErrorReporter9 config;
    public Context context;
    public Resources resources;
    public ScamSafetyConfig source;
}
