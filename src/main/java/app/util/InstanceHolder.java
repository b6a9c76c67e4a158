/*
 * Lazily creates one SharedInstance on the first getInstance call and returns that same one
 * afterward.
 */
package app.util;

import shared.SharedInstance;

public abstract class InstanceHolder {
    private static volatile SharedInstance instance;

    public static SharedInstance getInstance() {
        SharedInstance current = instance;
        if (current == null) {
            synchronized (InstanceHolder.class) {
                // Rechecked under the class lock so that two racing first callers still create
                // only one instance.
                current = instance;
                if (current == null) {
                    current = new SharedInstance();
                    instance = current;
                }
            }
        }
        return current;
    }
}
