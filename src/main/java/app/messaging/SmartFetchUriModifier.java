package app.messaging;

import android.net.Uri;

import com.facebook.bloks.common.implementations.components.imagenode.log.BloksImageCallerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.meta.images.smartfetch.aiqconfig.Rule;
import com.meta.images.smartfetch.aiqconfig.condition.Condition;
import com.meta.images.smartfetch.aiqconfig.modifier.Modifier;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * Holds only its three final references and reads every flag from config at each call rather than
 * keeping copies, so the only mutable state it touches lives inside tracker.
 */
public final class SmartFetchUriModifier implements UriModifier {
   /**
    * Shared rejections for fixed causes, built once in the static block and returned by identity
    * each time that cause applies.
    */
   public static final SmartFetchDecision garvoriaDisabledResult;
   public static final SmartFetchDecision coverImageDisabledResult;
   public static final SmartFetchDecision notOnWifiResult;
   public static final SmartFetchDecision productDisabledResult;
   /**
    * Supplies every flag, list and number used below, read through getValue or the OutlinedValues
    * helpers at the point of each decision.
    */
   public final SetSource config;
   /**
    * Keeps the modifiedUris and pending sets that modifyUriForFetch and modifyPrefetchUri share;
    * each set is read and written only while holding a lock on its holder.
    */
   public final SmartFetchTracker tracker;
   /**
    * Parses ctp and cstp values, builds resize parameters and applies parameters to URIs for every
    * path in this class.
    */
   public final UriRewriter uriHelper;

   static {
      // A null size tells callers that no target size was worked out for these causes, unlike the
      // enlarge-only and reduce-only rejections, which carry one.
      productDisabledResult = new ModifyRejection("Product Disabled", (Integer)null);
      coverImageDisabledResult = new ModifyRejection("Cover Image Disabled", (Integer)null);
      garvoriaDisabledResult = new ModifyRejection("Garvoria Disabled", (Integer)null);
      notOnWifiResult = new ModifyRejection("Not on WiFi", (Integer)null);
   }

   public SmartFetchUriModifier(SetSource config, SmartFetchTracker tracker) {
      this.config = config;
      this.tracker = tracker;
      // Built from the same config, so the crop factors and rewrite flag the rewriter reads match
      // the flags checked in this class.
      this.uriHelper = new UriRewriter(config);
   }

   /**
    * Scales the cstp maximum dimensions by a single ratio, so the result keeps their aspect ratio
    * but matches the size ctp asks for; returns null when ctp does not parse into a transform.
    * Example: a maximum of 1080x1920 and a ctp target of 540x540 give a width ratio of 0.5 and a
    * height ratio of 0.28125. Mode 0 takes the smaller ratio and gives 303x540, while modes 1 and
    * 2 take the larger and give 540x960.
    */
   private final Dimensions2 scaleDimensionsForCtp(Dimensions2 maxDimensions, String ctp) {
      ResizeTransform transform = this.uriHelper.parseCtp(ctp);
      if(transform == null) {
         return null;
      } else {
         Dimensions2 target = transform.dimensions;
         float maxHeight = (float)maxDimensions.height;
         // Each ratio is target over maximum, so a value below 1 means ctp asks for less than the
         // largest size available.
         float heightRatio = (float)target.height / maxHeight;
         float maxWidth = (float)maxDimensions.width;
         float widthRatio = (float)target.width / maxWidth;
         int mode = transform.resizeMode.intValue();
         float scale;
         // Modes 1 and 2 take the larger ratio, so both target sides are covered; mode 0 takes the
         // smaller, so the result fits inside the target; any other mode throws.
         if(mode != 1 && mode != 2) {
            if(mode != 0) {
               throw OutlinedCalls.noWhenBranchMatched();
            }

            scale = Math.min(widthRatio, heightRatio);
         } else {
            scale = Math.max(widthRatio, heightRatio);
         }

         // The int casts truncate toward zero instead of rounding, so 303.75 becomes 303.
         return new Dimensions2((int)(maxWidth * scale), (int)(maxHeight * scale));
      }
   }

