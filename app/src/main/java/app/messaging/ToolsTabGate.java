/*
 * isEnabled is true only when the located Optional holds true, an absent value counting as false,
 * and a mobile-config boolean is also on.
 */
package app.messaging;

public final class ToolsTabGate {
   public ToolsTabGate() {
   }

   public static final boolean isEnabled() {
      return ((Boolean)((com.google.common.base.Optional) ServiceLocator8.get(16694)).or(Boolean.valueOf(false))).booleanValue() && CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.getInstance(), 36315580575262218L);
   }

   public ToolsTabGate(int marker) {
   }
}
