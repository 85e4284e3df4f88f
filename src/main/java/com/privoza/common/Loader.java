package com.privoza.common;

/**
 * Finds the implementation of an API class: for a.b.Name it creates a.b.eng.EngNameImpl, the
 * engine implementation beside it.
 */
public class Loader {
    private Loader() {}

    /**
     * @param api the API class, e.g. com.privoza.meta.MutablePropertyList
     * @return a new instance of its engine implementation
     * @throws IllegalStateException when no implementation can be created
     */
    public static Object loadImplementation(Class api) {
        String name = api.getPackage().getName() + ".eng.Eng" + api.getSimpleName() + "Impl";
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException exp) {
            throw new IllegalStateException("No implementation for " + api.getName() + ": " + name, exp);
        }
    }
}
