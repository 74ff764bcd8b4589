/*
 * Resumes either a PDF export (kind 0) or a single PDF page render (any other kind) on a
 * HatchFileHtmlPdfExporter. The constructor only accepts that exporter type, so the casts of
 * this$0 in invokeSuspend cannot fail.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.fileviewer.actions.HatchFileHtmlPdfExporter;

public final class PdfExportContinuation extends ContinuationImpl {
    public float F$0;
    public float F$1;
    public float F$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public PdfExportContinuation(HatchFileHtmlPdfExporter object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        result = object;
        label |= Integer.MIN_VALUE;
        // Any non-zero kind, negative ones included, renders a page; only kind 0 reaches exportPdf
        // below.
        if (n2 != 0) return HatchFileHtmlPdfExporter.renderPdfPage(null, null, (HatchFileHtmlPdfExporter)this$0, this, 0.0f, 0);
        return HatchFileHtmlPdfExporter.exportPdf(null, null, (HatchFileHtmlPdfExporter)this$0, null, this);
    }
}
