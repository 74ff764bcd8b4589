/*
 * The media that an instant game shares (GameBridge.shareMedia), as the share is logged and handed
 * to the renderer.
 */
package com.facebook.quicksilver.common.sharing;

public class InstantGameShareMedia {
}
