package z7;

import java.util.concurrent.Executor;

/** Stand-in for the coroutine runtime's main dispatcher type: it runs blocks on the main thread. */
public abstract class MainCoroutineDispatcher implements Executor {
}
