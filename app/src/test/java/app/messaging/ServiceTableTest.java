package app.messaging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The locators' id table: one instance per scope, through every locator and handle alike. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTableTest {

  @Test
  public void anIdGivesOneInstancePerScope() {
    Object application = ServiceLocator5.get(131260);
    assertTrue(application instanceof AppContextHolder);
    assertSame(application, ServiceLocator6.getService(131260));
    ServiceLocator7 handle = ProviderFactory2.create(131260);
    assertSame(application, ServiceLocator7.get(handle));

    Object session = new Object();
    Object inSession = ServiceLocator4.getService(session, 131260);
    assertNotSame(application, inSession);
    assertSame(inSession, ServiceLocator4.get(session, 131260));
    assertNotSame(inSession, ServiceLocator4.get(new Object(), 131260));
  }

  @Test
  public void anUnboundIdFailsNamingIt() {
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> ServiceLocator5.get(7));
    assertTrue(e.getMessage().endsWith(" 7"));
    assertFalse(ServiceLocator5.getOptional(7).isPresent());
  }
}
