/*
 * Checks the text form of ThreadKey. One-to-one and group keys written by toString read back equal
 * through parseKey. Malformed strings give null or an exception, depending on the string and
 * parseKey's second argument.
 */
package com.facebook.messaging.model.threadkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A thread key's text form: what toString writes, parseKey reads back, and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class ThreadKeyTest {

  @Test
  public void aKeyReadsBackFromItsString() {
    ThreadKey oneToOne = ThreadKey.fromOneToOneIds(1L, 2L);
    assertEquals("ONE_TO_ONE:1:2", oneToOne.toString());
    assertEquals(oneToOne, ThreadKey.parseKey(oneToOne.toString(), false));

    ThreadKey group = ThreadKey.fromGroupId(7L);
    assertEquals("GROUP:7", group.toString());
    // Leading zeros parse to the same id, so the keys and their hashes are equal, yet toString
    // gives back GROUP:007 as parsed, not GROUP:7.
    ThreadKey parsed = ThreadKey.parseKey("GROUP:007", false);
    assertEquals(group, parsed);
    assertEquals(group.hashCode(), parsed.hashCode());
    assertEquals("GROUP:007", parsed.toString());
  }

  @Test
  public void aStringOfNoKnownFormIsRefused() {
    assertNull(ThreadKey.parseKey(null, false));
    // A group key with two ids yields null, not an exception, even with false.
    assertNull(ThreadKey.parseKey("GROUP:1:2", false));
    // For an unknown type, true gives null and false throws IllegalArgumentException, while a bad
    // number throws NumberFormatException.
    assertNull(ThreadKey.parseKey("NO_SUCH_TYPE:1", true));
    assertThrows(IllegalArgumentException.class, () -> ThreadKey.parseKey("NO_SUCH_TYPE:1", false));
    assertThrows(NumberFormatException.class, () -> ThreadKey.parseKey("GROUP:x", false));
  }
}
