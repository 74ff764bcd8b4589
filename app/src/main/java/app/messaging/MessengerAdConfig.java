/*
 * The ad settings of the app (MessengerAdConfigFactory fills it): the contexts and providers it
 * reads the server-side config through, the ad types that are blocked and those that are allowed.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MessengerAdConfig {
    public Context context;
    public Application appContext;
    public Object mobileConfigProvider;
    public Object secondaryProvider;
    public Object loggerProvider;
    public List blockedTypes = new ArrayList();
    public Set adTypes;
}
