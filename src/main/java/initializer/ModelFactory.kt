/*
 * Factories pair their implementing class name with a built ModelInitializer, and the no-argument
 * create passes an empty parameter map.
 */
package initializer

interface ModelFactory {
    fun create(parameter: Map<String, Any?>): Pair<String, ModelInitializer> {
        return Pair(javaClass.name, createInitializer(parameter))
    }

    fun create(): Pair<String, ModelInitializer> {
        return create(emptyMap())
    }

    fun createInitializer(parameter: Map<String, Any?>): ModelInitializer
}
