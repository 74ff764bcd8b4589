/*
 * Fundraiser person-for-person card item built from two located services, flag off; shares its
 * second service with the person-to-charity item.
 */
package app.messaging;

public final class FundraiserPersonForPersonItem extends CardItemBase {
   public FundraiserPersonForPersonItem() {
      super(
         CardType.FUNDRAISER_PERSON_FOR_PERSON,
         ServiceLocator8.getService(66105),
         ServiceLocator8.getService(66067),
         false
      );
   }
}
