/*
 * A GraphNode returning its ProfileModel.
 */
package app.messaging;

public interface ResultProvider3 extends GraphNode {
    ProfileModel getProfile();
}
