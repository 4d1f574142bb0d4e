/*
 * Contract for main dispatcher providers: a load priority, a builder that receives the full list
 * of factories, and an optional hint shown when building fails.
 */
package c8;

import java.util.List;

import z7.MainCoroutineDispatcher;

public interface MainDispatcherFactory {
    int getLoadPriority();
    MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories);
    String hintOnError();
}
