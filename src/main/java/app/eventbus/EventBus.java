/*
 * Buffers posted events until drainQueue runs, then dispatches each event to its registered
 * handlers, each through the Executor it was registered with. register builds a per-class map from
 * handler to executor under the bus lock. post wraps subscriber entries in DispatchTask objects,
 * which call back into the static deliver.
 */
package app.eventbus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import callbacks.Event;
import callbacks.EventHandler;
import callbacks.EventPublisher;
import callbacks.ListenerRegistry;

class EventBus implements ListenerRegistry, EventPublisher {
    private final Map subscribers = new HashMap();
    /**
     * Non-null means buffering; drainQueue nulls it for good, after which post dispatches
     * directly.
     */
    private Queue queue = new ArrayDeque();
    private final Executor executor;

    EventBus(Executor executor) {
        this.executor = executor;
    }

    public static void deliver(Map.Entry entry, Event event) {
        invokeSubscriber(entry, event);
    }

    private synchronized Set snapshotSubscribers(Event event) {
        throw null;
    }

    private static void invokeSubscriber(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    @Override
    public synchronized void register(Class cls, Executor executor, EventHandler handler) {
        ArgumentChecks.checkNotNull(cls);
        ArgumentChecks.checkNotNull(handler);
        ArgumentChecks.checkNotNull(executor);
        // Registering the same handler again for the same class replaces its executor rather than
        // adding a second entry.
        if (!this.subscribers.containsKey(cls)) {
            this.subscribers.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(cls)).put(handler, executor);
    }

    void drainQueue() {
        Queue queue = null;
        // Detaching under the lock means a racing post either lands in the detached queue or sees
        // null; a second drain does nothing.
        synchronized (this) {
            if (this.queue != null) {
                queue = this.queue;
                this.queue = null;
            }
        }
        if (queue != null) {
            for (Object queued : queue) {
                android.support.v4.media.session.b_2.a(queued);
                // With the field now null, each replayed event dispatches directly, in buffered
                // order.
                post((Event) queued);
            }
        }
    }

    public void post(Event event) {
        ArgumentChecks.checkNotNull(event);
        synchronized (this) {
            Queue queue = this.queue;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) snapshotSubscribers(event)) {
            ((Executor) entry.getValue()).execute(new DispatchTask(entry, event));
        }
    }
}
