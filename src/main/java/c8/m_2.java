package c8;

import java.util.List;

import z7.u0_2;

/**
 * Factories are ranked by getLoadPriority; the highest one creates the dispatcher.
 */
public interface m_2 {
    int getLoadPriority();
    u0_2 createDispatcher(List<? extends m_2> factories);
    String hintOnError();
}
