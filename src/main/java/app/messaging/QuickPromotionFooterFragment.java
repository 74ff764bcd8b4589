/*
 * Fragment that renders a promotion footer from a creative: a title, an optional description, a
 * themed primary action button, an optional dismiss button and an optional image. onFragmentCreate
 * caches the user session and the creative, and throws if the base class supplied no creative.
 * onCreateView inflates the layout, finds the views, builds the image controller listener and
 * applies the button theme. onActivityCreated then fills those views from the creative. This order
 * matters, because onActivityCreated reads the fields set by the two earlier callbacks. When a
 * required field is missing, the code reports its name and then throws.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.orca.sheul.R;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

public class QuickPromotionFooterFragment extends BaseFragment2 implements CallerContextable {
  public static final String __redex_internal_original_name = "QuickPromotionFooterFragment";
  /**
   * Caller context passed with the image request, so loads from this fragment carry the
   * "quick_promotion_interstitial" tag.
   */
  public static final CallerContext callerContext = CallerContext.fromClass(QuickPromotionFooterFragment.class, "quick_promotion_interstitial");
  public final PromotionImageHelper promotionImageHelper;
  public final BadgeIconProvider drawableFactory;
  /**
   * Copied from the base class's creative in onFragmentCreate; null until then.
   */
  public QuickPromotionDefinition$Creative creative;
  public FbUserSession userSession;
  public TextView titleView;
  public TextView contentView;
  public TextView primaryActionButton;
  public ImageView dismissActionButton;
  public FbLegacyVitoView imageView;
  /**
   * Created in onCreateView and handed to the image view in onActivityCreated; null before
   * onCreateView runs.
   */
  public ControllerListener controllerListener;

  public QuickPromotionFooterFragment() {
    this.promotionImageHelper = (PromotionImageHelper) ServiceLocator6.get(133170);
    this.drawableFactory = (BadgeIconProvider) ServiceLocator6.get(82374);
  }

  @Override
  public void onFragmentCreate(final Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    this.userSession = ViewHelpers2.getUserSession(this);
    QuickPromotionDefinition$Creative creativeField = super.quickPromotionCreative;
    // A fragment without a creative cannot render anything, so creation fails at once instead of
    // at bind time.
    if (creativeField == null) throw ProviderFactory.missingCreativeError();
    this.creative = creativeField;
  }

  /**
   * Public and overridable, and onCreateView inflates whatever it returns, so a subclass can
   * supply another layout as long as it keeps the same view ids.
   */
  public int getLayoutResId() {
    return 2132804976;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The token returned here is passed to the matching exit call before the method returns.
    final int enter = TraceLogger2.enter(2010441320);
    Preconditions2.requireNonNull(inflater, 0);
    // Inflated with attachToRoot false, so the fragment machinery attaches the view to the
    // container.
    final View rootView = inflater.inflate(this.getLayoutResId(), container, false);
    this.titleView = (TextView) ViewFinder.findView(rootView, R.id.qp_footer_message);
    this.contentView = (TextView) ViewFinder.findView(rootView, R.id.qp_footer_description);
    this.primaryActionButton = (TextView) ViewFinder.findView(rootView, R.id.qp_footer_primary_action_button);
    this.dismissActionButton = (ImageView) ViewFinder.findView(rootView, R.id.qp_footer_dismiss_action_btn);
    this.imageView = (FbLegacyVitoView) ViewFinder.findView(rootView, R.id.qp_iab_image);
    CallerContext context = PromotionImageHelper.callerContext;
    this.controllerListener = new ControllerListenerImpl(3);
    ActionButtonTheme actionButtonTheme = null;
    // The theme falls back to PRIMARY when there are no arguments or the "ACTION_BUTTON_THEME_ARG"
    // entry is absent.
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      actionButtonTheme = (ActionButtonTheme) arguments.getSerializable("ACTION_BUTTON_THEME_ARG");
    }
    if (actionButtonTheme == null) {
      actionButtonTheme = ActionButtonTheme.PRIMARY;
    }
    // Each use re-reads the field and checks it for null, and a null reports the field name before
    // throwing.
    TextView primaryActionButton = this.primaryActionButton;
    if (primaryActionButton == null) {
      Preconditions2.reportMissing("primaryActionButton");
      throw ExceptionFactory.createAndThrow();
    }
    primaryActionButton.setBackgroundResource(actionButtonTheme.backgroundResId);
    TextView primaryActionButton2 = this.primaryActionButton;
    if (primaryActionButton2 == null) {
      Preconditions2.reportMissing("primaryActionButton");
      throw ExceptionFactory.createAndThrow();
    }
    // The theme holds a color resource id, which is resolved to an actual color through the
    // fragment's context.
    primaryActionButton2.setTextColor(this.requireContext().getColor(actionButtonTheme.textColorResId));
    TraceLogger2.exit(339610982, enter);
    return rootView;
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    int enter = TraceLogger2.enter(-869525552);
    super.onActivityCreated(savedInstanceState);
    // getView can be null if no view was created, in which case the touch listener is simply
    // skipped.
    View view = this.getView();
    if (view != null) {
      view.setOnTouchListener(TouchListener2.INSTANCE);
    }
    // Every missing-field branch in the nested checks below either throws itself or falls through
    // to the throw at the end of the method. Only the two image branches return normally.
    final TextView titleView = this.titleView;
    if (titleView == null) {
      Preconditions2.reportMissing("title");
    } else {
      final QuickPromotionDefinition$Creative creative = this.creative;
      if (creative == null) {
        Preconditions2.reportMissing("_quickPromotionCreative");
      } else {
        titleView.setText(creative.title);
        final QuickPromotionDefinition$Creative creative2 = this.creative;
        if (creative2 == null) {
          Preconditions2.reportMissing("_quickPromotionCreative");
        } else {
          final String content = creative2.content;
          // A null or empty description hides its view (8 is View.GONE) and lets the title wrap
          // onto two lines to use the freed space.
          if (content == null || content.length() == 0) {
            final TextView contentView = this.contentView;
            if (contentView == null) {
              Preconditions2.reportMissing("content");
              throw ExceptionFactory.createAndThrow();
            } else {
              contentView.setVisibility(8);
              final TextView titleView2 = this.titleView;
              if (titleView2 == null) {
                Preconditions2.reportMissing("title");
                throw ExceptionFactory.createAndThrow();
              } else {
                titleView2.setSingleLine(false);
                final TextView titleView3 = this.titleView;
                if (titleView3 == null) {
                  Preconditions2.reportMissing("title");
                  throw ExceptionFactory.createAndThrow();
                }
                titleView3.setMaxLines(2);
              }
            }
          } else {
            final TextView contentView2 = this.contentView;
            if (contentView2 == null) {
              Preconditions2.reportMissing("content");
              throw ExceptionFactory.createAndThrow();
            }
            contentView2.setText(content);
          }
          final QuickPromotionDefinition$Creative creative3 = this.creative;
          if (creative3 == null) {
            Preconditions2.reportMissing("_quickPromotionCreative");
          } else {
            final QuickPromotionDefinition$Action primaryAction = creative3._primaryAction;
            // A missing primary action is soft-reported with the promotion id (null if there is no
            // definition) but is not fatal, and the button is still shown.
            if (primaryAction == null) {
              final ErrorReporter9 reporter = (ErrorReporter9) MessagingHelpers2.getDefaultService();
              final QuickPromotionDefinition definition = super.quickPromotionDefinition;
              reporter.softReport("QuickPromotionFooterFragment", StringUtils2.concatStrings("Unexpected null primaryAction for qp ", definition != null ? definition._promotionId : null));
            }
            final TextView primaryActionButton = this.primaryActionButton;
            if (primaryActionButton == null) {
              Preconditions2.reportMissing("primaryActionButton");
            } else {
              // Both a missing action and a missing action title produce an empty button label,
              // never a null one.
              final String title = (primaryAction == null) ? null : primaryAction._title;
              primaryActionButton.setText((title == null) ? "" : title);
              final TextView primaryActionButton2 = this.primaryActionButton;
              if (primaryActionButton2 == null) {
                Preconditions2.reportMissing("primaryActionButton");
              } else {
                // Clicks on the primary button are routed back to this fragment.
                ClickHandler4.bind(primaryActionButton2, this, 65);
                final QuickPromotionDefinition$Creative creative4 = this.creative;
                if (creative4 == null) {
                  Preconditions2.reportMissing("_quickPromotionCreative");
                } else {
                  // The dismiss button is shown and bound only when the creative defines a dismiss
                  // action. Otherwise its visibility stays as the layout declares it.
                  if (creative4._dismissAction != null) {
                    final ImageView dismissActionButton = this.dismissActionButton;
                    if (dismissActionButton == null) {
                      Preconditions2.reportMissing("dismissActionButton");
                      throw ExceptionFactory.createAndThrow();
                    } else {
                      // The badge icon is built over a placeholder drawable resolved from the
                      // current context.
                      dismissActionButton.setImageDrawable(this.drawableFactory.getBadgeIcon(2132738201, DrawableFactory.getDrawable(this.getContext(), ColorKey.PLACEHOLDER_ICON)));
                      final ImageView dismissActionButton2 = this.dismissActionButton;
                      if (dismissActionButton2 == null) {
                        Preconditions2.reportMissing("dismissActionButton");
                        throw ExceptionFactory.createAndThrow();
                      } else {
                        // 0 is View.VISIBLE.
                        dismissActionButton2.setVisibility(0);
                        final ImageView dismissActionButton3 = this.dismissActionButton;
                        if (dismissActionButton3 == null) {
                          Preconditions2.reportMissing("dismissActionButton");
                          throw ExceptionFactory.createAndThrow();
                        } else {
                          ClickHandler4.bind(dismissActionButton3, this, 66);
                        }
                      }
                    }
                  }
                  // A null user session is treated as fatal here, even though the session is not
                  // read again in this method.
                  if (this.userSession == null) {
                    CoroutineUtils.fail();
                    throw ExceptionFactory.createAndThrow();
                  }
                  final FbLegacyVitoView imageView = this.imageView;
                  if (imageView == null) {
                    Preconditions2.reportMissing("imageView");
                  } else {
                    final QuickPromotionDefinition$Creative creative5 = this.creative;
                    if (creative5 == null) {
                      Preconditions2.reportMissing("_quickPromotionCreative");
                    } else {
                      final CallerContext callerContext = QuickPromotionFooterFragment.callerContext;
                      final ControllerListener controllerListener = this.controllerListener;
                      // The listener is created in onCreateView, so a null here means onCreateView
                      // did not run first, and execution falls through to the final throw.
                      if (controllerListener != null) {
                        // A null image request means the creative has no usable image, so the
                        // image view is hidden instead of loaded.
                        final ImageRequest imageRequest = PromotionImageHelper.createImageRequest(creative5);
                        if (imageRequest != null) {
                          // The image view receives the caller context, the listener and the
                          // request before bindImage applies the creative's image settings.
                          imageView.A09(callerContext, controllerListener, imageRequest);
                          final QuickPromotionDefinition$Creative creative6 = this.creative;
                          if (creative6 == null) {
                            Preconditions2.reportMissing("_quickPromotionCreative");
                          } else {
                            final FbLegacyVitoView imageView2 = this.imageView;
                            if (imageView2 == null) {
                              Preconditions2.reportMissing("imageView");
                            } else {
                              PromotionImageHelper.bindImage(imageView2, creative6);
                              final FbLegacyVitoView imageView3 = this.imageView;
                              if (imageView3 == null) {
                                Preconditions2.reportMissing("imageView");
                              } else {
                                imageView3.setVisibility(0);
                                // The trace exit is called only on the two normal returns; paths
                                // that throw skip it.
                                TraceLogger2.exit(-1689355256, enter);
                                return;
                              }
                            }
                          }
                        } else {
                          final FbLegacyVitoView imageView4 = this.imageView;
                          if (imageView4 == null) {
                            Preconditions2.reportMissing("imageView");
                          } else {
                            // The image view is hidden with View.GONE, so the footer lays out
                            // without an empty image slot.
                            imageView4.setVisibility(8);
                            TraceLogger2.exit(-1689355256, enter);
                            return;
                          }
                        }
                      } else {
                        Preconditions2.reportMissing("controllerListener");
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever a missing-field branch above reported the field without throwing itself, so
    // a missing field always ends onActivityCreated with an exception.
    throw ExceptionFactory.createAndThrow();
  }
}
