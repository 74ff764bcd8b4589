/*
 * Pairs an Android Context with an ErrorReporter9, both public and initially null.
 */
package app.messaging;

import android.content.Context;

public final class ContextErrorReporterHolder {
    public Context context;
    public ErrorReporter9 errorReporter;
}