   /**
    * Picks one of two pipelines by variationEnabled. With it on, only smart fetch and the viewport
    * path apply. With it off, the adaptive path chooses, in order of precedence, between wifi
    * gating, scan end, quality and ctp-based sizing. A disabled pipeline ends in a DisabledResult.
    */
   private final SmartFetchDecision modifyNetworkUri(Uri uri, ContextChain chain, ViewportInfo viewport, Object callerContext) {
      SetSource config = this.config;
      // Read once and passed down; buildModifiedUri turns it into a Dry run rejection before any
      // rewrite, on every branch that reaches it.
      boolean dryRun = ((Boolean)config.dryRun.getValue()).booleanValue();
      String disabledReason;
      if(((Boolean)config.variationEnabled.getValue()).booleanValue()) {
         if(config.isSmartFetchEnabled()) {
            // The variation pipeline cannot size anything without a viewport; the adaptive
            // branches below never read it.
            if(viewport == null) {
               return ModifyRejection.of((Integer)null, "No Viewport");
            }

            if(!config.isEnabledForProduct(chain, LazyMode.FIRST, callerContext)) {
               // The URI is untracked here before the shared product rejection is returned; the
               // adaptive pipeline's product rejection near the end returns the same result
               // without calling untrack.
               this.tracker.untrack(uri);
               return productDisabledResult;
            }

            // Uses the viewport's own scale type and crop type, a size step of 0, and the viewport
            // rewrite flag rather than the general rewrite flag that the adaptive branches use.
            SmartFetchDecision decision = this.modifyForViewport(uri, viewport.scaleType, viewport.cropType, new Dimensions2(viewport.width, viewport.height), 0, dryRun, OutlinedValues.isTrue(config.viewportRewriteFlag));
            // With size dry run on, a successful rewrite does not take effect: the caller gets a
            // rejection carrying the computed size from resultSize instead of the modified URI.
            if(decision instanceof ModifiedResult && OutlinedValues.isTrue(config.sizeDryRun)) {
               return ModifyRejection.of(decision.resultSize(), "Dry run");
            }

            return decision;
         }

         disabledReason = "SmartFetchUriModifier";
      } else {
         if(((Boolean)config.adaptiveEnabled.getValue()).booleanValue()) {
            if(config.isEnabledForProduct(chain, LazyMode.SECOND, callerContext)) {
               // When wifiOnly is set, the connectivity value's current() must be true; otherwise
               // the request stops before scan end, quality or ctp sizing are considered.
               if(OutlinedValues.isTrue(config.wifiOnly) && !OutlinedChecks.isTrue(((ExpiringValue)config.networkState.config.connectivity.getValue()).current())) {
                  return notOnWifiResult;
               }

               // Scan end takes precedence, so when it is enabled the quality and ctp branches are
               // never reached.
               if(OutlinedValues.isTrue(config.scanEndEnabled)) {
                  return this.modifyScanEnd(uri, dryRun);
               }

               // Quality mode and tracing choose between two copies of the same steps; the traced
               // copy only adds the internalModifyUriQualityParam section around them.
               boolean qualityMode = OutlinedValues.isTrue(config.qualityParamEnabled);
               boolean tracing = DeviceUtils.isTracingEnabled();
               if(qualityMode) {
                  if(!tracing) {
                     if(!CdnUriChecker.isCdnUri(uri)) {
                        return ModifyRejection.of((Integer)null, "Not a CDN URI");
                     }

                     // Speed 1 uses the slow-network quality setting and 3 the fast one; 0 and 2
                     // reject with a reason; any other value throws, and
                     // modifyNetworkUriForNetworkFetcher catches that and returns it as a
                     // rejection.
                     int speed = config.networkSpeed().intValue();
                     Number quality;
                     if(speed != 1) {
                        if(speed != 3) {
                           if(speed != 0) {
                              if(speed != 2) {
                                 throw OutlinedCalls.noWhenBranchMatched();
                              }

                              return ModifyRejection.of((Integer)null, "Network speed is average");
                           }

                           return ModifyRejection.of((Integer)null, "Network speed is unknown");
                        }

                        // The quality read for the speed must appear in allowedQualities; a
                        // configured value missing from that list rejects instead of producing a q
                        // parameter.
                        int fastQuality = OutlinedCalls.readInt(SetSource.mobileConfig(config), 36596900943171138L);
                        List allowedQualities = OutlinedCalls.listValue(config.allowedQualities);
                        // Boxing to Integer means contains matches list entries by Integer.equals,
                        // so only Integer entries with the same value count.
                        quality = fastQuality;
                        if(!allowedQualities.contains(quality)) {
                           return ModifyRejection.of((Integer)null, "No q-param for fast network");
                        }
                     } else {
                        int slowQuality = OutlinedCalls.readInt(SetSource.mobileConfig(config), 36596900943105601L);
                        List allowedQualities = OutlinedCalls.listValue(config.allowedQualities);
                        quality = slowQuality;
                        if(!allowedQualities.contains(quality)) {
                           return ModifyRejection.of((Integer)null, "No q-param for slow network");
                        }
                     }

                     // The QualityParam becomes a ModifiedQualityResult in buildModifiedUri,
                     // unless dry run stops it first.
                     return this.buildModifiedUri(uri, new QualityParam(quality.intValue()), dryRun, OutlinedValues.isTrue(config.rewriteFlag));
                  }

                  // Same checks as the untraced copy above, wrapped so that the span closes
                  // through finally on every return or throw.
                  TraceSpans.beginSection("internalModifyUriQualityParam");

                  try {
                     if(!CdnUriChecker.isCdnUri(uri)) {
                        return ModifyRejection.of((Integer)null, "Not a CDN URI");
                     }

                     int speed = config.networkSpeed().intValue();
                     int quality;
                     if(speed != 1) {
                        if(speed != 3) {
                           if(speed != 0) {
                              if(speed == 2) {
                                 return ModifyRejection.of((Integer)null, "Network speed is average");
                              }

                              throw OutlinedCalls.noWhenBranchMatched();
                           }

                           return ModifyRejection.of((Integer)null, "Network speed is unknown");
                        }

                        quality = OutlinedCalls.readInt(SetSource.mobileConfig(config), 36596900943171138L);
                        if(!OutlinedCalls.listValue(config.allowedQualities).contains(quality)) {
                           return ModifyRejection.of((Integer)null, "No q-param for fast network");
                        }
                     } else {
                        quality = OutlinedCalls.readInt(SetSource.mobileConfig(config), 36596900943105601L);
                        if(!OutlinedCalls.listValue(config.allowedQualities).contains(quality)) {
                           return ModifyRejection.of((Integer)null, "No q-param for slow network");
                        }
                     }

                     return this.buildModifiedUri(uri, new QualityParam(quality), dryRun, OutlinedValues.isTrue(config.rewriteFlag));
                  } finally {
                     TraceSpans.endSection();
                  }
               }

               if(!tracing) {
                  // ctp supplies the size being requested; without it there is nothing to rescale.
                  String ctp = uri.getQueryParameter("ctp");
                  if(ctp == null) {
                     return ModifyRejection.of((Integer)null, "No ctp found");
                  }

                  ResizeTransform transform = this.uriHelper.parseCtp(ctp);
                  if(transform != null) {
                     Dimensions2 dimensions = transform.dimensions;
                     if(dimensions != null) {
                        // A size-step override from config for these dimensions wins and skips the
                        // network speed test, so even an unknown or average speed can lead to an
                        // adjustment.
                        Number override = config.sizeStepOverride(dimensions, callerContext);
                        int sizeStep;
                        if(override != null) {
                           sizeStep = override.intValue();
                        } else {
                           // Without an override, slow (1) gives step -1. Fast (3) either scales
                           // the dimensions by fastNetworkScale with step 0 when that scale is
                           // positive, or keeps them with step 1. Unknown and average stop with
                           // Not adjusted.
                           int speed = config.networkSpeed().intValue();
                           if(speed != 1) {
                              if(speed != 3) {
                                 if(speed != 0 && speed != 2) {
                                    throw OutlinedCalls.noWhenBranchMatched();
                                 }

                                 return ModifyRejection.of((Integer)null, "Not adjusted");
                              }

                              float fastScale = OutlinedValues.floatValue(config.fastNetworkScale);
                              // A zero or negative fast scale means no scaling, so the dimensions
                              // stay as parsed and the step of 1 is used.
                              if(fastScale > 0.0F) {
                                 dimensions = DimensionUtils.scale(dimensions, fastScale);
                                 sizeStep = 0;
                              } else {
                                 sizeStep = 1;
                              }
                           } else {
                              sizeStep = -1;
                           }
                        }

                        // The first letter of the ctp tells how the image was cropped.
                        char ctpKind = ctp.charAt(0);
                        // Only ctp values starting with p or s are sized: p maps to scale type A01
                        // and s to A05, and any other first letter falls through to the parse
                        // rejection below.
                        if(ctpKind == 'p') {
                           return this.modifyForViewport(uri, _2KX.A01, CropType.DEFAULT, dimensions, sizeStep, dryRun, OutlinedValues.isTrue(config.rewriteFlag));
                        }

                        if(ctpKind == 's') {
                           return this.modifyForViewport(uri, _2KX.A05, CropType.DEFAULT, dimensions, sizeStep, dryRun, OutlinedValues.isTrue(config.rewriteFlag));
                        }
                     }
                  }

                  // A null transform, null dimensions and an unrecognised first letter all end
                  // here with the same reason.
                  return ModifyRejection.of((Integer)null, "ctp failed to parse");
               }

               // Traced copy of the ctp branch; it resolves the scale type into one variable first
               // but makes the same decisions as the untraced copy.
               TraceSpans.beginSection("internalModifyNetworkUriDimensionsForNetworkFetcher");

               try {
                  String ctp = uri.getQueryParameter("ctp");
                  if(ctp == null) {
                     return ModifyRejection.of((Integer)null, "No ctp found");
                  }

                  ResizeTransform transform = this.uriHelper.parseCtp(ctp);
                  if(transform != null) {
                     Dimensions2 dimensions = transform.dimensions;
                     if(dimensions != null) {
                        Number override = config.sizeStepOverride(dimensions, callerContext);
                        int sizeStep;
                        if(override != null) {
                           sizeStep = override.intValue();
                        } else {
                           int speed = config.networkSpeed().intValue();
                           if(speed != 1) {
                              if(speed != 3) {
                                 if(speed != 0 && speed != 2) {
                                    throw OutlinedCalls.noWhenBranchMatched();
                                 }

                                 return ModifyRejection.of((Integer)null, "Not adjusted");
                              }

                              float fastScale = OutlinedValues.floatValue(config.fastNetworkScale);
                              if(fastScale > 0.0F) {
                                 dimensions = DimensionUtils.scale(dimensions, fastScale);
                                 sizeStep = 0;
                              } else {
                                 sizeStep = 1;
                              }
                           } else {
                              sizeStep = -1;
                           }
                        }

                        char ctpKind = ctp.charAt(0);
                        _2KX scaleType;
                        if(ctpKind != 'p') {
                           if(ctpKind != 's') {
                              return ModifyRejection.of((Integer)null, "ctp failed to parse");
                           }

                           scaleType = _2KX.A05;
                        } else {
                           scaleType = _2KX.A01;
                        }

                        return this.modifyForViewport(uri, scaleType, CropType.DEFAULT, dimensions, sizeStep, dryRun, OutlinedValues.isTrue(config.rewriteFlag));
                     }
                  }

                  return ModifyRejection.of((Integer)null, "ctp failed to parse");
               } finally {
                  TraceSpans.endSection();
               }
            }

            // Reached when adaptive mode is on but the product check for LazyMode.SECOND fails.
            return productDisabledResult;
         }

         disabledReason = "Adaptive not enabled";
      }

      // Both disabled paths meet here and build the message from the Disabled: prefix and the
      // reason chosen above.
      String disabledMessage = StringConcat.concat("Disabled:", disabledReason);
      return new DisabledResult(disabledMessage);
   }

