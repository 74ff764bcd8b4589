/*
 * The app job that fetches the avatar status, which AvatarStatusJobHolder keeps. Only the type is
 * used so far; its members come with the files that read them.
 */
package com.facebook.fbavatar.avatarstatusjob;

public final class FBAvatarStatusAppJob {
}
