/*
 * Renders one top-position list cell whose text joins the "Ad Injection (" prefix, the count from
 * ads.size() and the " Ads)" suffix; a null ads list throws NullPointerException at size().
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSListCell;

import java.util.List;

public final class AdInjectionRenderer extends BaseComponent {
    public List ads;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c);
        Integer num = IntConstants.DEFAULT;
        TextSpec text = TextSpec.of(StringUtils2.concatStringIntString("Ad Injection (", " Ads)", this.ads.size()), null, num);
        return new FDSListCell(CallerContext.DEFAULT, null, CellPosition.TOP, null, null, BackgroundType.SURFACE_BACKGROUND, null, null, text, null, null, null, num, num, num, num, num, null, null, true);
    }
}
