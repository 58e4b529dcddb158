/*
 * Tests how AddonService3.AddonServiceStub and AddonService22.AddonService2Stub unpack binder
 * transactions. Each test builds a Parcel with an interface token and arguments, calls transact on
 * a stub, and reads the reply. The anonymous addon gives fixed answers: isAllowed accepts https
 * urls, checkPermission accepts only play for com.example.host, and queryInfo reports 3 and 40. It
 * records setBounds, setMuted and attachSurface in calls and keeps registered callbacks in
 * callbacks, so a test can check the values that arrived after the transaction returns.
 */
package kr.co.ixredex.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelState;

/** Calls the stubs as a bound host does: token and arguments in a Parcel, then the reply read back. */
@RunWith(RobolectricTestRunner.class)
public class AddonServiceTest {
    /**
     * Each recorded setter call appends one line of text here, so a test can compare the values
     * and their order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the AddonCallback objects that the stub hands to registerCallback, and
     * unregisterCallback removes them.
     */
    private final List<AddonCallback> callbacks = new ArrayList<>();

    private final AddonService3.AddonServiceStub addon = new AddonService3.AddonServiceStub() {
        public boolean isPlaying() { return false; }
        public boolean isReady() { return false; }
        public boolean hasFeature(String feature) { return false; }
        public boolean isInstalled(String packageName) { return false; }
        public boolean isSupported(String category) { return false; }
        public boolean canHandle(String url) { return false; }
        public boolean isLoaded(String url) { return false; }
        public boolean isAllowed(String url) { return url.startsWith("https:"); }
        public boolean checkPermission(String permission, String appId) { return permission.equals("play") && appId.equals("com.example.host"); }
        public boolean isActive() { return false; }
        public boolean isRunning() { return false; }
        public void registerCallback(AddonCallback callback) { callbacks.add(callback); }
        // Compares binders, because the callback passed on unregister need not be the same object
        // as the one registered.
        public void unregisterCallback(AddonCallback callback) { callbacks.removeIf(c -> c.asBinder() == callback.asBinder()); }
        // Fills the caller's ParcelState with the fixed values 3 and 40, so the reply can be
        // checked field by field.
        public boolean queryInfo(ParcelState state) { state.status = 3; state.progress = 40; return true; }
        // Records whether a Surface arrived, which tells the null case apart from the parcelled
        // one.
        public boolean attachSurface(int width, int height, int id, Surface surface) { calls.add("attachSurface " + width + " " + height + " " + id + " " + (surface != null)); return true; }
        public boolean updateSurface(int x, int y, int w, int h, Surface s) { return false; }
        public void release() { }
        public void reset() { }
        public void setViewport(boolean aOn, int aX, int aY) { }
        public void loadUrl(String aUrl) { }
        public void setTitle(String title) { }
        public void setScale(int s) { }
        public void setQuality(int q) { }
        public void setPosition(int s) { }
        public void setMode(int modeIn) { }
        public void setSpeed(int speed) { }
        public void setSize(int w, int h) { }
        public void setVisibility(int show) { }
        public void setColor(int r, int g, int b) { }
        public void setRegion(int region, int width, int height) { }
        public void setBounds(int left, int top, int width, int height, int speed) { calls.add("setBounds " + left + " " + top + " " + width + " " + height + " " + speed); }
        public void setMuted(boolean muted) { calls.add("setMuted " + muted); }
    };

