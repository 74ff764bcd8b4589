/*
 * Future callback that hands the outcome of an async query to the object held in target, using the
 * branch kind picks. On success it unpacks results through chains of nullable getters into a map,
 * a list, a profile, orders or an event, and a missing link usually means an empty value or no
 * delivery rather than an exception. Several kinds publish an event to a thread settings data
 * source, and do so only while that source's query future is set and not cancelled. Failures are
 * ignored, logged, or reported to the same target, depending on kind.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.messaging.business.plugins.b2pcallconsent.threadsettingsdata.B2PCallConsentThreadSettingsData;
import com.facebook.messaging.business.plugins.p2bdifferentiation.threadsettingsdata.P2BPrivacyDisclosureThreadSettingsData;
import com.facebook.messaging.communitymessaging.plugins.adminonboarding.adminsuggestedactions.adminsuggestedactionsitemsupplier.AdminSuggestedActionsItemSupplierImplementation;
import com.facebook.messaging.nativepagereply.orders.threadsettings.model.BusinessInboxPlacedOrder;
import com.facebook.messaging.rtc.marketplace.plugins.calling.threadsettingsdata.MarketplaceCallingThreadSettingData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Shared callback; "kind" selects which consumer the result is routed to.
public final class ThreadSettingsCallback2 extends AbstractCallback {
   /**
    * Used by both onFailure and onSuccess. Kind 10 and any larger value reach
    * ActionListener.onSuccess on success, but only 10 has its own failure branch.
    */
   public final int kind;
   /**
    * Cast per kind to a listener, a function, a thread settings data object, a suggestions
    * supplier or a view model holder.
    */
   public final Object target;

   public ThreadSettingsCallback2(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onFailure(Throwable error) {
      switch (this.kind) {
         case 0:
            ((MapResultListener) this.target).onResult(MapHelper.emptyMap());
            break;
         // These kinds drop failures; their targets are not told.
         case 1:
         case 3:
         case 4:
         case 5:
         case 7:
         case 8:
         default:
            break;
         case 2:
            // Kind 2 only null-checks the error, and the profile listener is not told of the
            // failure.
            Preconditions2.checkNotNull(error);
            break;
         case 6: {
            ViewModelWrapper wrapper = ((ViewModelHolder) this.target).ref;
            // The banner needs a live fragment view. If the wrapper is cleared or the view is
            // gone, the failure is ignored.
            if (wrapper != null) {
               SettingsFragment fragment = wrapper.fragment;
               View view = fragment.mView;
               if (view != null) {
                  String message = ContextUtil.getStringRes(BooleanHelper.getFragmentResources(fragment), 2132024425);
                  Context context = fragment.getContext();
                  // A fragment that has a view but no context is treated as an illegal state and
                  // throws.
                  if (context == null) {
                     throw CollectionFactory.throwNullIllegalState();
                  }

                  SettingsFragment.showBanner(view, fragment, message, context.getColor(2132345351));
               }
            }
            break;
         }
         case 9:
            Preconditions2.checkNotNull(error);
            // The same listener receives onLinked or onError from onSuccess kind 9, and onError
            // here.
            Logger4.logError("WatchPartyLinkThreadMutator", error, "Error linking watch party thread");
            ((WatchPartyListener) this.target).onError(error);
            break;
         case 10: {
            Preconditions2.checkFailed(error, 0);
            Object[] formatArgs = new Object[]{"following"};
            // The failure is logged with the action name and then the listener is dismissed;
            // success for this kind goes to the default branch of onSuccess.
            Logger4.logFormatted(StringTable2.lookupString(292), error, "Error %s team", formatArgs);
            ((ActionListener) this.target).onDismiss();
            break;
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      switch (this.kind) {
         // Each entry with a non-null key becomes a map pair, and entries with null keys are
         // skipped. A null container, entry list, entry collection or conversion result gives an
         // empty map. Example: ("a","1") and (null,"2") give {a=1}.
         case 0: {
            ListContainer container = (ListContainer) result;
            Map entries;
            if (container != null) {
               ListHolder6 holder = container.getEntryList();
               if (holder != null) {
                  AbstractCollection entryItems = holder.getEntries();
                  if (entryItems != null) {
                     ArrayList pairs = CollectionFactory.newArrayList();
                     for (Object element : entryItems) {
                        EntryItem entry = (EntryItem) element;
                        String key = entry.getKey();
                        if (key != null) {
                           ProviderFactory.addPair(key, entry.getValue(), pairs);
                        }
                     }

                     entries = MapHelper.toMap(pairs);
                     if (entries == null) {
                        entries = MapHelper.emptyMap();
                     }
                  } else {
                     entries = MapHelper.emptyMap();
                  }
               } else {
                  entries = MapHelper.emptyMap();
               }
            } else {
               entries = MapHelper.emptyMap();
            }

            ((MapResultListener) this.target).onResult(entries);
            break;
         }
         case 1: {
            GraphQLResult wrapper = (GraphQLResult) result;
            // A null result means the function is never invoked.
            if (wrapper != null) {
               ((Function1) this.target).invoke(wrapper.getData());
            }
            break;
         }
         case 2: {
            ProfileMediaModel model = (ProfileMediaModel) result;
            ProfileListener listener = (ProfileListener) this.target;
            // Null is reported through onEmpty, so exactly one of the two listener methods runs.
            if (model != null) {
               listener.onProfile(model);
            } else {
               listener.onEmpty();
            }
            break;
         }
         case 3: {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            Preconditions2.checkNotNull(gridResult);
            B2PCallConsentThreadSettingsData data = (B2PCallConsentThreadSettingsData) this.target;
            Future future = data.queryFuture;
            // The query future must be set before a result arrives; without it the callback
            // throws.
            if (future == null) {
               Preconditions2.requireNonNull("queryFuture");
               throw ExceptionFactory.createAndThrow();
            }

            // A result for a cancelled query is dropped without publishing.
            if (future.isCancelled()) {
               break;
            }

            try {
               ThreadPaymentDataSource dataSource = data.dataSource;
               QueryPayload payload = (QueryPayload) gridResult.getResult();
               // Eligibility defaults to false and is set only when both the payload and its
               // eligibility info exist.
               boolean eligible = false;
               if (payload != null) {
                  EligibilityInfo info = payload.getEligibilityInfo();
                  if (info != null) {
                     eligible = BoolConvert.fromInt(info.isEligible() ? 1 : 0, false);
                  }
               }

               B2PCallConsentEvent event = new B2PCallConsentEvent();
               event.enabled = eligible;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               dataSource.publish(event, null);
            } catch (IllegalArgumentException e) {
               String message = "Error calling B2P call consent eligibility query";
               String tag = "B2PCallConsentThreadSettingsData";
               Logger4.logWarning(tag, message, e);
            }
            break;
         }
         case 4: {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            Preconditions2.checkNotNull(gridResult);
            P2BPrivacyDisclosureThreadSettingsData data = (P2BPrivacyDisclosureThreadSettingsData) this.target;
            Future future = data.queryFuture;
            if (future == null) {
               Preconditions2.requireNonNull("queryFuture");
               throw ExceptionFactory.createAndThrow();
            }

            if (!future.isCancelled()) {
               try {
                  ThreadPaymentDataSource dataSource = data.dataSource;
                  QueryPayloadB payload = (QueryPayloadB) gridResult.getResult();
                  boolean enabled;
                  if (payload == null) {
                     // Unlike kind 3, a missing payload counts as enabled.
                     enabled = true;
                  } else {
                     enabled = payload.isDisclosureEnabled();
                  }

                  PrivacyDisclosureEvent event = new PrivacyDisclosureEvent();
                  event.enabled = enabled;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  dataSource.publish(event, null);
               } catch (IllegalArgumentException e) {
                  String message = "Error calling change notifier for thread settings privacy disclosure";
                  String tag = "P2BPrivacyDisclosureThreadSettingsData";
                  Logger4.logWarning(tag, message, e);
               }
            }
            break;
         }
         case 5: {
            CommunityHolder holder = (CommunityHolder) result;
            Preconditions2.checkNotNull(holder);
            AdminSuggestedActionsItemSupplierImplementation supplier = (AdminSuggestedActionsItemSupplierImplementation) this.target;
            // A null container, metadata or suggestion list leaves the supplier's items unchanged
            // and sends no notification.
            CommunityContainer container = (CommunityContainer) holder.value;
            if (container != null) {
               CommunityMetadata metadata = container.getMetadata();
               if (metadata != null) {
                  AbstractCollection suggestions = metadata.getCommunity().getSuggestions();
                  if (suggestions != null) {
                     AbstractCollection items = CollectionFactory.newArrayList();

                     for (Object element : suggestions) {
                        SuggestedAction action = (SuggestedAction) element;
                        // Actions without a type are skipped entirely; each action that has a type
                        // becomes one item.
                        if (action.getType() != null) {
                           ActionType type = action.getType();
                           SuggestedActionKind actionKind;
                           if (type != null) {
                              // Ordinals 1, 2 and 4 map to named kinds, so ordinal 4 gives
                              // UPDATE_COMMUNITY_INFO. Ordinal 3 and any other ordinal fall back
                              // to NONE.
                              switch (type.ordinal()) {
                                 case 1:
                                    actionKind = SuggestedActionKind.COMMUNITY_INTRO;
                                    break;
                                 case 2:
                                    actionKind = SuggestedActionKind.GROW_YOUR_COMMUNITY;
                                    break;
                                 case 3:
                                 default:
                                    actionKind = SuggestedActionKind.NONE;
                                    break;
                                 case 4:
                                    actionKind = SuggestedActionKind.UPDATE_COMMUNITY_INFO;
                              }
                           } else {
                              actionKind = SuggestedActionKind.NONE;
                           }

                           String title = action.getTitle();
                           // Every missing text field in the item becomes an empty string, so the
                           // built items hold no null strings.
                           if (title == null) {
                              title = "";
                           }

                           String subtitle = action.getSubtitle();
                           if (subtitle == null) {
                              subtitle = "";
                           }

                           String description = action.getDescription();
                           if (description == null) {
                              description = "";
                           }

                           int priority = action.getPriority();
                           int count = action.getCount();
                           SectionType sectionType = action.getSectionType();
                           Integer section;
                           if (sectionType != null) {
                              // Section ordinals 1 to 3 select FIRST, SECOND and THIRD. Ordinal 0,
                              // any other ordinal and a null section type give DEFAULT.
                              switch (sectionType.ordinal()) {
                                 case 1:
                                    section = LazyMode.FIRST;
                                    break;
                                 case 2:
                                    section = LazyMode.SECOND;
                                    break;
                                 case 3:
                                    section = LazyMode.THIRD;
                                    break;
                                 default:
                                    section = LazyMode.DEFAULT;
                              }
                           } else {
                              section = LazyMode.DEFAULT;
                           }

                           int iconId = action.getIconId();
                           boolean dismissable = action.isDismissable();
                           String link = action.getLink();
                           if (link == null) {
                              link = "";
                           }

                           String label = action.getLabel();
                           if (label == null) {
                              label = "";
                           }

                           String name = action.getName();
                           if (name == null) {
                              name = "";
                           }

                           String imageUrl = action.getImageUrl();
                           if (imageUrl == null) {
                              imageUrl = "";
                           }

                           items.add(new SuggestedActionItem(actionKind, section, title, subtitle, description, link, label, imageUrl, name, priority, count, iconId, dismissable));
                        }
                     }

                     List list = ListUtils.toList(items);
                     // The comparison avoids re-notifying when the rebuilt list equals the current
                     // one. Items are replaced before the notifier fires, so anything it triggers
                     // reads the new list.
                     if (list != null && !Preconditions2.areEqual(supplier.items, list)) {
                        supplier.items = list;
                        supplier.dataChangeNotifier.notifyDataChanged("COMMUNITY_ADMIN_SUGGESTED_ACTIONS", "onSubscribe");
                     }
                  }
               }
            }
            break;
         }
         case 6: {
            ItemsHolder holder = (ItemsHolder) result;
            ViewModelWrapper wrapper = ((ViewModelHolder) this.target).ref;
            // A cleared view model or a null result leaves the fragment untouched.
            if (wrapper != null && holder != null) {
               ImmutableList items = holder.getItems();
               Preconditions2.checkNotNull(items);
               SettingsFragment fragment = wrapper.fragment;
               fragment.items = items;
               // The stored items always change, but the view is redrawn only when there is
               // something to show or a loading or error state to reflect; an empty list with both
               // flags false does not refresh.
               if (!items.isEmpty() || fragment.isLoading || fragment.hasError) {
                  SettingsFragment.refreshView(fragment);
               }
            }
            break;
         }
         case 7: {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            // Any null level from the grid result down to the line items means the callback is not
            // invoked.
            if (gridResult != null) {
               OrderPayload payload = (OrderPayload) gridResult.getResult();
               if (payload != null) {
                  OrderDetails details = payload.getOrderDetails();
                  if (details != null) {
                     OrderSummary summary = details.getOrderSummary();
                     if (summary != null) {
                        AbstractCollection lineItems = summary.getLineItems();
                        if (lineItems != null) {
                           ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();

                           for (Object element : lineItems) {
                              LineItem lineItem = (LineItem) element;
                              ProductInfo product = lineItem.getProduct();
                              if (product == null) {
                                 return;
                              }

                              ImageInfo image = product.getImage();
                              String imageUrl;
                              if (image != null) {
                                 imageUrl = image.getUrl();
                              } else {
                                 imageUrl = null;
                              }

                              String productName = product.getProductName();
                              String productId = product.getProductId();
                              // Only line items with an image URL, a product name and a product ID
                              // become orders; others are left out, so the callback may receive an
                              // empty list.
                              if (imageUrl != null && productName != null && productId != null) {
                                 long timestamp = product.getTimestamp();
                                 BusinessInboxPlacedOrder order = new BusinessInboxPlacedOrder();
                                 order.imageUrl = imageUrl;
                                 order.description = null;
                                 order.productName = productName;
                                 // Orders built here carry a fixed item type and no description,
                                 // price label or status label.
                                 order.itemType = "ORDER_DETAILS";
                                 order.priceLabel = null;
                                 order.productId = productId;
                                 order.orderTimestamp = timestamp;
                                 order.statusLabel = null;
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 builder.add(order);
                              }
                           }

                           Function1 callback = (Function1) this.target;
                           ImmutableList orders = ListBuilders.build(builder);
                           callback.invoke(orders);
                        }
                     }
                  }
               }
            }
            break;
         }
         case 8: {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            Preconditions2.checkNotNull(gridResult);
            MarketplaceCallingThreadSettingData data = (MarketplaceCallingThreadSettingData) this.target;
            // When the data is disabled, results are ignored before the query future is even
            // checked.
            if (!data.enabled) {
               return;
            }

            Future future = data.queryFuture;
            if (future == null) {
               Preconditions2.requireNonNull("queryFuture");
               throw ExceptionFactory.createAndThrow();
            }

            if (future.isCancelled()) {
               return;
            }

            ProfileContainer container = (ProfileContainer) gridResult.getResult();
            if (container == null) {
               return;
            }

            ProfileInfo profileInfo = container.getProfileInfo();
            if (profileInfo == null) {
               return;
            }

            // Without a profile container, profile info or primary media, nothing is published.
            MediaItem media = profileInfo.getProfileData().getPrimaryMedia();
            if (media == null) {
               return;
            }

            ProfileInfo ownerInfo = container.getProfileInfo();
            ProfileLink link;
            ProfileOwner owner;
            String ownerId;
            // The owner ID stays null when the profile info, link or owner is missing, and that
            // null ID is still passed to the session match.
            if (ownerInfo != null && (link = ownerInfo.getProfileData().getLink()) != null && (owner = link.getOwner()) != null) {
               ownerId = owner.getId();
            } else {
               ownerId = null;
            }

            boolean sameUser = UiFactory.matchUserSession(data.userSession, ownerId);
            // The session match chooses which media flag becomes enabled: the visible flag for a
            // matching owner, the hidden flag otherwise.
            boolean enabled = sameUser ? media.isVisible() : media.isHidden();
            String threadId = media.getId();
            boolean verified = media.isVerified();
            Badge badge = media.getBadge();
            boolean hasBadge;
            // hasBadge is true only for a badge that is present and active.
            if (badge != null && badge.isActive()) {
               hasBadge = true;
            } else {
               hasBadge = false;
            }

            ThreadPaymentDataSource dataSource = data.dataSource;
            MarketplaceCallingEvent event = new MarketplaceCallingEvent();
            event.threadId = threadId;
            event.enabled = enabled;
            event.isSameUser = sameUser;
            event.isDefault = verified;
            event.hasBadge = hasBadge;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSource.publish(event, null);
            return;
         }
         case 9: {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            // Success needs the cached tree, its root node, the event node and a non-null event
            // ID. Failing any step falls through to the error path below.
            if (gridResult != null) {
               GraphQlTree tree = GraphQlResultUtil.getCachedValue(gridResult);
               if (tree != null) {
                  GraphQlTree rootNode = SharedHelpers.findChild(tree, WatchPartyRootNode.class, -2079304026, -1693222571);
                  if (rootNode != null) {
                     GraphQlTree eventNode = SharedHelpers.findChild(rootNode, WatchPartyEventNode.class, 96891546, 1351353888);
                     if (eventNode != null && eventNode.readEventId() != null) {
                        ((WatchPartyListener) this.target).onLinked();
                        return;
                     }
                  }
               }
            }

            // A response with no event ID is reported to the listener as an error, so onLinked
            // runs only when an ID is present.
            Logger4.logInfo("WatchPartyLinkThreadMutator", "Mutation succeeded but no event ID in response");
            ((WatchPartyListener) this.target).onError(CollectionFactory.newException("Mutation succeeded but no event ID returned"));
            return;
         }
         // Reached by kind 10 and any higher kind.
         default:
            ((ActionListener) this.target).onSuccess();
            break;
      }
   }
}
