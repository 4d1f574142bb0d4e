/*
 * Binder calls to the second loader interface. Its two methods send the same four-field layout and
 * differ only in their transaction code.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/*
  Binder proxy for com.google.android.gms.dynamite.IDynamiteLoaderV2.
*/
public final class DynamiteLoaderV2Proxy extends d4.a_2 {

    public DynamiteLoaderV2Proxy(IBinder b) {
        super(b, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final x3.a_2 getModuleVersionWithFallback(
            x3.b_2 dispatcher,
            String module,
            int minVersion,
            x3.b_2 giveIt
    ) throws RemoteException {
        Parcel parcel = F();
        d4.c_2.c(parcel, dispatcher);
        parcel.writeString(module);
        parcel.writeInt(minVersion);
        d4.c_2.c(parcel, giveIt);
        // Code 2 here belongs to the V2 descriptor, so it has nothing to do with code 2 in
        // DynamiteLoaderProxy.getModuleVersion.
        Parcel reply = p(parcel, 2);
        x3.a_2 result = f6.a_2.b(reply);
        return result;
    }

    public final x3.a_2 loadModuleWithFallback(
            x3.b_2 dispatcher,
            String module,
            int retryTime,
            x3.b_2 withAttempts
    ) throws RemoteException {
        Parcel parcel = F();
        d4.c_2.c(parcel, dispatcher);
        parcel.writeString(module);
        // retryTime takes the same int slot that getModuleVersionWithFallback uses for minVersion.
        parcel.writeInt(retryTime);
        d4.c_2.c(parcel, withAttempts);
        Parcel reply = p(parcel, 3);
        x3.a_2 result = f6.a_2.b(reply);
        return result;
    }
}
