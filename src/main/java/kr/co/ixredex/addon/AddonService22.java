/*
 * Declares a Binder service interface for an add-on and its receiving stub. A remote caller sends
 * a code from the constants at the end with a Parcel that starts with the
 * "kr.co.ixredex.addon.IAddon2" token. onTransact checks the token, reads the arguments in a fixed
 * order, calls the matching abstract method and writes a reply. Queries return a boolean after the
 * exception header; setters reply with the header only. The codes run from FIRST_CALL_TRANSACTION
 * + 0 to + 17 and differ from those of AddonService3, so each client must use the constants of the
 * interface it talks to.
 */
package kr.co.ixredex.addon;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 확장프로그램이 구현해야할 인터페이스
 */
public interface AddonService22 extends IInterface {


    //=========================================
    // stub
    //=========================================
    abstract class AddonService2Stub extends Binder implements AddonService22 {



        /**
         * Uses the descriptor "kr.co.ixredex.addon.IAddon2", not the one AddonService3 uses. Callers
         * must write this token or enforceInterface rejects the call.
         */
        public AddonService2Stub() {
            this.attachInterface(this, "kr.co.ixredex.addon.IAddon2");
        }

        /**
         * Returns the stub itself, since it is the Binder object whose transactions reach
         * onTransact.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case follows one pattern: check the token, read the arguments in the order the
         * caller wrote them, call the method, then write the exception header and, for queries
         * only, the boolean as an int. An exception thrown by an implementation leaves before
         * writeNoException, so this code writes no reply fields in that case.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the system descriptor query with the same string the constructor
                // registers, before any token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString("kr.co.ixredex.addon.IAddon2");
                    return true;

                // result is declared here and, because the whole switch is one scope, reused by
                // the later boolean cases. Each of those assigns it before reading, but moving
                // this case below them would stop the file compiling; packageName is shared the
                // same way with checkPermission.
                case TRANSACTION_isAllowed:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    // readString returns null when the caller wrote null, so the implementation
                    // can receive a null url.
                    String url = data.readString();
                    boolean result = this.isAllowed(url);
                    reply.writeNoException();
                    // true travels as 1 and false as 0; a caller reads the exception header first,
                    // then treats a nonzero int as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isSupported:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String category = data.readString();
                    result = this.isSupported(category);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_canHandle:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String _url = data.readString();
                    result = this.canHandle(_url);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isInstalled:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String packageName = data.readString();
                    result = this.isInstalled(packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isLoaded:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String name = data.readString();
                    result = this.isLoaded(name);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_hasFeature:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String feature = data.readString();
                    result = this.hasFeature(feature);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_checkPermission:
                    // Two strings are read, the permission first and then the package name, which
                    // becomes the appId argument; a caller that swaps the writes swaps their
                    // meanings.
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    String permission = data.readString();
                    packageName = data.readString();
                    result = this.checkPermission(permission, packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // The default label sits among the cases, but Java matches by value regardless of
                // position, and every case returns, so none falls through into the next.
                default:
                    return super.onTransact(code, data, reply, flags);
                case TRANSACTION_isPaused: {
                    // No arguments are read, yet the token is still checked, so the caller's
                    // Parcel holds only the token.
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    boolean _result = this.isPaused();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setMuted: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    // Any nonzero int gives true, for example 1 or -1, and only 0 gives false.
                    final boolean aMuted = 0!=data.readInt();
                    this.setMuted(aMuted);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setViewport: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    boolean _arg0;
                    // The flag comes first as an int, then the two ints, matching
                    // setViewport(boolean, int, int) in that order.
                    _arg0 = (0 != data.readInt());
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    this.setViewport(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTitle: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.setTitle(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loadUrl: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.loadUrl(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVisibility: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setVisibility(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScale: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setScale(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setQuality: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setQuality(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setColor: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    // Three ints are read in r, g, b order and passed unchanged; no range is
                    // enforced here, so a value such as 300 reaches setColor as it is.
                    final int r = data.readInt();
                    final int g = data.readInt();
                    final int b = data.readInt();
                    this.setColor(r, g, b);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRegion: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    // The region number comes first, then width and height.
                    final int n = data.readInt();
                    final int w = data.readInt();
                    final int h = data.readInt();
                    this.setRegion(n, w, h);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBounds: {
                    // Five ints arrive in left, top, width, height, speed order, and setBounds
                    // sees them exactly as they were sent.
                    data.enforceInterface("kr.co.ixredex.addon.IAddon2");
                    final int _arg0;
                    _arg0 = data.readInt();
                    final int _arg1;
                    _arg1 = data.readInt();
                    final int _arg2;
                    _arg2 = data.readInt();
                    final int _arg3;
                    _arg3 = data.readInt();
                    final int _arg4;
                    _arg4 = data.readInt();
                    this.setBounds(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
            }
        }

    }




    //===============================================================
    // 확장 상태
    //===============================================================

    /**
     * 현재 확장프로그램이 일시 중지 상태인지 여부
     */
    public boolean isPaused();


