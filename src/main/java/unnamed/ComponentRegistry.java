package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * The component that ComponentSingleton creates; newInstance is its factory, which builds it over
 * the container it is given.
 */
final class ComponentRegistry {
    final ComponentContainer container;

    private ComponentRegistry(ComponentContainer container) {
        this.container = container;
    }

    static Object newInstance(ComponentContainer container) {
        return new ComponentRegistry(container);
    }
}
