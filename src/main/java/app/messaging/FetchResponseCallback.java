/*
 * Handles GraphQL responses for four fetch kinds chosen by type, using target and fetchId
 * differently in each. Type 0 and every other unmatched type read a boolean flag, cache it under
 * fetchId in StatusCache or VerificationCache and pass it with target to AlphaMath.resume. Type 1
 * validates a link source and hands its fields to an AssetFetchListener target, or reports an
 * error to it through reportError. Type 2 resolves an id into an IdResolver target.
 */
package app.messaging;

public final class FetchResponseCallback implements ErrorCallback3 {

  /**
   * Picks the branch in handleResponse; any value other than 0, 1 or 2, including a negative one,
   * takes the verification branch.
   */
  public final int type;
  /**
   * Its expected class depends on type: an object handed to AlphaMath.resume for type 0 and the
   * default, an AssetFetchListener for type 1 and an IdResolver for type 2.
   */
  public final Object target;
  /**
   * Key for the status caches and the IdResolver maps, and for type 1 the value that the
   * response's receiverFetchId must equal.
   */
  public final String fetchId;

  public FetchResponseCallback(String fetchId, Object target, int type) {
    this.type = type;
    this.target = target;
    this.fetchId = fetchId;
  }

  /**
   * Logs the message, then delivers it to the target as an IllegalStateException; the cast means
   * target must be an AssetFetchListener, which holds only for type 1.
   */
  public static void reportError(FetchResponseCallback callback, String message) {
    Logger4.error(
        StringPool.get(316),
        message);
    AssetFetchListener listener = (AssetFetchListener) callback.target;
    IllegalStateException error = new IllegalStateException(message);

    listener.onError(error);
  }

  @Override
  public final void handleResponse(GraphQlResult graphQlResult) {
    int i = this.type;
    Object obj = this.target;
    String str = this.fetchId;
    Preconditions2.checkNotNull(graphQlResult);
    switch (i) {
      case 0: {
        StatusNode statusNode = (StatusNode) graphQlResult.getData();
        // allowed takes isAllowed only when the hasAllowed check passes; null data or an absent
        // field give false, so the cache never receives null.
        boolean allowed = BooleanUtils2.equalsValue(statusNode != null ? Boolean.valueOf(statusNode.hasAllowed()) : null, true)
            ? statusNode != null && statusNode.isAllowed() : false;
        Boolean allowedValue = allowed;
        StatusCache.statuses.put(str, allowedValue);
        AlphaMath.resume(obj, allowedValue);
        return;
      }
      case 1: {
        LinkSourceNode linkSourceNode = (LinkSourceNode) graphQlResult.getData();
        Integer num = null;
        LinkSource linkSource = linkSourceNode == null ? null : linkSourceNode.getLinkSource();
        // Every required field is checked up front; any missing one ends the branch with one error
        // report and no exception.
        if (linkSource == null
            || linkSource.getUrl() == null
            || linkSource.getTimestamp() == null
            || linkSource.getFormat() == null
            || !linkSource.hasWidth()
            || !linkSource.hasHeight()) {
          reportError(this, "GraphQL response is invalid");
          return;
        }
        // The getters are called again here; these throws fire only if a later call returns null
        // where the earlier check saw a value.
        String str2 = linkSource.getTimestamp();
        if (str2 == null) {
          throw CollectionUtils2.illegalState("Required value was null.");
        }
        // The timestamp is parsed in base 10; a null from toLongOrNull is rejected below together
        // with an empty URL.
        Number number = LongParser.toLongOrNull(str2, 10);
        String str3 = linkSource.getUrl();
        if (str3 == null) {
          throw CollectionUtils2.illegalState("Required value was null.");
        }
        if (str3.length() == 0 || number == null) {
          reportError(this, "GraphQL response contained invalid URL and/or timestamp");
          return;
        }
        // The lottie timestamp is optional: l stays null when the field is absent or does not
        // parse.
        Long l = null;
        String str4 = linkSource.getLottieTimestamp();
        if (str4 != null) {
          l = LongParser.toLongOrNull(str4, 10);
        }
        // A lottie URL, when present, must be non-empty and come with a parsed lottie timestamp; a
        // lottie timestamp without a URL is passed on unchecked.
        if (linkSource.getLottieUrl() != null) {
          String str5 = linkSource.getLottieUrl();
          if (str5 == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
          }
          if (str5.length() == 0 || l == null) {
            reportError(this, "GraphQL response contained invalid lottie URL and/or lottie timestamp");
            return;
          }
        }
        // Rejects a response whose receiverFetchId differs from this callback's fetchId, so
        // results for another fetch never reach the listener.
        if (!Preconditions2.areEqual(linkSource.getReceiverFetchId(), str)) {
          reportError(this, "GraphQL response receiverFetchId does not match");
          return;
        }
        AssetFetchListener listener = (AssetFetchListener) obj;
        String str6 = linkSource.getUrl();
        if (str6 == null) {
          throw CollectionUtils2.illegalState("Required value was null.");
        } else {
          String lottieUrl = linkSource.getLottieUrl();
          long longValue = number.longValue();
          String format = linkSource.getFormat();
          if (format == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
          } else {
            int width = linkSource.getWidth();
            int height = linkSource.getHeight();
            // Duration is optional; num stays null unless hasDuration is true.
            if (linkSource.hasDuration()) {
              num = Integer.valueOf(linkSource.getDuration());
            }
            // Argument order is duration, lottie timestamp, URL, lottie URL, format, width,
            // height, then timestamp; every path of this case returns or throws, so it never falls
            // into case 2.
            listener.onResult(num, l, str6, lottieUrl, format, width, height, longValue);
            return;
          }
        }
      }
      case 2: {
        IdResponseNode idResponseNode = (IdResponseNode) graphQlResult.getData();
        IdNode idNode;
        String id;
        if (idResponseNode != null && (idNode = idResponseNode.getNode()) != null) {
          id = idNode.getId();
        } else {
          id = null;
        }
        IdResolver idResolver = (IdResolver) obj;
        // The fetch leaves pending before its id is recorded; a missing id is stored as an empty
        // string while onResolved still receives the null.
        idResolver.pending.remove(str);
        String str7 = id;
        if (str7 == null) {
          str7 = "";
        }
        idResolver.resolvedIds.put(str, str7);
        IdResolver.onResolved(idResolver, str, id);
        return;
      }
      default: {
        VerificationNode verificationNode = (VerificationNode) graphQlResult.getData();
        // Same rule as type 0, applied to the verified field and written to VerificationCache.
        boolean verified = BooleanUtils2.equalsValue(verificationNode != null ? Boolean.valueOf(verificationNode.hasVerified()) : null, true)
            ? verificationNode != null && verificationNode.isVerified() : false;
        Boolean verifiedValue = verified;
        VerificationCache.statuses.put(str, verifiedValue);
        AlphaMath.resume(obj, verifiedValue);
        return;
      }
    }
  }

}
