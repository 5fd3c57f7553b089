/*
 * Identifies a type by its name alone, so a Class and the string from getName() give equal keys
 * and equal hash codes for map lookups.
 */
package talvalin.framework.ioc.key;

public final class TypeKey {
    private final String name;

    public TypeKey(Class<?> type) {
        this(type.getName());
    }

    public TypeKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey key && key.name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
