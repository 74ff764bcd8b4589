/*
 * Abstract base that gives subclasses one public, mutable Bundle field.
 */
package app.messaging;

import android.os.Bundle;

public abstract class BundleHolder3 {
    public Bundle bundle;
}
