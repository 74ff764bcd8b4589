/*
 * Decides whether the thread settings screen shows a row of business page photos, and if so builds
 * that row from page data in the thread's data provider. The host first calls getKeys, which runs
 * a one-time eligibility check and returns either no keys or the single key "page_photos".
 * findItem then turns that key into a component row. The check's outcome and the row configuration
 * it builds are kept in fields, so the check runs at most once per instance and findItem depends
 * on it having passed. Every step is bracketed by trace start and end calls on the shared trace
 * logger.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.photosrow.MessengerThreadSettingsPhotosRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Provider for displaying business page photos in the thread settings.
 */
public final class PhotosRowProvider implements ThreadDataSource {

  /**
   * Number of keys this provider returns. A value of -1 marks it as not yet computed; any other
   * value is used directly as the key array length.
   */
  public int rowCount;
  public Context context;
  public FragmentManager fragmentHost;
  public FbUserSession userSession;
  public GatekeeperStore2 killSwitchGate;
  public ComponentRegistry2 mediaHelper;
  public ThreadKey threadKey;
  public ThreadSummary threadSummary;
  public PluginContext pluginContext;
  public GatekeeperStore pluginRegistry;
  public TraceSession3 traceLogger;
  public SessionListener rowListener;
  public RowListener rowSource;
  public RowActionListener actionSource;
  public EditListener editSource;
  public MigColorScheme colorScheme;
  public User user;
  public Capabilities capabilities;
  public DataProvider4 threadData;
  public ExtensionRegistry extensionRegistry;
  public ImmutableList rowList;
  public List firstRows;
  public List secondRows;
  public List thirdRows;
  /**
   * Row configuration made by createRow when the check passes. findItem reads its theme config and
   * session, so it is only set when photosRowState is LOCK.
   */
  public MessengerThreadSettingsPhotosRow photosRow;
  /**
   * Memoized eligibility: null until shouldShowPhotosRow runs, then LoadState2.LOCK when the row
   * is shown or LoadState2.absentSentinel when it is hidden.
   */
  public Object photosRowState;
  /**
   * Cached result of getKeys, so the key array is built once and the same array is returned on
   * every later call.
   */
  public String[] rowKeys;

  /**
   * Creates a new photos row.
   *
   * @param context Android context
   * @param userSession current user session
   * @param threadKey thread identifier
   * @param colorScheme current UI color scheme
   * @param threadData thread data provider
   * @return the configured photos row
   */
  public static MessengerThreadSettingsPhotosRow createRow(Context context, FbUserSession userSession,
      ThreadKey threadKey, MigColorScheme colorScheme, DataProvider4 threadData) {

    // All five inputs must be non-null. The row and its theme config keep them, and findItem reads
    // them back with only the session checked again.
    MessagingUtils2.checkFourNotNull(threadData, context, threadKey, colorScheme);
    Preconditions2.checkNotNull(userSession);

    MessengerThreadSettingsPhotosRow row = new MessengerThreadSettingsPhotosRow();
    row.threadData = threadData;
    row.context = context;
    row.threadKey = threadKey;
    row.colorScheme = colorScheme;
    row.userSession = userSession;

    // Initialize the photos row from service locator
    ThreadDataFactory photosRow = (ThreadDataFactory) ColorSchemeProvider2.of(115141).get();
    // This callback becomes the row's click handler: findItem copies it from the theme config into
    // the view config as onClick.
    RowCallbacks photos = RowCallbacks.create(19);
    Preconditions2.checkNotNull(photosRow);
    // The theme config bundles the data store, context, key, scheme, mapper and callback. findItem
    // reads everything the view needs from here, not from the provider's own fields.
    ThemeConfigHolder config = new ThemeConfigHolder();
    config.store = threadData;
    config.context = context;
    config.threadKey = threadKey;
    config.colorScheme = colorScheme;
    config.mapper = photosRow;
    config.callback = photos;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    row.config = config;

    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    return row;
  }

