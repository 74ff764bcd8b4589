/*
 * Holds one mentions search controller, set at construction, under the field name provider.
 */
package app.messaging;

public final class SurfaceHolder3 {
  public final MentionsSearchController provider;

  public SurfaceHolder3(MentionsSearchController mentionsSearchController) {
    this.provider = mentionsSearchController;
  }
}
