/*
 * Node interface with a ProfileValue, a UriProvider3, id and name; ProfileSource2 returns it.
 */
package app.messaging;

public interface ProfileSource3 extends GraphQlNodeMarker {
    ProfileValue getValueNode();
    UriProvider3 getUriProvider();
    String getId();
    String getName();
}
