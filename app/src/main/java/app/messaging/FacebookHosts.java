/*
 * Holds a four-member set of host names: a bare domain and three of its subdomains.
 */
package app.messaging;

public abstract class FacebookHosts {
    public static final java.util.Set hosts = HatchChatUtils.setOfFour("www.facebook.com", "m.facebook.com", "facebook.com", "web.facebook.com");
}
