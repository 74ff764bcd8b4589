/*
 * A node that holds an extra holder.
 */
package app.messaging;

public interface HasExtraHolder {
    HasExtra getExtraHolder();
}
