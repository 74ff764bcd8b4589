/*
 * Declares a supplier-style interface whose one method returns a ShareListener2.
 */
package app.messaging;

public interface ResultProvider6 {
	ShareListener2 getResult();
}
