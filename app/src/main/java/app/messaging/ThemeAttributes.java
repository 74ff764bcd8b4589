/*
 * Holds one public static array of thirteen int ids and no other members. The class is abstract,
 * so it is never instantiated directly.
 */
package app.messaging;

public abstract class ThemeAttributes {
   public static final int[] themeAttributeIds = new int[]{16843071, 16843072, 2130968893, 2130968894, 2130968895, 2130968897, 2130968898, 2130968899, 2130969206, 2130969207, 2130969209, 2130969210, 2130969212};

}
