/*
 * Shows a host driving an add-on through raw binder transactions under Robolectric. ExampleAddon
 * is the add-on side: it extends AddonService3.AddonServiceStub, keeps title, url, mute and status
 * state, and pushes each status and progress change to its registered callbacks. The static call
 * helper is the host side: it writes the interface token and arguments into a Parcel, transacts,
 * and checks the reply for an exception. run registers a callback first so that the following
 * loadUrl reaches it, then makes several queries, and finally reads queryInfo's reply back into a
 * ParcelState.
 */
package example;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crypto.SignatureChecker;
import kr.co.ixredex.addon.AddonCallback;
import kr.co.ixredex.addon.AddonService3;
import parcel.ParcelState;

/**
 * The library in use: an add-on, and a host that calls its binder. Run it with
 * mvn -B test -Dtest=AddonExample
 */
@RunWith(RobolectricTestRunner.class)
public class AddonExample {

    /** The add-on's part: keeps what it is given and tells its callbacks how loading goes. */
    static class ExampleAddon extends AddonService3.AddonServiceStub {
        private final Context context;
        private final List<AddonCallback> callbacks = new ArrayList<>();
        /**
         * A null url means nothing is loaded, and isReady, isPlaying and isLoaded all depend on
         * it. A null title makes isActive false.
         */
        private String title, url;
        private boolean muted;
        /**
         * These hold the last values tell sent out; queryInfo copies them, and both are 0 until
         * the first loadUrl.
         */
        private int status, progress;

        ExampleAddon(Context context) { this.context = context; }

        /**
         * Stores the new values before notifying anyone, so a queryInfo made during a callback
         * already sees them. Each callback gets the status first and then the progress.
         */
        private void tell(int newStatus, int newProgress) {
            status = newStatus;
            progress = newProgress;
            for (AddonCallback callback : callbacks) {
                try {
                    callback.onStatusChanged(status);
                    callback.onProgress(progress);
                } catch (RemoteException e) {
                    // A failing callback is only printed. It stays registered, and the loop goes
                    // on to the next callback.
                    System.out.println("a callback is gone: " + e);
                }
            }
        }

        /**
         * Stores the url and then reports two steps in order: status 1 with progress 0, then
         * status 2 with progress 100. Each callback hears four calls, and the stored state ends at
         * 2 and 100.
         */
        public void loadUrl(String aUrl) { url = aUrl; tell(1, 0); tell(2, 100); }
        public void setTitle(String aTitle) { title = aTitle; }
        public void setMuted(boolean aMuted) { muted = aMuted; }
        /**
         * True only for the exact url last loaded. After reset the stored url is null, so every
         * query is false.
         */
        public boolean isLoaded(String aUrl) { return aUrl.equals(url); }
        public boolean isReady() { return url != null; }
        /**
         * Playing needs a loaded url with mute off, so after setMuted(1) in run isPlaying replies
         * 0.
         */
        public boolean isPlaying() { return isReady() && !muted; }
        public boolean isRunning() { return true; }
        public boolean isActive() { return title != null; }
        /**
         * Only urls that start with https: pass, so run's http query prints 0. canHandle follows
         * the same rule.
         */
        public boolean isAllowed(String aUrl) { return aUrl.startsWith("https:"); }
        public boolean canHandle(String aUrl) { return isAllowed(aUrl); }
        public boolean isSupported(String category) { return "video".equals(category); }
        public boolean hasFeature(String feature) { return "mute".equals(feature); }
        public boolean isInstalled(String packageName) { return false; }
        /**
         * Both arguments are ignored; the answer depends only on SignatureChecker's check of the
         * calling app.
         */
        public boolean checkPermission(String permission, String appId) { return SignatureChecker.checkSignature(context); }
        public void registerCallback(AddonCallback callback) { callbacks.add(callback); }
        /**
         * Matches by binder identity, because the AddonCallback passed here can be a different
         * object for the same binder than the one that was registered.
         */
        public void unregisterCallback(AddonCallback callback) { callbacks.removeIf(c -> c.asBinder() == callback.asBinder()); }
        /**
         * Copies the last reported status and progress into the caller's ParcelState and always
         * reports success.
         */
        public boolean queryInfo(ParcelState state) { state.status = status; state.progress = progress; return true; }
        public boolean attachSurface(int width, int height, int id, Surface surface) { return false; }
        public boolean updateSurface(int x, int y, int w, int h, Surface s) { return false; }
        /**
         * Drops every callback but leaves url, title and status as they are.
         */
        public void release() { callbacks.clear(); }
        /**
         * Clears the url and reports status 0 with progress 0. Title and mute stay set.
         */
        public void reset() { url = null; tell(0, 0); }
        /**
         * These display settings are accepted and have no effect.
         */
        public void setViewport(boolean aOn, int aX, int aY) { }
        public void setScale(int s) { }
        public void setQuality(int q) { }
        public void setPosition(int s) { }
        public void setMode(int modeIn) { }
        public void setSpeed(int speed) { }
        public void setSize(int w, int h) { }
        public void setVisibility(int show) { }
        public void setColor(int r, int g, int b) { }
        public void setRegion(int region, int width, int height) { }
        public void setBounds(int left, int top, int width, int height, int speed) { }
    }

