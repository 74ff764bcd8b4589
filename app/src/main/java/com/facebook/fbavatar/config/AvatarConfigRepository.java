/*
 * The repository of the user's avatar configuration, which AvatarConfigHolder keeps. Only the type
 * is used so far; its members come with the files that read them.
 */
package com.facebook.fbavatar.config;

public final class AvatarConfigRepository {
}
