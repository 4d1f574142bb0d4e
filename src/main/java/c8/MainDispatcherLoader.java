/*
 * Resolves the main dispatcher once, in the class's static initializer. Every
 * MainDispatcherFactory is discovered through ServiceLoader, the one with the highest load
 * priority is kept, and whatever it builds is stored in dispatcher. A missing factory, a null
 * result or a failing createDispatcher all end in an IllegalStateException thrown from the
 * initializer. By Java's rules that exception makes the class fail to initialize, so each later
 * use of dispatcher fails as well.
 */
package c8;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import z7.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    /**
     * Set once when the static block completes and never null afterwards, because a null result
     * throws before this assignment.
     */
    public static final MainCoroutineDispatcher dispatcher;

    static {
        int serviceLoaderFlag = FastServiceLoader.flag;
        MainCoroutineDispatcher mainDispatcher = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        try {
            // Uses the interface's own class loader. ServiceLoader creates providers lazily as its
            // iterator advances, so a provider that fails to load raises its error while the
            // iterator is being consumed.
            Iterator serviceIterator = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
            s7.e_2.e(serviceIterator, "<this>");
            x7.d_2 sequence = new x7.d_2(serviceIterator);
            x7.b_2 onceSequence = sequence;
            // factories holds every discovered factory, and the same list is later handed to the
            // winner's createDispatcher.
            List factories = x7.c_2.r(!(onceSequence instanceof x7.a_2) ? new x7.a_2<>(sequence) : onceSequence);
            // Pick the factory with the highest load priority
            Iterator candidates = factories.iterator();
            Object best;
            if (!candidates.hasNext()) {
                best = null;
            } else {
                best = candidates.next();
                if (candidates.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = candidates.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earliest factory on ties, so priorities
                        // 1, 3, 3 select the second factory.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (candidates.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
            // With no factories, best stays null and mainDispatcher stays null, which leads to the
            // "missing" error below.
            if (mainDispatcherFactory != null) {
                try {
                    // If createDispatcher throws, its failure is raised as the cause, with the
                    // factory's hint.
                    mainDispatcher = mainDispatcherFactory.createDispatcher(factories);
                } catch (Throwable e) {
                    String hint = mainDispatcherFactory.hintOnError();
                    throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + (hint == null ? "" : ". " + hint), e);
                }
            }
            // Also reached when the chosen factory's createDispatcher returns null.
            if (mainDispatcher == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable e) {
            throw e;
        }
        dispatcher = mainDispatcher;
    }
}
