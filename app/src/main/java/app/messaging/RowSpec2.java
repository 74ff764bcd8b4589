/*
 * Card spec whose fields are all final and set once in the constructor, then read by the card
 * factory. Its equivalence check decides when a card counts as the same item.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Objects;

import java.util.List;

public final class RowSpec2 implements SameItemChecker {

    public final Long timestamp;
    public final AvatarSpec action;
    public final ConnectionStatus2 background;
    public final ImageShape shape;
    public final List gradientColors;
    public final MigColorScheme colorScheme;
    public final int padding;
    public final boolean enabled;
    public final boolean dimmed;

    /**
     * The argument order differs from the field order. For example, the ConnectionStatus2 argument
     * becomes background and the AvatarSpec argument becomes action.
     */
    public RowSpec2(AvatarSpec avatarSpec, ImageShape imageShape, MigColorScheme colorScheme, ConnectionStatus2 connectionStatus2, Long timestamp, List gradientColors, int padding, boolean dimmed, boolean enabled) {
        this.background = connectionStatus2;
        this.action = avatarSpec;
        this.colorScheme = colorScheme;
        this.padding = padding;
        this.dimmed = dimmed;
        this.shape = imageShape;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.gradientColors = gradientColors;
    }

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        Preconditions2.checkNotNullAt(model, 0);
        if (model.getClass().equals(RowSpec2.class)) {
            RowSpec2 other = (RowSpec2) model;
            // Every field except the timestamp is compared, so two specs that differ only in
            // timestamp count as equivalent. Shape is compared by reference, and the gradient list
            // is compared through areEqual.
            if (Objects.equal(background, other.background) && Objects.equal(action, other.action) && Objects.equal(colorScheme, other.colorScheme) && padding == other.padding
                    && dimmed == other.dimmed && shape == other.shape && enabled == other.enabled && Preconditions2.areEqual(gradientColors, other.gradientColors)) {
                checkClass = true;
            }
        }
        return checkClass;
    }
}
