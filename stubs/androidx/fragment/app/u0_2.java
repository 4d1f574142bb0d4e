package androidx.fragment.app;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Stand-in for the service lookup: the c8.m_2 factories registered in META-INF/services. */
public final class u0_2 {
    public static Iterator<c8.m_2> h() {
        return ServiceLoader.load(c8.m_2.class, c8.m_2.class.getClassLoader()).iterator();
    }
}