   /**
    * Works out a target size from the cstp maximum size and the viewport, then asks the rewriter
    * for a resize parameter. Checks run in a fixed order; the first one that fails sets reason,
    * and the labelled block sends it to the single size-less rejection at the end. Example with a
    * maximum of 1080x1920, crop factor 1 and fit mode 0: a 360x640 viewport gives both scales 3
    * and a target of 360x640; a 400x400 viewport gives scales 2.7 and 4.8, mode 0 keeps 2.7, and
    * the target is about 400x711.
    */
   private final SmartFetchDecision modifyForViewport(Uri uri, _2KX scaleType, CropType cropType, Dimensions2 viewport, int sizeStep, boolean dryRun, boolean rewriteFlag) {
      String reason;
      rejected: {
         // getQueryParameter throws for opaque URIs, so anything that is not hierarchical is
         // rejected before any query is read.
         if(!uri.isHierarchical()) {
            reason = "Not a hierarchical URI";
         } else if(viewport == null) {
            reason = "No viewport data";
         } else {
            int viewportWidth = viewport.width;
            int viewportHeight;
            // Both sides must be at least 10. The height is read only when the width passes and is
            // used only inside this branch.
            if(viewportWidth >= 10 && (viewportHeight = viewport.height) >= 10) {
               if(scaleType == null) {
                  reason = "No scale type specified";
               } else {
                  Number fitMode;
                  // A01 and A0B map to LazyMode.FIRST, A05 to SECOND, and A08 to THIRD only when
                  // extraScaleTypeEnabled is on; every other scale type is rejected.
                  if(!scaleType.equals(_2KX.A01) && !scaleType.equals(_2KX.A0B)) {
                     if(scaleType.equals(_2KX.A05)) {
                        fitMode = LazyMode.SECOND;
                     } else {
                        if(!scaleType.equals(_2KX.A08) || !OutlinedValues.isTrue(this.config.extraScaleTypeEnabled)) {
                           reason = "Scale type is not supported";
                           break rejected;
                        }

                        fitMode = LazyMode.THIRD;
                     }
                  } else {
                     fitMode = LazyMode.FIRST;
                  }

                  // cstp must parse against SizePatterns.DIMENSIONS into the maximum dimensions.
                  // Here ctp only has to be present; it is parsed later for the enlarge and reduce
                  // checks.
                  String cstp = uri.getQueryParameter("cstp");
                  if(cstp == null) {
                     reason = "No cstp found";
                  } else {
                     String ctp = uri.getQueryParameter("ctp");
                     if(ctp == null) {
                        reason = "No ctp found";
                     } else {
                        UriRewriter rewriter = this.uriHelper;
                        Dimensions2 maxDimensions = UriRewriter.parseDimensions(cstp, SizePatterns.DIMENSIONS);
                        if(maxDimensions == null) {
                           reason = StringConcat.concat("No valid max dimens found: ", cstp);
                        } else {
                           SetSource config = this.config;
                           // An empty size allowlist rejects every request at this point,
                           // whichever kind of resize parameter would have been built.
                           if(!OutlinedCalls.listValue(config.sizeAllowlist).isEmpty()) {
                              // Null when ctp does not parse; a null value turns off the
                              // enlarge-only and reduce-only checks instead of causing a
                              // rejection.
                              Dimensions2 ctpDimensions = this.scaleDimensionsForCtp(maxDimensions, ctp);
                              float maxWidth = (float)maxDimensions.width;
                              // Each scale is maximum over viewport for one axis; fit mode 0 keeps
                              // the smaller of the two, mode 1 the larger, and any other mode
                              // keeps the width scale alone.
                              float scale = maxWidth / (float)viewportWidth;
                              float maxHeight = (float)maxDimensions.height;
                              float heightScale = maxHeight / (float)viewportHeight;
                              int mode = fitMode.intValue();
                              if(mode != 0) {
                                 if(mode == 1) {
                                    scale = Math.max(scale, heightScale);
                                 }
                              } else {
                                 scale = Math.min(scale, heightScale);
                              }

                              LazyValue4 cropFactorValue;
                              // Each crop type ordinal from 0 to 4 has its own crop factor in the
                              // rewriter's config; any other ordinal throws.
                              switch(cropType.ordinal()) {
                              case 0:
                                 cropFactorValue = rewriter.config.cropFactor0;
                                 break;
                              case 1:
                                 cropFactorValue = rewriter.config.cropFactor1;
                                 break;
                              case 2:
                                 cropFactorValue = rewriter.config.cropFactor2;
                                 break;
                              case 3:
                                 cropFactorValue = rewriter.config.cropFactor3;
                                 break;
                              case 4:
                                 cropFactorValue = rewriter.config.cropFactor4;
                                 break;
                              default:
                                 throw OutlinedCalls.noWhenBranchMatched();
                              }

                              float cropFactor = OutlinedValues.floatValue(cropFactorValue);
                              // Unusable crop factors fall back to 1.
                              float adjustedScale = scale / (cropFactor <= 0.0F || Float.isNaN(cropFactor) || Float.isInfinite(cropFactor) ? 1.0F : cropFactor);
                              // Dividing the scale by the crop factor enlarges the target when the
                              // factor is above 1. With scale 3 and factor 2 the adjusted scale is
                              // 1.5, so a 1080x1920 maximum gives 720x1280.
                              int width = DimensionUtils.roundToInt(maxWidth / adjustedScale);
                              int height = DimensionUtils.roundToInt(maxHeight / adjustedScale);
                              // alternateResizeMode selects LazyMode.THIRD instead of FIRST as the
                              // resize mode. The caller's size step is passed through unchanged:
                              // -1, 0 or 1 from the network path, or any overriding value.
                              ResizeParam resizeParam = rewriter.resizeParam(new Dimensions2(width, height), maxDimensions, OutlinedValues.isTrue(config.alternateResizeMode) ? LazyMode.THIRD : LazyMode.FIRST, sizeStep);
                              LazyValue4 sizeChangeMode = config.sizeChangeMode;
                              // ENLARGE_ONLY rejects when the new edge is not larger than the
                              // current ctp size, and REDUCE_ONLY when it is not smaller, so an
                              // equal edge is rejected in both modes; the rejection keeps the
                              // param's size. Example: with a current size of 720, a new edge of
                              // 720 or 640 is rejected in enlarge-only mode.
                              if(sizeChangeMode.getValue() == BannerStyleOption.ENLARGE_ONLY && ctpDimensions != null) {
                                 int currentSize = rewriter.dimensionValue(ctpDimensions);
                                 boolean allowlisted = resizeParam instanceof AllowlistSizeParam;
                                 // The edge is read from whichever of the two param types
                                 // resizeParam returned; any other type fails the cast.
                                 if((allowlisted ? ((AllowlistSizeParam)resizeParam).edge : ((MaxDimensionsParam)resizeParam).edge) <= currentSize) {
                                    return ModifyRejection.of(allowlisted ? Integer.valueOf(((AllowlistSizeParam)resizeParam).size) : ((MaxDimensionsParam)resizeParam).size, "Enlarge only mode");
                                 }
                              } else if(sizeChangeMode.getValue() == BannerStyleOption.REDUCE_ONLY && ctpDimensions != null) {
                                 int currentSize = rewriter.dimensionValue(ctpDimensions);
                                 boolean allowlisted = resizeParam instanceof AllowlistSizeParam;
                                 if((allowlisted ? ((AllowlistSizeParam)resizeParam).edge : ((MaxDimensionsParam)resizeParam).edge) >= currentSize) {
                                    return ModifyRejection.of(allowlisted ? Integer.valueOf(((AllowlistSizeParam)resizeParam).size) : ((MaxDimensionsParam)resizeParam).size, "Reduce only mode");
                                 }
                              }

                              // Any other size change mode, or a ctp that gave no size, goes
                              // straight to the rewrite.
                              return this.buildModifiedUri(uri, resizeParam, dryRun, rewriteFlag);
                           }

                           reason = "Allowlist empty";
                        }
                     }
                  }
               }
            } else {
               reason = "Viewport too small";
            }
         }
      }

      // Every failed check above ends here, carrying its own reason and a null size.
      return new ModifyRejection(reason, (Integer)null);
   }

