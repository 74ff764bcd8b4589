/*
 * Declares one Feature named moduleinstall at version 7, plus a one-element array holding it.
 */
package app.messaging;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeature {
    public static final Feature feature = new Feature("moduleinstall", 7L);

    public static final Feature[] features = new Feature[]{feature};
}
