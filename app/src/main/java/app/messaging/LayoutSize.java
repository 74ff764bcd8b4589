/*
 * Provides static accessibility modifiers for components. Each one wraps a single accessibility
 * setting in an AccessibilityDelegate tagged with an AccessibilityRole and returns the box that
 * withProperty produces. The importantForAccessibility shortcuts all go through one method that
 * passes the mode's integer form. The text-based setters hand withProperty a null delegate when
 * their value is null. Since every method returns a box, calls can be chained.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class LayoutSize {
    /**
     * ctx itself is stored as the delegate's value, so the focus order is described by a context
     * rather than a number.
     */
    public static final ComponentBox focusOrder(AppContextProvider ctx, ComponentBox component) {
        Preconditions2.checkNotNull(ctx);
        return component.addModifier(new AccessibilityDelegate(AccessibilityRole.FOCUS_ORDER, ctx));
    }

    @NeverInline
    public static final ComponentBox importantForAccessibilityNoHideDescendants(ComponentBox component) {
        return importantForAccessibility(component, AccessibilityHideMode.NO_HIDE_DESCENDANTS);
    }

    public static final ComponentBox importantForAccessibilityYes(ComponentBox component) {
        return importantForAccessibility(component, AccessibilityHideMode.YES);
    }

    public static final ComponentBox importantForAccessibilityNo(ComponentBox component) {
        return importantForAccessibility(component, AccessibilityHideMode.NO);
    }

    public static final ComponentBox liveRegion(ComponentBox component) {
        // The live-region setting is always the fixed value 1, and no other mode can be chosen
        // through this method.
        return component.addModifier(new AccessibilityDelegate(AccessibilityRole.LIVE_REGION, 1));
    }

    public static final ComponentBox importantForAccessibility(ComponentBox component, AccessibilityHideMode mode) {
        Preconditions2.checkNotNullAt(component, 0);
        // The delegate carries mode.asInt rather than the enum, so the three shortcut methods
        // above differ only in which mode they pass.
        return component.addModifier(new AccessibilityDelegate(AccessibilityRole.IMPORTANT_FOR_ACCESSIBILITY, mode.asInt));
    }

    public static final ComponentBox roleDescription(ComponentBox component, CharSequence description) {
        Preconditions2.checkNotNullAt(component, 0);
        // When description is null, delegate stays null and withProperty receives null instead of
        // a delegate.
        AccessibilityDelegate delegate = null;
        if (description != null) {
            delegate = new AccessibilityDelegate(AccessibilityRole.ACCESSIBILITY_ROLE_DESCRIPTION, description);
        }
        return component.addModifier(delegate);
    }

    public static final ComponentBox contentDescription(ComponentBox component, CharSequence description) {
        Preconditions2.checkNotNullAt(component, 0);
        AccessibilityDelegate delegate = null;
        if (description != null) {
            delegate = new AccessibilityDelegate(AccessibilityRole.CONTENT_DESCRIPTION, description);
        }
        return component.addModifier(delegate);
    }

    public static final ComponentBox stateDescription(ComponentBox component, CharSequence description) {
        AccessibilityDelegate delegate = null;
        if (description != null) {
            delegate = new AccessibilityDelegate(AccessibilityRole.STATE_DESCRIPTION, description);
        }
        return component.addModifier(delegate);
    }

    /**
     * role is a String rather than a CharSequence. As with the description setters, a null role
     * passes null to withProperty.
     */
    public static final ComponentBox role(ComponentBox component, String role) {
        Preconditions2.checkNotNullAt(component, 0);
        AccessibilityDelegate delegate = null;
        if (role != null) {
            delegate = new AccessibilityDelegate(AccessibilityRole.ACCESSIBILITY_ROLE, role);
        }
        return component.addModifier(delegate);
    }

    public static final ComponentBox heading(ComponentBox component, boolean isHeading) {
        Preconditions2.checkNotNullAt(component, 0);
        // The boolean is boxed to Object so that the delegate constructor taking an Object value
        // is used. A false value is stored just as true is.
        return component.addModifier(new AccessibilityDelegate(AccessibilityRole.ACCESSIBILITY_HEADING, (Object) isHeading));
    }

    public static final ComponentBox screenReaderFocusable(ComponentBox component, boolean focusable) {
        Preconditions2.checkNotNullAt(component, 0);
        return component.addModifier(new AccessibilityDelegate(AccessibilityRole.SCREEN_READER_FOCUSABLE, (Object) focusable));
    }
}
