package x3;

import android.os.IInterface;

/** Stand-in for the object-wrapper interface that crosses a binder. */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
