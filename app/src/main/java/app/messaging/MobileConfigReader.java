/*
 * The server-side config (MobileConfig), under the name these callers hold it by; the object is
 * com.facebook.mobileconfig.factory.MobileConfigUnsafeContext, which callers cast it to.
 */
package app.messaging;

public interface MobileConfigReader {
}
