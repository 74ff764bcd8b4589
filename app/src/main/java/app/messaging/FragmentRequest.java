/*
 * A fragment that a FragmentHost3 navigates to or finds.
 */
package app.messaging;

public class FragmentRequest {
}