   /**
    * Adds a scan-end parameter only to CDN URIs on a slow network whose ctp size passes the
    * minimum. The scan number comes from the URI's scan profile when scanByProfile is on, with no
    * fallback to defaultScanNumber if the profile gives none. The untraced and traced halves
    * perform the same steps.
    */
   private final SmartFetchDecision modifyScanEnd(Uri uri, boolean dryRun) {
      if(!DeviceUtils.isTracingEnabled()) {
         if(!CdnUriChecker.isCdnUri(uri)) {
            return ModifyRejection.of((Integer)null, "Not a CDN URI");
         }

         SetSource config = this.config;
         Integer networkSpeed = config.networkSpeed();
         int speed = networkSpeed.intValue();
         // Only speed 1 continues. Speeds 0, 2 and 3 reject with a name, such as Network is FAST
         // for 3, and any other value throws before a name is built.
         if(speed != 1) {
            if(speed != 3 && speed != 0 && speed != 2) {
               throw OutlinedCalls.noWhenBranchMatched();
            }

            return ModifyRejection.of((Integer)null, StringConcat.concat("Network is ", networkSpeedName(networkSpeed)));
         }

         // When a minimum is set, isAboveMinSize is also false for a missing or unparseable ctp,
         // so the reason names both causes.
         if(!this.isAboveMinSize(uri)) {
            return ModifyRejection.of((Integer)null, "Image is too small or no ctp");
         }

         long scanNumber;
         if(OutlinedValues.isTrue(config.scanByProfile)) {
            Number lowScanNumber = this.getLowScanNumber(uri);
            if(lowScanNumber == null) {
               return ModifyRejection.of((Integer)null, "Scan number could not be determined based on URL");
            }

            scanNumber = lowScanNumber.longValue();
         } else {
            scanNumber = OutlinedValues.longValue(config.defaultScanNumber);
         }

         ScanEndParam scanEndParam = new ScanEndParam();
         // The number is written in decimal, so a scan number of 3 becomes the value 3.
         scanEndParam.value = String.valueOf(scanNumber);
         // The volatile write after filling in the param orders that field store before the param
         // is used further.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return this.buildModifiedUri(uri, scanEndParam, dryRun, OutlinedValues.isTrue(config.rewriteFlag));
      } else {
         // Traced copy of the same steps, closed through finally on every exit.
         TraceSpans.beginSection("internalModifyUriScanEndParam");

         try {
            if(!CdnUriChecker.isCdnUri(uri)) {
               return ModifyRejection.of((Integer)null, "Not a CDN URI");
            }

            SetSource config = this.config;
            Integer networkSpeed = config.networkSpeed();
            int speed = networkSpeed.intValue();
            if(speed != 1) {
               if(speed != 3 && speed != 0 && speed != 2) {
                  throw OutlinedCalls.noWhenBranchMatched();
               }

               return ModifyRejection.of((Integer)null, StringConcat.concat("Network is ", networkSpeedName(networkSpeed)));
            }

            if(!this.isAboveMinSize(uri)) {
               return ModifyRejection.of((Integer)null, "Image is too small or no ctp");
            }

            long scanNumber;
            if(OutlinedValues.isTrue(config.scanByProfile)) {
               Number lowScanNumber = this.getLowScanNumber(uri);
               if(lowScanNumber == null) {
                  return ModifyRejection.of((Integer)null, "Scan number could not be determined based on URL");
               }

               scanNumber = lowScanNumber.longValue();
            } else {
               scanNumber = OutlinedValues.longValue(config.defaultScanNumber);
            }

            ScanEndParam scanEndParam = new ScanEndParam();
            scanEndParam.value = String.valueOf(scanNumber);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return this.buildModifiedUri(uri, scanEndParam, dryRun, OutlinedValues.isTrue(config.rewriteFlag));
         } finally {
            TraceSpans.endSection();
         }
      }
   }

   /**
    * Looks up the low scan number for the scan profile named by the stp parameter. stp is split on
    * underscores, the rewriter picks a profile name from the pieces, and that name is looked up in
    * the scanProfiles map. A missing stp, no profile name, a null map, no entry, or an entry
    * without a low scan number each give null, which modifyScanEnd turns into a rejection.
    */
   private final Long getLowScanNumber(Uri uri) {
      boolean tracing = DeviceUtils.isTracingEnabled();
      Long lowScanNumber = null;
      if(!tracing) {
         UriRewriter rewriter = this.uriHelper;
         String stp = uri.getQueryParameter("stp");
         String profileName;
         if(stp == null) {
            profileName = null;
         } else {
            profileName = rewriter.scanProfileName(TextSplitter.split(stp, new String[]{"_"}));
         }

         if(profileName != null) {
            Map profiles = (Map)this.config.scanProfiles.getValue();
            if(profiles != null) {
               ScanInfo scanInfo = (ScanInfo)profiles.get(profileName);
               if(scanInfo != null) {
                  Integer scan = scanInfo.lowScanNumber;
                  if(scan != null) {
                     // The Integer is widened to a Long so that it can be used as the scan-end
                     // number.
                     lowScanNumber = OutlinedValues.toLong(scan);
                  }
               }
            }
         }

         return lowScanNumber;
      } else {
         // Traced copy; the result is held in lowScanNumber so it can be returned after finally
         // closes the section.
         TraceSpans.beginSection("getLowScanNumberBasedOnScanProfile");

         try {
            UriRewriter rewriter = this.uriHelper;
            String stp = uri.getQueryParameter("stp");
            String profileName;
            if(stp == null) {
               profileName = null;
            } else {
               profileName = rewriter.scanProfileName(TextSplitter.split(stp, new String[]{"_"}));
            }

            if(profileName != null) {
               Map profiles = (Map)this.config.scanProfiles.getValue();
               if(profiles != null) {
                  ScanInfo scanInfo = (ScanInfo)profiles.get(profileName);
                  if(scanInfo != null) {
                     Integer scan = scanInfo.lowScanNumber;
                     if(scan != null) {
                        lowScanNumber = OutlinedValues.toLong(scan);
                     }
                  }
               }
            }
         } finally {
            TraceSpans.endSection();
         }

         return lowScanNumber;
      }
   }

   /**
    * Maps the speed codes used throughout this class to names: 0 is UNKNOWN, 1 is SLOW, 2 is
    * AVERAGE, and every other value, 3 included, is FAST. A null argument throws when it is
    * unboxed.
    */
   public static String networkSpeedName(Integer networkSpeed) {
      String name;
      switch(networkSpeed.intValue()) {
      case 0:
         name = "UNKNOWN";
         break;
      case 1:
         name = "SLOW";
         break;
      case 2:
         name = "AVERAGE";
         break;
      default:
         name = "FAST";
      }

      return name;
   }

   /**
    * Pairs the owner with an index in an IndexedInitializer and hands it to Lazies.lazy under the
    * given mode; applyAiqRules gives each context field its own index.
    */
   public static LazyValue4 createConfigValue(Integer mode, Object owner, int index) {
      return Lazies.lazy(mode, new IndexedInitializer(owner, index));
   }

