/*
 * Declares the Binder service interface an add-on implements under the descriptor
 * "kr.co.ixredex.addon.IAddon", with a stub that turns incoming transactions into calls on the
 * abstract methods. Each transaction starts with the descriptor token. onTransact checks it, reads
 * the arguments in the caller's order, calls the method and writes the exception header, followed
 * by 1 or 0 for boolean results. Beyond the queries and setters it shares with AddonService22, it
 * receives Surfaces, registers AddonCallback binders for status and progress notices, and returns
 * a ParcelState from queryInfo. Its 32 codes run from FIRST_CALL_TRANSACTION + 0 to + 31 and
 * differ from AddonService22's.
 */
package kr.co.ixredex.addon;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;
import parcel.ParcelState;

/**
 * 확장프로그램이 구현해야할 인터페이스
 */
public interface AddonService3 extends IInterface {


    //=========================================
    // stub
    //=========================================
    abstract class AddonServiceStub extends Binder implements AddonService3 {



        /**
         * Registers this object as the local implementation for the descriptor
         * "kr.co.ixredex.addon.IAddon". A same-process queryLocalInterface with that descriptor then
         * returns this object instead of a proxy. Every case in onTransact checks the same string,
         * so callers must write exactly this token.
         */
        public AddonServiceStub() {
            this.attachInterface(this, "kr.co.ixredex.addon.IAddon");
        }

        /**
         * Returns the stub itself; it is the Binder object whose transactions reach onTransact.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Control passes straight from the incoming code to one case. Every case returns, so
         * reordering cases changes nothing, as long as the shared locals described below stay
         * declared above their first reuse.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query with the registered string, before any token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString("kr.co.ixredex.addon.IAddon");
                    return true;
                // result, packageName and cb are each declared in one case and reused in later
                // ones through the switch's single scope. Every reuse assigns before reading, but
                // the declaring case must stay textually first or the file stops compiling.
                case TRANSACTION_isRunning:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    boolean result = this.isRunning();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isPlaying:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    result = this.isPlaying();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isReady:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isAllowed:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // A null string written by the caller reads back as null and is passed on
                    // unchanged.
                    String url = data.readString();
                    result = this.isAllowed(url);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isSupported:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    String category = data.readString();
                    result = this.isSupported(category);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_canHandle:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    String _url = data.readString();
                    result = this.canHandle(_url);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isInstalled:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    String packageName = data.readString();
                    result = this.isInstalled(packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isLoaded:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    String name = data.readString();
                    result = this.isLoaded(name);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_hasFeature:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    String feature = data.readString();
                    result = this.hasFeature(feature);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_isActive:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    result = this.isActive();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_checkPermission:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // The permission is read before the package name, which is passed as appId.
                    String permission = data.readString();
                    packageName = data.readString();
                    result = this.checkPermission(permission, packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_release:
                    // release and reset read no arguments and reply with only the exception
                    // header.
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    this.release();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_reset:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    this.reset();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_attachSurface:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Reads three ints in the order width, height, id, then a presence flag. 0
                    // leaves surface null; any other value unparcels a Surface from the following
                    // bytes. For example, a caller writing 1080, 720, 3, 1 and then a Surface gets
                    // attachSurface(1080, 720, 3, surface). Writing 0 instead of 1, with nothing
                    // after it, gives a null surface.
                    int dialogWidth = data.readInt();
                    int dialogHeight = data.readInt();
                    int id = data.readInt();
                    Surface surface = null;
                    if ((0 != data.readInt()))
                        surface = Surface.CREATOR.createFromParcel(data);
                    // The boolean result goes back as 1 or 0 after the header.
                    result = attachSurface(dialogWidth, dialogHeight, id, surface);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case TRANSACTION_registerCallback:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // asInterface builds a fresh proxy for a remote binder on each call, so the
                    // callbacks passed to registerCallback and unregisterCallback for one remote
                    // object are different proxy objects, and a lookup by object identity will not
                    // find the registered one. A null binder gives a null callback, which is
                    // passed on unchanged.
                    AddonCallback cb = AddonCallback.AddonCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(cb);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_unregisterCallback:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Decoded like registerCallback, so a remote caller's callback arrives here as
                    // a new proxy, not the one registered earlier.
                    cb = AddonCallback.AddonCallbackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryInfo:
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // A fresh ParcelState is built for each call and passed to queryInfo as an out
                    // parameter; whatever it holds when queryInfo returns is sent back, even when
                    // the result is false.
                    ParcelState state = new ParcelState();
                    result = this.queryInfo(state);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    // The reply holds the header, then the result as 1 or 0, then a 1 marking the
                    // ParcelState as present, then the state's own fields; a reader must consume
                    // them in that order.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is being
                    // written as a return value.
                    state.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

                case TRANSACTION_updateSurface: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Reads x, y, w, h, then the same presence flag as attachSurface before an
                    // optional Surface; with a flag of 0 the Surface is null and no Surface bytes
                    // are read.
                    int x = data.readInt();
                    int y = data.readInt();
                    int w = data.readInt();
                    int h = data.readInt();
                    Surface s = null;
                    if ((0 != data.readInt())) s= Surface.CREATOR.createFromParcel(data);
                    result= updateSurface(x,y,w,h,s);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The label's place among the cases has no effect, because Java matches by value
                // and every case returns; codes with no case here go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
                case TRANSACTION_loadUrl: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.loadUrl(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setViewport: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    boolean _arg0;
                    // The boolean comes first as an int, 0 for false and any other value for true,
                    // followed by the two ints.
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
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.setTitle(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVisibility: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setVisibility(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScale: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setScale(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setQuality: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int _arg0;
                    _arg0 = data.readInt();
                    this.setQuality(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPosition: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int _arg0;
                    // setPosition, setMode and setSpeed each read one int and pass it unchanged;
                    // no range is checked here.
                    _arg0 = data.readInt();
                    this.setPosition(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setColor: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int r = data.readInt();
                    final int g = data.readInt();
                    final int b = data.readInt();
                    this.setColor(r, g, b);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRegion: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int n = data.readInt();
                    final int w = data.readInt();
                    final int h = data.readInt();
                    this.setRegion(n, w, h);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBounds: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Five ints come in left, top, width, height, speed order; the caller must
                    // write them in the same order, because the Parcel carries no names.
                    final int left = data.readInt();
                    final int top = data.readInt();
                    final int width = data.readInt();
                    final int height = data.readInt();
                    final int speed = data.readInt();
                    this.setBounds(left, top, width, height, speed);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int n = data.readInt();
                    this.setMode(n);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpeed: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    final int n = data.readInt();
                    this.setSpeed(n);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSize: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Width is read before height, so writing 640 then 480 gives setSize(640,
                    // 480).
                    final int w = data.readInt();
                    final int h = data.readInt();
                    this.setSize(w,h);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setMuted: {
                    data.enforceInterface("kr.co.ixredex.addon.IAddon");
                    // Any nonzero int decodes as true and only 0 as false.
                    final boolean muted = 0 != data.readInt();
                    this.setMuted(muted);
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
     * 데이터가 재생중인지 여부를 반환
     */
    public boolean isPlaying();

