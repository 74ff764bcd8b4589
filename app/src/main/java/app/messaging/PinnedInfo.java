/*
 * What an ItemProfile gives as its pinned info: the PinnedInfoType read from the profile's tree.
 */
package app.messaging;

public interface PinnedInfo {
}
