/*
 * Stand-in for the maker's UI component framework (not available): the empty style under the
 * name that callers reading it as the style's companion give it; BaseStyle is that style.
 */
package app.messaging;

public abstract class ComponentBoxCompanion extends Style {
    protected ComponentBoxCompanion() {
    }
}
