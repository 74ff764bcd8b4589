/*
 * Session type that passes every constructor argument unchanged to SessionBase and adds no state
 * or behaviour.
 */
package app.messaging;

public final class SamplingSession extends SessionBase {
   public SamplingSession(SessionContext2 context, SessionOptions options, GraphQlInputName input, int first, int second, int third) {
      super(context, options, input, first, second, third);
   }
}
