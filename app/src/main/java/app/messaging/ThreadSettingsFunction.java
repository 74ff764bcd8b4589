/*
 * Combines two untyped Object arguments into an untyped Object result; no type checks are
 * enforced.
 */
package app.messaging;

/** Two-argument function.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadSettingsFunction {

  default Object apply(Object flow0, Object flow1) { return invoke(flow0, flow1); }
  default Object invoke(Object flow0, Object flow1) { return null; }

    default Object transform(Object input1, Object input2) {
        return null;
    }
}
