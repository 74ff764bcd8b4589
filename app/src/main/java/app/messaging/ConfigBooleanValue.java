/*
 * Tree node whose flag is the boolean stored under one fixed key and whose string value is the
 * parent's, unchanged.
 */
package app.messaging;

public final class ConfigBooleanValue extends GraphQlTree implements BooleanFlagModel {
   public ConfigBooleanValue(int typeTag, int[] fields) {
      super(typeTag, fields, 0);
   }

   @Override
   public boolean getFlag() {
      return this.getBooleanValue(-1575811850);
   }

   @Override
   public String getStringValue() {
      return super.getStringValue();
   }
}
