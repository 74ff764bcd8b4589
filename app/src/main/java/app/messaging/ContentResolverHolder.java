/*
 * Resolves the app context, a content resolver and a resolver service once, at construction.
 */
package app.messaging;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverHolder {
    public final Context context = AppContextProvider.get();
    /**
     * Reads the context field, so it must stay below that field.
     */
    public final ContentResolver contentResolver = (ContentResolver) ComponentLocator2.getComponent(context, 133039);
    public final ResolverService service = (ResolverService) ServiceLocator6.locate(132629);
}
