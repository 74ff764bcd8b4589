/*
 * Builds a contour rectangle for the ID capture screen from the preview view's size, the screen
 * density and the document type's width-to-height ratio. It hands the rectangle, the presenter's
 * capture state and the animation flag to the activity's listener holder. Nothing happens when the
 * presenter has no screen.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.view.IdCaptureActivity;

// Centers a document-shaped contour in the preview and passes it on with the capture state.
public final class ContourUpdateTask implements Runnable {
    public final DocumentCapturePresenter presenter;
    public final DocumentType type;
    public final boolean animated;
    public static final String __redex_internal_original_name = "CapturePresenter$updateContour$1";

    public ContourUpdateTask(DocumentType documentType, DocumentCapturePresenter capturePresenter, boolean z) {
        this.presenter = capturePresenter;
        this.type = documentType;
        this.animated = z;
    }

    @Override
    public final void run() {
        DocumentCapturePresenter capturePresenter = this.presenter;
        CaptureScreen screen = SharedHelpers.getLazyValue(capturePresenter);
        if (screen != null) {
            IdCaptureActivity idCaptureActivity = (IdCaptureActivity) screen;
            float f = ProviderFactory.getDensity(idCaptureActivity);
            DocumentType documentType = this.type;
            View view = idCaptureActivity.previewView;
            Preconditions2.checkNotNull(view);
            int width = view.getWidth();
            View view2 = idCaptureActivity.previewView;
            Preconditions2.checkNotNull(view2);
            int height = view2.getHeight();
            float density = ProviderFactory.getDensity(idCaptureActivity);
            int osY;
            // Presenters with hasOffset shift the contour up by 42 dp.
            if (capturePresenter.options.hasOffset) {
                osY = -(int) (density * 42.0f);
            } else {
                osY = 0;
            }
            Preconditions2.checkNotNullValue(documentType);
            // A horizontal margin of 16 dp on each side.
            int plusX = (int) (16.0f * f);
            // Example: density 2, preview 1080×1920, ratio 1.5. The margin is 32, the inner width
            // is 1016, the contour height is 677.33, and top = 960 − 338.67 = 621.
            int top = (int) (height / 2.0f - (width - plusX * 2) * (1.0f / documentType.getWidthToHeightRatio()) / 2.0f);
            // The bottom mirrors top across the preview height. With hasOffset, osY is −84, giving
            // the rect (32, 537, 1048, 1215).
            Rect newRect = ViewUtils2.newRect(plusX, top + osY, width - plusX, height - top + osY);
            CaptureState captureState = capturePresenter.captureState;
            boolean z = this.animated;
            Preconditions2.requireNonNull(captureState);
            ListenerHolder5 listenerHolder5 = idCaptureActivity.listenerHolder;
            Preconditions2.checkNotNull(listenerHolder5);
            listenerHolder5.setContour(newRect, captureState, z);
        }
    }
}
