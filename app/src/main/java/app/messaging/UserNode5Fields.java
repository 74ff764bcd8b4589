/*
 * A user: the profile and the cover that it shows.
 */
package app.messaging;

public interface UserNode5Fields {
    ProfileNode20Fields getProfile();

    CoverNodeFields getCover();
}
