package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

/**
 * A centered column with a white 28x28 icon on top and an action button below it.
 */
public final class ProfileActionRowComponent extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        // Get outer alignment and create container
        Alignment3 outerAlignment = DrawableFactory.createAlignment(scope, 0);
        
        Alignment2 alignmentIndex = Alignment2.CENTER;
        
        // Create base modifier with padding
        BaseStyle baseModifier = Modifier.Companion;
        
        // Horizontal and vertical padding come from the leading and trailing spacing values.
        Modifier paddedModifier = ModifierFactory2.applyPaddingXY(
            baseModifier,
            AnalyticsLoggerFactory.getLeadingSpacing(),
            AnalyticsLoggerFactory.getTrailingSpacing()
        );
        
        // Create children list
        ArrayList children = CollectionUtils2.newArrayList();
        
        // Add icon component
        ComponentContext2 componentContext = scope.componentContext;
        // The icon color is resolved from ALWAYS_WHITE for this context.
        ComponentBuilder iconBuilder = BuiltComponent.create(componentContext);
        
        // Set icon resource
        iconBuilder.setIconRes(2132476228);
        
        // Resolve icon color
        iconBuilder.setIconColor(ColorResolver.resolveColor(componentContext.androidContext, ColorKey.ALWAYS_WHITE));
        
        // Set icon dimensions (28x28)
        iconBuilder.setWidth(28.0f);
        iconBuilder.setHeight(28.0f);
        
        // Build and add icon
        ListUtils.addBuiltComponent(iconBuilder, children);
        
        // Create button section with bounds and padding
        Modifier boundsModifier = BoundsReader.getBounds(baseModifier);
        
        // The same 15dp value is passed for the first and last edges. The null edges are left
        // unset by this call.
        long spacingValue = DimensionUtils.rawDoubleBits(15.0f);
        
        // Apply bounds padding with spacing
        Modifier paddedBounds = BoundsReader.applyBoundsPadding(
            boundsModifier, 
            Dimension2.of(spacingValue), 
            null, 
            Dimension2.of(spacingValue)
        );
        
        // Create children for button section
        ArrayList buttonChildren = CollectionUtils2.newArrayList();
        
        FbUserSession userSession = this.session;
        
        // Create click handler factory
        ClickFactory clickHandler = ClickFactory.createClickHandler(scope, this, 116);
        // Handler id 116 distinguishes this click from ActionButtonComponent2, which uses 115 with
        // the same label and icon.
        ButtonActionSpec clickableHandler = new ButtonActionSpec(null, null, clickHandler);
        
        // Get action text
        String actionText = StringResources2.getString(scope, 2132024216);
        
        // Create action button
        ActionButton actionButton = new ActionButton(userSession, MenuIcon.AEO, clickableHandler, actionText);
        buttonChildren.add(actionButton);
        
        // Create column for button section
        ColumnComponent buttonSection = new ColumnComponent(
            paddedBounds,
            null, null, null, null, null, null, null, null,
            buttonChildren,
            false
        );
        // The button section is added after the icon, so it renders below it.
        children.add(buttonSection);
        
        // Return final column with alignment
        return new ColumnComponent(
            paddedModifier,
            null, null, null, null,
            outerAlignment,
            alignmentIndex,
            null, null,
            children,
            false
        );
    }
}
