/*
 * Renders a card holding one list cell per entry in SettingItem.items, with a zero-size spacer
 * placed above it. A long value read through ResourceResolver3 inside a cache region sizes the
 * card's container. Each cell takes its label from the item's string resource and a click handler
 * bound to this component and the item. The cells form a Section that becomes the card's content
 * through CardBuilder, and the card is then added as a layer inside the card Section.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSListCell;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SettingsListComponent extends BaseComponent {
    public Function1 onItemClick;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNullIndex(scope, 0);

        // The lookup runs inside a cache region. If it throws, endCache closes the region before
        // the error is rethrown.
        scope.startCache(764549266, 0);

        ComponentContext2 componentContext;
        long listHeight;

        try {
            LetterSpacingKey spacingKey = LetterSpacingKey.DEFAULT;
            componentContext = scope.componentContext;
            listHeight = ResourceResolver3.queryLongFromView(spacingKey, componentContext, scope);
        } catch (Throwable e) {
            scope.endCache();
            throw e;
        }

        BaseStyle emptyModifier = Modifier.Companion;

        // Build list cell items
        ArrayList listItems = CollectionUtils2.newArrayList();

        // Cells follow the iteration order of SettingItem.items. An empty collection yields a card
        // with an empty list.
        for (SettingItem item : (Iterable<SettingItem>) SettingItem.items) {
            Integer backgroundColor = IntConstants.DEFAULT;
            String label = StringResources2.getString(scope, item.labelResId);
            TextSpec textSpec = TextSpec.of(label, null, backgroundColor);

            Integer textColor = IntConstants.ALT;
            // The handler captures both this component and the current item, so each cell's click
            // is tied to its own entry; code 25 is passed with them.
            ResourceFactories clickHandler = ResourceFactories.create(this, item, 25);

            // Every cell uses position TOP and the SURFACE_BACKGROUND color key, whatever its
            // index.
            CellPosition position = CellPosition.TOP;
            ColorKey bgColorKey = ColorKey.SURFACE_BACKGROUND;
            CallerContext callerContext = CallerContext.DEFAULT;

            FDSListCell cell = new FDSListCell(
                    callerContext,
                    null,
                    position,
                    null,
                    null,
                    bgColorKey,
                    null,
                    null,
                    textSpec,
                    null,
                    null,
                    null,
                    backgroundColor,
                    textColor,
                    backgroundColor,
                    backgroundColor,
                    backgroundColor,
                    clickHandler,
                    null,
                    true
            );

            listItems.add(cell);
        }

        // Create the list section
        Section listSection = new Section(
                emptyModifier,
                null, null, null,
                null, null, null,
                null,
                listItems,
                false
        );

        // Build the card content
        ArrayList columnChildren = CollectionUtils2.newArrayList();
        // The spacer comes before the card, so it sits first in the column.
        SpacerComponent spacer = new SpacerComponent(0);
        columnChildren.add(spacer);

        // Create card with list
        Modifier cardModifier = ComponentFactory2.applyCenterLong(emptyModifier, listHeight);
        ArrayList cardContent = CollectionUtils2.newArrayList();

        CardBuilder cardBuilder = new CardBuilder(componentContext);
        cardBuilder.style = CardStyle.ELEVATED;
        cardBuilder.size = CardSize.MEDIUM;
        cardBuilder.color = IntConstants.DEFAULT;

        // Wrap the list section as the card's content, then configure the card
        cardBuilder.flag = CollectionUtils2.intToBoolean(cardBuilder.flag ? 1 : 0);
        // The assignment inside the expression stores the list section, wrapped with the card's
        // provider, as the card's result. flag then becomes isOneOr of whether that result is
        // ready.
        cardBuilder.flag = IteratorUtil.isOneOr(
                (cardBuilder.result = AlphaMath.wrapResult(listSection, ((LayerBase) cardBuilder).provider)).isReady() ? 1 : 0,
                false);
        // These settings come after wrapping and override the earlier ELEVATED style.
        // withContent(null) returns the builder that then gets size LARGE, replacing MEDIUM.
        cardBuilder.style = CardStyle.SURFACE;
        cardBuilder.accessory = null;
        CardBuilder configuredCard = cardBuilder.withContent(null);
        configuredCard.size = CardSize.LARGE;

        // Add the card's rendered component to children
        LayerBase.addLayer(GemstoneBadFeedbackCallerContext.callerContext, configuredCard, cardContent);

        // Add card section
        Section cardSection = new Section(cardModifier, null, null, null, null, null, null, null, cardContent, false);
        // The card Section uses the modifier sized by the earlier lookup, so the card's container
        // size follows that long value.
        columnChildren.add(cardSection);

        // Return final column layout
        return new Section(emptyModifier, null, null, null, null, null, null, null, columnChildren, false);
    }
}
