/*
 * ViewModelOwner holding a fixed reference to a PeopleTabViewModel, with no behavior of its own.
 */
package app.messaging;

public final class ComponentListHolder implements ViewModelOwner {
   public final PeopleTabViewModel delegates;

   public ComponentListHolder(PeopleTabViewModel delegates) {
      this.delegates = delegates;
   }
}
