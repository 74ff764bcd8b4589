/*
 * Resumes one of four suspend calls on target, picked by caseIndex: fetching action suggestions,
 * running launcher strategies, launching through PlayStoreStrategy, or processing a server voice
 * effect for any caseIndex above 2. Only the suggestions branch post-processes its result. It
 * wraps a finished value in ErrorExtractor and passes the suspension marker through unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.threadview.plugins.floatingpill.aiactionsuggestions.AiActionSuggestionsManager;
import com.facebook.xapp.applaunch.core.launcher.BrireNexLauncher;
import com.facebook.xapp.applaunch.strategy.playstore.PlayStoreStrategy;
import com.facebook.xapp.messaging.composer.audio.voiceeffects.ServerVoiceEffectProcessor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LauncherContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  /**
   * spill0 to spill4 are unused in this class; only label and result change.
   */
  public int label; public Object spill0; public Object spill1;
  public Object spill2; public Object spill3; public Object spill4;
  public Object result;

  public LauncherContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0: {
        Object r = AiActionSuggestionsManager.fetchSuggestions((AiActionSuggestionsManager) target, this);
        // A suspended fetch returns the marker so the caller suspends too; wrapping it would hand
        // the marker to ErrorExtractor as though it were a value.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return r;
        }
        return new ErrorExtractor(r);
      }
      case 1:
        return BrireNexLauncher.runStrategies(null, (BrireNexLauncher) target, null, null, null, this);
      case 2:
        return ((PlayStoreStrategy) target).launch(null, null, null, this);
      default:
        return ServerVoiceEffectProcessor.processEffect(null, (ServerVoiceEffectProcessor) target, null, null, this);
    }
  }
}
