/*
 * Renders content from the resource named by textRes, inside a box sized by Dimensions.getSize and
 * limited by the medium dimension value.
 */
package app.messaging;

public final class TextLabelSpec extends BaseComponent {

    public int textRes;

    @Override
    public Component render(ComponentContext c) {
    	Preconditions.checkNonNull(c);
    	return UiHelpers.createContent(
    			ResourceHelpers.getResourceValue(c, textRes), 
    			LayoutHelpers.withMaxValue(
    					UiFactory.applyLongBits(ComponentBox.EMPTY, Dimensions.getSize()), 
    					DimensionValue.MEDIUM
				));
    }
}
