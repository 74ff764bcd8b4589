/*
 * Reports whether the composer holds any edits. It checks the active camera session first, then
 * each tool holder in order, and returns true at the first one with edits.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EditChecker {
    public final ComposerController3 controller;

    public EditChecker(ComposerController3 composer) {
        controller = composer;
    }

    public boolean hasEdits() {
        CallerContext context = ComposerController3.CALLER_CONTEXT;
        ToolHost toolHost = controller.toolHost;
        Preconditions2.requireField(toolHost);
        CameraSession2 cameraSession = toolHost.getActiveSession();
        if (cameraSession != null && cameraSession.hasEdits()) {
            return true;
        }
        List list = toolHost.tools;
        // An empty tools list skips the loop, and the method returns false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (MontageUtils.nextHolder(iterator).hasEdits()) {
                    return true;
                }
            }
        }
        return false;
    }
}
