/*
 * A view that AiContentDetectorBridge implements. It holds only the methods that the implementer
 * marks @Override.
 */
package com.facebook.xapp.messaging.composer.mediaresource.aitransparency;

import X.AiContentSummary;
import X.DetectionResult;
import android.net.Uri;

public interface AiContentDetector {
    AiContentSummary describeUri(Uri uri);

    DetectionResult detectFromUri(Uri uri);
}