    /**
     * 데이터가 재생준비되었는 여부를 반환
     */
    public boolean isReady();

    /**
     * 특정 기능을 가지고 있는지 여부를 확인
     * @param feature 특정기능
     */
    public boolean hasFeature(String feature) throws RemoteException;


    /**
     * 패키지설치여부를 확인
     * @param packageName 패키지명
     */
    public boolean isInstalled(String packageName) throws RemoteException;

    /**
     * 확장 기능이 플레이어를 지원하는지 여부
     */
    public boolean isSupported(String category) throws RemoteException;

    /**
     * 확장 기능이 이 링크를 열수 있는지 여부
     */
    public boolean canHandle(String url) throws RemoteException;

    /**
     * 로딩되었는지 여부
     */
    public boolean isLoaded(String url) throws RemoteException;

    /**
     * 확장 기능이 링크에 대한 접근권한을 가졌는지 여부
     */
    public boolean isAllowed(String url) throws RemoteException;

    /**
     * 권한이 있는지 여부
     */
    public boolean checkPermission(String permission,String appId);

    /**
     * 프로그램이 백그라운드에서 실해되었는지 여부를 판단
     */
    public boolean isActive() throws RemoteException;

    /**
     * 프로그램이 구동중인지 여부를 반환
     */
    public boolean isRunning() throws RemoteException;


    //=========================================
    // 확장 구동 관련 함수
    //=========================================

