package app.messaging;

public abstract class SpringDefaults {
   public static final SpringConfig instance;
   /**
    * How much a slowed spring is slowed: its stiffness is divided by FACTOR² (ColorSpecs'
    * blended spring starts from 204.4 / 1.4² = 104.28571).
    */
   public static final float FACTOR = 1.4F;

   static {
      long bits = LayoutHelpers.floatRawBitsAsLong(3.0F);
      // Packs the bits of 3.0F into both halves: 0x40400000 gives 0x4040000040400000.
      instance = new SpringConfig(LongPacked.pack(bits << 32 | bits & 4294967295L), 1.0F, 400.0F);
   }
}
