/*
 * Derives a split config name from an APK file name. For example, base-master.apk gives an empty
 * name, and base-xxhdpi_2.apk loses "_2.apk" and then becomes config.xxhdpi.
 */
package app.messaging;

import java.io.File;

public abstract class SplitApkNameParser {
    public static String getSplitConfigName(File file) {
        if (!file.getName().endsWith(".apk")) {
            throw CollectionFactory.newRuntimeException("Non-apk found in splits directory.");
        }
        String name = file.getName();
        String replacement = "";
        String replaceFirst = name.replaceFirst("(_\\d+)?\\.apk", "");
        if (replaceFirst.equals("base-master") || replaceFirst.equals("base-main")) {
            return "";
        }
        String str = "base-";
        if (replaceFirst.startsWith(str)) {
            replacement = "config.";
        } else {
            replaceFirst = replaceFirst.replace("-", ".config.").replace(".config.master", "");
            str = ".config.main";
        }
        return replaceFirst.replace(str, replacement);
    }
}
