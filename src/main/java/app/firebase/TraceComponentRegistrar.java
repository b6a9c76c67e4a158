/*
 * Wraps the factory of each component that has a name so that building it runs between
 * FirebaseTrace.pushTrace with that name and FirebaseTrace.popTrace; components with a null name
 * pass through unchanged and keep their order.
 */
package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class TraceComponentRegistrar implements ComponentRegistrarProcessor {

    /**
     * The finally block pops the trace even when the factory throws, so each push made here is
     * matched by one pop.
     */
    private static Object traceCreation(String name, final Component component, ComponentContainer e) {
        try {
            FirebaseTrace.pushTrace(name);

            return component.getFactory().create(e);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List components = new ArrayList();

        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();

            if (name != null) {
                // The loop variable is reassigned on the next line, so the lambda captures this
                // separate final copy instead.
                final Component original = component;
                component = original.withFactory(e -> traceCreation(name, original, e));
            }

            components.add(component);
        }

        return components;
    }
}
