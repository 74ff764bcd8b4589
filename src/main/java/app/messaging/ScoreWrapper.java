/*
 * Reads level, rank and weight as plain integer and double fields, and the kind as a MetricUnit
 * enum.
 */
package app.messaging;

public final class ScoreWrapper extends BaseModel2 implements HasScore {
   @Override
   public int getLevel() {
      return this.modelRuntime.getInt(-1843541350);
   }

   @Override
   public MetricUnit getKind() {
      MetricUnit kind = (MetricUnit)this.modelRuntime.getEnum(3553, MetricUnit.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      return kind;
   }

   @Override
   public int getRank() {
      return this.modelRuntime.getInt(-77313809);
   }

   @Override
   public double getWeight() {
      return this.modelRuntime.getDouble(111972721);
   }

   public ScoreWrapper(ElementNode node) {
      super(node);
   }
}
