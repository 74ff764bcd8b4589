package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

/**
 * Fields:
 *   userSession: FbUserSession
 *   iconProvider: IconProvider2
 *   colorScheme: MigColorScheme
 *   handler: ThreadSummaryClickHandler
 *   items: List
 *   factory: ThemedViewFactory
 */
public final class ColorSchemeHolder {
    /**
     * All six fields start null. Items is a raw List, so element types are unchecked.
     */
    public FbUserSession userSession;
    public IconProvider2 iconProvider;
    public MigColorScheme colorScheme;
    public ThreadSummaryClickHandler handler;
    public List items;
    public ThemedViewFactory factory;
}
