/*
 * Obtains a Provider4 from ColorSchemeProvider2.get(83501) once per instance and keeps it final.
 */
package app.messaging;

public final class LazyServiceHolderG3 {
    public final Provider4 provider = ColorSchemeProvider2.get(83501);
}
