// Stands in for Kotlin's delegated-property metadata (KProperty); the app only fetches it.
package reflect;

public final class DelegatedProperty {
}
