package d4;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the parcel helpers: c writes an interface's binder, or null. */
public final class c_2 {
    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
