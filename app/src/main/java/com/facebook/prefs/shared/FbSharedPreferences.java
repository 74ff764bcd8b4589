package com.facebook.prefs.shared;

import app.messaging.PrefKey;
import app.messaging.PrefKey2;
import app.messaging.PrefsEditor2;
import app.messaging.PrefsListener;

import com.facebook.common.util.TriState;

import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Key-value preference store.
 */
public interface FbSharedPreferences {
  /**
   * Returns the stored value of some pref.
   *
   * @param prefKey the key to find
   */
  Object getObject(PrefKey prefKey);

  /**
   * Returns the value of a boolean pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  boolean getBoolean(PrefKey prefKey, boolean defaultValue);

  /**
   * Returns the value of a pref as a TriState. Unlike getBoolean, this takes no default value, so
   * the implementation alone decides what an absent key yields. Callers that need a plain boolean
   * must handle every TriState case themselves rather than passing a fallback.
   */
  TriState getTriState(PrefKey prefKey);

  /**
   * Returns the value of a double pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  double getDouble(PrefKey prefKey, double defaultValue);

  /**
   * Returns the value of a float pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  float getFloat(PrefKey prefKey, float defaultValue);

  /**
   * Returns the value of an integer pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  int getInt(PrefKey prefKey, int defaultValue);

  /**
   * Returns the value of a map pref.
   *
   * @param prefKey the key to find
   */
  TreeMap getMap(final PrefKey prefKey);

  /**
   * Returns the value of a long pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  long getLong(PrefKey prefKey, long defaultValue);

  /**
   * Returns the value of a string set pref.
   *
   * @param prefKey the key to find
   */
  Set getStringSet(PrefKey prefKey);

  /**
   * Returns the value of a string pref.
   *
   * @param prefKey the key to find
   */
  String getString(PrefKey prefKey);

  /**
   * Returns the value of a string pref.
   *
   * @param prefKey the key to find
   * @param defaultValue the default value
   */
  String getString(PrefKey prefKey, String defaultValue);

  /**
   * Returns the keys held under a prefix.
   *
   * @param prefix The prefix used for searching keys
   */
  TreeSet getKeys(final PrefKey2 prefix);

  /**
   * Returns true if this contains a setting for the {@code prefKey}.
   *
   * @param prefKey The key to search for.
   */
  boolean contains(PrefKey prefKey);

  /**
   * Prepares the store for use. It takes no arguments and returns nothing, so a caller can only
   * rely on setup having run once the call has returned. Any failure during setup reaches the
   * caller only as an exception.
   */
  void initialize();

  /**
   * Register a listener to be called for a particular key.
   *
   * @param listener the callback
   * @param prefKey the key to be called for
   */
  void addKeyListener(PrefsListener listener, PrefKey prefKey);

  /**
   * Register a listener to be called for a set of keys.
   *
   * @param listener the callback
   * @param prefKeys the keys to be called for
   */
  void addKeysListener(PrefsListener listener, Set prefKeys);

  /**
   * Register a listener to be called for a prefix.
   *
   * @param listener the callback
   * @param prefix Prefix to be called for
   */
  void addPrefixListener(PrefsListener listener, PrefKey prefix);

  /**
   * Remove a listener that was registered with
   * {@link #addKeyListener(PrefsListener, PrefKey)}.
   *
   * @param listener the callback
   * @param prefKey the key to not be called for
   */
  void removeKeyListener(PrefsListener listener, PrefKey prefKey);

  /**
   * Remove a listener that was registered with
   * {@link #addKeysListener(PrefsListener, Set)}.
   *
   * @param listener the callback
   * @param prefKeys keys to not be called for
   */
  void removeKeysListener(PrefsListener listener, Set prefKeys);

  /**
   * Remove a listener that was registered with
   * {@link #addPrefixListener(PrefsListener, PrefKey)}.
   *
   * @param listener the callback
   * @param prefix the prefix to not be called for
   */
  void removePrefixListener(PrefsListener listener, PrefKey prefix);

  /**
   * Register a callback.
   *
   * @param runnable the Runnable
   */
  void addCallback(Runnable runnable);

  /**
   * Start editing the preferences.
   */
  PrefsEditor2 edit();

  /**
   * Removes a given set of settings.
   * @param prefKeys The keys of preferences to remove.
   */
  void removeKeys(Set prefKeys);
}
