/*
 * Defines a Binder callback with two one-way int notices, status and progress, along with a stub
 * for the receiving side and a proxy for the sending side. A sender wraps the remote IBinder
 * through asInterface. Each proxy call writes the interface token and one int into a Parcel and
 * sends it with FLAG_ONEWAY under code FIRST_CALL_TRANSACTION + 0 or + 1. On the receiving side
 * the stub checks the token, reads the int and calls the matching abstract method. Both sides must
 * agree on the descriptor string and on the two codes.
 */
package kr.co.ixredex.addon;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 콜백처리 등록용
 */
public interface AddonCallback extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class AddonCallbackStub extends android.os.Binder implements kr.co.ixredex.addon.AddonCallback {

        /**
         * Binds this object to the descriptor that enforceInterface and the proxy's token also
         * use; all three strings must stay identical or incoming calls fail the token check.
         */
        public AddonCallbackStub() {
            this.attachInterface(this, "kr.co.ixredex.addon.IAddonCallback");
        }

        /**
         * The stub is itself the Binder, so the object handed to other processes is this instance.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Reads what AddonCallbackProxy writes: the token, then the int. The calls are one-way, so
         * there is no reply to write.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Offset 0 means onStatusChanged and offset 1 means onProgress. The proxy sends
                // the same codes, so renumbering one side alone routes status to progress, or
                // sends the call to the default branch.
                case android.os.IBinder.FIRST_CALL_TRANSACTION + 0:
                    data.enforceInterface("kr.co.ixredex.addon.IAddonCallback");
                    this.onStatusChanged(data.readInt());
                    return true;
                case android.os.IBinder.FIRST_CALL_TRANSACTION + 1:
                    data.enforceInterface("kr.co.ixredex.addon.IAddonCallback");
                    this.onProgress(data.readInt());
                    return true;
                default:
                    // Any other code, including the system's interface and ping transactions, goes
                    // to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * A null binder returns null. A binder whose local interface for
         * "kr.co.ixredex.addon.IAddonCallback" is an AddonCallback is returned directly, so calls
         * become plain method calls. Otherwise a new proxy is built on every call.
         */
        public static kr.co.ixredex.addon.AddonCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface("kr.co.ixredex.addon.IAddonCallback");
            if (((iin != null) && (iin instanceof kr.co.ixredex.addon.AddonCallback))) {
                return ((kr.co.ixredex.addon.AddonCallback) iin);
            }
            return new kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.AddonCallbackProxy(obj);
        }

        /**
         * Returns the fallback the proxy uses when transact reports failure; it stays null unless
         * some code assigns AddonCallbackProxy.sDefaultImpl.
         */
        public static kr.co.ixredex.addon.AddonCallback getDefaultImpl() {
            return kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.AddonCallbackProxy.sDefaultImpl;
        }

        //==============================================================================
        // Proxy 구현
        //==============================================================================
        private static class AddonCallbackProxy implements kr.co.ixredex.addon.AddonCallback {
            /**
             * The remote binder this proxy writes to; asBinder returns it so the proxy can be
             * passed on as the original binder.
             */
            private android.os.IBinder mRemote;
            public static AddonCallback sDefaultImpl;

            AddonCallbackProxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public void onStatusChanged(int aStatus) throws RemoteException {
                // The Parcel comes from Android's pool and goes back in finally, also after the
                // fallback's early return or a RemoteException.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("kr.co.ixredex.addon.IAddonCallback");
                    _data.writeInt(aStatus);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply Parcel is passed and the receiver's outcome is never seen. A false
                    // status forwards the same call to the default implementation when one is set.
                    boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 0, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.getDefaultImpl() != null) {
                        kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.getDefaultImpl().onStatusChanged(aStatus);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
            public void onProgress(int aProgress) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("kr.co.ixredex.addon.IAddonCallback");
                    _data.writeInt(aProgress);
                    // Same sequence as onStatusChanged, but with code FIRST_CALL_TRANSACTION + 1;
                    // the int goes through unchanged, so 42 arrives as onProgress(42).
                    boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 1, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.getDefaultImpl() != null) {
                        kr.co.ixredex.addon.AddonCallback.AddonCallbackStub.getDefaultImpl().onProgress(aProgress);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }

    }



    /**
     * 상태가 변경된 경우 호출됨
     */
    public void onStatusChanged(int aStatus) throws RemoteException;

    /**
     * 진행상태를 알림
     */
    public void onProgress(int aProgress) throws RemoteException;

}
