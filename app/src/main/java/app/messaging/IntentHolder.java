package app.messaging;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

/**
 * A launch target: the intent that a launch strategy starts (a destination's primary or fallback),
 * and the package it goes to.
 */
public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    /** A target that views the uri. */
    public static IntentHolder of(Uri uri) {
        return new IntentHolder(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** The package the intent names, else its component's package; null when it names neither. */
    public String getPackageName() {
        String packageName = intent.getPackage();
        if (packageName != null) {
            return packageName;
        }
        ComponentName component = intent.getComponent();
        return component != null ? component.getPackageName() : null;
    }
}
