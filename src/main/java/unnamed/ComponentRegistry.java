package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * The component that ComponentSingleton creates; access$1500 is the accessor of its private
 * factory, which builds it over the container it is given.
 */
final class ComponentRegistry {
    final ComponentContainer container;

    private ComponentRegistry(ComponentContainer container) {
        this.container = container;
    }

    static Object access$1500(ComponentContainer container) {
        return new ComponentRegistry(container);
    }
}
