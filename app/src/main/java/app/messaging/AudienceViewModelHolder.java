/*
 * Keeps a fixed reference to one AudienceViewModel, passed in at construction.
 */
package app.messaging;

public final class AudienceViewModelHolder {
  public final AudienceViewModel viewModel;

  public AudienceViewModelHolder(AudienceViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
