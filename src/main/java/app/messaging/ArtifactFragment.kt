/*
 * Hosts a Litho-rendered screen whose view is built from the launch arguments' environment, the
 * fragment's container and an action set bound to this fragment. Each lifecycle method casts the
 * launch arguments to ArtifactArgs, so they must be of that type. The optional screen tracker is
 * told "ArtifactLauncher" was shown once the view exists and hidden when the fragment is
 * destroyed. View creation and destruction are each wrapped in begin/end trace calls that share a
 * token.
 */
package app.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.litho.LithoView
import dalvik.annotation.optimization.NeverInline

class ArtifactFragment : BaseMetaFragment() {
  override fun getScreenName(): String = "ArtifactLauncher"

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val traceToken = TraceLogger2.begin(1701893726)
    val hostContext = requireContext()
    val launchMode = LaunchMode.Default
    val rootContext = requireContext()
    val environment = (getLaunchArgs() as ArtifactArgs).launcher.environment
    val lithoView: LithoView =
      LithoViewFactory.createView(
          hostContext,
          this,
          LithoViewFactory.createRoot(rootContext, launchMode, containerOf(this), environment, ArtifactActions.create(this, 73)),
          launchMode,
      )
    TraceLogger2.end(2039359475, traceToken)
    return lithoView
  }

  override fun onDestroy() {
    val traceToken = TraceLogger2.begin(723616659)
    val screenTracker = (getLaunchArgs() as ArtifactArgs).launcher.screenTracker
    // The tracker is optional, so a null tracker skips the report. Reporting happens before
    // super.onDestroy and before the trace ends.
    screenTracker?.onScreenHidden("ArtifactLauncher")
    super.onDestroy()
    TraceLogger2.end(1256617987, traceToken)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val screenTracker = (getLaunchArgs() as ArtifactArgs).launcher.screenTracker
    screenTracker?.onScreenShown("ArtifactLauncher")
  }

  companion object {
    @NeverInline
    @JvmStatic
    fun containerOf(fragment: ArtifactFragment): MetaAiContainer {
      // Reuses the container when it already has the wrapper type and wraps it otherwise; a null
      // container throws the exception from the required-value helper.
      if (fragment.getContainer() is MetaAiContainer) {
        return fragment.getContainer() as MetaAiContainer
      }
      val container = fragment.getContainer() ?: throw CommonHelpers.requiredValueMissing()
      return MetaAiContainer(container)
    }
  }
}
