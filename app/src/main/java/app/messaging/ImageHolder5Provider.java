/*
 * Gives an image by int index alongside an item count; both methods need implementing.
 */
package app.messaging;

public interface ImageHolder5Provider
{
    ImageHolder5 getImage(int index);
    int getItemCount();
}
