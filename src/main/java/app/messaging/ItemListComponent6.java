/*
 * Renders the items list as a full-width list whose per-item content comes from a cached list. The
 * cache inputs are the items, the color scheme and two sizes converted to pixels. Nothing is
 * returned when the list is empty.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemListComponent6 extends BaseComponent {
    public List items;
    public MigColorScheme colorScheme;
    public Function1 onItemClick;
    @Override
    public Component2 render(ComponentContext3 c) {
        Context context = DrawableFactory.getContextHolder(c).context;
        // The values 1 and 14 are converted for the current context. Both are then passed, with
        // the items and scheme, as the inputs of the cached list.
        int pixels = DimenUtils.toPixels(context, 1.0f);
        float pixels2 = DimenUtils.toPixels(context, 14.0f);
        // The cached list is built before the empty check, so every render makes the same cache
        // call whatever the list size.
        c.pushCache(-1605686559, 0);
        List list;
        List cachedList;
        try {
            list = this.items;
            Object[] objArr = {list, this.colorScheme, Integer.valueOf(pixels), Float.valueOf(pixels2)};
            cachedList = ComponentFactory2.createCachedList(c, new DrawableFactoryThunk(this, pixels2, pixels, 1), objArr);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }
        if (list.isEmpty()) {
            return null;
        }
        return AnimationFinisher.buildList(c, SpacingFactory.applySpacing(ComponentBox.EMPTY, Clock4.getFullWidth()), SwitchLambda.wrapArguments(cachedList, this, 8));
    }
}
