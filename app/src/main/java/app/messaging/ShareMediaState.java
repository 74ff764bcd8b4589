/*
 * Groups an InstantGameShareMedia value with five strings and an enabled flag starting false.
 */
package app.messaging;

import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;

public final class ShareMediaState {
    public InstantGameShareMedia media;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public boolean enabled;
}
