/*
 * Hooks that build a view's mount content and name the host view and content classes.
 */
package app.messaging;

import android.view.View;

/**
 * What MountContentFactory implements: createMountContent, getHostViewClass, getMountContentType.
 */
public interface MountContentProvider {
    AccessibilityNode createMountContent(View view, AccessibilityNode accessibilityNode, Object o);

    Class getHostViewClass();

    Class getMountContentType();
}
