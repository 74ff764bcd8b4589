/*
 * What an ItemProfile gives as its joined info: the JoinedInfoType read from the profile's tree.
 */
package app.messaging;

public interface ProfileStats {
}
