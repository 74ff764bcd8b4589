/*
 * Groups an OCR delegate with its owner and handler; no OCR runs here.
 */
package app.messaging;

import com.facebook.smartcapture.flow.ocr.MlKitOcrDelegate;

public final class OcrHolder {
   public MlKitOcrDelegate ocrDelegate;
   public OcrOwner owner;
   public OcrHandler holder;
}
