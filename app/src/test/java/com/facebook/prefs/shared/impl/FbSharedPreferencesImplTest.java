package com.facebook.prefs.shared.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.messaging.AppContextProvider;
import app.messaging.PrefKey;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared preferences that the code gets through the locators' ids. */
@RunWith(RobolectricTestRunner.class)
public class FbSharedPreferencesImplTest {

  @Test
  public void committedValuesAreReadBackToldAndKept() {
    FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator6.get(98331);
    assertSame(prefs, ServiceLocator5.get(147677));

    PrefKey folder = PrefKey.ROOT.child("growth/");
    PrefKey shown = folder.child("nux_shown");
    List<PrefKey> told = new ArrayList<>();
    prefs.addPrefixListener((preferences, key) -> told.add(key), folder);

    prefs.edit().putBoolean(shown, true).putLong(folder.child("count"), 3L).commit();
    assertTrue(prefs.getBoolean(shown, false));
    assertEquals(3L, prefs.getLong(folder.child("count"), 0L));
    assertEquals(2, told.size());
    assertEquals(2, prefs.getMap(folder).size());

    FbSharedPreferences reopened = new FbSharedPreferencesImpl(AppContextProvider.get());
    assertTrue(reopened.getBoolean(shown, false));

    prefs.edit().clearUnder(folder).commitImmediately();
    assertFalse(prefs.contains(shown));
    assertFalse(new FbSharedPreferencesImpl(AppContextProvider.get()).contains(shown));
  }
}