    /**
     * 원격프로세스용 콜백함수 등록
     * @param callback
     */
    public void registerCallback(AddonCallback callback);

    /**
     * 원격 프로세스용 콜백함수 등록해제
     * @param callback
     */
    public void unregisterCallback(AddonCallback callback);

    /**
     * 확장프로그램의 정보를 제공함
     */
    public boolean queryInfo(ParcelState state);


    /**
     * 작업을 다이얼로그 위에 붙임
     *
     * @param width   다이얼로그 가로 크기
     * @param height  다이얼로그 세로 크기
     * @param surface 다이얼로그에 붙일 Surface
     */
    public boolean attachSurface(int width, int height, int id, Surface surface);

    /**
     * Like attachSurface, but takes a position x, y along with the size w, h, and no id; the stub
     * reads them in x, y, w, h order.
     */
    public boolean updateSurface(int x, int y, int w, int h, Surface s); //x,y 갯신

    /**
     * 확장프로그램 해제 함수
     */
    public void release();

    /**
     * 확장프로그램 초기화 함수
     **/
    public void reset();

    //=========================================
    // 함수들
    //=========================================
    public void setViewport(boolean aOn, int aX, int aY);

    public void loadUrl(String aUrl);

    public void setTitle(String title);

    public void setScale(int s);

    public void setQuality(int q);

    public void setPosition(int s);

    public void setMode(int modeIn);

    public void setSpeed(int speed);

    public void setSize(int w, int h);


    /**
     * 확장프로그램 가시성 설정
     **/
    public void setVisibility(int show);

    public void setColor(int r, int g, int b);

    public void setRegion(int region, int width, int height);

    public void setBounds(int left, int top, int width, int height, int speed);

    public void setMuted(boolean muted);

    //=========================================
    // 상수정의
    //=========================================
    /**
     * transaction 트렌젝션 처리 코드
     **/
    static final int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 30;
    /**
     * Each code is FIRST_CALL_TRANSACTION plus a distinct offset from 0 to 31. The list is not in
     * numeric order, and a duplicate offset would break compilation, because two case labels would
     * be equal.
     */
    static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 26;
    static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 24;
    static final int TRANSACTION_setViewport = IBinder.FIRST_CALL_TRANSACTION + 2;

    static final int TRANSACTION_loadUrl = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_isAllowed = IBinder.FIRST_CALL_TRANSACTION + 17;
    static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 18;
    static final int TRANSACTION_canHandle = IBinder.FIRST_CALL_TRANSACTION + 19;
    static final int TRANSACTION_isInstalled = IBinder.FIRST_CALL_TRANSACTION + 20;
    static final int TRANSACTION_isLoaded = IBinder.FIRST_CALL_TRANSACTION + 21;
    static final int TRANSACTION_hasFeature = IBinder.FIRST_CALL_TRANSACTION + 22;
    static final int TRANSACTION_isActive = IBinder.FIRST_CALL_TRANSACTION + 31;
    static final int TRANSACTION_setTitle = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_setScale = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_setQuality = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_setPosition = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 11;

    static final int TRANSACTION_setColor = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_setRegion = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_setBounds = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 28;
    static final int TRANSACTION_setSpeed = IBinder.FIRST_CALL_TRANSACTION + 29;
    static final int TRANSACTION_setSize = IBinder.FIRST_CALL_TRANSACTION + 16;
    static final int TRANSACTION_checkPermission = IBinder.FIRST_CALL_TRANSACTION + 15;
    /**
     * setMuted is offset 23 here but 1 in AddonService22, and setBounds is 14 here but 10 there.
     * The descriptors differ, so a client using the wrong set fails the token check instead of
     * reaching another method.
     */
    static final int TRANSACTION_setMuted = IBinder.FIRST_CALL_TRANSACTION + 23;
    static final int TRANSACTION_setVisibility = IBinder.FIRST_CALL_TRANSACTION + 5;

    static final int TRANSACTION_attachSurface = IBinder.FIRST_CALL_TRANSACTION + 27;
    /**
     * registerCallback and unregisterCallback take the lowest offsets, 0 and 1, which
     * AddonService22 gives to isPaused and setMuted.
     */
    static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_unregisterCallback  = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_queryInfo = IBinder.FIRST_CALL_TRANSACTION + 9;

    static final int TRANSACTION_updateSurface = IBinder.FIRST_CALL_TRANSACTION + 25;
}
