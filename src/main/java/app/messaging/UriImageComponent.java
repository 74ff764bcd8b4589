/*
 * Renders a column with two children. The first is a builder carrying a popup action, the provided
 * scheme's elevation color and two spacing values. The second is an ImageComponentSpec built from
 * imageSource's URI, onSelected, width and height.
 */
package app.messaging;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class UriImageComponent extends BaseComponent {
    public Function1 onSelected;
    public int width;
    public int height;
    public ImageSourceHolder imageSource;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireArg(ca, 0);
        ServiceLocator7 services = ViewHelpers.getServiceHolderB();
        BaseStyle baseStyle = ComponentBox.baseStyle;
        ArrayList children = CollectionFactory.newArrayList();
        long defaultInset = Clock4.getDefaultLong();
        long mediumSpacing = SpacingFactory.getCurrentSpacing();

        // The elevation color comes from the scheme provided by the same services object that is
        // used for the popup action.
        int elevationColor = InternalHelpers.getProvidedMigColorScheme(services).getElevationColor();

        children.add(ComponentBuilderHelper.createBuilder(ca, baseStyle, PopupActionFactory.createPopupAction(services, this, 29), elevationColor, defaultInset, mediumSpacing));
        // imageSource is dereferenced directly, so it has to be set before render runs.
        Uri uri = this.imageSource.uri;
        Function1 function1 = this.onSelected;
        int i = this.width;
        int i2 = this.height;
        // width and height are passed as given, together with the onSelected function.
        ImageComponentSpec imageSpec = new ImageComponentSpec(uri, function1, i, i2);
        children.add(imageSpec);
        ComponentResult column = new ComponentResult(baseStyle, null, null, null, null, null, null, null, children, false);
        return column;
    }
}
