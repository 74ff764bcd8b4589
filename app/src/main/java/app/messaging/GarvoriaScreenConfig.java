/*
 * Immutable title-bar settings read by renderScreen. name becomes the title, type is copied to the
 * component, isHidden removes the bar entirely, toolbar picks the button and back handler, and
 * only the first three items are shown. Equality covers all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GarvoriaScreenConfig extends DataClassSuper {
    public final boolean isHidden;
    public final List items;
    public final String name;
    public final String type;
    public final GarvoriaToolbar toolbar;

    @NeverInline
    public GarvoriaScreenConfig(GarvoriaToolbar garvoriaToolbar, String str, String str2, List list, boolean z) {
        super(0);
        this.name = str;
        this.type = str2;
        this.isHidden = z;
        this.toolbar = garvoriaToolbar;
        this.items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvoriaScreenConfig)) {
            return false;
        }
        GarvoriaScreenConfig garvoriaScreenConfig = (GarvoriaScreenConfig) obj;
        // Items are compared as whole lists, so the same entries in a different order make the
        // configs unequal.
        return Intrinsics.areEqual(this.name, garvoriaScreenConfig.name) && Intrinsics.areEqual(this.type, garvoriaScreenConfig.type) && this.isHidden == garvoriaScreenConfig.isHidden && Intrinsics.areEqual(this.toolbar, garvoriaScreenConfig.toolbar) && Intrinsics.areEqual(this.items, garvoriaScreenConfig.items);
    }

    @Override
    public int hashCode() {
        int i = (MiscUtils.hashCodeOrZero(this.name) * 31 + MiscUtils.hashCodeOrZero(this.type)) * 31;
        // Uses the same fields as equals, with the items list hashed through
        // ProviderFactory.hashList.
        return (BooleanHashHelper.combine(this.isHidden, i) + StringFormatter.hashOf(this.toolbar)) * 31 + this.items.hashCode();
    }
}
