/*
 * Decides whether the thread settings screen shows a row of business page products, and builds
 * that row on demand. getKeys runs a one-time eligibility check through shouldShowProductsRow and
 * returns either no keys or "page_products"; findItem turns that key into a component row. The
 * check stores its outcome in productsRowState. On success it also stores a row object from
 * createRow, whose lazy service handles are only resolved when findItem builds the view. The trace
 * logger is opened and closed around both the check and the row build.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.productsrow.MessengerThreadSettingsProductsRow;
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

import redex.$StoreFenceHelper;

/**
 * Provider for displaying business page products in the thread settings.
 */
public final class ProductsRowProvider implements ThreadDataSource {

  /**
   * Key count. A value of -1 means not yet computed and makes getKeys run the eligibility check;
   * any other value sizes the key array directly.
   */
  public int count;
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
   * Set by createRow only when the check passes. findItem reads its data store, context, session,
   * color scheme and lazy services.
   */
  public MessengerThreadSettingsProductsRow productsRow;
  /**
   * null before the check, LoadState2.LOCK when the row is shown, and LoadState2.absentSentinel
   * when hidden. It is never reset once set.
   */
  public Object productsRowState;
  public String[] keys;

  public static MessengerThreadSettingsProductsRow createRow(Context context, FbUserSession userSession,
      ThreadKey threadKey, MigColorScheme colorScheme, DataProvider4 threadData) {

    // All five inputs must be non-null. Here the user session is checked in the group of four and
    // the color scheme on its own.
    MessagingUtils2.checkFourNotNull(threadData, context, userSession, threadKey);
    Preconditions2.checkNotNull(colorScheme);

    MessengerThreadSettingsProductsRow product = new MessengerThreadSettingsProductsRow();
    product.threadData = threadData;
    product.context = context;
    product.userSession = userSession;
    product.threadKey = threadKey;
    product.colorScheme = colorScheme;

    // Initialize row components from service locations
    product.dataFactory = ServiceLocator8.lazy(115141);
    product.actionHandler = ServiceLocator8.lazy(115140);
    product.actionLogger = ServiceLocator4.lazyForSession(userSession, 66070);

    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    return product;
  }

