package app.messaging;

public abstract class SpringDefaults {
   public static final SpringConfig instance;

   static {
      long bits = LayoutHelpers.floatRawBitsAsLong(3.0F);
      // Packs the bits of 3.0F into both halves: 0x40400000 gives 0x4040000040400000.
      instance = new SpringConfig(LongPacked.pack(bits << 32 | bits & 4294967295L), 1.0F, 400.0F);
   }
}
