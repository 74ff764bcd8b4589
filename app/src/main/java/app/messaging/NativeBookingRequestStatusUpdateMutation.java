/*
 * Request descriptor that passes fixed arguments for the booking request status update mutation,
 * rooted at "native_booking_request_status_update" with an "input" argument.
 */
package app.messaging;

public final class NativeBookingRequestStatusUpdateMutation extends GraphQlRequestDescriptor {
   public NativeBookingRequestStatusUpdateMutation() {
      super(GraphQlTreeType.class, "NativeBookingRequestStatusUpdateMutation", "native_booking_request_status_update", "input", "fbandroid", 988237847, 192, 988237847L, 988237847L, false, true);
   }
}
