/*
 * Tests the AddonCallback stub in both directions under Robolectric. asInterface must return a
 * local stub as it is, and null for null. For a binder with no local interface, asInterface must
 * build a proxy whose calls are written into parcels, sent through transact, and unpacked back
 * into the host stub's methods. host records each callback it hears in heard, in the order the
 * calls arrive.
 */
package kr.co.ixredex.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddonCallbackTest {
    private final List<String> heard = new ArrayList<>();

    private final AddonCallback.AddonCallbackStub host = new AddonCallback.AddonCallbackStub() {
        public void onStatusChanged(int aStatus) { heard.add("status " + aStatus); }
        public void onProgress(int aProgress) { heard.add("progress " + aProgress); }
    };

    @Test
    public void asInterfaceReturnsALocalStubItself() {
        assertSame(host, AddonCallback.AddonCallbackStub.asInterface(host));
        assertNull(AddonCallback.AddonCallbackStub.asInterface(null));
    }

    @Test
    public void proxyCallsArriveAtTheStub() throws RemoteException {
        // A binder with no local interface, as one from another process looks, that hands each
        // transaction on to the host's stub.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwarding through transact, rather than calling the methods directly, makes the
                // proxy's parcels go through the stub's own unpacking.
                return host.transact(code, data, reply, flags);
            }
        };
        // remote is a plain Binder with no interface attached, so asInterface wraps it in a proxy
        // instead of returning host.
        AddonCallback proxy = AddonCallback.AddonCallbackStub.asInterface(remote);
        assertNotSame(host, proxy);

        proxy.onStatusChanged(5);
        proxy.onProgress(60);
        // Each proxy call returns before the next one starts, so heard lists status 5 and then
        // progress 60.
        assertEquals(Arrays.asList("status 5", "progress 60"), heard);
    }
}
