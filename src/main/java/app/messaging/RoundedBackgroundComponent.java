/*
 * Builds a shape component from five properties read out of a GarvoriaTemplate: border width, fill
 * style, color name, a round flag and a corner radius. The two strings are mapped to IntConstants
 * values with fallbacks and combined with the border width into a ShapeSpec. The shape kind is
 * then chosen from the round flag and the radius.
 */
package app.messaging;

public final class RoundedBackgroundComponent extends BaseComponent {
    public GarvoriaTemplate styles;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNullIndex(scope, 0);
        
        // Extract properties from the garvoria template
        GarvoriaTemplate template = this.styles;
        
        // Each getter takes a numeric key together with a fallback value: border 0, fill
        // "DEFAULT", color "LIGHT", round false, radius 0.
        int borderWidth = template.getInt(49, 0);
        
        String fillStyleStr = GarvoriaTemplate.getStringProp(template, "DEFAULT", 55);
        
        String colorStr = GarvoriaTemplate.getStringProp(template, "LIGHT", 43);
        
        boolean isRound = template.getBoolean(44, false);
        
        int cornerRadius = GarvoriaTemplate.getFloatProp(template, 0.0f, 45);
        
        // Unrecognized values fall back to the default
        Integer colorValue = IntConstants.DEFAULT;
        Integer fillValue;
        try {
            // "DEFAULT" maps to IntConstants.DEFAULT and "BACKGROUND" maps to ALT. Any other
            // string throws and the catch falls back to DEFAULT, so "BORDER" yields DEFAULT; a
            // null string fails on equals and ends the same way.
            if (fillStyleStr.equals("DEFAULT")) {
                fillValue = colorValue;
            } else if (fillStyleStr.equals("BACKGROUND")) {
                fillValue = IntConstants.ALT;
            } else {
                throw CollectionUtils2.newIllegalArgument(fillStyleStr);
            }
        } catch (Exception e) {
            fillValue = colorValue;
        }
        
        try {
            // "LIGHT" leaves colorValue at DEFAULT, "DARK" gives ALT, "DEFAULT" gives DEFAULT_TONE
            // and "WASH" gives WASH. An unknown or null string is caught and keeps DEFAULT.
            if (!colorStr.equals("LIGHT")) {
                if (colorStr.equals("DARK")) {
                    colorValue = IntConstants.ALT;
                } else if (colorStr.equals("DEFAULT")) {
                    colorValue = IntConstants.DEFAULT_TONE;
                } else if (colorStr.equals("WASH")) {
                    colorValue = IntConstants.WASH;
                } else {
                    throw CollectionUtils2.newIllegalArgument(colorStr);
                }
            }
        } catch (Exception e) {
            // Keep the default color
        }
        
        // Argument order is color, fill, border width, then a fixed 200.
        ShapeSpec shapeSpec = new ShapeSpec(colorValue, fillValue, borderWidth, 200);
        
        // Create shape builder
        ComponentContext2 componentContext = scope.componentContext;
        ShapeBuilder shapeBuilder = ShapeComponent.createBuilder(componentContext);
        shapeBuilder.setSpec(shapeSpec);
        shapeBuilder.shape.cornerRadius = cornerRadius;
        
        // Determine shape type
        ShapeKind shapeType;
        // The round flag wins over the radius: true gives CIRCLE even with a nonzero radius.
        // Otherwise a radius of 0 gives RECTANGLE, and a radius of 8, for example, gives
        // ROUNDED_RECTANGLE.
        if (isRound) {
            shapeType = ShapeKind.CIRCLE;
        } else if (cornerRadius == 0) {
            shapeType = ShapeKind.RECTANGLE;
        } else {
            shapeType = ShapeKind.ROUNDED_RECTANGLE;
        }
        shapeBuilder.setShapeType(shapeType);
        
        // Build and return the shape component
        ShapeComponent result = shapeBuilder.build();
        Preconditions2.requireNonNullResult(result);
        return result;
    }
}
