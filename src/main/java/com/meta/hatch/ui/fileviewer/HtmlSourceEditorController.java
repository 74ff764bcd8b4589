/*
 * Reads the text held by an editor WebView as a suspending call. readCurrentText returns null at
 * once when no webView is set. Otherwise it runs a FileSaveLauncher task for that view through
 * DelayHelper2.withTimeout with a 1000 ms limit and returns the result. A null result is logged as
 * a warning and still returned, so callers must handle null.
 */
package com.meta.hatch.ui.fileviewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.FileSaveLauncher;
import app.messaging.HatchResumeContinuation;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;

import android.webkit.WebView;

public final class HtmlSourceEditorController {
    /**
     * Set from outside; while it is null, reads return null without suspending.
     */
    public WebView webView;

    public HtmlSourceEditorController() {
    }

    public final Object readCurrentText(Continuation continuation) {
        HatchResumeContinuation resumeContinuation;
        int resumeLabel;
        // A continuation with tag 57 and the top label bit set is this call being resumed, so the
        // bit is cleared and that continuation is reused; anything else is wrapped in a new one.
        if (continuation instanceof HatchResumeContinuation && (resumeContinuation = (HatchResumeContinuation) continuation).typeTag == 57 && ((resumeLabel = resumeContinuation.label) & Integer.MIN_VALUE) != 0) {
            resumeContinuation.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            resumeContinuation = HatchResumeContinuation.create(this, continuation, 57);
        }
        Object obj = resumeContinuation.savedValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = resumeContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createStateError();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            WebView webView = this.webView;
            if (webView == null) {
                return null;
            }
            FileSaveLauncher readTextTask = FileSaveLauncher.create(webView, this, null, 66);
            // Nothing needs to survive to label 1, so savedState is cleared before suspending.
            resumeContinuation.savedState = null;
            resumeContinuation.label = 1;
            obj = DelayHelper2.withTimeout(resumeContinuation, readTextTask, 1000L);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (obj == null) {
            Logger4.warn("HtmlSourceEditor", "currentText: editor read failed; keeping the delivered text");
        }
        return obj;
    }

    /**
     * The int argument is ignored.
     */
    public HtmlSourceEditorController(int i) {
    }
}
