/*
 * Creates an EmployeeExtension only for configs that report an employee session, giving it the
 * shared preferences, the EMPLOYEE preference key and the config itself.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Set;

/**
 * Creates the employee extension when the config marks the session as an employee session.
 */
public final class EmployeeAction implements BrowserExtensionFactory {

    public EmployeeAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        BrowserConfig2 config = context.config;
        if (config == null || !config.isEmployee()) {
            return null;
        }
        FbSharedPreferences prefs = RuntimeHelpers.getSharedPreferences();
        PrefKey key = PrefKeys.EMPLOYEE;
        // Preferences are checked after the key is read, so a null preferences object throws here
        // instead of yielding no extension.
        Preconditions2.checkNotNull(prefs);
        EmployeeExtension extension = new EmployeeExtension();
        extension.prefs = prefs;
        extension.key = key;
        extension.config = config;
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public EmployeeAction(int i) {}
}
