/*
 * Maps an integer folder item type code to its name, and both public methods give the same result.
 */
package app.messaging;

public abstract class FolderItemTypeNames {
   public static String getName(Integer type) {
      String name;
      // A null type throws NullPointerException when it is unboxed here.
      switch(type.intValue()){
      case 1:
         name = "BIRTHDAY";
         break;
      case 2:
         name = "RELATIONSHIP";
         break;
      case 3:
         name = "POKE";
         break;
      case 4:
         name = "NEW_FRIENDS";
         break;
      case 5:
         name = "NEW_FRIENDS_AGGREGATE";
         break;
      case 6:
         name = "NONE";
         break;
      // Any code outside 1 to 6, such as 0 or 7, is named FRIEND_REQUESTS.
      default:
         name = "FRIEND_REQUESTS";
      }

      return name;
   }

   /**
    * The same name, under the other name that callers use.
    */
   public static String typeToName(Integer type) {
      return getName(type);
   }
}
