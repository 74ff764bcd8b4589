/*
 * Declares no members; it only gives MediaViewerResult values a separate type.
 */
package com.meta.hatch.ui.navigation;

import app.messaging.MediaViewerResult;

public interface HatchOverlayNavKey extends MediaViewerResult {
}
