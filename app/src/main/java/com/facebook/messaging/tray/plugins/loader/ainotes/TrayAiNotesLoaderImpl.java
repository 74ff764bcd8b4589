/*
 * The tray loader of AI notes; TrayAiNotesLoaderHolder pairs it with the tray loader context.
 * Nothing reads a member of it yet.
 */
package com.facebook.messaging.tray.plugins.loader.ainotes;

public final class TrayAiNotesLoaderImpl {
}
