package f6;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the wrapper reader: b reads the reply's binder back as an object wrapper. */
public final class a_2 {
    public static x3.a_2 b(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(x3.a_2.DESCRIPTOR);
        return local instanceof x3.a_2 ? (x3.a_2) local : () -> binder;
    }
}
