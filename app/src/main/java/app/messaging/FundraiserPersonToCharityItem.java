/*
 * Fundraiser person-to-charity card item built from two located services, flag off; shares its
 * second service with the person-for-person item.
 */
package app.messaging;

public final class FundraiserPersonToCharityItem extends CardItemBase {
   public FundraiserPersonToCharityItem() {
      super(
         CardType.FUNDRAISER_PERSON_TO_CHARITY,
         ServiceLocator8.getService(66106),
         ServiceLocator8.getService(66067),
         false
      );
   }
}
