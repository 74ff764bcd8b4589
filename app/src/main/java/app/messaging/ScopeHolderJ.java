/*
 * The holder of a scope's flags.
 */
package app.messaging;

public interface ScopeHolderJ {
    FlagsSpec getScopeI();
}
