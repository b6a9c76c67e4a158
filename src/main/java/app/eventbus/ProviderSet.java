package app.eventbus;

import inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Providers are not called until the first get. Providers added after that are called at once.
 */
class ProviderSet implements Provider {
    private volatile Set resolved = null;
    private volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());

    ProviderSet(Collection collection) {
        this.pending.addAll(collection);
    }

    /**
     * The argument must be a Set; any other collection fails the cast.
     */
    static ProviderSet of(Collection collection) {
        return new ProviderSet((Set) collection);
    }

    private synchronized void resolvePending() {
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        for (Provider provider : (Set<Provider>) this.pending) {
            set.add(provider.get());
        }
        // pending is touched only under this lock, and only while resolved is null, so nulling it
        // here is final. resolved is published only once it is filled.
        this.pending = null;
        this.resolved = set;
    }

    synchronized void add(Provider provider) {
        Set set = this.resolved;
        if (set != null) {
            set.add(provider.get());
        } else {
            this.pending.add(provider);
        }
    }

    @Override // inject.Provider
    public Set get() {
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    resolvePending();
                }
            }
        }
        // Callers get a read-only view that still reflects later adds.
        return Collections.unmodifiableSet(this.resolved);
    }
}
