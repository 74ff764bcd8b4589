/*
 * Graph node holding a status, its label and an active flag.
 */
package app.messaging;

public interface ReinterpretedNode extends GraphQlNodeMarker {
   default String getStatus5() {
       return null;
   }

   default boolean isActive5() {
       return false;
   }

   String getStatusLabel2();

    boolean isVerified();
}
