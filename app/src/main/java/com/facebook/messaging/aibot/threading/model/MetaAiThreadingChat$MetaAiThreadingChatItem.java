/*
 * One chat in the Meta AI threading chat list; holders of a list row keep the item they show.
 */
package com.facebook.messaging.aibot.threading.model;

public final class MetaAiThreadingChat$MetaAiThreadingChatItem {
}
