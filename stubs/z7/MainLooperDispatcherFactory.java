package z7;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the host's main dispatcher factory: its dispatcher posts to the main looper. It is
 * registered in META-INF/services/c8.MainDispatcherFactory.
 */
public final class MainLooperDispatcherFactory implements c8.MainDispatcherFactory {

    /** The dispatcher: each block is posted to the handler. */
    public static final class HandlerDispatcher extends MainCoroutineDispatcher {
        public final Handler handler;

        public HandlerDispatcher(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(Runnable block) {
            handler.post(block);
        }
    }

    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends c8.MainDispatcherFactory> factories) {
        return new HandlerDispatcher(new Handler(Looper.getMainLooper()));
    }

    @Override
    public String hintOnError() {
        return "For tests, the host's main looper must be running";
    }
}
