/*
 * The interface that ImageNode19 implements under the name ImageFields, which the first commit
 * also gives to a class (ImageFields.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageFields3 {
    GraphQlTreeType getImage();
}
