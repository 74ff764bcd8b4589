package app.messaging;

public abstract class EnumPreloadC2 {
   public static final EnumPreloadC2 initMarker = null;

   static {
      // Loading this class initializes both EnumHolderB and EnumHolderC through values().
      EnumHolderB.values();
      EnumHolderC.values();
   }
}
