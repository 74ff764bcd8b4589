/*
 * Holds a LoadingIndicatorHolder, a MigColorScheme and a String label.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SchemeText {
    public LoadingIndicatorHolder style;
    public MigColorScheme scheme;
    public String label;
}
