/*
 * Renders a card whose body is either a row built from the child model or, when no model is set,
 * an animated placeholder. The placeholder has a 40x40 rounded square and a column of two bars,
 * one 70 and one 251 dip wide. Either body is wrapped in a section with margins and a dark card
 * background. That section goes into a join wrapper with a 12 dip corner radius and an icon. The
 * wrapper is the only child of an outer column that uses the caller's layout modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class CardStackComponent extends BaseComponent {
    public FbUserSession session;
    public ChildResult model;
    public Modifier layout;

    @Override
    public Component render(ComponentContext4 c) {
        ChildResult childResult = model;
        int noResource = 0;
        ComponentContext2 context;
        Component innerComponent;
        
        // The context is assigned in both branches, so it is always set before the shared wrapper
        // code below uses it.
        if (childResult != null) {
            context = c.baseContext;
            RowBuilder rowBuilder = RowBuilders.create(context);
            rowBuilder.setModel(childResult);
            innerComponent = rowBuilder.build();
        } else {
            // Placeholder shapes shown while there is no content
            Modifier emptyModifier = Modifier.Companion;
            // The same spacing value is reused for horizontal and vertical placeholder padding and
            // for the bars' edge padding.
            long spacing = DimensionUtils.rawDoubleBits(8.0F);
            Modifier placeholderModifier = ModifierFactory2.paddingHV(
                emptyModifier, 
                Dimension2.of(spacing), 
                Dimension2.of(spacing)
            );
            
            ArrayList sections = CollectionUtils2.newArrayList();
            context = c.baseContext;
            
            PlaceholderShapeBuilder layer1 = PlaceholderShapes.create(context);
            // Each shape gets its own animation settings; the two bars share one setting for the
            // third argument but differ in the last one.
            layer1.setAnimation(new PlaceholderAnimation(IntConstants.ALTERNATE, IntConstants.DEFAULT, 0, 200));
            layer1.setShape(PlaceholderShape.ROUNDED_RECTANGLE);
            layer1.setCornerRadius(8.0F);
            layer1.setHeightDip(40.0F);
            layer1.setWidthDip(40.0F);
            PlaceholderShapeBuilder.addTo(layer1, sections);
            
            // Bars are spaced around the main axis and aligned to the start on the cross axis.
            Alignment2 topAlign = Alignment2.SPACE_AROUND;
            Alignment3 topCross = Alignment3.FLEX_START;
            Modifier topModifier = ModifierFactory2.paddingEdges(
                emptyModifier, null, null, null, null, 
                Dimension2.of(spacing), null, null, 
                Dimension2.of(spacing), null
            );
            // Both bars go into this list, so they stack inside one section next to the square.
            ArrayList topLayerChildren = CollectionUtils2.newArrayList();
            
            PlaceholderShapeBuilder topLayer = PlaceholderShapes.create(context);
            topLayer.setAnimation(new PlaceholderAnimation(IntConstants.ALTERNATE, IntConstants.DEFAULT, 1, 300));
            topLayer.setShape(PlaceholderShape.ROUNDED_RECTANGLE);
            topLayer.setCornerRadius(12.0F);
            topLayer.setHeightDip(10.0F);
            topLayer.setWidthDip(70.0F);
            PlaceholderShapeBuilder.addTo(topLayer, topLayerChildren);
            
            PlaceholderShapeBuilder middleLayer = PlaceholderShapes.create(context);
            middleLayer.setAnimation(new PlaceholderAnimation(IntConstants.ALTERNATE, IntConstants.DEFAULT, 1, 200));
            middleLayer.setShape(PlaceholderShape.ROUNDED_RECTANGLE);
            middleLayer.setCornerRadius(12.0F);
            middleLayer.setHeightDip(10.0F);
            middleLayer.setWidthDip(251.0F);
            PlaceholderShapeBuilder.addTo(middleLayer, topLayerChildren);
            
            Section section = new Section(
                topModifier, null, null, null, 
                topCross, topAlign, 
                null, null, 
                topLayerChildren, false
            );
            sections.add(section);
            
            // The placeholder column holds the square first and then the section of bars.
            innerComponent = new ColumnComponent(placeholderModifier, null, null, null, null, null, null, null, null, sections, false);
        }
        
        // The outer column takes the caller's layout modifier unchanged, so sizing and position
        // come from outside.
        Modifier containerModifier = layout;
        ArrayList children = CollectionUtils2.newArrayList();
        
        MusicComponentHolder joinWrapper = JoinFactory.create(context);
        
        // A fixed height from a dimension resource is used only for the placeholder; when a model
        // exists the resource id passed is 0. The flex weight of 1 lets the body grow in both
        // cases.
        Modifier centerModifier = BoundsReader.flex(
            ModifierFactory2.height(Modifier.Companion, StringResources2.getDimension(c, childResult == null ? 2132410417 : noResource)), 
            null, 1.0F, null, null
        );
        
        // Wrap inner content in margin and background
        long spacing = Clock4.largeSize();
        // The margin is applied before the background, so the background covers the area inside
        // the margin.
        Modifier wrapperModifier = BaseStyle.background(
            ModifierFactory2.marginHV(centerModifier, SpacingFactory.baseSpacing(), Dimension2.of(spacing)),
            LayoutFactory.resolveColor(BackgroundType.CARD_BACKGROUND_DARK, context)
        );
        
        ArrayList wrapperChildren = ProviderFactory.wrapInList(innerComponent);
        Section innerSection = new Section(
            wrapperModifier, null, null, null, 
            null, null, 
            null, null, 
            wrapperChildren, false
        );
        
        joinWrapper.setContent(innerSection);
        joinWrapper.setAlpha(1.0F);
        joinWrapper.setCornerRadius(12.0F);
        
        // The icon is set straight on the props, so the first required prop is marked as set by
        // hand before defaults are applied.
        joinWrapper.props.icon = ((ComponentBuilder4) joinWrapper).resources.resolveDrawable(2132345194);
        joinWrapper.requiredProps.set(0);
        
        // Defaults are filled in only after content, alpha, radius and icon are set.
        joinWrapper.applyDefaults();
        
        Component joinComponent = joinWrapper.build();
        children.add(joinComponent);
        
        return new ColumnComponent(containerModifier, null, null, null, null, null, null, null, null, children, false);
    }
}
