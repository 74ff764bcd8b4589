/*
 * The settable options of an image request that the property accessors read and write: the
 * caller context, whether to fetch on bind, the image listener and the perf data listener.
 */
package app.messaging;

public class ImageRequestParams {
    public Object callerContext;
    public boolean fetchOnBind;
    public ImageLoadListener imageListener;
    public Object perfDataListener;
}
