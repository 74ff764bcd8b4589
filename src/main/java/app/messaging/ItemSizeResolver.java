/*
 * Maps an item size type to a size range and lets a variant narrow it. defaultItemSize picks one
 * of three fixed ranges by type ordinal. resolveItemSize starts from that range and raises its
 * start or lowers its end according to the variant's ordinal.
 */
package app.messaging;

public abstract class ItemSizeResolver {
   public static final SizeRange defaultItemSize(ItemSizeType type) {
      SizeRange range;
      switch (IteratorUtil.ordinalChecked(type, 0)) {
         case 0:
            range = new SizeRange(2, 10);
            break;
         case 1:
            range = new SizeRange(5, 7);
            break;
         case 2:
            range = new SizeRange(5, 12);
            break;
         default:
            throw CoroutineUtils.unexpectedValue();
      }

      return range;
   }

   public static final SizeRange resolveItemSize(ItemSizeType type, ItemSizeVariant variant) {
      // 1 once both arguments pass the check; only then can ordinal 1 be matched
      int checkedOrdinal = ArgumentChecks.checkArguments(variant, type) ? 1 : 0;
      int ordinal = variant.ordinal();
      if (ordinal == 0) {
         return defaultItemSize(type);
      }

      int start;
      int end;
      if (ordinal == checkedOrdinal) {
         // Raising the start to at least 2 leaves all three defaults unchanged, since their starts
         // are 2 or 5.
         start = Math.max(2, ((SizeProgression)defaultItemSize(type)).first);
         end = defaultItemSize(type).last;
      } else if (ordinal == 2) {
         // Example: type 0's range of 2 to 10 becomes 3 to 10, while the ranges starting at 5 stay
         // the same.
         start = Math.max(3, ((SizeProgression)defaultItemSize(type)).first);
         end = defaultItemSize(type).last;
      } else if (ordinal == 3) {
         start = Math.max(2, ((SizeProgression)defaultItemSize(type)).first);
         // Example: type 2's range of 5 to 12 becomes 5 to 9.
         end = Math.min(9, defaultItemSize(type).last);
      } else if (ordinal == 4) {
         start = Math.max(2, ((SizeProgression)defaultItemSize(type)).first);
         // Example: type 0's range of 2 to 10 becomes 2 to 7.
         end = Math.min(7, defaultItemSize(type).last);
      } else {
         throw CoroutineUtils.unexpectedValue();
      }

      return new SizeRange(start, end);
   }
}
