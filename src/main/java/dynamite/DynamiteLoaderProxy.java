/*
 * Client-side Binder calls to a remote module loader: every method sends a dispatcher handle, a
 * module name and one or two more values, then passes the reply through f6.a_2.b to get an x3.a_2.
 * The proxy keeps no state of its own, so its methods can be called in any order.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/*
  Binder proxy for com.google.android.gms.dynamite.IDynamiteLoader.
  Each method writes its arguments into a parcel and sends it with its own transaction code.
*/
public final class DynamiteLoaderProxy extends d4.a_2  {

    public DynamiteLoaderProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }


    public final x3.a_2 getModuleVersion(x3.b_2 dispatcher, String reference, int minVersion) throws RemoteException {
        Parcel parcel = F();
        // Parcel fields are read back by position, so this write order must match the order the
        // service reads in. Swapping two writes corrupts every field after them.
        d4.c_2.c(parcel, dispatcher);
        parcel.writeString(reference);
        parcel.writeInt(minVersion);
        Parcel reply = p(parcel, 2);
        x3.a_2 result = f6.a_2.b(reply);
        return result;
    }

    public final x3.a_2 loadModule(x3.b_2 dispatcher, String reference, int minVersion) throws RemoteException {
        Parcel parcel = F();
        d4.c_2.c(parcel, dispatcher);
        parcel.writeString(reference);
        parcel.writeInt(minVersion);
        Parcel reply = p(parcel, 4);
        x3.a_2 result = f6.a_2.b(reply);
        return result;
    }

    public final x3.a_2 loadModuleWithFlags(
            x3.b_2 dispatcher,
            String reference,
            boolean mustStore,
            long timeout
    ) throws RemoteException {

        Parcel parcel = F();
        d4.c_2.c(parcel, dispatcher);
        parcel.writeString(reference);
        // The boolean goes over as an int, 1 for true and 0 for false.
        parcel.writeInt(mustStore ? 1 : 0 );
        parcel.writeLong(timeout);
        Parcel reply = p(parcel, 7);
        x3.a_2 result = f6.a_2.b(reply);
        return result;

    }

    public final x3.a_2 loadModuleWithFallback(
            x3.b_2 dispatcher1,
            String library,
            int minVersion,
            x3.b_2 dispatcher2
    ) throws RemoteException {
        Parcel parcel = F();
        d4.c_2.c(parcel, dispatcher1);
        parcel.writeString(library);
        parcel.writeInt(minVersion);
        // A second dispatcher follows the version, which makes this the only method here that
        // sends two handles.
        d4.c_2.c(parcel, dispatcher2);
        Parcel reply = p(parcel, 8);
        x3.a_2 result = f6.a_2.b(reply);
        return result;
    }

}
