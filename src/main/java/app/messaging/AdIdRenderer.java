/*
 * Renders a single top-position list cell whose text is "Ad ID: " joined with adId, on the surface
 * background, with a cell config using the default icon and variant.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSListCell;

import redex.$StoreFenceHelper;

public final class AdIdRenderer extends BaseComponent {
    public String adId;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c);
        Integer num = IntConstants.ALT;
        String str = StringUtils2.concatStrings("Ad ID: ", this.adId);
        Integer num2 = IntConstants.DEFAULT;
        TextSpec text = TextSpec.of(str, null, num2);
        CellConfig cellConfig = new CellConfig();
        cellConfig.icon = MenuIcon.DEFAULT;
        cellConfig.variant = CellVariant.DEFAULT;
        // This volatile write comes after the cellConfig field stores, so under the Java memory
        // model those stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new FDSListCell(CallerContext.DEFAULT, null, CellPosition.TOP, cellConfig, null, BackgroundType.SURFACE_BACKGROUND, null, null, text, null, null, null, num, num2, num2, num2, num2, null, null, true);
    }
}
