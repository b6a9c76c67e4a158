package app.util;

import shared.SharedInstance;

public abstract class InstanceHolder {
    private static volatile SharedInstance instance;

    /**
     * Lazy creation with a double check: the volatile field and a recheck under the class lock
     * give one shared instance.
     */
    public static SharedInstance getInstance() {
        SharedInstance instance2 = instance;
        if (instance2 == null) {
            synchronized (InstanceHolder.class) {
                instance2 = instance;
                if (instance2 == null) {
                    instance2 = new SharedInstance();
                    instance = instance2;
                }
            }
        }
        return instance2;
    }
}