    /** The host's part: one call through the add-on's binder, the reply positioned after its header. */
    private static Parcel call(IBinder addon, int code, Object... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The stub checks this token before it reads any argument, and a different token makes the
        // call throw SecurityException.
        data.writeInterfaceToken("kr.co.ixredex.addon.IAddon");
        // Arguments are written in the order given, which must be the order the method declares
        // them. A boolean has to be passed as Integer 1 or 0, because any other type falls through
        // to the IBinder cast.
        for (Object argument : arguments) {
            if (argument instanceof String) data.writeString((String) argument);
            else if (argument instanceof Integer) data.writeInt((Integer) argument);
            else data.writeStrongBinder((IBinder) argument);
        }
        // Flags 0 make this a two-way call, so the reply is filled before transact returns.
        addon.transact(code, data, reply, 0);
        // Rethrows an exception the add-on wrote into the reply. Otherwise it moves past the
        // header, so the next readInt is the method's result.
        reply.readException();
        return reply;
    }

    @Test
    public void run() throws RemoteException {
        IBinder addon = new ExampleAddon(RuntimeEnvironment.getApplication());
        AddonCallback.AddonCallbackStub callback = new AddonCallback.AddonCallbackStub() {
            public void onStatusChanged(int aStatus) { System.out.println("callback: status " + aStatus); }
            public void onProgress(int aProgress) { System.out.println("callback: progress " + aProgress); }
        };
        String video = "https://example.com/video";

        // Registering first means the callback prints every status and progress that loadUrl
        // sends.
        call(addon, AddonService3.TRANSACTION_registerCallback, callback);
        call(addon, AddonService3.TRANSACTION_setTitle, "Example");
        call(addon, AddonService3.TRANSACTION_loadUrl, video);
        // Boolean results come back as int 1 or 0, and here the result is 1 because this exact url
        // was loaded.
        System.out.println("isLoaded " + video + ": " + call(addon, AddonService3.TRANSACTION_isLoaded, video).readInt());
        System.out.println("isAllowed http://example.com: " + call(addon, AddonService3.TRANSACTION_isAllowed, "http://example.com").readInt());
        // setMuted takes a boolean, which is sent as the int 1.
        call(addon, AddonService3.TRANSACTION_setMuted, 1);
        System.out.println("isPlaying after setMuted(true): " + call(addon, AddonService3.TRANSACTION_isPlaying).readInt());
        System.out.println("checkPermission (this host is not signed with the add-on's key): "
                + call(addon, AddonService3.TRANSACTION_checkPermission, "play", "com.example.host").readInt());

        // The reply holds the boolean result, then an int that comes before the state's fields,
        // then status and progress.
        Parcel reply = call(addon, AddonService3.TRANSACTION_queryInfo);
        int result = reply.readInt();
        // This int is skipped so that CREATOR starts reading at status. After loadUrl the line
        // prints 1, status 2 and progress 100.
        reply.readInt();
        ParcelState state = ParcelState.CREATOR.createFromParcel(reply);
        System.out.println("queryInfo: " + result + ", status " + state.status + ", progress " + state.progress);
    }
}
