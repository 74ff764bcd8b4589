/*
 * Fallback factory that matches every delta and builds a sequence-only applicator from the root's
 * sequence id and type name.
 */
package app.messaging;

public final class UnsupportedDeltaFactory implements DeltaFactory {
   public UnsupportedDeltaFactory() {}

   @Override
   public ResolutionResult createApplicator(Object delta) {
      FieldNode root = ((BaseModel2)delta).modelTree;
      // The sequence id is read as a string and parsed; when parsing gives null, an error result
      // is returned instead of an applicator.
      Number sequence = LongParser.parseLong(root.getStringValue(152890366));
      if (sequence != null) {
         long sequenceId = sequence.longValue();
         String typeName = root.getTypeName();
         DeltaApplicatorSequence applicatorSequence = new DeltaApplicatorSequence(sequenceId, typeName);
         return new DeltaApplicator(applicatorSequence);
      } else {
         return ErrorResultFactory.create("Sequence ID is null", "FbnUnsupportedDeltaApplicatorFactory");
      }
   }

   @Override
   public boolean matches(Object delta) {
      // Always true, so every delta tested against this factory is accepted.
      return true;
   }

   public UnsupportedDeltaFactory(int i) {}
}
