/*
 * The plugin that loads a thread's avatar data, which AvatarDataLoadHolder keeps. Only the type is
 * used so far; its members come with the files that read them.
 */
package com.facebook.messaging.avatar.plugins.dataload.thread;

public final class AvatarInThreadDataLoad {
}
