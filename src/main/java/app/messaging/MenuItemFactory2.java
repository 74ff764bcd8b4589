/*
 * Helpers that wrap row specs into effects: ItemSpecA specs carry either a default flag or a
 * subtitle, ItemSpecB specs carry a title with or without an action, and each spec is passed to
 * PutEffect.of.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class MenuItemFactory2 extends MenuItemFactoryBase {
    /**
     * Wraps the string in a DispatchedEventAction and calls the PutEffect constructor directly
     * rather than PutEffect.of.
     */
    public static PutEffect stringRequest(String str) {
        DispatchedEventAction action = new DispatchedEventAction(str);
        return new PutEffect(action);
    }

    public final PutEffect buildDefaultItem(LongStringHolder longStringHolder) {
        ItemSpecA spec = new ItemSpecA();
        spec.label = longStringHolder;
        spec.isDefault = true;
        spec.subtitle = null;
        return PutEffect.of(spec);
    }

    public final PutEffect buildWithAction(LongStringHolder longStringHolder, RegistryMap registryMap, String str) {
        ItemSpecB spec = new ItemSpecB();
        spec.label = longStringHolder;
        spec.title = str;
        spec.action = registryMap;
        return PutEffect.of(spec);
    }

    public final PutEffect buildWithTitle(LongStringHolder longStringHolder, String str) {
        ItemSpecB spec = new ItemSpecB();
        spec.label = longStringHolder;
        spec.title = str;
        spec.action = null;
        return PutEffect.of(spec);
    }

    public final PutEffect buildWithSubtitle(LongStringHolder longStringHolder, String str) {
        ItemSpecA spec = new ItemSpecA();
        spec.label = longStringHolder;
        spec.isDefault = false;
        spec.subtitle = str;
        return PutEffect.of(spec);
    }

    public final ResIdEffect buildWithResId(Integer num) {
        ResIdBuilder builder = new ResIdBuilder();
        builder.resId = num;
        // The volatile write keeps the resId store from being reordered past it before the builder
        // is handed to ResIdEffect.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new ResIdEffect(builder, ResIdRenderer.class);
    }
}
