/*
 * Button-style model made of a size, a text and a color scheme.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ButtonModel2 implements SameItemChecker {

    public FaviconStyle size;

    public String text;

    public MigColorScheme colorScheme;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        Preconditions2.checkNotNullAt(model, 0);
        if (model instanceof ButtonModel2) {
            ButtonModel2 other = (ButtonModel2) model;
            // Both fields are compared by reference and the text is ignored, so a model whose text
            // changes still counts as the same item.
            if (colorScheme == other.colorScheme && size == other.size) {
                checkClass = true;
            }
        }
        return checkClass;
    }
}
