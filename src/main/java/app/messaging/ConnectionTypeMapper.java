/*
 * Turns an integer connection-type tag into the corresponding ConnectionType constant via a fixed
 * switch, implementing IntToEnumMapper. No state is held, and the constructor taking an int
 * ignores its argument.
 */
package app.messaging;

public final class ConnectionTypeMapper implements IntToEnumMapper {
   public ConnectionTypeMapper() {
   }

   public ConnectionTypeMapper(int i) {
   }

   @Override
   public final MappedEnum fromId(int tag) {
      // Left null for any unmatched tag, and that null is what fromId returns.
      ConnectionType conn = null;
      switch(tag) {
      // Accepted tags run from -1, mapped to NONE, up to 17; anything else, such as 18 or -2,
      // matches no case and yields null.
      case -1:
         conn = ConnectionType.NONE;
         break;
      case 0:
         conn = ConnectionType.MOBILE;
         break;
      case 1:
         conn = ConnectionType.WIFI;
         break;
      case 2:
         conn = ConnectionType.MOBILE_MMS;
         break;
      case 3:
         conn = ConnectionType.MOBILE_SUPL;
         break;
      case 4:
         conn = ConnectionType.MOBILE_DUN;
         break;
      case 5:
         conn = ConnectionType.MOBILE_HIPRI;
         break;
      case 6:
         conn = ConnectionType.WIMAX;
         break;
      case 7:
         conn = ConnectionType.BLUETOOTH;
         break;
      case 8:
         conn = ConnectionType.DUMMY;
         break;
      case 9:
         conn = ConnectionType.ETHERNET;
         break;
      case 10:
         conn = ConnectionType.MOBILE_FOTA;
         break;
      case 11:
         conn = ConnectionType.MOBILE_IMS;
         break;
      case 12:
         conn = ConnectionType.MOBILE_CBS;
         break;
      case 13:
         conn = ConnectionType.WIFI_P2P;
         break;
      case 14:
         conn = ConnectionType.MOBILE_IA;
         break;
      case 15:
         conn = ConnectionType.MOBILE_EMERGENCY;
         break;
      case 16:
         conn = ConnectionType.PROXY;
         break;
      case 17:
         conn = ConnectionType.VPN;
      }

      return conn;
   }
}
