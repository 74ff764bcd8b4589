/*
 * Bundles an asset manager, its source, a name and two maps as public fields, with no logic of its
 * own.
 */
package app.messaging;

import android.content.res.AssetManager;

import java.util.Map;

public final class AssetHolder {
   public AssetManager assets;
   public AssetSource owner;
   public String name;
   public Map first;
   public Map second;
}