  /**
   * Checks once whether the products row should be displayed. A gatekeeper override decides
   * first; otherwise the seller profile kill switch must be on, the page must have products
   * and the product section must be visible.
   *
   * @return true if products row should be visible
   */
  private boolean shouldShowProductsRow() {

    // Runs once per instance; the first outcome answers every later call.
    if (productsRowState == null) {
      AtomicInteger startTime = CoroutineUtils.newCounter();

      // Performance tracing session
      TraceSession3 traceSession = traceLogger;
      traceSession.startGating(
          "messaging.business.bmcconsiderationgrowth.sellerprofile.productsrow.MessengerThreadSettingsProductsRow");

      try {
        // Check if feature is enabled via gatekeeper
        Boolean isGatekeeperEnabled = (pluginRegistry != null)
            ? (pluginRegistry.getOverride(
                "com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.productsrow.MessengerThreadSettingsProductsRow"))
            : null;

        // A gatekeeper override, when present, decides on its own and skips both the kill switch
        // and the page data check.
        if (isGatekeeperEnabled != null) {
          if (isGatekeeperEnabled) {
            // Gatekeeper override exists and is true
            DataProvider4 store = threadData;
            productsRow = createRow(context, userSession, threadKey, colorScheme, store);
            productsRowState = LoadState2.LOCK;
          } else {
            productsRowState = LoadState2.absentSentinel;
          }
        } else {
          // Check kill switch
          Boolean killSwitchEnabled = (killSwitchGate != null)
              ? (killSwitchGate.getValue(
                  "com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch"))
              : null;

          boolean isKillSwitchEnabled;

          // Uses the gate's value first. Failing that, it uses the cached value when its hash
          // matches the current version and the value is non-null. Otherwise it evaluates afresh.
          if (killSwitchEnabled != null) {
            isKillSwitchEnabled = killSwitchEnabled;
          } else {
            int currentVersion = LoadState2.version;

            // Get cached kill switch value if version matches
            if (BusinessSellerProfileKillSwitch.cachedHash == currentVersion) {
              Boolean cachedValue = BusinessSellerProfileKillSwitch.cachedValue;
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

            // Extract product data provider
            PageInfo productInfo = (PageInfo) store.peekData(PageInfo.class);

            // Verify there are products and the product section is visible
            if (productInfo != null && productInfo.products != null && !productInfo.products.isEmpty()
                && SellerProfileSections.isVisible(ProfileSection.PRODUCT, store)) {
              productsRow = createRow(context, userSession, threadKey, colorScheme, store);
              productsRowState = LoadState2.LOCK;
            } else {
              productsRowState = LoadState2.absentSentinel;
            }
          } else {
            // Kill switch is off
            productsRowState = LoadState2.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Errors leave the row hidden and are rethrown, so a failed check is not retried on later
        // calls.
        productsRowState = LoadState2.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.endTrace(2);
      }
    }

    return productsRowState != LoadState2.absentSentinel;
  }

  @Override
  public String[] getKeys() {
    String[] keys0 = keys;
    String[] result;
    if (keys0 == null) {
      int index = count;
      if (index == -1) {
        boolean show = shouldShowProductsRow();
        index = show ? 1 : 0;
        count = index;
      }

      // The array has length 0 or 1, and slot 0 is written only when the row is shown.
      String[] keys1 = new String[index];
      if (shouldShowProductsRow()) {
        keys1[0] = "page_products";
      }

      keys = keys1;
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
      // Only the key "page_products" with a passed check produces a row. Anything else returns
      // null, and the outer finally still ends the trace.
      if (!rowKey.equals("page_products") || !shouldShowProductsRow()) {
        return null;
      }

      traceSession.getAndIncrement();
      String tag = "messaging.business.bmcconsiderationgrowth.sellerprofile.productsrow.MessengerThreadSettingsProductsRow";
      traceLogger.startRowCreation(tag, method);

      try {
        MessengerThreadSettingsProductsRow productRow = this.productsRow;

        // Build collection of products with images
        PageInfo productsD = (PageInfo) productRow.threadData.getData(null, PageInfo.class);
        AbstractCollection products;
        if (productsD != null && productsD.products != null) {
          products = productsD.products;
        } else {
          products = ImmutableList.of();
        }

        ImmutableList.Builder localList = ThreadViewHelper.newListBuilder();
        AbstractCollection mediaList = ListCopier2.newSizedList(products);

        // Each product becomes a SharedMedia holding a photo MediaResource built from its source
        // and metadata, plus its id, in page order. A null item fails the item check.
        for (PageProduct productData : (AbstractCollection<PageProduct>) products) {
          Preconditions2.checkItemNotNull(productData);

          Comparator cmp = MediaResource.COMPARATOR;
          MediaResourceBuilder builder = new MediaResourceBuilder();
          builder.type = MediaType3.PHOTO;
          builder.setSource(productData.source);
          builder.metadata = productData.metadata;
          MediaResource resource = new MediaResource(builder);
          String id = productData.id;
          SharedMedia shared = new SharedMedia(resource, "", "", id, "");
          mediaList.add(shared);
        }

        ImmutableList productMedia = MessagingHelpers.buildImmutableList(
          localList, mediaList);

        // Build the row component
        Context ctx = productRow.context;
        ThreadKey key = productRow.threadKey;
        FbUserSession session = productRow.userSession;
        // The three lazy handles stored by createRow are resolved here, at row build time. All
        // five view inputs must then be non-null before the view config is filled.
        ThreadDataFactory callback = (ThreadDataFactory) ServiceLocator7.get(productRow.dataFactory);
        MessageActionLogger clickLogger = (MessageActionLogger) ServiceLocator7.get(productRow.actionLogger);
        ProductActionHandler viewClick = (ProductActionHandler) ServiceLocator7.get(productRow.actionHandler);

        Preconditions2.assertNotNull(ctx);
        ViewHelpers2.checkFiveNotNull(key, session, callback, clickLogger, viewClick);
        ProductsRowConfig viewConfig = new ProductsRowConfig();
        viewConfig.context = ctx;
        viewConfig.threadKey = key;
        viewConfig.userSession = session;
        viewConfig.dataFactory = callback;
        viewConfig.actionLogger = clickLogger;
        viewConfig.actionHandler = viewClick;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The props carry the products row class id, the product media list, the color scheme and
        // the view config. The view config itself holds no product list.
        long classId = MessengerThreadSettingsProductsRow.CLASS_ID;
        MigColorScheme colorScheme = productRow.colorScheme;
        Preconditions2.checkElementIndex(colorScheme, 2);

        RowProps cprProps = new RowProps();
        cprProps.id = classId;
        cprProps.media = productMedia;
        cprProps.colorScheme = colorScheme;
        cprProps.config = viewConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        EntryPoint4 rowEntryPoint = EntryPoint4.PAGE_PRODUCTS_ROW;
        rowItem = new ComponentRowItem(cprProps, rowEntryPoint);
      } catch (Exception e) {
        throw e;
      } finally {
        MessagingUtils2.endSystraceSection();
        Logger4.endTrace(2);
      }
    } finally {
      // Runs on every path, including the early null return.
      traceLogger.end();
    }
    return rowItem;
  }

  @Override
  public ImmutableList findItems(String itemId) {
    // Returns whatever the helper derives from the trace logger; no product data is involved.
    CoroutineUtils.beforeQuery();
    return MessagingUiHelpers.getRowsSpec(traceLogger);
  }

  @Override
  public RowItem fetchInfo(String entityId) {
    CoroutineUtils.beforeQuery();
    return MessagingHelpers.registerRowSpec(traceLogger);
  }

}
