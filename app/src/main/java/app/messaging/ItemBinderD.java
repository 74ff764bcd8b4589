/*
 * ItemBinderBase that also implements ExtendedHost; the constructor only passes the context.
 */
package app.messaging;

public final class ItemBinderD extends ItemBinderBase implements ExtendedHost {
    public ItemBinderD(RenderContext context) {
        super(context);
    }
}
