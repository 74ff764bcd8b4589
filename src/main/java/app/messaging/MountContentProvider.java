/*
 * A view that MountContentFactory implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.view.View;

public interface MountContentProvider {
    AccessibilityNode createMountContent(View view, AccessibilityNode accessibilityNode, Object o);

    Class getMountContentType();

    Class getHostViewClass();
}