   /**
    * Evaluates the configured AIQ rules against an AiqContext built for this request. Only the
    * first rule whose conditions all match is applied. If any of its modifiers fails, or together
    * they change nothing, the evaluation fails without trying later rules. Each modifier reads and
    * replaces context.currentUri, so the order of modifiers in the rule decides the final URI;
    * dry-run flags are not consulted on this path.
    */
   private final SmartFetchDecision applyAiqRules(Uri uri, ContextChain chain, Object callerContext, String requestTag, boolean prefetch) {
      SetSource config = this.config;
      String reason;
      // A null bandwidth reading rejects before the rules are read, while a null rule set gives a
      // DisabledResult instead of a rejection.
      if(config.networkBandwidth() == null) {
         reason = "Network bandwidth is null";
      } else {
         Rule[] configuredRules = (Rule[])config.aiqRules.getValue();
         if(configuredRules == null) {
            return new DisabledResult(StringConcat.concat("Disabled:", "AIQ config is null"));
         }

         NetworkStateSource networkState = config.networkState;
         UriRewriter rewriter = this.uriHelper;
         List allowlist = OutlinedCalls.listValue(config.sizeAllowlist);
         // The context keeps the original URI, used at the end to detect a change, and currentUri,
         // which each modifier rewrites in turn.
         AiqContext context = new AiqContext();
         context.rules = configuredRules;
         context.networkState = networkState;
         context.originalUri = uri;
         context.callerContext = callerContext;
         context.contextChain = chain;
         context.rewriter = rewriter;
         context.sizeAllowlist = allowlist;
         context.prefetch = prefetch;
         context.requestTag = requestTag;
         context.currentUri = uri;
         // Each derived value is a lazy holder bound to the context by its own index;
         // originalMaxDimensions and maxDimensions are built through IndexedInitializer.lazyValue
         // without the mode.
         Integer mode = LazyMode.SECOND;
         context.startProfileSource = createConfigValue(mode, context, 22);
         context.maxArea = createConfigValue(mode, context, 15);
         context.resizeTransform = createConfigValue(mode, context, 20);
         context.originalMaxDimensions = IndexedInitializer.lazyValue(context, 14);
         context.maxDimensions = IndexedInitializer.lazyValue(context, 18);
         context.resizeStrategy = createConfigValue(mode, context, 23);
         context.scanProfile = createConfigValue(mode, context, 21);
         context.maxAreaStartProfile = createConfigValue(mode, context, 19);
         context.allowlistValue = createConfigValue(mode, context, 16);
         context.maxAreaAspectRatioDiff = createConfigValue(mode, context, 13);
         context.lastValidDimensions = createConfigValue(mode, context, 12);
         context.aspectRatioDiff = createConfigValue(mode, context, 17);
         // The volatile write orders the context field stores above before the rules read the
         // context.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         Rule[] rules = context.rules;
         int ruleCount = rules.length;
         // modifierIndex is never reset, because at most one rule reaches the modifier loop: once
         // a rule's conditions all match, the outer loop always ends.
         int modifierIndex = 0;
         int ruleIndex = 0;
         RewriteResult outcome;

         // The first rule whose conditions all match applies its modifiers in order.
         nextRule:
         while(true) {
            Object failure;
            failed: {
               if(ruleIndex < ruleCount) {
                  Rule rule = rules[ruleIndex];
                  for(Condition condition : rule.getConditions()) {
                     // A null condition counts as a match; the first false condition moves on to
                     // the next rule.
                     if(condition != null && !condition.matches(context)) {
                        ++ruleIndex;
                        continue nextRule;
                     }
                  }

                  Modifier[] modifiers = rule.getModifiers();
                  int modifierCount = modifiers.length;
                  // A matching rule with no modifiers fails outright instead of falling through to
                  // later rules.
                  if(modifierCount == 0) {
                     failure = "Empty modifiers";
                  } else {
                     do {
                        Modifier modifier = modifiers[modifierIndex];
                        // A null modifier is skipped and does not count as a failure.
                        if(modifier != null) {
                           RewriteResult step;
                           applied: {
                              String stepFailure;
                              // ScanProfileModifier looks up the scan end for its profileKey among
                              // the profiles derived from the URI and writes it as the se
                              // parameter; no profiles, or no value for the key, fails the rule.
                              if(modifier instanceof ScanProfileModifier) {
                                 ScanProfileModifier scanProfileModifier = (ScanProfileModifier)modifier;
                                 Object profiles = context.scanProfile.getValue();
                                 if(profiles == null) {
                                    stepFailure = "No scan profile found in URI";
                                 } else {
                                    String scanEnd = OutlinedCollections.lookupString(profiles, scanProfileModifier.profileKey);
                                    if(scanEnd != null) {
                                       UriRewriter contextRewriter = context.rewriter;
                                       context.currentUri = contextRewriter.setQueryParameter(context.currentUri, "se", scanEnd, OutlinedValues.isTrue(contextRewriter.config.rewriteFlag));
                                       step = modifier.successResult;
                                       break applied;
                                    }

                                    stepFailure = "No config for profile";
                                 }
                              } else if(modifier instanceof RemoveParamsModifier) {
                                 Uri current = context.currentUri;
                                 Uri stripped;
                                 // The traced branch only wraps the same rebuild in a
                                 // removeUriParam section.
                                 if(!TraceSpans.tracer().isEnabled()) {
                                    Uri.Builder builder = current.buildUpon().clearQuery();
                                    Set<String> names = current.getQueryParameterNames();
                                    Iterator<String> nameIterator = names.iterator();

                                    while(nameIterator.hasNext()) {
                                       String name = OutlinedCollections.nextString(nameIterator);
                                       if(!"se".equals(name)) {
                                          List<String> values = current.getQueryParameters(name);
                                          Iterator<String> valueIterator = values.iterator();

                                          while(valueIterator.hasNext()) {
                                             builder.appendQueryParameter(name, OutlinedCollections.nextString(valueIterator));
                                          }
                                       }
                                    }

                                    stripped = builder.build();
                                 } else {
                                    TraceSpans.beginSection("removeUriParam");

                                    try {
                                       Uri.Builder builder = current.buildUpon().clearQuery();
                                       Set<String> names = current.getQueryParameterNames();
                                       Iterator<String> nameIterator = names.iterator();

                                       while(nameIterator.hasNext()) {
                                          String name = OutlinedCollections.nextString(nameIterator);
                                          if(!"se".equals(name)) {
                                             List<String> values = current.getQueryParameters(name);
                                             Iterator<String> valueIterator = values.iterator();

                                             while(valueIterator.hasNext()) {
                                                builder.appendQueryParameter(name, OutlinedCollections.nextString(valueIterator));
                                             }
                                          }
                                       }

                                       stripped = builder.build();
                                    } finally {
                                       TraceSpans.endSection();
                                    }
                                 }

                                 context.currentUri = stripped;
                                 step = modifier.successResult;
                                 break applied;
                              } else if(modifier instanceof SetScanModifier) {
                                 SetScanModifier setScanModifier = (SetScanModifier)modifier;
                                 UriRewriter contextRewriter = context.rewriter;
                                 context.currentUri = contextRewriter.setQueryParameter(context.currentUri, "se", String.valueOf(setScanModifier.scan), OutlinedValues.isTrue(contextRewriter.config.rewriteFlag));
                                 step = modifier.successResult;
                                 break applied;
                              } else if(!(modifier instanceof MaxDimensionsModifier)) {
                                 // QualityModifier builds a value from the prefix q and its
                                 // quality and applies it through the rewriter; a rewrite error's
                                 // rejection reason becomes the rule's failure.
                                 if(modifier instanceof QualityModifier) {
                                    QualityModifier qualityModifier = (QualityModifier)modifier;
                                    UriRewriter contextRewriter = context.rewriter;
                                    Uri current = context.currentUri;
                                    int quality = qualityModifier.quality;
                                    QualityParam qualityParam = new QualityParam();
                                    qualityParam.value = StringConcat.concatInt("q", quality);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RewriteResult rewritten = contextRewriter.applyParam(current, qualityParam, OutlinedValues.isTrue(contextRewriter.config.rewriteFlag));
                                    if(!(rewritten instanceof RewriteError)) {
                                       // A rewrite result is either a RewriteError or a
                                       // RewriteSuccess; anything else throws.
                                       if(!(rewritten instanceof RewriteSuccess)) {
                                          throw OutlinedCalls.noWhenBranchMatched();
                                       }

                                       context.currentUri = (Uri)((RewriteSuccess)rewritten).value;
                                       step = modifier.successResult;
                                       break applied;
                                    }

                                    stepFailure = ((ModifyRejection)((RewriteError)rewritten).value).reason;
                                 } else {
                                    // Any modifier not matched above is cast to CtpModifier, so an
                                    // unexpected type throws ClassCastException, which
                                    // modifyNetworkUriForNetworkFetcher turns into an Exception
                                    // rejection.
                                    CtpModifier ctpModifier = (CtpModifier)modifier;
                                    UriRewriter contextRewriter = context.rewriter;
                                    Uri current = context.currentUri;
                                    Integer ctpType = ctpModifier.ctpType;
                                    String ctpName = CtpTypes.nameOf(ctpType);
                                    SetSource rewriterConfig = contextRewriter.config;
                                    boolean rewriteFlag = OutlinedValues.isTrue(rewriterConfig.rewriteFlag);
                                    rewriterConfig.ctpConfig.getValue();
                                    // ctp is split on underscores and every segment must parse; a
                                    // single bad segment gives invalidCtpResult, and a missing ctp
                                    // gives missingCtpResult.
                                    String ctp = current.getQueryParameter("ctp");
                                    RewriteResult ctpResult;
                                    if(ctp != null) {
                                       ArrayList segments = OutlinedCollections.newArrayList();
                                       Iterator parts = StringSplitter2.split(ctp, "_", 0).iterator();
                                       boolean parsed = true;

                                       while(parts.hasNext()) {
                                          CtpSegment segment = CtpSegment.parse(OutlinedCollections.nextString(parts));
                                          if(segment == null) {
                                             parsed = false;
                                             break;
                                          }

                                          segments.add(segment);
                                       }

                                       if(!parsed) {
                                          ctpResult = contextRewriter.invalidCtpResult;
                                       } else {
                                          $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                          int segmentCount = segments.size();
                                          // Only the first placeholder segment is replaced; a ctp
                                          // without one gives noPlaceholderResult.
                                          int placeholderIndex = -1;

                                          for(int index = 0; index < segmentCount; ++index) {
                                             if(segments.get(index) instanceof PlaceholderParam) {
                                                placeholderIndex = index;
                                                break;
                                             }
                                          }

                                          if(placeholderIndex != -1) {
                                             // Put the modifier's ctp type in place of the placeholder segment.
                                             PlaceholderParam placeholder = new PlaceholderParam();
                                             placeholder.value = ctpName;
                                             $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                             segments.set(placeholderIndex, placeholder);
                                             AbstractCollection values = OutlinedCollections.newArrayList();
                                             Iterator segmentIterator = segments.iterator();

                                             while(segmentIterator.hasNext()) {
                                                values.add(((CtpSegment)segmentIterator.next()).getValue());
                                             }

                                             // Segment values are joined back with underscores and
                                             // no prefix or suffix, so a three-segment ctp with
                                             // the placeholder in the middle keeps its outer
                                             // values and gains the type name in the middle.
                                             String joined = CollectionJoin.joinToString("_", "", "", values);
                                             ctpResult = new RewriteSuccess(joined);
                                          } else {
                                             ctpResult = contextRewriter.noPlaceholderResult;
                                          }
                                       }
                                    } else {
                                       ctpResult = contextRewriter.missingCtpResult;
                                    }

                                    RewriteResult uriResult;
                                    // The segment rewrite's String error is wrapped as a size-less
                                    // rejection, so both failure shapes carry a ModifyRejection.
                                    if(ctpResult instanceof RewriteError) {
                                       ModifyRejection rejection = ModifyRejection.of((Integer)null, (String)((RewriteError)ctpResult).value);
                                       uriResult = new RewriteError(rejection);
                                    } else {
                                       if(!(ctpResult instanceof RewriteSuccess)) {
                                          throw OutlinedCalls.noWhenBranchMatched();
                                       }

                                       // On success only the ctp parameter is replaced, using the
                                       // rewrite flag read from the rewriter's config above.
                                       Uri rewrittenUri = contextRewriter.setQueryParameter(current, "ctp", (String)((RewriteSuccess)ctpResult).value, rewriteFlag);
                                       uriResult = new RewriteSuccess(rewrittenUri);
                                    }

                                    if(!(uriResult instanceof RewriteError)) {
                                       if(!(uriResult instanceof RewriteSuccess)) {
                                          throw OutlinedCalls.noWhenBranchMatched();
                                       }

                                       context.currentUri = (Uri)((RewriteSuccess)uriResult).value;
                                       step = modifier.successResult;
                                       break applied;
                                    }

                                    stepFailure = ((ModifyRejection)((RewriteError)uriResult).value).reason;
                                 }
                              } else {
                                 // MaxDimensionsModifier needs the derived maximum dimensions, a
                                 // resize transform and a non-empty allowlist. It scales the
                                 // transform's size by the modifier's scale and asks for a resize
                                 // param with the transform's own resize mode and a size step of
                                 // 0.
                                 MaxDimensionsModifier maxDimensionsModifier = (MaxDimensionsModifier)modifier;
                                 Dimensions2 maxDimensions = (Dimensions2)context.maxDimensions.getValue();
                                 if(maxDimensions == null) {
                                    stepFailure = "No max dimensions found";
                                 } else {
                                    ResizeTransform transform = (ResizeTransform)context.resizeTransform.getValue();
                                    if(transform == null) {
                                       stepFailure = "No resize transform found";
                                    } else {
                                       Dimensions2 transformDimensions = transform.dimensions;
                                       Integer resizeMode = transform.resizeMode;
                                       if(context.sizeAllowlist.isEmpty()) {
                                          stepFailure = "No size allowlist found";
                                       } else {
                                          Dimensions2 scaled = DimensionUtils.scale(transformDimensions, maxDimensionsModifier.scale);
                                          UriRewriter contextRewriter = context.rewriter;
                                          ResizeParam resizeParam = contextRewriter.resizeParam(scaled, maxDimensions, resizeMode, 0);
                                          RewriteResult rewritten = contextRewriter.applyParam(context.currentUri, resizeParam, OutlinedValues.isTrue(contextRewriter.config.rewriteFlag));
                                          if(!(rewritten instanceof RewriteError)) {
                                             if(!(rewritten instanceof RewriteSuccess)) {
                                                throw OutlinedCalls.noWhenBranchMatched();
                                             }

                                             context.currentUri = (Uri)((RewriteSuccess)rewritten).value;
                                             step = modifier.successResult;
                                             break applied;
                                          }

                                          // The error value's string form is appended after a
                                          // prefix, so this reason is shaped differently from the
                                          // other modifiers' failures.
                                          stepFailure = OutlinedStrings.concatObject("Rewrite failed: ", ((RewriteError)rewritten).value);
                                       }
                                    }
                                 }
                              }

                              // Every modifier failure reaches this line with its own message.
                              step = new RewriteError(stepFailure);
                           }

                           // A success moves on to the next modifier; an error ends the rule, and
                           // the whole evaluation, with that message.
                           if(!(step instanceof RewriteSuccess)) {
                              if(!(step instanceof RewriteError)) {
                                 throw OutlinedCalls.noWhenBranchMatched();
                              }

                              failure = ((RewriteError)step).value;
                              break failed;
                           }
                        }
                     } while(++modifierIndex < modifierCount);

                     // A rule whose modifiers all succeed but leave the URI equal to the original
                     // fails with No changes made.
                     if(!Objects.equals(context.originalUri, context.currentUri)) {
                        outcome = new RewriteSuccess(context.currentUri);
                        break nextRule;
                     }

                     failure = "No changes made";
                  }
               } else {
                  failure = "No matching rule";
               }
            }

            // Reached for no matching rule, an empty modifier list, a failed modifier or no
            // change; the loop never runs past a matched rule.
            outcome = new RewriteError(failure);
            break;
         }

         if(outcome instanceof RewriteError) {
            reason = (String)((RewriteError)outcome).value;
         } else {
            if(!(outcome instanceof RewriteSuccess)) {
               throw OutlinedCalls.noWhenBranchMatched();
            }

            Uri modifiedUri = (Uri)((RewriteSuccess)outcome).value;
            // The result tag is fixed; the URI is set after construction and published by the
            // volatile write before the result is returned.
            ModifiedResult modified = new ModifiedByAiqConfigResult("ModifiedByAiqConfig");
            modified.uri = modifiedUri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return modified;
         }
      }

      // Every AIQ failure except a null rule set ends as a size-less rejection with the reason
      // collected above.
      return ModifyRejection.of((Integer)null, reason);
   }

