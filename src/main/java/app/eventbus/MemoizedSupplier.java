/*
 * Calls the wrapped provider once and caches its result; double-checked locking on volatile fields
 * lets later calls skip the lock.
 */
package app.eventbus;

import inject.Provider;

public class MemoizedSupplier implements Provider {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider delegate;
    private volatile Object value = UNINITIALIZED;

    public MemoizedSupplier(Provider delegate) {
        this.delegate = delegate;
    }

    @Override // inject.Provider
    public Object get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                // A sentinel rather than null marks the unset state, so a null result is cached
                // too; if delegate.get throws, the next call retries.
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
