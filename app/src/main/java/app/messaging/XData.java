/*
 * The value that XHolder carries.
 */
package app.messaging;

public interface XData {
}
