/*
 * The repository of profiles that the profile binders and holders keep (ProfileBinder, ProfileHolder3,
 * ...) beside the session and the analytics logger.
 */
package app.messaging;

public class ProfileRepository {
}
