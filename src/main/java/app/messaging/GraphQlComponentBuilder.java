/*
 * Fills a PickerComponent with left, right and trailing icons. Each icon is passed through
 * UiHelpers.shallowCopyOrNull before it is stored, and each setter marks its own bit in the
 * required-prop bitset. build hands this builder, the bitset and the names to
 * AppHelpers.setFlagsAndBuild and then returns the props.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for PickerComponent.
 * It provides methods to set the left, right, and trailing icons.
 */
public final class GraphQlComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public PickerComponent props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public PickerComponent build() {
        // Unlike most sibling builders, build calls neither a check method nor finishBuild itself;
        // it makes one helper call with this builder, its bitset and its names.
        AppHelpers.setFlagsAndBuild(this, this.requiredProps, this.requiredPropNames);
        return this.props;
    }

    /**
     * Method setLeftIcon sets the left icon and marks it in the required properties.
     * @param leftIcon The Component2 object representing the left icon.
     */
    public void setLeftIcon(Component2 leftIcon) {
        // The left icon marks bit 0, the right icon bit 1 and the trailing icon bit 3.
        this.props.leftIcon = UiHelpers.shallowCopyOrNull(leftIcon);
        this.requiredProps.set(0);
    }

    /**
     * Method setRightIcon sets the right icon and marks it in the required properties.
     * @param rightIcon The Component2 object representing the right icon.
     */
    public void setRightIcon(Component2 rightIcon) {
        this.props.rightIcon = UiHelpers.shallowCopyOrNull(rightIcon);
        this.requiredProps.set(1);
    }

    /**
     * Method setTrailingIcon sets the trailing icon and marks it in the required properties.
     * @param trailingIcon The Component2 object representing the trailing icon.
     */
    public void setTrailingIcon(Component2 trailingIcon) {
        this.props.trailingIcon = UiHelpers.shallowCopyOrNull(trailingIcon);
        this.requiredProps.set(3);
    }

    public GraphQlComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
