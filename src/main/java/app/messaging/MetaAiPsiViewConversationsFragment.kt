/*
 * Supplies a content screen whose presenter shows the parent launcher's current state and whose
 * header shows a string title; the parent fragment must be the launcher type.
 */
package app.messaging

class MetaAiPsiViewConversationsFragment : MetaAiBaseContentFragment() {
  override fun createPresenter(): UiComponent {
    val parent = parentFragment
    val value = (parent as MetaAIPsiBaseLauncherFragment).viewModel.value as PsiScreenState
    val presenter = ViewConversationsComponent()
    presenter.state = value
    return presenter
  }

  override fun getCurrentState(): ScreenHeaderConfig {
    val title = requireContext().getString(2132034816)
    return ScreenHeaderConfig(null, null, null, null, title, null, null, 1073741806, false)
  }
}
