/*
 * Groups a shared preferences holder, a tree serializer, a file and a raw hash map; nothing here
 * reads or writes the file.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.TreeSerializer;

import java.io.File;
import java.util.HashMap;

public final class TreeHolder {
   public FbSharedPreferencesHolder owner;
   public TreeSerializer serializer;
   public File file;
   public HashMap map;
}
