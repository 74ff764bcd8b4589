/*
 * The interface that Owner7 implements under the name OwnerModel, which the first commit also
 * gives to a class (OwnerModel.java); it stands here under its own name.
 */
package app.messaging;

public interface OwnerModel4 {
    ConnectionModel getMetadata();
}
