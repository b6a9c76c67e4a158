/*
 * Declares one call that registers a Listener together with a listener class and an Executor.
 */
package callbacks;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void register(Class<?> listenerClass, Executor executor, Listener listener);
}