  /**
   * Checks once whether the photos row should be displayed. A gatekeeper override decides
   * first; otherwise the seller profile kill switch must be on, the page must have photos,
   * the photo section must be visible and section data must be present, and if the section
   * order has an info section the photo section must come before it.
   *
   * @return true if photos row should be visible
   */
  private boolean shouldShowPhotosRow() {

    // The whole check runs only while the state is unset. After the first call, the stored state
    // answers every later call, even if page data has since changed.
    if (photosRowState == null) {
      AtomicInteger startTime = CoroutineUtils.newCounter();

      // eligibility for displaying the photos row
      TraceSession3 traceSession = traceLogger;
      // Starts a gating trace named for the row. The finally block below closes it whichever path
      // the check takes.
      traceSession.startGating(
          "messaging.business.bmcconsiderationgrowth.sellerprofile.photosrow.MessengerThreadSettingsPhotosRow");

      try {
        // Check if feature is enabled via gatekeeper
        Boolean isGatekeeperEnabled = (pluginRegistry != null)
            ? (pluginRegistry.getOverride(
                "com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.photosrow.MessengerThreadSettingsPhotosRow"))
            : null;

        // A gatekeeper override, when present, decides on its own. True builds the row without
        // looking at page data, false hides it, and the kill switch is never read.
        if (isGatekeeperEnabled != null) {
          if (isGatekeeperEnabled) {
            // Gatekeeper override exists and is true
            DataProvider4 store = threadData;
            photosRow = createRow(context, userSession, threadKey, colorScheme, store);
            photosRowState = LoadState2.LOCK;
          } else {
            photosRowState = LoadState2.absentSentinel;
          }
        } else {
          // Check kill switch
          Boolean killSwitchEnabled = (killSwitchGate != null)
              ? (killSwitchGate.getValue(
                  "com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch"))
              : null;

          boolean isKillSwitchEnabled;

          // The kill switch value comes from the gate when the gate has one. Otherwise it comes
          // from the cached value when its hash matches the current LoadState2 version, and
          // failing that it is evaluated afresh.
          if (killSwitchEnabled != null) {
            isKillSwitchEnabled = killSwitchEnabled;
          } else {
            int currentVersion = LoadState2.version;

            // Get cached kill switch value if version matches
            if (BusinessSellerProfileKillSwitch.cachedHash == currentVersion) {
              Boolean cachedValue = BusinessSellerProfileKillSwitch.cachedValue;
              // A cached null counts as no cache and falls through to a fresh evaluation.
              isKillSwitchEnabled = (cachedValue != null)
                  ? cachedValue
                  : BusinessSellerProfileKillSwitch.isBusinessSellerProfileEnabled(
                      traceSession, startTime, currentVersion);
            } else {
              isKillSwitchEnabled = BusinessSellerProfileKillSwitch.isBusinessSellerProfileEnabled(
                  traceSession, startTime, currentVersion);
            }
          }

          if (isKillSwitchEnabled) {
            DataProvider4 store = threadData;

            Preconditions2.checkElementIndex(store, 0);

            // Extract page info data provider
            PageInfo pagesInfo = (PageInfo) store.peekData(PageInfo.class);

            // Verify we have page photos to display
            if (pagesInfo != null && pagesInfo.photos != null && !pagesInfo.photos.isEmpty()
                && SellerProfileSections.isVisible(ProfileSection.PHOTO, store)) {

              ThreadSettingsBioInfo aboutYouInfo = (ThreadSettingsBioInfo) store.peekData(
                  ThreadSettingsBioInfo.class);

              // Missing bio info hides the row, because the section order cannot be checked.
              if (aboutYouInfo != null) {
                ImmutableList sectionOrder = aboutYouInfo.sections;
                int infoRowPosition = sectionOrder.indexOf(ProfileSection.INFO);

                boolean canShowPhotosRow = true;

                // Order only matters when the list contains INFO. Sections [PHOTO, INFO] give
                // positions 0 and 1, and 0 < 1 shows the row. [INFO, PHOTO] give 1 and 0, which
                // hides it. [INFO] alone gives -1 for PHOTO and hides it. A list without INFO
                // always shows the row.
                if (infoRowPosition != -1) {
                  int photosRowPosition = sectionOrder.indexOf(ProfileSection.PHOTO);
                  canShowPhotosRow = (photosRowPosition != -1) && (photosRowPosition < infoRowPosition);
                }

                if (canShowPhotosRow) {
                  photosRow = createRow(context, userSession, threadKey, colorScheme, store);
                  photosRowState = LoadState2.LOCK;
                } else {
                  photosRowState = LoadState2.absentSentinel;
                }
              } else {
                photosRowState = LoadState2.absentSentinel;
              }
            } else {
              photosRowState = LoadState2.absentSentinel;
            }
          } else {
            photosRowState = LoadState2.absentSentinel;
          }
        }
      } catch (Exception e) {
        // A failure marks the row hidden before rethrowing, so later calls return false instead of
        // retrying the check.
        photosRowState = LoadState2.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.endTrace(2);
      }
    }

    // Any state other than the hidden sentinel counts as shown.
    return photosRowState != LoadState2.absentSentinel;
  }

  @Override
  public String[] getKeys() {
    String[] keys0 = rowKeys;
    String[] result;
    // Keys are built only once. A count of -1 triggers the eligibility check, which sizes the
    // array as 1 when shown or 0 when hidden.
    if (keys0 == null) {
      int index = rowCount;
      if (index == -1) {
        boolean show = shouldShowPhotosRow();
        index = show ? 1 : 0;
        rowCount = index;
      }

      String[] keys1 = new String[index];
      // Fills the single slot only when the row is shown. When hidden, the array has length zero
      // and nothing is written.
      if (shouldShowPhotosRow()) {
        keys1[0] = "page_photos";
      }

      rowKeys = keys1;
      result = keys1;
    } else {
      result = keys0;
    }

    return result;
  }

