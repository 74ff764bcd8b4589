/*
 * Shows either a header row for headerModel or, when that is null, a loading skeleton. With a
 * model, a single row is built from it and placed in a container with a 20 dp top margin and a 12
 * dp bottom margin. Without one, it returns a column of three rows. Each row holds a 48 dp shimmer
 * circle and a 54 by 13 dp rounded shimmer bar, and their animation indices are staggered.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class ListSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public ResultNode headerModel;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        ResultNode model = this.headerModel;
        if (model != null) {
            BaseStyle emptyBox = ComponentBox.EMPTY;
            ArrayList children = Helpers.newArrayList();
            ListRowBuilder rowBuilder = ComponentActionSpec.create(componentContext3.componentContext);
            rowBuilder.setAction(model);
            rowBuilder.finish();
            rowBuilder.marginTopDp(20.0F);
            rowBuilder.marginBottomDp(12.0F);
            ComponentActionSpec row = rowBuilder.build();
            // build may return null. A null row is left out, so the container never gets a null
            // child.
            if (row != null) {
                children.add(row);
            }
            return AppointmentEventHelper.container(emptyBox, children, false);
        }
        try {
            ServiceLocator.get(131269);
        } catch (Throwable th) {
            throw th;
        }
        // Without a model, three shimmer placeholder rows are shown.
        Alignment3 alignment3 = Alignment3.FLEX_START;
        Alignment2 alignment2 = Alignment2.SPACE_AROUND;
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ArrayList rows = Helpers.newArrayList();
        int i = 0;
        // The do-while runs at least once and stops after the third pass, when i reaches 3.
        do {
            Alignment3 rowAlignment = Alignment3.CENTER;
            Alignment2 rowJustify = Alignment2.CENTER;
            ComponentBox rowStyle = BoxUtils.expand(emptyBox);
            ArrayList rowChildren = Helpers.newArrayList();
            ComponentContext componentContext = componentContext3.componentContext;
            ShimmerBuilder circleBuilder = ShimmerComponent.create(componentContext);
            Integer defaultMode = LazyMode.DEFAULT;
            Integer alternateMode = LazyMode.ALTERNATE;
            // The circle uses the current index and the bar uses it plus one, because i is
            // incremented between them. Row 0 gets 0 and 1, row 1 gets 1 and 2, and row 2 gets 2
            // and 3. Circles pass 200 and bars pass 300.
            circleBuilder.setAnimation(new ShimmerAnimation(alternateMode, defaultMode, i, 200));
            circleBuilder.setShape(ShimmerShape.CIRCLE);
            circleBuilder.heightDp(48.0F);
            circleBuilder.widthDp(48.0F);
            circleBuilder.marginTopDp(20.0F);
            ShimmerBuilder.addTo(circleBuilder, rowChildren);
            ComponentBox lineStyle = AnalyticsLoggerFactory.marginTop(emptyBox, UiHelpers.toLongDimension(5.0F));
            ArrayList lineChildren = Helpers.newArrayList();
            ShimmerBuilder lineBuilder = ShimmerComponent.create(componentContext);
            i++;
            lineBuilder.setAnimation(new ShimmerAnimation(alternateMode, defaultMode, i, 300));
            lineBuilder.setShape(ShimmerShape.ROUNDED_RECTANGLE);
            // A 6.5 corner radius is half of the 13 dp height, which gives the bar fully rounded
            // ends.
            lineBuilder.setCornerRadius(6.5F);
            lineBuilder.heightDp(13.0F);
            lineBuilder.widthDp(54.0F);
            lineBuilder.marginBottomDp(12.0F);
            ShimmerBuilder.addTo(lineBuilder, lineChildren);
            rowChildren.add(new ColumnComponent(lineStyle, null, null, null, null, null, null, null, null, lineChildren, false));
            rows.add(new ComponentResult(rowStyle, null, null, null, rowAlignment, rowJustify, null, null, rowChildren, false));
        } while (i < 3);
        return new ColumnComponent(emptyBox, null, null, null, null, alignment3, alignment2, null, null, rows, false);
    }
}
