/*
 * Builds TemplateInstance objects, each tagged with an id from a static counter that every factory
 * shares. create opens a marker on the given MarkerLogger under MARKER_ID, keyed by that id. It
 * then fetches a helper and the session's template store through service lookups and fills a fresh
 * instance. createLegacy only supplies a new logger labelled with the template name before
 * delegating to create.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Creates template instances, each with its own instance id.
 */
public final class TemplateInstanceFactory {
  public final static int MARKER_ID = 110;

  public final Context context;

  /**
   * Static, so ids are unique across all factories in the process. getAndIncrement is atomic, so
   * concurrent create calls never share an id; the first id is 0.
   */
  public static final AtomicInteger instanceCounter = new AtomicInteger();

  public TemplateInstanceFactory(Context context) {
    this.context = context;
  }

  /**
   * Creates a new template instance with a marker logger labelled with the template's name.
   *
   * @param userSession The user session.
   * @param templateName The template's name.
   * @return New TemplateInstance.
   */
  @Deprecated
  public TemplateInstance createLegacy(
      FbUserSession userSession,
      String templateName) {
    MarkerLogger markerLogger = new MarkerLogger();
    markerLogger.label = templateName;
    return create(userSession, markerLogger, templateName);
  }

  /**
   * Creates a new template instance.
   *
   * @param userSession The user session.
   * @param markerLogger MarkerLogger for the instance.
   * @param templateName The template's name.
   * @return New TemplateInstance.
   */
  public TemplateInstance create(
      FbUserSession userSession,
      MarkerLogger markerLogger,
      String templateName) {
    int instanceId = instanceCounter.getAndIncrement();

    // The marker is started, and the id recorded as a point, before the service lookups, so it
    // spans the rest of the build; nothing in this class ends it.
    markerLogger.markStart(MARKER_ID, instanceId);
    markerLogger.markPoint(MARKER_ID, instanceId, "instance", instanceId);

    GdprComponentFactory factory = (GdprComponentFactory) ServiceLocator5.get(163985);
    Helper helper = factory.createHelper(context);

    LtrTemplateStore templateStore = ((RofHolder) ServiceLocator4.get(userSession, 164289)).templateStore;

    TemplateInstance instance = new TemplateInstance();
    instance.templateName = templateName;
    instance.context = context;
    instance.userSession = userSession;
    // A new instance never has a parent and always starts enabled.
    instance.parent = null;
    instance.enabled = true;
    instance.helper = helper;
    instance.templateStore = templateStore;
    instance.markerLogger = markerLogger;
    instance.instanceId = instanceId;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return instance;
  }
}
