package dynamite;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote dynamite loader: a Binder under one of the two loader descriptors. It
 * checks each call's interface token, reads the arguments in the proxies' order into code and
 * arguments (wrappers as the objects they hold), and answers a wrapper of the module it was asked
 * for.
 */
public final class LoaderStandIn extends Binder {
    public final String descriptor;
    public int code;
    public final List<Object> arguments = new ArrayList<>();

    public LoaderStandIn(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean v2 = descriptor.endsWith("V2");
        // What follows the dispatcher, module and int: a long, a second dispatcher, or nothing.
        String tail = v2 ? (code == 2 || code == 3 ? "dispatcher" : null)
                : code == 7 ? "long" : code == 8 ? "dispatcher" : code == 2 || code == 4 ? "" : null;
        if (tail == null) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        this.code = code;
        arguments.clear();
        arguments.add(unwrap(data.readStrongBinder()));
        String module = data.readString();
        arguments.add(module);
        arguments.add(data.readInt());
        if (tail.equals("long")) {
            arguments.add(data.readLong());
        } else if (tail.equals("dispatcher")) {
            arguments.add(unwrap(data.readStrongBinder()));
        }
        reply.writeNoException();
        reply.writeStrongBinder(new x3.b_2(module));
        return true;
    }

    private static Object unwrap(IBinder binder) {
        return binder instanceof x3.b_2 ? ((x3.b_2) binder).a : binder;
    }
}
