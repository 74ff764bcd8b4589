/*
 * RecyclerView adapter that shows the items of a QuickReplyState either as text or icon pills or
 * as montage ring tiles. getItemViewType picks a type from each item's viewType,
 * onCreateViewHolder inflates and wires the matching holder, and onBindViewHolder styles it.
 * Styling uses the color scheme, the compact flag, the optional color override and, for broadcast
 * channels, a config flag that enlarges pills. state, listener, colorOverride and isCompactLayout
 * are read on each bind; ring holders capture listener when they are created.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.quickreply.logging.type.QuickReplyLoggingType;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.widget.threadmessage.MontageRingUserTileView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Optional;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class QuickReplyAdapter extends BaseListAdapter {
   public final FbUserSession session;
   public final ServiceLocator7 rowInflaterProvider;
   public final ServiceLocator7 montageRowProvider;
   /**
    * Source of items and thread key; when null, getItemCount returns 0 and onBindViewHolder does
    * nothing.
    */
   public QuickReplyState state;
   /**
    * Passed to click and long-click listeners; ring holders only get a click listener if this is
    * non-null when they are created.
    */
   public QuickReplyActions listener;
   /**
    * Optional override for accent and icon colors; null falls back to the current scheme.
    */
   public ActionSource colorOverride;
   /**
    * Compact gives full-width rows with gravity 5 plus extra container margins and padding.
    * Otherwise pills wrap their width at a fixed height, are centered with gravity 17, and may use
    * the large-pill style.
    */
   public boolean isCompactLayout;

   public QuickReplyAdapter(FbUserSession session) {
      this.session = session;
      this.rowInflaterProvider = ServiceLocator8.getProvider(66071);
      this.montageRowProvider = ServiceLocator8.getProvider(231176);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (this.state != null) {
         // The type is recomputed from the item at position, not read from the holder. Ordinal 1
         // is the montage ring tile, 0 the regular quick reply, and any other value throws.
         int ordinal = QuickReplyViewType.fromInt(this.getItemViewType(position)).ordinal();
         ThreadKey threadKey = null;
         if (ordinal != 1) {
            if (ordinal != 0) {
               throw CoroutineUtils.illegalStateError();
            }
            QuickReplyViewHolder replyHolder = (QuickReplyViewHolder) holder;
            QuickReplyState currentState = this.state;
            // State, items and the item at position must all be non-null, or the method throws
            // after this branch; a null item maps to the default type in getItemViewType and then
            // fails here.
            if (currentState != null) {
               List items = currentState.items;
               if (items != null) {
                  QuickReplyItem item = (QuickReplyItem) items.get(position);
                  if (item != null) {
                     QuickReplyState keyState = this.state;
                     if (keyState != null) {
                        threadKey = keyState.threadKey;
                     }
                     QuickReplyActions actions = this.listener;
                     boolean compact = this.isCompactLayout;
                     ActionSource override = this.colorOverride;
                     FbUserSession userSession = this.session;
                     MigColorScheme scheme = RuntimeHelpers.getColorScheme();
                     boolean largePill;
                     // largePill is true only for non-compact rows in broadcast-channel threads,
                     // and only when the mobile config flag is on; a null thread key gives false.
                     if (!compact && threadKey != null && threadKey.isBroadcastChannel()) {
                        ServiceLocator2.load(114688);
                        largePill = CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 36321851227915454L);
                     } else {
                        largePill = false;
                     }
                     View container = replyHolder.container;
                     // Background, text color and participant resolution are applied only when the
                     // container exists.
                     if (container != null) {
                        container.setBackground(ViewUtils.setBackgroundDrawable(container.getContext(), scheme));
                        // On a light surface the container gets an elevation of 1 converted by
                        // DimenUtils.toPixels; on dark surfaces no elevation call is made here.
                        if (!ColorUtils.isDark(scheme.getSurfaceColor())) {
                           replyHolder.container.setElevation(DimenUtils.toPixels(ProviderFactory.contextOf(replyHolder.rootView), 1.0f));
                        }
                        ((ParticipantResolver) ServiceLocator4.getService(userSession, 147548)).resolve(threadKey);
                        int textColor = scheme.getPrimaryTextColor();
                        replyHolder.textView.setTextColor(textColor);
                     }
                     View rootView = replyHolder.rootView;
                     Resources resources = rootView.getResources();
                     FrameLayout.LayoutParams rootParams;
                     // Compact rows use MATCH_PARENT width and WRAP_CONTENT height; default pills
                     // use WRAP_CONTENT width with a fixed dimension as height. Both get equal
                     // side margins from one dimension.
                     if (compact) {
                        rootParams = new FrameLayout.LayoutParams(-1, -2);
                     } else {
                        int height = resources.getDimensionPixelSize(2132410505);
                        rootParams = new FrameLayout.LayoutParams(-2, height);
                     }
                     rootParams.leftMargin = resources.getDimensionPixelSize(2132410368);
                     rootParams.rightMargin = resources.getDimensionPixelSize(2132410368);
                     int endGravity = 5;
                     // Gravity 5 right-aligns compact rows and 17 centers default pills; the
                     // container below gets the same choice.
                     rootParams.gravity = compact ? 5 : 17;
                     rootView.setLayoutParams(rootParams);
                     View containerView = replyHolder.container;
                     ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                     // Container changes apply only when it sits in a FrameLayout. Compact mode
                     // sets left and bottom margins and equal top and bottom padding, and default
                     // mode sets them to zero, so a recycled holder drops the other mode's values.
                     if (layoutParams instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) layoutParams;
                        if (containerParams != null) {
                           containerParams.gravity = !compact ? 17 : endGravity;
                           containerParams.leftMargin = compact ? resources.getDimensionPixelSize(2132410389) : 0;
                           containerParams.bottomMargin = compact ? resources.getDimensionPixelSize(2132410395) : 0;
                           containerView.setPadding(containerView.getPaddingLeft(),
                                 compact ? resources.getDimensionPixelSize(2132410381) : 0,
                                 containerView.getPaddingRight(),
                                 compact ? resources.getDimensionPixelSize(2132410381) : 0);
                           containerView.setLayoutParams(containerParams);
                        }
                     }
                     // Each bind sets visibility to VISIBLE, calls show on the stub holder and
                     // clears the text before the item's own content is applied.
                     replyHolder.container.setVisibility(0);
                     replyHolder.stubHolder.show();
                     replyHolder.textView.setText("");
                     // Smart replies get no long-click listener; other items get one built from
                     // actions and the item.
                     if (item.loggingType != QuickReplyLoggingType.SMART_REPLY) {
                        replyHolder.rootView.setOnLongClickListener(new QuickReplyLongClickListener(actions, item, 0));
                     }
                     QuickReplyItemType itemType = item.itemType;
                     // An item with no type is bound as text only and returns early, so this
                     // method gives it no click listener.
                     if (itemType == null) {
                        QuickReplyViewHolder.bindTextOnly(replyHolder, item);
                        return;
                     }
                     Number accentColor = null;
                     IconType iconType;
                     // Four types map to an icon. Any other non-null type is bound as text only
                     // but still goes on to the click listener and large-pill styling.
                     if (itemType == QuickReplyItemType.BUSINESS_LEAD_FORM) {
                        iconType = IconType.DOCUMENT;
                     } else if (itemType == QuickReplyItemType.POLL) {
                        iconType = IconType.POLL;
                     } else if (itemType == QuickReplyItemType.PROMPT) {
                        iconType = IconType.STICKERS_EDIT;
                     } else if (itemType == QuickReplyItemType.ATS) {
                        iconType = IconType.STORIES_ADD;
                     } else {
                        QuickReplyViewHolder.bindTextOnly(replyHolder, item);
                        iconType = null;
                     }
                     // With largePill, the accent is the override scheme's secondary color when an
                     // override with a scheme exists, otherwise the current scheme's.
                     if (largePill) {
                        MigColorScheme accentScheme;
                        if (override == null || (accentScheme = override.getColorScheme()) == null) {
                           accentScheme = scheme;
                        }
                        accentColor = accentScheme.getSecondaryColor();
                     }
                     if (iconType != null) {
                        int iconColor;
                        // Icon color precedence: the large-pill accent first, then the override's
                        // color key resolved against the scheme, then the scheme's primary button
                        // color.
                        if (accentColor != null) {
                           iconColor = accentColor.intValue();
                        } else {
                           iconColor = scheme.getPrimaryButtonEnabledColor();
                           if (override != null) {
                              iconColor = ((ColorResolver) ServiceLocator5.getService(82259)).resolveColor(scheme, override.getColorKey());
                           }
                        }
                        IconProvider iconProvider = InternalHelpers.getLocalSingletonB();
                        // ATS items draw a stories icon built for the user session; the other
                        // three icon types come from the icon provider tinted with iconColor.
                        Drawable icon = itemType == QuickReplyItemType.ATS
                              ? StoriesOptionFactory.factory.createIcon(ProviderFactory.contextOf(replyHolder.rootView), userSession, StoriesOptionFactory.defaultOption, iconProvider, iconColor)
                              : iconProvider.resolve(iconType, iconColor);
                        LoadingIndicatorHolder stubHolder = replyHolder.stubHolder;
                        View iconView = stubHolder.getView();
                        // If the stub yields no view, neither the icon nor the title is set, and
                        // the text stays empty from the reset above.
                        if (iconView != null) {
                           iconView.setBackground(icon);
                           stubHolder.getView();
                           TextView textView = replyHolder.textView;
                           String text = item.title;
                           // Trim whitespace from both ends of the text
                           int end = StringHelpers.lengthOf(text) - 1;
                           int start = 0;
                           boolean startFound = false;
                           while (start <= end) {
                              int index = end;
                              if (!startFound) {
                                 index = start;
                              }
                              boolean whitespace = TextHelpers.isWhitespaceAt(text, index);
                              if (!startFound) {
                                 if (!whitespace) {
                                    startFound = true;
                                    continue;
                                 }
                                 start++;
                                 continue;
                              }
                              if (!whitespace) {
                                 break;
                              }
                              end--;
                           }
                           textView.setText(TextHelpers.slice(end, start, text));
                        }
                     }
                     // The listener receives actions, the item, the thread key (possibly null) and
                     // the adapter position.
                     replyHolder.rootView.setOnClickListener(new QuickReplyClickListener(actions, item, threadKey, position));
                     // Large pills override the sizes set above: height 40, side margins 5 and
                     // container padding 12, each passed through toPixels and converted to int.
                     // Light surfaces also get an elevation of 3.
                     if (largePill) {
                        View pillView = replyHolder.rootView;
                        Context context = pillView.getContext();
                        LambdaDispatcher toPixels = LambdaDispatcher.create(context, 31);
                        ViewGroup.LayoutParams pillLayoutParams = pillView.getLayoutParams();
                        if (pillLayoutParams instanceof FrameLayout.LayoutParams) {
                           ViewGroup.MarginLayoutParams pillParams = (ViewGroup.MarginLayoutParams) pillLayoutParams;
                           if (pillParams != null) {
                              pillParams.height = CollectionFactory.asInt(toPixels.invoke(40.0f));
                              Float margin = 5.0f;
                              pillParams.leftMargin = CollectionFactory.asInt(toPixels.invoke(margin));
                              pillParams.rightMargin = CollectionFactory.asInt(toPixels.invoke(margin));
                              pillView.setLayoutParams(pillParams);
                           }
                        }
                        View pillContainer = replyHolder.container;
                        Float padding = 12.0f;
                        pillContainer.setPadding(CollectionFactory.asInt(toPixels.invoke(padding)), 0, CollectionFactory.asInt(toPixels.invoke(padding)), 0);
                        if (!ColorUtils.isDark(scheme.getSurfaceColor())) {
                           pillContainer.setElevation(DimenUtils.toPixels(context, 3.0f));
                           return;
                        }
                     }
                     return;
                  }
               }
            }
            throw CollectionFactory.requiredValueMissing("Required value was null.");
         }
         // Ring branch: besides state, items and item, the state's thread key must also be
         // non-null, or the method throws.
         MontageRingViewHolder ringHolder = (MontageRingViewHolder) holder;
         QuickReplyState currentState = this.state;
         if (currentState != null) {
            List items = currentState.items;
            if (items != null) {
               QuickReplyItem item = (QuickReplyItem) items.get(position);
               if (item != null) {
                  QuickReplyState keyState = this.state;
                  if (keyState != null) {
                     ThreadKey itemThreadKey = keyState.threadKey;
                     if (itemThreadKey != null) {
                        FbUserSession userSession = this.session;
                        // Only MONTAGE_CONSUMER_PILL items may use the ring view type; any other
                        // item type throws.
                        if (item.itemType != QuickReplyItemType.MONTAGE_CONSUMER_PILL) {
                           throw CollectionFactory.invalidState("view type should not be unknown");
                        }
                        // The holder keeps the item and thread key of its current bind.
                        ringHolder.item = item;
                        ringHolder.threadKey = itemThreadKey;
                        MigColorScheme scheme = RuntimeHelpers.getColorScheme();
                        View itemView = ringHolder.itemView;
                        itemView.setBackground(ViewUtils.setBackgroundDrawable(itemView.getContext(), scheme));
                        UserKey userKey = item.userKey;
                        String text = item.title;
                        // Without a user key and a non-empty title, the ring and name stay unbound
                        // and the method returns.
                        if (userKey != null && text != null && text.length() != 0) {
                           MontageBucketStore bucketStore = (MontageBucketStore) ServiceLocator4.getService(userSession, 65624);
                           String id = userKey.id;
                           // The user key id is parsed as a decimal long, so a non-numeric id
                           // throws NumberFormatException; a missing bucket falls back to
                           // RingRead.
                           Optional bucket = bucketStore.getBucket(Long.parseLong(id));
                           MemberPreviewState ringState = bucket.isPresent()
                                 ? ((MontageBucketPreview) CoroutineUtils.getOptionalValue(bucket)).ringStateFor(userSession, true)
                                 : MemberPreviewState.RingRead;
                           ringHolder.stubHolder.show();
                           MontageRingSource source = MontageRingSource.fromUserKey(userKey);
                           MontageRingUserTileView ringView = ringHolder.ringView;
                           ringView.setSource(source);
                           ringView.setVisibility(0);
                           ringView.innerColor = scheme.getCardColor();
                           ringView.ringVisible = true;
                           ringView.invalidate();
                           ringView.requestLayout();
                           // Ring color comes from the bucket's ring state resolved against the
                           // current scheme.
                           ringView.ringColor = ringState.resolveRingColor(scheme);
                           TextView nameView = ringHolder.nameView;
                           nameView.setText(text);
                           nameView.setTextColor(scheme.getPrimaryTextColor());
                           return;
                        }
                        return;
                     }
                  }
                  throw CollectionFactory.requiredValueMissing("Required value was null.");
               }
            }
         }
         throw CollectionFactory.requiredValueMissing("Required value was null.");
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is the ordinal from getItemViewType: 1 builds a montage ring holder, 0 a quick
      // reply holder, and any other value throws.
      int ordinal = QuickReplyViewType.fromInt(viewType).ordinal();
      RecyclerView.ViewHolder viewHolder;
      if (ordinal != 1) {
         if (ordinal != 0) {
            throw CoroutineUtils.illegalStateError();
         }
         // Inflated against parent without attaching. The holder's session, root, container, text
         // view and icon stub are filled in before it is returned.
         View view = LayoutInflater.from(parent.getContext()).inflate(2132804713, parent, false);
         ServiceLocator7.ensureOpen(this.rowInflaterProvider);
         FbUserSession userSession = this.session;
         QuickReplyViewHolder replyHolder = new QuickReplyViewHolder(view);
         viewHolder = replyHolder;
         replyHolder.session = userSession;
         replyHolder.rootView = view;
         replyHolder.container = (LinearLayout) Views.requireViewById(view, R.id.id_0x7f0b0f83);
         replyHolder.textView = (BetterTextView) Views.requireViewById(view, R.id.id_0x7f0b0f87);
         ViewStub stub = (ViewStub) Views.requireViewById(view, R.id.id_0x7f0b0f85);
         replyHolder.stubHolder = new LoadingIndicatorHolder(stub);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         // Ring rows inflate their own layout and bind the name text view, an icon stub and the
         // ring tile view.
         View view = LayoutInflater.from(parent.getContext()).inflate(2132804712, parent, false);
         ServiceLocator7.ensureOpen(this.montageRowProvider);
         FbUserSession userSession = this.session;
         MontageRingViewHolder ringHolder = new MontageRingViewHolder(view);
         viewHolder = ringHolder;
         ringHolder.session = userSession;
         ringHolder.nameView = (BetterTextView) Views.requireViewById(view, R.id.id_0x7f0b050c);
         ViewStub stub = (ViewStub) Views.requireViewById(view, R.id.id_0x7f0b050b);
         ringHolder.stubHolder = new LoadingIndicatorHolder(stub);
         ringHolder.ringView = (MontageRingUserTileView) Views.requireViewById(view, R.id.id_0x7f0b0c28);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         QuickReplyActions actions = this.listener;
         // The ring click listener is installed only here, so a listener set after this holder
         // exists is not passed to it.
         if (actions != null) {
            viewHolder.itemView.setOnClickListener(new MontageRingClickListener(viewHolder, actions, 4));
         }
      }
      return viewHolder;
   }

   @Override
   public int getItemCount() {
      // Returns zero when there is no state or item list, so RecyclerView never requests a bind.
      QuickReplyState currentState = this.state;
      if (currentState != null) {
         AbstractCollection items = currentState.items;
         if (items != null) {
            return items.size();
         }
      }
      return 0;
   }

   @Override
   public int getItemViewType(int position) {
      QuickReplyState currentState = this.state;
      List items;
      QuickReplyItem item;
      QuickReplyViewType viewType;
      // A missing state, item list, item or item viewType falls back to DEFAULT_QUICK_REPLY; when
      // items exist, position must still lie inside the list.
      if (currentState == null || (items = currentState.items) == null || (item = (QuickReplyItem) items.get(position)) == null
            || (viewType = item.viewType) == null) {
         viewType = QuickReplyViewType.DEFAULT_QUICK_REPLY;
      }
      return viewType.ordinal();
   }

}
