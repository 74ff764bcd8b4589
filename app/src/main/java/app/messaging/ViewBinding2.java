/*
 * Keeps a fixed reference to a PeopleTabFragment passed in at construction.
 */
package app.messaging;

public final class ViewBinding2 {
  public final PeopleTabFragment fragment;
  public ViewBinding2(PeopleTabFragment fragment) {
    this.fragment = fragment;
  }
}
