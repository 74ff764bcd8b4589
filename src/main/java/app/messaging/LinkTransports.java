/*
 * Creates the transport for a link type, each one built on the given input and output streams and
 * tagged with its LinkType; only the Wi-Fi case uses wifiType and wifiName.
 */
package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;

import redex.$StoreFenceHelper;

public abstract class LinkTransports {
   public static final LinkHandle createTransport(LinkType linkType, InputStream input, OutputStream output, Integer wifiType, String wifiName) {
      Preconditions2.checkNotNullArg(linkType, 0);
      LinkHandle transport;
      // The cases go by ordinal, 0 through 3, and each sets its own LinkType constant, so the two
      // match only while the enum's declaration order agrees with these cases.
      switch (linkType.ordinal()) {
         case 0:
            BleL2CapTransport bleTransport = new BleL2CapTransport(null, null, input, output, null, null, false);
            bleTransport.linkType = LinkType.BleL2Cap;
            transport = bleTransport;
            break;
         case 1:
            BtcRfcommTransport rfcommTransport = new BtcRfcommTransport(null, null, input, output, null, null, false);
            rfcommTransport.linkType = LinkType.BtcRfcomm;
            transport = rfcommTransport;
            break;
         case 2:
            // A WifiTcpIp link without wifiType throws the error from
            // CollectionFactory.newIllegalArgument before any transport is built; wifiName may be
            // null and is stored as given.
            if (wifiType == null) {
               throw CollectionFactory.newIllegalArgument("WifiTcpIp link requires a non-null WifiType");
            }

            WifiTcpIpTransport wifiTransport = new WifiTcpIpTransport(null, null, input, output, null, null, false);
            wifiTransport.wifiType = wifiType;
            wifiTransport.name = wifiName;
            wifiTransport.linkType = LinkType.WifiTcpIp;
            transport = wifiTransport;
            break;
         case 3:
            WiredTcpTransport wiredTransport = new WiredTcpTransport(null, null, input, output, null, null, false);
            wiredTransport.linkType = LinkType.WiredTCP;
            transport = wiredTransport;
            break;
         default:
            // Reached only by an ordinal outside 0 to 3, such as a LinkType constant after the
            // fourth.
            throw CoroutineErrors.unreachable();
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return transport;
   }
}
