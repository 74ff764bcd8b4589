/*
 * Holds two immutable lists and a text, all left null by both constructors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageListHolder4 {
    public ImmutableList list;
    public ImmutableList list2;
    public String text;

    public ImageListHolder4() {}

    public ImageListHolder4(int i) {}
}
