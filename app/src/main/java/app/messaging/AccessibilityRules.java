package app.messaging;

import android.graphics.Rect;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/** What every accessibility check shares: the properties it needs and which nodes it judges. */
public final class AccessibilityRules {
    /** Every check reads a node's bounds, by which it tells whether the node is shown. */
    public static final Set<AccessibilityProperty> DEFAULT_REQUIRED_FIELDS =
            Collections.unmodifiableSet(EnumSet.of(AccessibilityProperty.BOUNDS));

    private AccessibilityRules() {
    }

    /**
     * A node is judged only when the user can see it: its view is shown and some part of it lies
     * on the screen. The others are not applicable.
     */
    public static boolean isRelevant(AccessibilityNode node) {
        return node.view.isShown() && node.view.getGlobalVisibleRect(new Rect());
    }

    /** Whether the node's recorded properties hold a value for the given property. */
    public static boolean hasProperty(AccessibilityProperty property, Map properties) {
        return properties.get(property) != null;
    }

    /** A recorded numeric property (such as VIEW_ID) as an int; the property must be recorded. */
    public static int getIntValue(AccessibilityProperty property, Map properties) {
        return ((Number) properties.get(property)).intValue();
    }
}