  @Override
  public ThreadSettingsRow findItem(String rowKey) {
    AtomicInteger traceSession = CoroutineUtils.newCounter();
    TraceSession3 traceLogger = this.traceLogger;
    String method = ThreadSettingsHelpers.getRowMethodName(traceLogger);
    ComponentRowItem rowItem;
    try {
      // Only "page_photos" produces a row, and only when the eligibility check passed. Any other
      // key, or a hidden row, returns null while the outer finally still ends the trace.
      if (!rowKey.equals("page_photos") || !shouldShowPhotosRow()) {
        return null;
      }

      // The counter and the row-creation trace start only after the key is accepted, so rejected
      // keys record no row creation.
      traceSession.getAndIncrement();
      String tag = "messaging.business.bmcconsiderationgrowth.sellerprofile.photosrow.MessengerThreadSettingsPhotosRow";
      traceLogger.startRowCreation(tag, method);

      try {
        MessengerThreadSettingsPhotosRow photosRow = this.photosRow;
        ThemeConfigHolder config = photosRow.config;
        FbUserSession session = photosRow.userSession;

        Preconditions2.assertNotNull(session);

        // Page info is read again at build time through getData. A null result or a null photo
        // list yields an empty list, giving a row with no media rather than an error.
        PageInfo pageInfo = (PageInfo) config.store.getData(null, PageInfo.class);

        ImmutableList photos = (pageInfo == null || pageInfo.photos == null)
            ? ImmutableList.of()
            : pageInfo.photos;

        // collect photos into SharedMedia list
        ImmutableList.Builder localList = ThreadViewHelper.newListBuilder();
        AbstractCollection mediaList = ListCopier2.newSizedList(photos);

        // Iterate photo sources
        for (PagePhoto urlWrapper : (ImmutableList<PagePhoto>) photos) {
          Preconditions2.checkItemNotNull(urlWrapper);

          Comparator cmp = MediaResource.COMPARATOR;
          MediaResourceBuilder builder = new MediaResourceBuilder();
          builder.type = MediaType3.PHOTO;
          builder.setSource(urlWrapper.source);
          builder.metadata = urlWrapper.metadata;
          MediaResource resource = new MediaResource(builder);
          String id = urlWrapper.id;
          SharedMedia shared = new SharedMedia(resource, "", "", id, "");
          mediaList.add(shared);
        }

        // Combines the builder and the collected media into the immutable list that the row props
        // receive as their media.
        ImmutableList sharedList = MessagingHelpers.buildImmutableList(
          localList, mediaList);

        // Build the row component
        Context ctx = config.context;
        ThreadKey key = config.threadKey;
        ThreadDataFactory callback = config.mapper;
        Function0 viewClickUnit = config.callback;

        // The context, thread key and mapper from the theme config must all be present, and the
        // callback is required separately, before the view config is filled.
        UiHelpers.checkThreeNotNull(ctx, key, callback);
        Preconditions2.requireNotNull(viewClickUnit);
        PhotosRowConfig viewConfig = new PhotosRowConfig();
        viewConfig.context = ctx;
        viewConfig.threadKey = key;
        viewConfig.userSession = session;
        // The view config receives the raw page photo list, while the row props below receive the
        // SharedMedia list built from it.
        viewConfig.photos = photos;
        viewConfig.dataFactory = callback;
        viewConfig.onClick = viewClickUnit;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        long classId = ThemeConfigHolder.CLASS_ID;
        MigColorScheme colorScheme = config.colorScheme;
        Preconditions2.checkElementIndex(colorScheme, 2);

        RowProps cprProps = new RowProps();
        cprProps.id = classId;
        cprProps.media = sharedList;
        cprProps.colorScheme = colorScheme;
        cprProps.config = viewConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        EntryPoint4 rowEntryPoint = EntryPoint4.PAGE_PHOTOS_ROW;
        // The row item pairs the props with the PAGE_PHOTOS_ROW entry point.
        rowItem = new ComponentRowItem(cprProps, rowEntryPoint);
      } catch (Exception e) {
        throw e;
      } finally {
        MessagingUtils2.endSystraceSection();
        Logger4.endTrace(2);
      }
    } finally {
      // Runs on every path, including the early null return, so each findItem call ends its trace.
      traceLogger.end();
    }
    return rowItem;
  }

  @Override
  public ImmutableList findItems(String itemId) {
    // Neither query uses the provider's photo data. Both return what the helpers derive from the
    // trace logger.
    CoroutineUtils.beforeQuery();
    return MessagingUiHelpers.getRowsSpec(traceLogger);
  }

  @Override
  public RowItem fetchInfo(String entityId) {
    CoroutineUtils.beforeQuery();
    return MessagingHelpers.registerRowSpec(traceLogger);
  }

}
