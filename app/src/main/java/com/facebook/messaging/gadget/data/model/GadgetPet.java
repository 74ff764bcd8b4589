/*
 * A gadget pet of a thread as the disk cache decodes it: its id, name, thread, art style,
 * generation status, sprite assets and local sprite paths by mood, and whether it waits to sync.
 */
package com.facebook.messaging.gadget.data.model;

import java.util.Map;

public final class GadgetPet {
    public String id;
    public String name;
    public String threadId;
    public String artStyle;
    public String generationStatus;
    public Map spriteAssets;
    public Map spriteLocalPathsByMood;
    public boolean pendingSync;
}
