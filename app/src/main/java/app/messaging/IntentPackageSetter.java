/*
 * Points an Intent at a target package, rejecting blank names and dropping any explicit component
 * that does not belong to that package.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Intent;

public abstract class IntentPackageSetter {
    public static final void setTargetPackage(Intent intent, String packageName) {
        Preconditions2.checkStringNotNull(packageName);
        if (StringUtils.isBlank(packageName)) {
            throw CollectionFactory.newIllegalArgument("Target package name must not be blank");
        }
        ComponentName component = intent.getComponent();
        String currentPackage = component != null ? component.getPackageName() : null;
        // When the current component is in a different package, or there is no component, it is
        // cleared; a component already in the target package is kept.
        if (!packageName.equals(currentPackage)) {
            intent.setComponent(null);
        }
        intent.setPackage(packageName);
    }
}
