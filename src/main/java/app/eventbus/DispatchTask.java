/*
 * Pairs one subscriber entry with an event so an executor can later run the delivery through
 * EventBus.deliver.
 */
package app.eventbus;

import java.util.Map;

import callbacks.Event;

public final class DispatchTask implements Runnable {
    public final Map.Entry entry;
    private final Event event;

    public DispatchTask(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        EventBus.deliver(this.entry, this.event);
    }
}