   /**
    * Applies one parameter with the shared rewriter and wraps the new URI in the result type that
    * matches the parameter. With dryRun set, nothing is rewritten. A RewriteError already holds a
    * SmartFetchDecision, which is returned as it is. Only max-dimensions and allowlisted-size
    * results carry a size, and a parameter of any type other than the four handled throws.
    */
   private final SmartFetchDecision buildModifiedUri(Uri uri, ModifyParam param, boolean dryRun, boolean rewriteFlag) {
      if(dryRun) {
         return ModifyRejection.of((Integer)null, "Dry run");
      } else {
         RewriteResult rewritten = this.uriHelper.applyParam(uri, param, rewriteFlag);
         if(rewritten instanceof RewriteError) {
            return (SmartFetchDecision)((RewriteError)rewritten).value;
         } else if(!(rewritten instanceof RewriteSuccess)) {
            throw OutlinedCalls.noWhenBranchMatched();
         } else {
            Uri modifiedUri = (Uri)((RewriteSuccess)rewritten).value;
            if(param instanceof MaxDimensionsParam) {
               Integer size = ((MaxDimensionsParam)param).size;
               ModifiedToMaxDimensionsResult modified = new ModifiedToMaxDimensionsResult("ModifiedToMaxDimens");
               modified.uri = modifiedUri;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               modified.size = size;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return modified;
            } else if(param instanceof AllowlistSizeParam) {
               Integer size = ((AllowlistSizeParam)param).size;
               ModifiedToAllowlistedSizeResult modified = new ModifiedToAllowlistedSizeResult("ModifiedToAllowlistedSize");
               modified.uri = modifiedUri;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               modified.size = size;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return modified;
            } else if(param instanceof ScanEndParam) {
               ModifiedResult modified = new ModifiedScanEndResult("ModifiedScanEnd");
               modified.uri = modifiedUri;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return modified;
            } else if(param instanceof QualityParam) {
               ModifiedResult modified = new ModifiedQualityResult("ModifiedQuality");
               modified.uri = modifiedUri;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return modified;
            } else {
               throw OutlinedCalls.noWhenBranchMatched();
            }
         }
      }
   }

