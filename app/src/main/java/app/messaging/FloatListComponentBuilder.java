/*
 * Fills a FloatListProps. setWidth and setHeight convert their float argument through the base
 * builder's resourceResolver.toPixels, and setUserSession marks bit 0. addChildren appends to a
 * children list that starts as the shared empty list. build hands this builder, the bitset and the
 * names to BuilderHelpers.validateAndFinish and returns the props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Builder for FloatListProps.
 * It includes setters for width, height, children, and user session.
 */
public final class FloatListComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public FloatListProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public FloatListProps build() {
        // Validate required properties and finish building.
        BuilderHelpers.validateAndFinish(this, this.requiredProps, this.requiredPropNames);
        return this.props;
    }

    /**
     * Method setWidth sets the width of the component.
     *
     * @param width Float value to be set as width.
     */
    public void setWidth(float width) {
        // The argument goes through toPixels before it is stored, so the props hold the converted
        // value, not the one passed in.
        this.props.width = super.resourceResolver.toPixels(width);
    }

    /**
     * Method setHeight sets the height of the component.
     *
     * @param height Float value to be set as height.
     */
    public void setHeight(float height) {
        this.props.height = super.resourceResolver.toPixels(height);
    }

    /**
     * Method setUserSession sets the user session for the component.
     *
     * @param userSession FbUserSession object to be set as user session.
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 0 is the only bit this class marks, and it is set even for a null session.
        this.requiredProps.set(0);
    }

    /**
     * Method addChildren adds children to the component.
     *
     * @param children ImmutableList object to be added as children.
     */
    public void addChildren(ImmutableList children) {
        // A null list is ignored and leaves children untouched.
        if (children != null) {
            FloatListProps floatListProps = this.props;
            List<Object> list = floatListProps.children;
            // The shared empty list is replaced by a mutable one before adding
            if (list == Collections.emptyList()) {
                list = CollectionFactory.newList();
                floatListProps.children = list;
            }
            // The whole ImmutableList is added as one element, not item by item. For example, two
            // calls with lists of 3 items each leave two entries in children.
            list.add(children);
        }
    }

    public FloatListComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
