/*
 * Stores the label holder given at construction; bundles delivered here leave both holder and
 * bundle untouched.
 */
package app.messaging;

import android.os.Bundle;

// BundleListener that does nothing upon bundle signal
public final class MontageNoOpBundleListener implements BundleListener {
    public MontageNoOpBundleListener(SessionDualLabelHolder j){
        this.owner = j;
    }
    public final SessionDualLabelHolder owner;

    @Override
    public void onBundleReceived(Bundle bundle){
    }
}