   /**
    * Treats a minimum of zero or less as no limit and returns true. Otherwise ctp must parse into
    * dimensions with at least one side at or above the minimum. Example: with a minimum of 200, a
    * 150x300 ctp passes, 150x150 fails, and a URI without ctp fails.
    */
   private final boolean isAboveMinSize(Uri uri) {
      LazyValue4 minImageSize = this.config.minImageSize;
      if(OutlinedValues.longValue(minImageSize) > 0L) {
         String ctp = uri.getQueryParameter("ctp");
         if(ctp != null) {
            ResizeTransform transform = this.uriHelper.parseCtp(ctp);
            if(transform != null) {
               Dimensions2 dimensions = transform.dimensions;
               if(dimensions != null && ((long)dimensions.width >= OutlinedValues.longValue(minImageSize) || (long)dimensions.height >= OutlinedValues.longValue(minImageSize))) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Plain viewport rewrite with no product, tracker or dry-run checks, a size step of 0 and the
    * viewport rewrite flag. A null URI gives null, a rejection gives the original URI back, a
    * skipped or disabled decision gives null, and any other decision type throws. The viewport
    * must be non-null whenever the URI is.
    */
   @Override
   public Uri modifyUri(Uri uri, ViewportInfo viewport) {
      Uri modifiedUri = null;
      if(uri != null) {
         SmartFetchDecision decision = this.modifyForViewport(uri, viewport.scaleType, viewport.cropType, new Dimensions2(viewport.width, viewport.height), 0, false, ((Boolean)this.config.viewportRewriteFlag.getValue()).booleanValue());
         if(decision instanceof ModifiedResult) {
            modifiedUri = ((ModifiedResult)decision).uri;
         } else {
            if(decision instanceof ModifyRejection) {
               return uri;
            }

            if(!(decision instanceof SkippedResult) && !(decision instanceof DisabledResult)) {
               throw OutlinedCalls.noWhenBranchMatched();
            }
         }
      }

      return modifiedUri;
   }

   /**
    * Main network entry point. Checks run in this order: app starting; AIQ enabled, which returns
    * the AIQ result directly; blocked fb types; then modifyNetworkUri, whose result globalDryRun
    * can replace. Any exception in these steps becomes a rejection that names it. The traced half
    * does the same inside one section.
    */
   @Override
   public SmartFetchDecision modifyNetworkUriForNetworkFetcher(Uri uri, ContextChain chain, ViewportInfo viewport, Object callerContext, String requestTag, boolean prefetch) {
      if(!TraceSpans.tracer().isEnabled()) {
         try {
            SetSource config = this.config;
            if(((Boolean)config.appStarting.getValue()).booleanValue()) {
               return ModifyRejection.of((Integer)null, "App is starting");
            }

            if(((Boolean)config.aiqEnabled.getValue()).booleanValue()) {
               return this.applyAiqRules(uri, chain, callerContext, requestTag, prefetch);
            }

            LazyValue4 blockedFbTypes = config.blockedFbTypes;
            // When the blocked set is empty the URI's fb type is never computed, and a URI with no
            // fb type is never blocked.
            if(!((Set)blockedFbTypes.getValue()).isEmpty()) {
               String fbType = UriRewriter.fbType(uri);
               if(fbType != null && ((Set)blockedFbTypes.getValue()).contains(fbType)) {
                  return ModifyRejection.of((Integer)null, "fbtype blocked");
               }
            }

            // modifyNetworkUri runs even under global dry run, so its tracker calls still happen;
            // only its result is replaced.
            SmartFetchDecision decision = this.modifyNetworkUri(uri, chain, viewport, callerContext);
            if(((Boolean)config.globalDryRun.getValue()).booleanValue()) {
               return ModifyRejection.of((Integer)null, "Dry run");
            }

            return decision;
         } catch (Exception exception) {
            // Catches Exception, including runtime failures from helpers and from the throwing
            // when-branches, so such a failure yields a rejection instead of propagating to the
            // caller.
            return ModifyRejection.of((Integer)null, StringConcat.concatObject("Exception: ", exception));
         }
      }

      TraceSpans.beginSection("modifyNetworkUriForNetworkFetcher");
      SmartFetchDecision decision;

      try {
         SetSource config = this.config;
         if(OutlinedValues.isTrue(config.appStarting)) {
            decision = ModifyRejection.of((Integer)null, "App is starting");
         } else if(OutlinedValues.isTrue(config.aiqEnabled)) {
            decision = this.applyAiqRules(uri, chain, callerContext, requestTag, prefetch);
         } else {
            LazyValue4 blockedFbTypes = config.blockedFbTypes;
            if(!((Set)blockedFbTypes.getValue()).isEmpty()) {
               String fbType = UriRewriter.fbType(uri);
               if(fbType != null && ((Set)blockedFbTypes.getValue()).contains(fbType)) {
                  // Returning here still closes the section through finally.
                  return ModifyRejection.of((Integer)null, "fbtype blocked");
               }
            }

            decision = this.modifyNetworkUri(uri, chain, viewport, callerContext);
            if(OutlinedValues.isTrue(config.globalDryRun)) {
               decision = ModifyRejection.of((Integer)null, "Dry run");
            }
         }
      } catch (Exception exception) {
         // The traced half keeps the decision in a local, so one finally closes the section
         // whatever happens.
         decision = ModifyRejection.of((Integer)null, StringConcat.concatObject("Exception: ", exception));
      } finally {
         TraceSpans.endSection();
      }

      return decision;
   }

   /**
    * Acts only when smart fetch is enabled; otherwise the URI comes back unchanged. With prefetch
    * resizing on, it may snap the requested size to an allowlisted size. With resizing off but
    * prefetch tracking on, it works with modifyUriForFetch through the tracker: a URI that a fetch
    * already modified gives null, and any other tracked URI is added to pending.
    */
   @Override
   public Uri modifyPrefetchUri(Uri uri, Object callerContext) {
      Uri result = uri;
      SetSource config = this.config;
      if(config.isSmartFetchEnabled()) {
         boolean resizeEnabled = ((Boolean)config.prefetchResizeEnabled.getValue()).booleanValue();
         SmartFetchTracker tracker = this.tracker;
         if(resizeEnabled) {
            // Every guard from here down must hold for a resize; any failure returns the original
            // URI.
            if(tracker.shouldTrack(uri, callerContext) && uri.isHierarchical()) {
               String ctp = uri.getQueryParameter("ctp");
               if(ctp != null) {
                  String cstp = uri.getQueryParameter("cstp");
                  if(cstp != null) {
                     UriRewriter rewriter = this.uriHelper;
                     Dimensions2 maxDimensions = UriRewriter.parseDimensions(cstp, SizePatterns.DIMENSIONS);
                     if(maxDimensions != null) {
                        Dimensions2 ctpDimensions = this.scaleDimensionsForCtp(maxDimensions, ctp);
                        if(ctpDimensions != null) {
                           List allowlist = OutlinedCalls.listValue(config.sizeAllowlist);
                           if(!allowlist.isEmpty()) {
                              // currentSize is the rewriter's single value for the ctp-scaled size
                              // and is compared directly with the allowlist entries.
                              int currentSize = rewriter.dimensionValue(ctpDimensions);
                              Iterator iterator = allowlist.iterator();

                              // First allowlisted size within the tolerance below the current size.
                              Object candidate;
                              do {
                                 if(!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                 }

                                 candidate = iterator.next();
                              } while(!(OutlinedCollections.toInt(candidate) >= currentSize * (1.0 - OutlinedCalls.toDouble(config.allowlistTolerance.getValue()))));

                              // Example: a current size of 1000 and a tolerance of 0.1 give a
                              // threshold of 900, so from an allowlist of 640, 960 and 1280 the
                              // first entry at or above it, 960, is picked; list order matters
                              // because the first match wins, not the closest.
                              Number allowlistedSize = (Number)candidate;
                              if(allowlistedSize != null) {
                                 int size = allowlistedSize.intValue();
                                 // No rewrite when the pick equals the current size or exceeds the
                                 // longer side of the cstp maximum. The rewrite never uses dry run
                                 // and uses the viewport rewrite flag.
                                 if(currentSize != size && size <= Math.max(maxDimensions.width, maxDimensions.height)) {
                                    Integer mode = OutlinedValues.isTrue(config.alternateResizeMode) ? LazyMode.THIRD : LazyMode.FIRST;
                                    SmartFetchDecision decision = this.buildModifiedUri(uri, new AllowlistSizeParam(mode, size), false, OutlinedValues.isTrue(config.viewportRewriteFlag));
                                    // If the rewrite is rejected, the original URI is returned.
                                    if(decision instanceof ModifiedResult) {
                                       result = ((ModifiedResult)decision).uri;
                                    }

                                    return result;
                                 }
                              }

                              return result;
                           }
                        }
                     }
                  }
               }
            }
         } else if(((Boolean)tracker.config.prefetchTrackingEnabled.getValue()).booleanValue() && tracker.shouldTrack(uri, callerContext)) {
            String.valueOf(callerContext);
            BoundedSetHolder modifiedUris = tracker.modifiedUris;
            if(modifiedUris != null) {
               boolean notModified;
               // Both tracker sets are guarded by locking their holders, as in modifyUriForFetch.
               synchronized(modifiedUris) {
                  notModified = !modifiedUris.uris.contains(uri);
               }

               // A URI that a fetch has already modified gives null instead of the URI.
               if(!notModified) {
                  return null;
               }
            }

            TrackedUris pending = tracker.pending;
            if(pending != null) {
               synchronized(pending) {
                  // Marking the URI as pending can make a later modifyUriForFetch for it return a
                  // SkippedResult; without a pending set the call falls through and returns the
                  // URI.
                  pending.uris.add(uri);
               }

               return uri;
            }
         }
      }

      return result;
   }

   /**
    * Fetch-time rewrite for a media attachment, with tracker bookkeeping. Here variationEnabled
    * disables the path, the reverse of modifyNetworkUri. Caller and product checks may reject
    * first. The viewport rewrite then runs, and the tracker sets are updated either before or
    * after the skip and dry-run checks, depending on trackAfterChecks.
    */
   @Override
   public SmartFetchDecision modifyUriForFetch(ContextChain chain, _2KX scaleType, Dimensions2 viewport, MediaAttachmentInfo attachment, Object callerContext) {
      SetSource config = this.config;
      String disabledReason;
      if(((Boolean)config.variationEnabled.getValue()).booleanValue()) {
         disabledReason = "Variation";
      } else {
         Uri uri = attachment.getUri();
         // Only an ExtendedMediaAttachmentInfo supplies a crop type and a source type; plain
         // attachments use the default crop type and a null source type.
         boolean extended = attachment instanceof ExtendedMediaAttachmentInfo;
         Integer sourceType = null;
         CropType cropType;
         if(extended) {
            ExtendedMediaAttachmentInfo extendedInfo = (ExtendedMediaAttachmentInfo)attachment;
            cropType = extendedInfo.cropType;
            sourceType = extendedInfo.sourceType;
         } else {
            cropType = CropType.DEFAULT;
         }

         if(config.isSmartFetchEnabled()) {
            // A Garvoria caller is recognised by its String tag, by a CallerContext with that name,
            // or by the BloksImageCallerContext type.
            if(((Boolean)config.disableForGarvoria.getValue()).booleanValue() && callerContext != null && (callerContext instanceof String ? callerContext.equals("GarvoriaImageComponent")
                  : callerContext instanceof CallerContext ? "GarvoriaImageComponent".equals(((CallerContext)callerContext).getCallerName())
                  : callerContext instanceof BloksImageCallerContext)) {
               // A caller disabled this way is untracked before the shared Garvoria rejection is
               // returned.
               this.tracker.untrack(uri);
               return garvoriaDisabledResult;
            }

            // The cover-image check looks only at CallerContext callers, comparing their name with
            // a pooled string.
            if(((Boolean)config.disableForCoverImage.getValue()).booleanValue() && callerContext instanceof CallerContext) {
               String callerName = ((CallerContext)callerContext).getCallerName();
               if(StringPool.get(80).equals(callerName)) {
                  this.tracker.untrack(uri);
                  return coverImageDisabledResult;
               }
            }

            // A non-null source type skips the product check entirely.
            if(sourceType == null && !config.isEnabledForProduct(chain, LazyMode.FIRST, callerContext)) {
               this.tracker.untrack(uri);
               return productDisabledResult;
            }

            // Dry run is never requested here; sizeDryRun is applied afterwards instead.
            SmartFetchDecision decision = this.modifyForViewport(uri, scaleType, cropType, viewport, 0, false, ((Boolean)config.viewportRewriteFlag.getValue()).booleanValue());
            boolean trackAfterChecks = ((Boolean)config.trackAfterChecks.getValue()).booleanValue();
            boolean modified = decision instanceof ModifiedResult;
            boolean changed;
            // changed is false for any result that is not a modification, and for a modified
            // result whose URI equals the original.
            if(modified) {
               changed = !((ModifiedResult)decision).uri.equals(uri);
            } else {
               changed = false;
            }

            // With trackAfterChecks off, bookkeeping happens now: a changed URI is added to
            // modifiedUris and an unchanged one is untracked, even if the request is skipped or
            // dry-run below.
            if(!trackAfterChecks) {
               if(changed) {
                  BoundedSetHolder modifiedUris = this.tracker.modifiedUris;
                  if(modifiedUris != null) {
                     synchronized(modifiedUris) {
                        modifiedUris.uris.add(uri);
                     }
                  }
               } else {
                  this.tracker.untrack(uri);
               }
            }

            SmartFetchTracker tracker = this.tracker;
            // sourceType is compared with LazyMode.FIRST by reference, so a null source type
            // passes; the tracker's own config must also enable the product for LazyMode.THIRD.
            if(sourceType != LazyMode.FIRST && tracker.config.isEnabledForProduct(chain, LazyMode.THIRD, callerContext)) {
               TrackedUris pending = tracker.pending;
               if(pending != null) {
                  boolean contains;
                  synchronized(pending) {
                     contains = pending.uris.contains(uri);
                  }

                  if(contains) {
                     tracker.untrack(uri);
                     // For a modified result the detail is whether its URI equals the original, as
                     // true or false; otherwise it is the decision's own string form.
                     String detail = modified ? String.valueOf(((ModifiedResult)decision).uri.equals(uri)) : decision.toString();
                     return new SkippedResult(detail);
                  }
               }
            }

            // Size dry run reports a modified result's size as a rejection; it does not undo the
            // tracking already done above when trackAfterChecks is off.
            if(modified && OutlinedValues.isTrue(config.sizeDryRun)) {
               return ModifyRejection.of(decision.resultSize(), "Dry run");
            }

            // With trackAfterChecks on, only requests that passed the skip and dry-run checks are
            // recorded or untracked.
            if(trackAfterChecks) {
               if(!changed) {
                  tracker.untrack(uri);
                  return decision;
               }

               BoundedSetHolder modifiedUris = tracker.modifiedUris;
               if(modifiedUris != null) {
                  synchronized(modifiedUris) {
                     modifiedUris.uris.add(uri);
                  }
               }
            }

            return decision;
         }

         // When smart fetch is off, the path ends in a DisabledResult whose reason is this class's
         // name.
         disabledReason = "SmartFetchUriModifier";
      }

      String disabledMessage = StringConcat.concat("Disabled:", disabledReason);
      return new DisabledResult(disabledMessage);
   }
}
