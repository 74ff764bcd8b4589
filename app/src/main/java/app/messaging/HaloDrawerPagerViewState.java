/*
 * Mutable pager state: the active plugin list, the current and previous ViewProvider, and a
 * nullable direction flag. All four fields start null and are assigned directly by callers.
 * equals, hashCode and toString read the same four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Holds the state of the HaloDrawerPager.
 */
public final class HaloDrawerPagerViewState extends DataClassSuper implements RenderInput {
    public List activePlugins;

    public ViewProvider currentPlugin;

    public ViewProvider previousPlugin;

    /**
     * A Boolean rather than a boolean, so null is a third state; it is compared through
     * Preconditions2.areEqual and hashed with ProviderFactory.booleanHashOrZero.
     */
    public Boolean goingForward;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HaloDrawerPagerViewState) {
            HaloDrawerPagerViewState that = (HaloDrawerPagerViewState) other;
            return Preconditions2.areEqual(this.activePlugins, that.activePlugins)
                    && Preconditions2.areEqual(this.currentPlugin, that.currentPlugin)
                    && Preconditions2.areEqual(this.previousPlugin, that.previousPlugin)
                    && Preconditions2.areEqual(this.goingForward, that.goingForward);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order activePlugins, currentPlugin, previousPlugin,
        // goingForward, which matches equals.
        int result = CoroutineUtils.nullableListHash(this.activePlugins);
        result = StringFormatter3.seededHashOrZero(this.currentPlugin, result);
        result = (StringFormatter3.hashOrZero(this.previousPlugin) + result) * 31;
        result = ProviderFactory.nullableHash(this.goingForward) + result;
        return result;
    }

    @Override
    public String toString() {
        List activePlugins = this.activePlugins;
        ViewProvider currentPlugin = this.currentPlugin;
        ViewProvider previousPlugin = this.previousPlugin;
        Boolean goingForward = this.goingForward;

        // goingForward is handed to MessagingUtils2.appendWrapped together with a builder that
        // already holds the other three fields.
        return MessagingUtils2.appendWrapped(
                goingForward,
                ", goingForward=",
                CollectionFactory.builderWithList(activePlugins, "HaloDrawerPagerViewState(activePlugins=")
                        .append(", currentPlugin=")
                        .append(currentPlugin)
                        .append(", previousPlugin=")
                        .append(previousPlugin));
    }

    public HaloDrawerPagerViewState() {
        super(0);
    }
}
