/*
 * Translates a numeric network subtype tag into the matching MobileSubtype constant through a
 * fixed switch, serving as the IntToEnumMapper for that enum. The mapper holds no state, so one
 * instance can be shared, and both constructors build the same object.
 */
package app.messaging;

public final class NetworkSubtypeMapper implements IntToEnumMapper {
   public NetworkSubtypeMapper() {
   }

   /**
    * The int argument is ignored.
    */
   public NetworkSubtypeMapper(int i) {
   }

   @Override
   public final MappedEnum fromId(int tag) {
      // Stays null when no case matches, so callers must handle a null result.
      MobileSubtype sub = null;
      switch(tag) {
      case 0:
         sub = MobileSubtype.UNKNOWN_MOBILE_SUBTYPE;
         break;
      case 1:
         sub = MobileSubtype.GPRS;
         break;
      case 2:
         sub = MobileSubtype.EDGE;
         break;
      case 3:
         sub = MobileSubtype.UMTS;
         break;
      case 4:
         sub = MobileSubtype.CDMA;
         break;
      case 5:
         sub = MobileSubtype.EVDO_0;
         break;
      case 6:
         sub = MobileSubtype.EVDO_A;
         break;
      case 7:
         sub = MobileSubtype.RTT;
         break;
      case 8:
         sub = MobileSubtype.HSDPA;
         break;
      case 9:
         sub = MobileSubtype.HSUPA;
         break;
      case 10:
         sub = MobileSubtype.HSPA;
         break;
      case 11:
         sub = MobileSubtype.IDEN;
         break;
      case 12:
         sub = MobileSubtype.EVDO_B;
         break;
      case 13:
         sub = MobileSubtype.LTE;
         break;
      case 14:
         sub = MobileSubtype.EHRPD;
         break;
      case 15:
         sub = MobileSubtype.HSPAP;
         break;
      case 16:
         sub = MobileSubtype.GSM;
         break;
      case 17:
         sub = MobileSubtype.TD_SCDMA;
         break;
      case 18:
         sub = MobileSubtype.IWLAN;
         break;
      case 19:
         sub = MobileSubtype.LTE_CA;
         break;
      // Tags 0 through 19 are contiguous and 100 is the only value outside that run; for example
      // 20 or -1 falls through every case and fromId returns null.
      case 100:
         sub = MobileSubtype.COMBINED;
      }

      return sub;
   }
}