    //=========================================
    // 함수들
    //=========================================
    public void setViewport(boolean aOn, int aX, int aY);

    public void loadUrl(String aUrl);

    public void setTitle(String title);

    public void setScale(int s);

    public void setQuality(int q);


    /**
     * 확장프로그램 가시성 설정
     **/
    public void setVisibility(int show);

    public void setColor(int r, int g, int b);

    public void setRegion(int region, int width, int height);

    public void setBounds(int left, int top, int width, int height, int speed);

    public void setMuted(boolean muted);

    /**
     * 공통함수
     */

    /**
     * 패키지설치여부를 확인
     *
     * @param packageName 패키지명
     */
    public boolean isInstalled(String packageName) throws RemoteException;

    /**
     * 특정 기능을 가지고 있는지 여부를 확인
     *
     * @param feature 특정기능
     */
    public boolean hasFeature(String feature) throws RemoteException;

    /**
     * 확장 기능이 플레이어를 지원하는지 여부
     */
    public boolean isSupported(String category) throws RemoteException;

    /**
     * 확장 기능이 이 링크를 열수 있는지 여부
     */
    public boolean canHandle(String url) throws RemoteException;


    /**
     * 확장 기능이 링크에 대한 접근권한을 가졌는지 여부
     */
    public boolean isAllowed(String url) throws RemoteException;


    /**
     * 로딩되었는지 여부
     */
    public boolean isLoaded(String url) throws RemoteException;

    /**
     * 권한이 있는지 여부
     */
    public boolean checkPermission(String permission, String appId);

    //=========================================
    // 상수정의
    //=========================================
    /**
     * transaction 트렌젝션 처리 코드
     **/
    static final int TRANSACTION_isPaused = IBinder.FIRST_CALL_TRANSACTION + 0;

    /**
     * The constants are listed out of numeric order; the offsets used run from 0 to 17 without
     * gaps. Each must stay unique, because the switch cannot have two equal case labels. setMuted
     * is offset 1 here but 23 in AddonService3.
     */
    static final int TRANSACTION_setMuted = IBinder.FIRST_CALL_TRANSACTION + 1;
    /**
     * setBounds is offset 10 here and 14 in AddonService3; a client using the other interface's
     * numbers is stopped by the token check, since the two descriptors differ.
     */
    static final int TRANSACTION_setBounds = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_setScale = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_setVisibility = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_setColor = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_setRegion = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_setViewport = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_setTitle = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_loadUrl = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_setQuality = IBinder.FIRST_CALL_TRANSACTION + 7;

    //common
    static final int TRANSACTION_isAllowed = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_canHandle = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_isInstalled = IBinder.FIRST_CALL_TRANSACTION + 15;
    static final int TRANSACTION_isLoaded = IBinder.FIRST_CALL_TRANSACTION + 16;
    static final int TRANSACTION_hasFeature = IBinder.FIRST_CALL_TRANSACTION + 17;
    /**
     * checkPermission takes offset 11, lower than the common queries listed above it, so the
     * common block spans offsets 11 to 17.
     */
    static final int TRANSACTION_checkPermission = IBinder.FIRST_CALL_TRANSACTION + 11;
}
