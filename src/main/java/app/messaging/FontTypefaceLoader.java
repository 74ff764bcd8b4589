/*
 * Holds the typeface cache and the coroutine scope used to load fonts asynchronously. The scope is
 * built from a shared exception handler, a shared listener, the caller's context and a FlowConfig
 * wrapping whatever ParentJob that context carries. When the context has no ParentJob, null is
 * passed to FlowConfig.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontTypefaceLoader {
    public LoaderScope scope;
    public final AsyncTypefaceCache typefaceCache;
    public static final CoroutineExceptionHandler exceptionHandler = new FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);

    /**
     * The default pairs a fresh, unshared cache with Dispatchers.getDefault.
     */
    public FontTypefaceLoader() {
        this(new AsyncTypefaceCache(), Dispatchers.getDefault());
    }

    public FontTypefaceLoader(AsyncTypefaceCache asyncTypefaceCache, ScopeContext coroutineContext) {
        this.typefaceCache = asyncTypefaceCache;
        ScopeContext baseContext = exceptionHandler.plus(ListenerHolder22.listener).plus(coroutineContext);
        ParentJob job = (ParentJob) coroutineContext.get(ParentJob.KEY);
        ScopeContext scopeContext = baseContext.plus(new FlowConfig(job, 0));
        this.scope = CoroutineLauncher2.createScope(scopeContext);
    }
}
