/*
 * Stand-in for the maker's UI component framework (not available): the style (ComponentBox)
 * under the name that some callers give it; the empty style (BaseStyle) is one.
 */
package app.messaging;

public abstract class Style extends ComponentBox {
    protected Style() {
    }
}
