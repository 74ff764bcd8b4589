/*
 * Card item for the cultural moment holiday type, built from two located services; its boolean
 * flag is the negation of the config context's B1R check on a fixed parameter.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class CulturalMomentHolidayCardItem extends CardItemBase {
   public CulturalMomentHolidayCardItem() {
      super(
         CardType.CULTURAL_MOMENT_HOLIDAY_CARD,
         ServiceLocator8.getService(82903),
         ServiceLocator8.getService(82701),
         !((MobileConfigUnsafeContext)MobileConfigProvider.getConfigContext()).B1R(36318758854670057L)
      );
   }
}
