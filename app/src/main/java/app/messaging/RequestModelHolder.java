/*
 * Keeps a fixed reference to one RequestModel, passed in at construction.
 */
package app.messaging;

public final class RequestModelHolder {
  public final RequestModel model;
  public RequestModelHolder(RequestModel model) {
    super();
    this.model = model;
  }
}
