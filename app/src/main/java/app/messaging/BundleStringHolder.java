/*
 * Pairs an Android Bundle with a String; both fields start null.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleStringHolder {
    public Bundle bundle;
    public String text;
}
