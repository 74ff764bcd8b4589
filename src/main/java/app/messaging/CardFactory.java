/*
 * Turns a RowSpec2 into a card component. The background, color scheme and dimensions set the base
 * look, and the card's color is the background's key resolved against the scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CardFactory implements RenderFactory2 {

    public CardFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        RowSpec2 cardModel = (RowSpec2) sameItemChecker;
        // The indexed null checks cover argument positions 0, 1 and 2; the options argument is
        // never read.
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        Preconditions2.checkNotNullAt(context, 1);
        Preconditions2.checkNotNullAt(cardModel, 2);
        CardBuilder component = CardSpec.newBuilder(context);
        component.setUserSession(fbUserSession);
        ConnectionStatus2 background = cardModel.background;
        component.setBackground(background);
        MigColorScheme colorScheme = cardModel.colorScheme;
        component.setColorScheme(colorScheme);
        component.setDimensions(cardModel.action);
        // Resolving the color needs both the background's key and the scheme, so this step runs
        // after both have been read from the model.
        int color = ColorResolver.forKey(background.getKey()).resolve(colorScheme);
        CardSpec card = component.component;
        card.color = color;
        List list = cardModel.gradientColors;
        // A non-empty gradient list switches the card to a custom gradient.
        if (list != null && !list.isEmpty()) {
            card.scaleType = ImageScaleType.CUSTOM_GRADIENT;
            // The list is copied into an ImmutableList, so later edits to the model's list do not
            // reach the card.
            card.gradientColors = ImmutableList.copyOf(list);
        }
        component.setContentDescription(null);
        component.setPadding(cardModel.padding);
        card.shape = cardModel.shape;
        // A disabled card is drawn at 0.2 alpha and an enabled one fully opaque; the dimmed flag
        // is stored separately.
        component.setAlpha(cardModel.enabled ? 1.0f : 0.2f);
        card.dimmed = cardModel.dimmed;
        card.timestamp = cardModel.timestamp;
        return component.buildComponent();
    }

    @Override
    public Class getModelClass() {
        return RowSpec2.class;
    }

    public CardFactory(int i) {}
}
