/*
 * Carries an add-on's status and progress across a binder as two ints. writeToParcel writes status
 * and then progress, and CREATOR reads them back in that same order, so changing one without the
 * other swaps the two values.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The add-on's state as queryInfo reports it: the status and progress that AddonCallback tells.
 */
public class ParcelState implements Parcelable {
    public int status;
    public int progress;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(progress);
    }

    public static final Creator<ParcelState> CREATOR = new Creator<ParcelState>() {
        @Override
        public ParcelState createFromParcel(Parcel in) {
            ParcelState state = new ParcelState();
            state.status = in.readInt();
            state.progress = in.readInt();
            return state;
        }

        @Override
        public ParcelState[] newArray(int size) {
            return new ParcelState[size];
        }
    };
}
