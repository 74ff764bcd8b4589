/*
 * Provider whose get is chosen by kind: 0 reads the controller's pendingProvider, 1 returns a new
 * empty list, and any other value calls the owner as a Supplier2.
 */
package app.messaging;

public final class DelegatingProvider implements Provider5 {
  public final int kind;
  public final Object owner;

  /**
   * Fixing kind at 2 sends get to the default branch.
   */
  public DelegatingProvider(final Supplier2 supplier) {
    this.kind = 2;
    this.owner = supplier;
  }

  /**
   * Kind should be 0 or 1 here, since any other value makes get cast the controller to Supplier2.
   */
  public DelegatingProvider(final PickerController controller, final int kind) {
    this.kind = kind;
    this.owner = controller;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ((PickerController) this.owner).pendingProvider.get();
      case 1:
        return CollectionFactory.newEmptyList();
      default:
        return ((Supplier2) this.owner).get();
    }
  }
}