    /**
     * Sends one transaction the way a bound host does: the token first, then the arguments that
     * the Consumer writes. The assert fails if transact reports the code as unknown. readException
     * rethrows an exception the stub wrote and otherwise leaves the reply at the return value.
     */
    private static Parcel call(IBinder binder, String token, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        arguments.accept(data);
        assertTrue(binder.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    /**
     * Calls addon with AddonService3's token.
     */
    private Parcel call(int code, Consumer<Parcel> arguments) throws RemoteException {
        return call(addon, "kr.co.ixredex.addon.IAddon", code, arguments);
    }

    @Test
    public void answersAQueryWithAString() throws RemoteException {
        // A true result is read back as int 1, and a false one as 0.
        assertEquals(1, call(AddonService3.TRANSACTION_isAllowed, data -> data.writeString("https://a")).readInt());
        assertEquals(0, call(AddonService3.TRANSACTION_isAllowed, data -> data.writeString("http://a")).readInt());
    }

    @Test
    public void readsThePermissionBeforeThePackage() throws RemoteException {
        // The reply is 1 only if the stub reads play as the permission and the package second;
        // swapping the two writes would give 0.
        assertEquals(1, call(AddonService3.TRANSACTION_checkPermission, data -> {
            data.writeString("play");
            data.writeString("com.example.host");
        }).readInt());
    }

    @Test
    public void passesSetterIntsInOrder() throws RemoteException {
        // Writes the ints 1 to 5. The record shows that the stub read them back as left, top,
        // width, height and speed, in that order.
        call(AddonService3.TRANSACTION_setBounds, data -> {
            for (int i = 1; i <= 5; i++) data.writeInt(i);
        });
        assertEquals(Arrays.asList("setBounds 1 2 3 4 5"), calls);
    }

    @Test
    public void attachesANullOrAParcelledSurface() throws RemoteException {
        // After width, height and id, the int 0 says that no Surface follows, so the stub passes
        // null.
        assertEquals(1, call(AddonService3.TRANSACTION_attachSurface, data -> {
            data.writeInt(640);
            data.writeInt(480);
            data.writeInt(7);
            data.writeInt(0);
        }).readInt());
        call(AddonService3.TRANSACTION_attachSurface, data -> {
            data.writeInt(640);
            data.writeInt(480);
            data.writeInt(8);
            // The int 1 says that a parcelled Surface comes next, which the stub rebuilds and
            // passes on as non-null.
            data.writeInt(1);
            new Surface(new SurfaceTexture(0)).writeToParcel(data, 0);
        });
        assertEquals(Arrays.asList("attachSurface 640 480 7 false", "attachSurface 640 480 8 true"), calls);
    }

    @Test
    public void registeredCallbackHearsTheAddonUntilUnregistered() throws RemoteException {
        List<Integer> heard = new ArrayList<>();
        AddonCallback.AddonCallbackStub host = new AddonCallback.AddonCallbackStub() {
            public void onStatusChanged(int aStatus) { heard.add(aStatus); }
            public void onProgress(int aProgress) { }
        };
        // The callback travels as a strong binder, and the stub turns it back into an
        // AddonCallback before registering it.
        call(AddonService3.TRANSACTION_registerCallback, data -> data.writeStrongBinder(host));
        // Calling the stored callback reaches host, so heard holds exactly the 5 that was just
        // sent.
        for (AddonCallback callback : callbacks) callback.onStatusChanged(5);
        assertEquals(Arrays.asList(5), heard);

        // Unregistering with the same binder removes the entry, because entries are matched by
        // asBinder.
        call(AddonService3.TRANSACTION_unregisterCallback, data -> data.writeStrongBinder(host));
        assertTrue(callbacks.isEmpty());
    }

    @Test
    public void repliesToQueryInfoWithTheState() throws RemoteException {
        Parcel reply = call(AddonService3.TRANSACTION_queryInfo, data -> { });
        // The first int is queryInfo's true result. The second, also 1, comes before the state's
        // fields, which CREATOR then reads as status 3 and progress 40.
        assertEquals(1, reply.readInt());
        assertEquals(1, reply.readInt());
        ParcelState state = ParcelState.CREATOR.createFromParcel(reply);
        assertEquals(3, state.status);
        assertEquals(40, state.progress);
    }

    @Test
    public void refusesAWrongTokenAndAnUnknownCode() throws RemoteException {
        // A token from the other interface is refused with SecurityException before any argument
        // is read.
        assertThrows(SecurityException.class, () -> call(addon, "kr.co.ixredex.addon.IAddon2", AddonService3.TRANSACTION_setMuted, data -> data.writeInt(1)));
        // A code with no method behind it makes transact return false instead of throwing.
        assertFalse(addon.transact(999, Parcel.obtain(), Parcel.obtain(), 0));
    }

    @Test
    public void addonService22HasItsOwnTokenAndNumbers() throws RemoteException {
        // Only setMuted leaves a record, so the test can tell which method a code reached.
        AddonService22.AddonService2Stub addon2 = new AddonService22.AddonService2Stub() {
            public boolean isPaused() { return false; }
            public void setViewport(boolean aOn, int aX, int aY) { }
            public void loadUrl(String aUrl) { }
            public void setTitle(String title) { }
            public void setScale(int s) { }
            public void setQuality(int q) { }
            public void setVisibility(int show) { }
            public void setColor(int r, int g, int b) { }
            public void setRegion(int region, int width, int height) { }
            public void setBounds(int left, int top, int width, int height, int speed) { }
            public void setMuted(boolean muted) { calls.add("setMuted " + muted); }
            public boolean isInstalled(String packageName) { return false; }
            public boolean hasFeature(String feature) { return false; }
            public boolean isSupported(String category) { return false; }
            public boolean canHandle(String url) { return false; }
            public boolean isAllowed(String url) { return false; }
            public boolean isLoaded(String url) { return false; }
            public boolean checkPermission(String permission, String appId) { return false; }
        };
        // With this interface's own token, the code FIRST_CALL_TRANSACTION + 1 reaches setMuted,
        // which reads the int 1 as true.
        call(addon2, "kr.co.ixredex.addon.IAddon2", IBinder.FIRST_CALL_TRANSACTION + 1, data -> data.writeInt(1));
        assertEquals(Arrays.asList("setMuted true"), calls);
        // The same code under AddonService3's token is refused, so this stub accepts only its own
        // token.
        assertThrows(SecurityException.class, () -> call(addon2, "kr.co.ixredex.addon.IAddon", IBinder.FIRST_CALL_TRANSACTION + 1, data -> data.writeInt(1)));
    }
}
