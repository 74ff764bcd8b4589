/*
 * Shows error alerts through AlertDialogs after checking the instance's dialog service provider
 * with ServiceLocator7.ensureOpen. The static method picks generic title and message resources
 * when no name is given. Otherwise it reads name-specific resources through
 * RuntimeHelpers.getString, then passes a default action and the caller's callback to the dialog.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ErrorDialogs {
    public final ServiceLocator7 dialogServiceProvider = ServiceLocator8.get(148835);

    /**
     * The method is static but needs an ErrorDialogs instance, only to reach its provider field.
     */
    public static void showErrorDialog(Context context, MigColorScheme migColorScheme, ErrorDialogs errorDialogs, String name, Function0 callback) {
        String title;
        String message;
        IndexedFunction0 defaultAction = new IndexedFunction0(27);
        boolean useGenericText = false;
        // A null or empty name both choose the generic wording. The null test comes first, so
        // StringUtils.isEmpty never sees null here.
        if (name == null || StringUtils.isEmpty(name)) {
            useGenericText = true;
        }
        ServiceLocator7.ensureOpen(errorDialogs.dialogServiceProvider);
        if (useGenericText) {
            title = context.getString(2132025970);
            message = context.getString(2132025968);
        } else {
            // The name is passed with each resource id, so the title and message can differ from
            // the generic pair.
            title = RuntimeHelpers.getString(context, name, 2132025969);
            message = RuntimeHelpers.getString(context, name, 2132025967);
        }
        AlertDialogs.show(context, migColorScheme, title, message, defaultAction, callback);
    }

    @NeverInline
    public final void showDefaultDialog(Context context, MigColorScheme migColorScheme) {
        ServiceLocator7.ensureOpen(this.dialogServiceProvider);
        AlertDialogs.showDefault(context, migColorScheme);
    }
}
