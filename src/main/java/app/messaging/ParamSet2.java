/*
 * Pairs an array of parameter values with the host that maps names to indices; findParam resolves
 * a name through the host, and getLong converts the value it finds.
 */
package app.messaging;

public final class ParamSet2 {
   public final ParamValue[] params;
   public final ConfigParamHost provider;

   public ParamSet2(ConfigParamHost provider, ParamValue[] params) {
      this.provider = provider;
      this.params = params;
   }

   /**
    * A null params array returns null without asking the host. An unknown name is reported and
    * yields null, except "legacy_zero", which falls back to index 0.
    */
   public static ParamValue findParam(ParamSet2 set, String name) {
      ParamValue[] params = set.params;
      if (params != null) {
         ConfigParamHost host = set.provider;
         int index = host.indexOfParam(name);
         if (index < 0) {
            if (!name.equals("legacy_zero")) {
               host.reportAccessError(name, "Requested param not found");
               return null;
            }
            index = 0;
         }
         return params[index];
      } else {
         return null;
      }
   }

   public long getLong(String name, long defaultValue) {
      ParamValue value = findParam(this, name);
      if (value != null) {
         try {
            return value.asLong();
         } catch (ParamAccessException e) {
            provider.reportAccessError(name, e.getMessage());
            return defaultValue;
         }
      }
      return defaultValue;
   }
}
