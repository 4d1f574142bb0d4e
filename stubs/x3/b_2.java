package x3;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for the object wrapper: a local binder that holds one object, a. */
public final class b_2 extends Binder implements a_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
