/*
 * Carries two raw Lists, primary and secondary, whose element types nothing checks.
 */
package app.messaging;

import java.util.List;

public final class NavDestination {
    public List primary;

    public List secondary;
}
