/*
 * Static wrappers over the Intent extra getters that take a target class, so an extra is read and
 * checked against the requested type in one call; these class-typed overloads need API level 33 or
 * higher.
 */
package app.messaging;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Intent extra helpers that use the class-typed getters.
 */
public abstract class IntentExtras {

    public static Serializable getSerializable(Intent intent, Class clazz, String key) {
        return intent.getSerializableExtra(key, clazz);
    }

    public static Object getParcelable(Intent intent, Class clazz, String key) {
        return intent.getParcelableExtra(key, clazz);
    }

    public static ArrayList getParcelableArrayList(Intent intent, Class clazz, String key) {
        return intent.getParcelableArrayListExtra(key, clazz);
    }

}
