/*
 * Shared, stateless factory whose create passes the component container straight to
 * ComponentRegistry.newInstance; getInstance returns the same instance on every call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class ComponentSingleton implements ComponentFactory {
    private static final ComponentSingleton INSTANCE = new ComponentSingleton();

    private ComponentSingleton() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        return ComponentRegistry.newInstance(container);
    }
}
