/*
 * Serializable bottom-sheet navigation key describing a request to connect a connector. It holds
 * the required connectorType plus an optional scope, account, logging origin and three behaviour
 * flags. equals compares all seven fields, and hashCode folds the same fields in the same order,
 * so equal keys hash alike. The companion supplies the generated serializer, which uses the
 * no-argument constructor and then sets the fields directly.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.HashHelpers;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchConnectorConnectSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
  public static final HatchConnectorConnectSheetKey$Companion Companion = new HatchConnectorConnectSheetKey$Companion(0);
  public String connectorType;
  public boolean addAccount;
  public String scopeKey;
  public String accountId;
  public boolean reconnect;
  public String loggingOrigin;
  public boolean dismissIfAlreadyInRequestedState;

  public HatchConnectorConnectSheetKey(String connectorType, String scopeKey, String accountId, String loggingOrigin, boolean addAccount, boolean reconnect, boolean dismissIfAlreadyInRequestedState) {
    super(0);
    // connectorType is the only argument checked for null; scopeKey, accountId and loggingOrigin
    // are stored as given.
    Preconditions2.checkNotNull(connectorType);
    this.connectorType = connectorType;
    this.addAccount = addAccount;
    this.scopeKey = scopeKey;
    this.accountId = accountId;
    this.reconnect = reconnect;
    this.loggingOrigin = loggingOrigin;
    this.dismissIfAlreadyInRequestedState = dismissIfAlreadyInRequestedState;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof HatchConnectorConnectSheetKey) {
      HatchConnectorConnectSheetKey other = (HatchConnectorConnectSheetKey)o;
      return Preconditions2.areEqual(this.connectorType, other.connectorType)
              && this.addAccount == other.addAccount
              && Preconditions2.areEqual(this.scopeKey, other.scopeKey)
              && Preconditions2.areEqual(this.accountId, other.accountId)
              && this.reconnect == other.reconnect
              && Preconditions2.areEqual(this.loggingOrigin, other.loggingOrigin)
              && this.dismissIfAlreadyInRequestedState == other.dismissIfAlreadyInRequestedState;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int typeHash = CoroutineUtils.hashCodeOf(this.connectorType);
    // Folds the fields in the same order that equals compares them, and the explicit step
    // multiplies by 31; a null scopeKey or accountId adds 0.
    int optionalHash = ((BooleanHashHelper.hashStep(this.addAccount, typeHash) + MiscUtils.hashCodeOrZero(this.scopeKey)) * 31
            + MessagingHelpers2.hashCodeOrZero(this.accountId)) * 31;
    int reconnectHash = BooleanHashHelper.hashStep(this.reconnect, optionalHash);
    int originHash = HashHelpers.hashString(this.loggingOrigin, reconnectHash);
    return BooleanHashHelper.hashLast(this.dismissIfAlreadyInRequestedState, originHash);
  }

  /**
   * Leaves every field at its Java default (null or false); the serializer assigns all seven
   * afterwards.
   */
  public HatchConnectorConnectSheetKey() {
    super(0);
  }
}
